/*
 * Declares the binding type for the invoice discounts layout. It has one DiscountViewModel
 * variable, exposed through an abstract setter, a getter and a protected field, and one
 * RecyclerView taken from the layout. Static factories inflate or bind
 * R.layout.view_invoice_discounts through ViewDataBinding and cast the result to this type. The
 * non-deprecated factories pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.talvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.app.R;
import com.talvovan.app.screens.common.invoice.DiscountViewModel;

public abstract class ViewInvoiceDiscountsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView discountsRecycler;

  public ViewInvoiceDiscountsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView discountsRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discountsRecycler = discountsRecycler;
  }

  /**
   * Left abstract so a subclass decides how a new model reaches the views, while the getter only
   * reads mVm back.
   */
  public abstract void setVm(DiscountViewModel vm);

  public DiscountViewModel getVm() {
    return mVm;
  }

  /**
   * Stays null until a subclass setter stores a model, since nothing in this class assigns it.
   */
  protected DiscountViewModel mVm;

  @NonNull
  public static ViewInvoiceDiscountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the component and otherwise matches the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInvoiceDiscountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((ViewInvoiceDiscountsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_invoice_discounts, root, attachToRoot, component));
  }

  @NonNull
  public static ViewInvoiceDiscountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInvoiceDiscountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches the view.
    return ((ViewInvoiceDiscountsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_invoice_discounts, null, false, component));
  }

  public static ViewInvoiceDiscountsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewInvoiceDiscountsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewInvoiceDiscountsBinding)bind(component, view, R.layout.view_invoice_discounts);
  }
}
