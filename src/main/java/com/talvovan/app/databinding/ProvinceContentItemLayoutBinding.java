/*
 * Declares the base binding for a layout with three text views and a nullable item variable. The
 * static inflate and bind methods pass the layout id and either the default or a given component
 * to ViewDataBinding helpers, which create the concrete subclass. The subclass implements setItem
 * to store the item and refresh the views. The forms taking a component are deprecated, so callers
 * use the shorter ones.
 */
package com.talvovan.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.R;

@SuppressWarnings("unchecked")
public abstract class ProvinceContentItemLayoutBinding extends ViewDataBinding {

    @Nullable
    protected com.talvovan.app.screens.select_region.province.ProvinceItem mItem;

    @NonNull
    public static ProvinceContentItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProvinceContentItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static ProvinceContentItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProvinceContentItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and builds the binding that matches it, which is
        // cast here to this type.
        return ((ProvinceContentItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.province_content_item_layout, root, attachToRoot, component));
    }

    @NonNull
    @Deprecated
    public static ProvinceContentItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ((ProvinceContentItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.province_content_item_layout, null, false, component));
    }

    @Nullable
    @Deprecated
    public static ProvinceContentItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated, using the same layout id.
        return (ProvinceContentItemLayoutBinding)bind(component, view, R.layout.province_content_item_layout);
    }

    /**
     * Subclasses pass the three text views found in the inflated tree, along with the number of
     * observable slots they use.
     */
    public ProvinceContentItemLayoutBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull TextView outsideLabel
        , @NonNull TextView priceLabel
        , @NonNull TextView title
        ) {
        super(bindingComponent, root, localFieldCount);
        this.outsideLabel = outsideLabel;
        this.priceLabel = priceLabel;
        this.title = title;
    }

    /**
     * The implementation stores the item in mItem and schedules a rebind.
     */
    public abstract void setItem(@Nullable com.talvovan.app.screens.select_region.province.ProvinceItem Item);

    @Nullable
    public com.talvovan.app.screens.select_region.province.ProvinceItem getItem() {
        // Returns what setItem last stored, or null before any call.
        return mItem;
    }

    public final TextView outsideLabel;
    public final TextView priceLabel;
    public final TextView title;
}
