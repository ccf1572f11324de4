/*
 * Declares the binding type for the item_address_field layout. It holds the bound AddressFieldItem
 * in mItem and offers static inflate and bind helpers that pass that layout id to ViewDataBinding.
 * The concrete subclass supplies setItem and the wiring between item and views.
 */
package com.talvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAddressFieldBinding extends ViewDataBinding {

    /**
     * getItem reads this field; the subclass's setItem stores it and notifies observers.
     */
    @Bindable
    protected com.talvovan.app.screens.common.address.AddressFieldItem mItem;

    public ItemAddressFieldBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setItem(@Nullable com.talvovan.app.screens.common.address.AddressFieldItem Item);

    @Nullable
    public com.talvovan.app.screens.common.address.AddressFieldItem getItem() {
        return mItem;
    }

    @NonNull
    public static ItemAddressFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component argument use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAddressFieldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAddressFieldBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAddressFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the row is not added
        // to it.
        return ViewDataBinding.<ItemAddressFieldBinding>inflateInternal(inflater, com.talvovan.app.R.layout.item_address_field, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ItemAddressFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the row is detached and gets no parent layout parameters.
        return ViewDataBinding.<ItemAddressFieldBinding>inflateInternal(inflater, com.talvovan.app.R.layout.item_address_field, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ItemAddressFieldBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds to a view that is already inflated; the cast assumes the view came from
        // item_address_field.
        return (ItemAddressFieldBinding)bind(bindingComponent, view, com.talvovan.app.R.layout.item_address_field);
    }
}
