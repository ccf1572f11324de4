/*
 * Declares the binding type for the online payment layout, exposing its WebView and the
 * OnlinePaymentViewModel that a subclass stores through setVm. Every inflate and bind overload
 * ends in ViewDataBinding with the activity_online_payment layout id. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.talvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.R;
import com.talvovan.app.screens.payment.OnlinePaymentViewModel;

public abstract class ActivityOnlinePaymentBinding extends ViewDataBinding {
  public final WebView webView;

  /**
   * Holds the view model last given to setVm; it is null until then, and getVm returns it as is.
   */
  protected OnlinePaymentViewModel mVm;

  public ActivityOnlinePaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  public abstract void setVm(OnlinePaymentViewModel vm);

  public OnlinePaymentViewModel getVm() {
    return mVm;
  }

  public static ActivityOnlinePaymentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnlinePaymentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityOnlinePaymentBinding>inflateInternal(inflater, R.layout.activity_online_payment, root, attachToRoot, component);
  }

  public static ActivityOnlinePaymentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnlinePaymentBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityOnlinePaymentBinding>inflateInternal(inflater, R.layout.activity_online_payment, null, false, component);
  }

  @Deprecated
  public static ActivityOnlinePaymentBinding bind(View view,
      Object component) {
    // The cast relies on bind returning the binding for activity_online_payment, the layout id
    // passed here.
    return (ActivityOnlinePaymentBinding)bind(component, view, R.layout.activity_online_payment);
  }

  public static ActivityOnlinePaymentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
