/*
 * Declares the typed binding for the dynamic address layout. It exposes the layout's RecyclerView
 * and a bindable view-model slot, and leaves setVm to the subclass. Every inflate overload funnels
 * into ViewDataBinding.inflateInternal with the same layout resource, and both bind overloads cast
 * the base binding for that layout. Overloads taking no component fill in DataBindingUtil's
 * default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.app.R;
import com.talvovan.app.screens.common.address.DynamicAddressViewModel;

public abstract class DynamicAddressLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView addressRecyclerView;

  /**
   * Written by the subclass's setVm and read back unchanged by getVm; it starts as null.
   */
  @Bindable
  protected DynamicAddressViewModel mVm;

  public DynamicAddressLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView addressRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressRecyclerView = addressRecyclerView;
  }

  public abstract void setVm(@Nullable DynamicAddressViewModel vm);

  @Nullable
  public DynamicAddressViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static DynamicAddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DynamicAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight through, so with a non-null root and true the inflated view
    // is also added to root.
    return ViewDataBinding.<DynamicAddressLayoutBinding>inflateInternal(inflater, R.layout.dynamic_address_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DynamicAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DynamicAddressLayoutBinding>inflateInternal(inflater, R.layout.dynamic_address_layout, null, false, component);
  }

  public static DynamicAddressLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DynamicAddressLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the binding up by this layout id, and the result is cast down to this
    // type.
    return (DynamicAddressLayoutBinding)bind(component, view, R.layout.dynamic_address_layout);
  }
}
