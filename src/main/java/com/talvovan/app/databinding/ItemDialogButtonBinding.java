/*
 * Declares the abstract binding for the item_dialog_button layout: it holds a
 * DialogButtonViewModel in mItem and offers static factories that inflate a new view or wrap an
 * existing one. The overloads without a component fill in DataBindingUtil's default component and
 * delegate to the ones that take it, which call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id.
 */
package com.talvovan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.screens.dialogs.DialogButtonViewModel;

public abstract class ItemDialogButtonBinding extends ViewDataBinding {

    // variables
    protected DialogButtonViewModel mItem;

    public ItemDialogButtonBinding(@Nullable Object _bindingComponent, @NonNull View root, int localFieldCount) {
        super(_bindingComponent, root, localFieldCount);
    }
    /**
     * The implementing class stores the item, marks the binding dirty and queues a rebind.
     */
    public abstract void setItem(@Nullable DialogButtonViewModel Item);
    @Nullable
    public DialogButtonViewModel getItem() {
        return mItem;
    }

    @NonNull
    public static ItemDialogButtonBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDialogButtonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDialogButtonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so no parent's layout params are applied
        // to the root view.
        return ViewDataBinding.<ItemDialogButtonBinding>inflateInternal(inflater, com.talvovan.app.R.layout.item_dialog_button, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ItemDialogButtonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
            return ViewDataBinding.<ItemDialogButtonBinding>inflateInternal(inflater, com.talvovan.app.R.layout.item_dialog_button, root, attachToRoot, bindingComponent);
        }

    @NonNull
    public static ItemDialogButtonBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDialogButtonBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast requires that the view was inflated from item_dialog_button.
        return (ItemDialogButtonBinding)bind(component, view, com.talvovan.app.R.layout.item_dialog_button);
    }
}
