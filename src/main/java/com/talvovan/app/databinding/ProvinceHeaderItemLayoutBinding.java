/*
 * Declares the base binding for a layout whose only variable is a nullable header item, with no
 * child views exposed as fields. The static inflate and bind methods pass the layout id and either
 * the default or a given component to ViewDataBinding helpers, which create the concrete subclass.
 * The forms taking a component are deprecated; the others fill in the default component held by
 * DataBindingUtil.
 */
package com.talvovan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.R;

@SuppressWarnings("unchecked")
public abstract class ProvinceHeaderItemLayoutBinding extends ViewDataBinding {

    @Nullable
    protected com.talvovan.app.screens.select_region.province.ProvinceHeaderItem mItem;

    @NonNull
    public static ProvinceHeaderItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProvinceHeaderItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the result is not attached to any view group.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static ProvinceHeaderItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProvinceHeaderItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the header layout and builds the binding that matches it, cast
        // here to this type.
        return ((ProvinceHeaderItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.province_header_item_layout, root, attachToRoot, component));
    }

    @NonNull
    @Deprecated
    public static ProvinceHeaderItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ((ProvinceHeaderItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.province_header_item_layout, null, false, component));
    }

    @Nullable
    @Deprecated
    public static ProvinceHeaderItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated against the header layout id.
        return (ProvinceHeaderItemLayoutBinding)bind(component, view, R.layout.province_header_item_layout);
    }

    /**
     * Only the component, root and observable slot count are passed up, since no child views are
     * kept.
     */
    public ProvinceHeaderItemLayoutBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Subclasses decide how the header item is stored and shown.
     */
    public abstract void setItem(@Nullable com.talvovan.app.screens.select_region.province.ProvinceHeaderItem Item);

    @Nullable
    public com.talvovan.app.screens.select_region.province.ProvinceHeaderItem getItem() {
        // Returns the last stored item, or null if none was set.
        return mItem;
    }
}
