/*
 * Declares the binding for the item_select_region_separator layout: it stores the DividerItem
 * handed to it and offers static inflate and bind factories for that layout. Overloads that omit a
 * component pass DataBindingUtil.getDefaultComponent() to their deprecated twins, which call into
 * ViewDataBinding. No view fields are exposed, so callers reach the layout only through getRoot().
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
import com.talvovan.app.screens.select_region.country_city.DividerItem;

public abstract class ItemSelectRegionSeparatorBinding extends ViewDataBinding {
  /**
   * Set by the subclass's setItem and read back through getItem; null until an item is set.
   */
  @Bindable
  protected DividerItem mItem;

  public ItemSelectRegionSeparatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable DividerItem item);

  @Nullable
  public DividerItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSelectRegionSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root at once; with false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectRegionSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectRegionSeparatorBinding>inflateInternal(inflater, R.layout.item_select_region_separator, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectRegionSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectRegionSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag return an unattached root that the caller places in a
    // hierarchy.
    return ViewDataBinding.<ItemSelectRegionSeparatorBinding>inflateInternal(inflater, R.layout.item_select_region_separator, null, false, component);
  }

  public static ItemSelectRegionSeparatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectRegionSeparatorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from the divider layout, and casts the base-class result to this
    // type.
    return (ItemSelectRegionSeparatorBinding)bind(component, view, R.layout.item_select_region_separator);
  }
}
