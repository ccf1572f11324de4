/*
 * Declares the binding for the item_select_country layout: it holds the CountryItem being shown,
 * leaves setItem to a subclass, and offers static inflate and bind factories for that layout. Each
 * overload without a component argument fills in DataBindingUtil.getDefaultComponent() and
 * delegates to its deprecated twin, which calls into ViewDataBinding.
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

import com.talvovan.app.R;
import com.talvovan.app.screens.select_region.country_city.CountryItem;

public abstract class ItemSelectCountryBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setItem; getItem returns whatever was last set, or null before that.
   */
  @Bindable
  protected CountryItem mItem;

  public ItemSelectCountryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable CountryItem item);

  @Nullable
  public CountryItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root at once; with false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectCountryBinding>inflateInternal(inflater, R.layout.item_select_country, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view comes back unattached and without parent
    // layout params.
    return ViewDataBinding.<ItemSelectCountryBinding>inflateInternal(inflater, R.layout.item_select_country, null, false, component);
  }

  public static ItemSelectCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectCountryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout, then casts the base-class result to this
    // type.
    return (ItemSelectCountryBinding)bind(component, view, R.layout.item_select_country);
  }
}
