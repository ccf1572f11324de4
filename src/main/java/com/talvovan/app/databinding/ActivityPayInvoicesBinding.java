/*
 * Declares the binding type for the pay-invoices layout. It holds an included binding for the
 * invoice detail content, a YieldLayout view and the PayInvoicesViewModel that a subclass stores
 * through setVm. The inflate and bind overloads all pass the activity_pay_invoices layout id to
 * ViewDataBinding, using DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.talvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.R;
import com.talvovan.app.screens.invoice.multiple.PayInvoicesViewModel;

import me.tatarka.yieldlayout.YieldLayout;

public abstract class ActivityPayInvoicesBinding extends ViewDataBinding {
  /**
   * A nested binding object rather than a View, so the included layout's views and variables are
   * reached through it.
   */
  public final ViewSeveralInvoicesDetailBinding content;

  public final YieldLayout contentView;

  /**
   * Null until setVm stores a value; getVm returns this field unchanged.
   */
  protected PayInvoicesViewModel mVm;

  public ActivityPayInvoicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewSeveralInvoicesDetailBinding content, YieldLayout contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.contentView = contentView;
  }

  public abstract void setVm(PayInvoicesViewModel vm);

  public PayInvoicesViewModel getVm() {
    return mVm;
  }

  public static ActivityPayInvoicesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayInvoicesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityPayInvoicesBinding>inflateInternal(inflater, R.layout.activity_pay_invoices, root, attachToRoot, component);
  }

  public static ActivityPayInvoicesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayInvoicesBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false gives a detached root, which the caller must add to a
    // view hierarchy.
    return ViewDataBinding.<ActivityPayInvoicesBinding>inflateInternal(inflater, R.layout.activity_pay_invoices, null, false, component);
  }

  @Deprecated
  public static ActivityPayInvoicesBinding bind(View view, Object component) {
    // The cast assumes the view belongs to activity_pay_invoices, the layout id passed to bind.
    return (ActivityPayInvoicesBinding)bind(component, view, R.layout.activity_pay_invoices);
  }

  public static ActivityPayInvoicesBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
