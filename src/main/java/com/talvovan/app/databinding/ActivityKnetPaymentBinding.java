/*
 * Typed access to the activity_knet_payment layout: it exposes the WebView from that layout and
 * holds the KnetPaymentViewModel the layout binds to. The static inflate methods build a new view
 * tree from the layout, while bind attaches to a view tree that already exists. The overloads
 * without a component pass the default binding component. setVm is left to the concrete subclass,
 * which registers the model and schedules the UI refresh.
 */
package com.talvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.R;
import com.talvovan.app.screens.payment.knet.KnetPaymentViewModel;

public abstract class ActivityKnetPaymentBinding extends ViewDataBinding {
  /**
   * Current view model; getVm reads it and only the subclass's setVm writes it, so it stays null
   * until setVm is called.
   */
  @Bindable
  protected KnetPaymentViewModel mVm;
  @NonNull
  public final WebView webView;

  public ActivityKnetPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  public abstract void setVm(@Nullable KnetPaymentViewModel vm);

  @Nullable
  public KnetPaymentViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityKnetPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityKnetPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKnetPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot follow LayoutInflater: with a non-null root and true, the new view
    // tree is added to that parent.
    return ViewDataBinding.<ActivityKnetPaymentBinding>inflateInternal(inflater, R.layout.activity_knet_payment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityKnetPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityKnetPaymentBinding>inflateInternal(inflater, R.layout.activity_knet_payment, null, false, component);
  }

  public static ActivityKnetPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKnetPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityKnetPaymentBinding)bind(component, view, R.layout.activity_knet_payment);
  }
}
