/*
 * Declares the binding for the cashback info layout, which exposes no view fields and takes two
 * variables: a minimum-order Price and a click listener for closing. Their setters are left to the
 * concrete binding. The getters return whatever was last stored, or null before any set. The
 * inflate and bind overloads resolve to ViewDataBinding with the view_cashback_info layout, using
 * DataBindingUtil's default component when none is given.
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

import com.talvovan.app.model.Price;

public abstract class ViewCashbackInfoBinding extends ViewDataBinding {

  @Bindable
  protected Price mMinOrder;
  @Bindable
  protected View.OnClickListener mOnCloseClick;

  public ViewCashbackInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMinOrder(@Nullable Price minOrder);

  @Nullable
  public Price getMinOrder() {
    return mMinOrder;
  }

  public abstract void setOnCloseClick(@Nullable View.OnClickListener onCloseClick);

  @Nullable
  public View.OnClickListener getOnCloseClick() {
    return mOnCloseClick;
  }

  @NonNull
  public static ViewCashbackInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCashbackInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only uses root for layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, com.talvovan.app.R.layout.view_cashback_info, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCashbackInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCashbackInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.<ViewCashbackInfoBinding>inflateInternal(inflater, com.talvovan.app.R.layout.view_cashback_info, null, false, component);
  }

  public static ViewCashbackInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCashbackInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewCashbackInfoBinding)bind(component, view, com.talvovan.app.R.layout.view_cashback_info);
  }
}
