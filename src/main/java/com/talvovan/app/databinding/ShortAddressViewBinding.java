/*
 * Base binding for the short_address_view layout, holding a ShortAddressViewModel in mVm and
 * offering inflate and bind entry points. It declares no view fields; setVm is left to a subclass,
 * and getVm returns the last value stored there, or null before any call.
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
import com.talvovan.app.screens.common.address.ShortAddressViewModel;

public abstract class ShortAddressViewBinding extends ViewDataBinding {

  @Bindable
  protected ShortAddressViewModel mVm;

  /**
   * Only the local field count is passed on, since there are no view fields to assign.
   */
  public ShortAddressViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable ShortAddressViewModel Vm);

  @Nullable
  public ShortAddressViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ShortAddressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Each inflate overload ends in inflateInternal with R.layout.short_address_view; this one and
    // the next supply DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShortAddressViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: null root and attachToRoot false, so the caller has to add the root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShortAddressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShortAddressViewBinding>inflateInternal(inflater, R.layout.short_address_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ShortAddressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShortAddressViewBinding>inflateInternal(inflater, R.layout.short_address_view, null, false, component);
  }

  public static ShortAddressViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShortAddressViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for this layout id to this type.
    return (ShortAddressViewBinding)bind(component, view, R.layout.short_address_view);
  }
}
