/*
 * Binding type for the item_address_button layout, holding one AddressButtonItem in mItem. All
 * static factories reach ViewDataBinding.inflateInternal or bind with that layout id, and a
 * subclass implements setItem.
 */
package com.talvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.R;
import com.talvovan.app.screens.common.address.AddressButtonItem;

public abstract class ItemAddressButtonBinding extends ViewDataBinding {

    @NonNull
    public static ItemAddressButtonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil.getDefaultComponent() and passes the parent and attach flag
        // through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAddressButtonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return (ItemAddressButtonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_address_button, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAddressButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAddressButtonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the view comes back detached and the caller must attach it.
        return (ItemAddressButtonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_address_button, null, false, component);
    }

    public static ItemAddressButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAddressButtonBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Only works for a view inflated from item_address_button, because the result is cast to
        // this type.
        return (ItemAddressButtonBinding)bind(component, view, R.layout.item_address_button);
    }

    public AddressButtonItem getItem() {
        return mItem;
    }

    public abstract void setItem(@Nullable AddressButtonItem item);

    public ItemAddressButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        // _localFieldCount tells the base class how many observed slots the subclass registers.
        super(_bindingComponent, _root, _localFieldCount
            );
    }

    /**
     * Exposed by getItem and assigned only through a subclass's setItem.
     */
    protected AddressButtonItem mItem;
}
