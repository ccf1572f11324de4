/*
 * Declares the typed handles for the invoice layout. These are a YieldLayout content area, a
 * bottom button row, and four included sections exposed as their own binding objects for
 * discounts, in-app credits, the job note and payment, plus the InvoiceViewModel slot. All inflate
 * and bind overloads resolve to R.layout.activity_invoice, defaulting to DataBindingUtil's default
 * component. The subclass implements setVm.
 */
package com.talvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.R;
import com.talvovan.app.screens.invoice.InvoiceViewModel;

import me.tatarka.yieldlayout.YieldLayout;

public abstract class ActivityInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomButtonsGroup;

  @NonNull
  public final YieldLayout contentView;

  /**
   * Included layouts arrive as child bindings, so their inner views are reached through these
   * objects rather than as direct fields here.
   */
  @NonNull
  public final ViewInvoiceDiscountsBinding discountSection;

  @NonNull
  public final ViewInAppCreditsBinding inAppCreditsLayout;

  @NonNull
  public final ViewJobNoteBinding noteLayout;

  @NonNull
  public final PaymentSectionLayoutBinding paymentSection;

  /**
   * Null until the subclass's setVm stores a model; getVm returns it unchanged.
   */
  protected InvoiceViewModel mVm;

  public ActivityInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomButtonsGroup, YieldLayout contentView,
      ViewInvoiceDiscountsBinding discountSection, ViewInAppCreditsBinding inAppCreditsLayout,
      ViewJobNoteBinding noteLayout, PaymentSectionLayoutBinding paymentSection) {
    // _localFieldCount tells the base class how many observable slots the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButtonsGroup = bottomButtonsGroup;
    this.contentView = contentView;
    this.discountSection = discountSection;
    this.inAppCreditsLayout = inAppCreditsLayout;
    this.noteLayout = noteLayout;
    this.paymentSection = paymentSection;
  }

  public abstract void setVm(@Nullable InvoiceViewModel vm);

  @Nullable
  public InvoiceViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, with no parent and no attachment; the caller places the returned
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false supplies layout params from that parent without
    // adding the view to it.
    return ViewDataBinding.<ActivityInvoiceBinding>inflateInternal(inflater, R.layout.activity_invoice, root, attachToRoot, component);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInvoiceBinding>inflateInternal(inflater, R.layout.activity_invoice, null, false, component);
  }

  public static ActivityInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated hierarchy of this layout and casts the result to this binding
    // type.
    return (ActivityInvoiceBinding)bind(component, view, R.layout.activity_invoice);
  }
}
