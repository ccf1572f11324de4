/*
 * Gives typed access to the cash invoices layout. It exposes two buttons, a LinearLayout content
 * area, the root ConstraintLayout, an explanation label, the invoices RecyclerView, a separator
 * and a totals FrameLayout. It also holds a CashInvoicesViewModel set by a subclass. Each helper
 * without a component argument supplies DataBindingUtil's default component and delegates to the
 * deprecated overload that takes one. That overload inflates or binds against
 * R.layout.activity_cash_invoices.
 */
package com.talvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.app.R;
import com.talvovan.app.screens.invoice.cash.CashInvoicesViewModel;

public abstract class ActivityCashInvoicesBinding extends ViewDataBinding {
  @NonNull
  public final Button cashButton;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final TextView explanationLabel;

  @NonNull
  public final RecyclerView invoicesRecycler;

  @NonNull
  public final Button paymentButton;

  @NonNull
  public final View separator;

  @NonNull
  public final FrameLayout totals;

  @Bindable
  protected CashInvoicesViewModel mVm;

  /**
   * The parameter order matters: the implementation passes views in this exact order, so
   * reordering silently swaps fields of the same type, such as the two buttons.
   */
  public ActivityCashInvoicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cashButton, LinearLayout content, ConstraintLayout contentView,
      TextView explanationLabel, RecyclerView invoicesRecycler, Button paymentButton, View separator,
      FrameLayout totals) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashButton = cashButton;
    this.content = content;
    this.contentView = contentView;
    this.explanationLabel = explanationLabel;
    this.invoicesRecycler = invoicesRecycler;
    this.paymentButton = paymentButton;
    this.separator = separator;
    this.totals = totals;
  }

  public abstract void setVm(@Nullable CashInvoicesViewModel vm);

  @Nullable
  public CashInvoicesViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityCashInvoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot as true adds the inflated root to root, following LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCashInvoicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCashInvoicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCashInvoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate path resolves the same layout resource, so every factory yields the same view
    // tree.
    return ViewDataBinding.<ActivityCashInvoicesBinding>inflateInternal(inflater, R.layout.activity_cash_invoices, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCashInvoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCashInvoicesBinding>inflateInternal(inflater, R.layout.activity_cash_invoices, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCashInvoicesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_cash_invoices.
    return (ActivityCashInvoicesBinding) ViewDataBinding.bind(component, view, R.layout.activity_cash_invoices);
  }
}
