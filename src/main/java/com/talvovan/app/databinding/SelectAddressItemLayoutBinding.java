/*
 * Declares the views and item slot of the address row binding, and offers inflate and bind entry
 * points for select_address_item_layout. The four view fields are handed in once by the subclass
 * constructor and never reassigned. mItem is held here but only assigned through the abstract
 * setItem, so getItem returns whatever the last setItem stored, or null before any call. Each
 * inflate overload ends in inflateInternal with the layout id, and bind casts the result of the
 * base bind for the same layout.
 */
package com.talvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.R;
import com.talvovan.app.screens.selecte_address.AddressItem;

public abstract class SelectAddressItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final LinearLayout jobHeader;

  @NonNull
  public final TextView outsideLabel;

  @NonNull
  public final TextView tvServiceName;

  @Bindable
  protected AddressItem mItem;

  /**
   * _localFieldCount is the number of observable fields the subclass watches and is passed
   * straight to the base class.
   */
  public SelectAddressItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, LinearLayout jobHeader, TextView outsideLabel, TextView tvServiceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.jobHeader = jobHeader;
    this.outsideLabel = outsideLabel;
    this.tvServiceName = tvServiceName;
  }

  public abstract void setItem(@Nullable AddressItem item);

  @Nullable
  public AddressItem getItem() {
    return mItem;
  }

  @NonNull
  public static SelectAddressItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which may be null, to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectAddressItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the row is inflated detached: null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectAddressItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectAddressItemLayoutBinding>inflateInternal(inflater, R.layout.select_address_item_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SelectAddressItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectAddressItemLayoutBinding>inflateInternal(inflater, R.layout.select_address_item_layout, null, false, component);
  }

  public static SelectAddressItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectAddressItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the base binding for this view under the select_address_item_layout id, cast to this
    // type.
    return (SelectAddressItemLayoutBinding)bind(component, view, R.layout.select_address_item_layout);
  }
}
