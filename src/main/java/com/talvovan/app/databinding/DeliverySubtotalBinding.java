/*
 * Declares the typed handle for the delivery_subtotal layout. It carries only the
 * DeliverySummaryViewModel in mVm and exposes no views. A concrete subclass implements setVm. The
 * static inflate and bind methods create or attach the binding; the short overloads pass
 * DataBindingUtil's default component to the deprecated ones, which name
 * R.layout.delivery_subtotal.
 */
package com.talvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.talvovan.app.R;
import com.talvovan.app.screens.job_builder.summary.DeliverySummaryViewModel;

@SuppressWarnings("unused")
public abstract class DeliverySubtotalBinding extends ViewDataBinding {
  /**
   * Null until setVm stores a view model; getVm returns it as is.
   */
  protected DeliverySummaryViewModel mVm;

  /**
   * Takes no view parameters; the subclass keeps the layout's views private.
   */
  public DeliverySubtotalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable DeliverySummaryViewModel vm);

  @Nullable
  public DeliverySummaryViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static DeliverySubtotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component. attachToRoot decides whether the inflated tree joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeliverySubtotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeliverySubtotalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliverySubtotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeliverySubtotalBinding>inflateInternal(inflater, R.layout.delivery_subtotal, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DeliverySubtotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so the caller must add the returned root itself.
    return ViewDataBinding.<DeliverySubtotalBinding>inflateInternal(inflater, R.layout.delivery_subtotal, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DeliverySubtotalBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes view was inflated from delivery_subtotal; the cast applies to the binding the base
    // lookup returns.
    return (DeliverySubtotalBinding)bind(component, view, R.layout.delivery_subtotal);
  }
}
