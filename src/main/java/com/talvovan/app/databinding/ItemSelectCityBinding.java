/*
 * Declares the typed binding for the item_select_city layout, which has one CityItem variable and
 * no exposed views. The static inflate overloads create the layout under a parent or with none,
 * and the bind overloads wrap a view already inflated from it. Each falls back to
 * DataBindingUtil's default component when none is passed. setItem is abstract, and its
 * implementation keeps the value in mItem.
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
import com.talvovan.app.screens.select_region.country_city.CityItem;

public abstract class ItemSelectCityBinding extends ViewDataBinding {
  /**
   * Null until setItem runs; getItem returns it unchanged.
   */
  @Bindable
  protected CityItem mItem;

  public ItemSelectCityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable CityItem item);

  @Nullable
  public CityItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((ItemSelectCityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_select_city, root, attachToRoot, component));
  }

  @NonNull
  public static ItemSelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root that belongs to no hierarchy.
    return ((ItemSelectCityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_select_city, null, false, component));
  }

  public static ItemSelectCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to have been inflated from item_select_city.
    return (ItemSelectCityBinding)bind(component, view, R.layout.item_select_city);
  }
}
