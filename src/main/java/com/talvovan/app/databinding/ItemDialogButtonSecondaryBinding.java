/*
 * Declares the abstract binding for the item_dialog_button_secondary layout, holding a
 * DialogSecondaryButtonViewModel in mItem. Its static inflate and bind overloads form a chain: the
 * ones without a component supply DataBindingUtil's default component and delegate to the
 * component-taking ones, which pass this layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind.
 */
package com.talvovan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.screens.dialogs.DialogSecondaryButtonViewModel;

public abstract class ItemDialogButtonSecondaryBinding extends ViewDataBinding {

    // variables
    protected DialogSecondaryButtonViewModel mItem;

    public ItemDialogButtonSecondaryBinding(@Nullable Object _bindingComponent, @NonNull View root, int localFieldCount) {
        super(_bindingComponent, root, localFieldCount);
    }
    /**
     * The implementing class stores the item, sets dirty bit 0x1 and queues a rebind.
     */
    public abstract void setItem(@Nullable DialogSecondaryButtonViewModel Item);
    @Nullable
    public DialogSecondaryButtonViewModel getItem() {
        return mItem;
    }

    @NonNull
    public static ItemDialogButtonSecondaryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDialogButtonSecondaryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDialogButtonSecondaryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and does not attach, so no parent's layout params are applied to the
        // inflated root.
        return ViewDataBinding.<ItemDialogButtonSecondaryBinding>inflateInternal(inflater, com.talvovan.app.R.layout.item_dialog_button_secondary, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ItemDialogButtonSecondaryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
            // With attachToRoot true the view is added to root as part of inflation.
            return ViewDataBinding.<ItemDialogButtonSecondaryBinding>inflateInternal(inflater, com.talvovan.app.R.layout.item_dialog_button_secondary, root, attachToRoot, bindingComponent);
        }

    @NonNull
    public static ItemDialogButtonSecondaryBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDialogButtonSecondaryBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast requires that the view was inflated from item_dialog_button_secondary.
        return (ItemDialogButtonSecondaryBinding)bind(component, view, com.talvovan.app.R.layout.item_dialog_button_secondary);
    }
}
