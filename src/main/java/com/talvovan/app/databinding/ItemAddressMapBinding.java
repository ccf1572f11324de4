/*
 * Declares the binding type for the item_address_map layout. It exposes six views of the row as
 * public final fields, holds the bound AddressMapItem in mItem, and offers static inflate and bind
 * helpers that pass that layout id to ViewDataBinding. A concrete subclass supplies setItem and
 * the wiring between item and views.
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

public abstract class ItemAddressMapBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView editButton;
    @NonNull
    public final android.widget.EditText editText;
    @NonNull
    public final android.widget.TextView errorTextView;
    @NonNull
    public final com.talvovan.app.utils.mapview.StaticMapView geolocationView;
    @NonNull
    public final android.view.View separator;
    @NonNull
    public final android.widget.TextView title;

    @Bindable
    protected com.talvovan.app.screens.common.address.AddressMapItem mItem;

    /**
     * A subclass looks up the six views and passes them in the order of these parameters;
     * _localFieldCount is the number of observables it will watch.
     */
    public ItemAddressMapBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView editButton
        , android.widget.EditText editText
        , android.widget.TextView errorTextView
        , com.talvovan.app.utils.mapview.StaticMapView geolocationView
        , android.view.View separator
        , android.widget.TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editButton = editButton;
        this.editText = editText;
        this.errorTextView = errorTextView;
        this.geolocationView = geolocationView;
        this.separator = separator;
        this.title = title;
    }
    public abstract void setItem(@Nullable com.talvovan.app.screens.common.address.AddressMapItem Item);

    /**
     * Returns whatever mItem holds, which stays null until a subclass assigns it.
     */
    @Nullable
    public com.talvovan.app.screens.common.address.AddressMapItem getItem() {
        return mItem;
    }

    @NonNull
    public static ItemAddressMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Without a component argument, the default component from DataBindingUtil is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAddressMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAddressMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAddressMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The row is attached to root only when attachToRoot is true; otherwise root just supplies
        // layout parameters.
        return ViewDataBinding.<ItemAddressMapBinding>inflateInternal(inflater, com.talvovan.app.R.layout.item_address_map, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ItemAddressMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the row is inflated detached and without parent layout
        // parameters.
        return ViewDataBinding.<ItemAddressMapBinding>inflateInternal(inflater, com.talvovan.app.R.layout.item_address_map, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ItemAddressMapBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view of this layout; the cast relies on the view having been inflated
        // from item_address_map.
        return (ItemAddressMapBinding)bind(bindingComponent, view, com.talvovan.app.R.layout.item_address_map);
    }
}
