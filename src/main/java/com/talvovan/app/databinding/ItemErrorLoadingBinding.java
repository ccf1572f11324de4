/*
 * Declares the abstract binding for the item_error_loading layout, keeping an ErrorLoadingPageItem
 * in mItem. Static inflate and bind overloads resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id; the variants without a component fill in
 * DataBindingUtil's default component first.
 */
package com.talvovan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.utils.infinite_scroll.ErrorLoadingPageItem;

public abstract class ItemErrorLoadingBinding extends ViewDataBinding {

    // variables
    protected ErrorLoadingPageItem mItem;

    public ItemErrorLoadingBinding(@Nullable Object _bindingComponent, @NonNull View root, int localFieldCount) {
        super(_bindingComponent, root, localFieldCount);
    }
    /**
     * The implementing class stores the item and queues a rebind, though the item only matters
     * when the retry button is clicked.
     */
    public abstract void setItem(@Nullable ErrorLoadingPageItem Item);
    @Nullable
    public ErrorLoadingPageItem getItem() {
        return mItem;
    }

    @NonNull
    public static ItemErrorLoadingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemErrorLoadingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemErrorLoadingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and does not attach, so no parent's layout params are applied to the
        // root.
        return ViewDataBinding.<ItemErrorLoadingBinding>inflateInternal(inflater, com.talvovan.app.R.layout.item_error_loading, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ItemErrorLoadingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
            // With attachToRoot true the inflated view is added to root immediately.
            return ViewDataBinding.<ItemErrorLoadingBinding>inflateInternal(inflater, com.talvovan.app.R.layout.item_error_loading, root, attachToRoot, bindingComponent);
        }

    @NonNull
    public static ItemErrorLoadingBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemErrorLoadingBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast requires that the view was inflated from item_error_loading.
        return (ItemErrorLoadingBinding)bind(component, view, com.talvovan.app.R.layout.item_error_loading);
    }
}
