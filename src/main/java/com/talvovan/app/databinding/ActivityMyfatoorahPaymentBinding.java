/*
 * Declares the binding for the payment screen's layout. It exposes the WebView and the bound view
 * model, and offers inflate and bind factories that build the concrete binding for that layout.
 */
package com.talvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.R;
import com.talvovan.app.screens.payment.myfatoorah.MyfatoorahPaymentViewModel;

public abstract class ActivityMyfatoorahPaymentBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  /**
   * Set by the subclass's setVm; getVm just returns it and may give null.
   */
  protected MyfatoorahPaymentViewModel mVm;

  public ActivityMyfatoorahPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  public abstract void setVm(@Nullable MyfatoorahPaymentViewModel vm);

  @Nullable
  public MyfatoorahPaymentViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityMyfatoorahPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyfatoorahPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyfatoorahPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the payment layout into root, attaching it only when attachToRoot
    // is true, and returns its binding.
    return ViewDataBinding.<ActivityMyfatoorahPaymentBinding>inflateInternal(inflater, R.layout.activity_myfatoorah_payment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMyfatoorahPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyfatoorahPaymentBinding>inflateInternal(inflater, R.layout.activity_myfatoorah_payment, null, false, component);
  }

  /**
   * bind wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityMyfatoorahPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyfatoorahPaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMyfatoorahPaymentBinding)bind(component, view, R.layout.activity_myfatoorah_payment);
  }
}
