/*
 * Declares the binding surface for the units-issues subtotal layout: the issues RecyclerView and a
 * SummaryViewModel variable whose setter the concrete binding implements. Every inflate and bind
 * overload funnels into ViewDataBinding with the units_issues_subtotal layout. The short overloads
 * supply DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.app.screens.job_builder.summary.SummaryViewModel;

public abstract class UnitsIssuesSubtotalBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView issuesRecycler;

  @Bindable
  protected SummaryViewModel mVm;

  public UnitsIssuesSubtotalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView issuesRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.issuesRecycler = issuesRecycler;
  }

  /**
   * Implemented by the concrete binding, which also registers the view model so that its property
   * changes trigger rebinds.
   */
  public abstract void setVm(@Nullable SummaryViewModel vm);

  @Nullable
  public SummaryViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static UnitsIssuesSubtotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnitsIssuesSubtotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; with attachToRoot false, root
    // only supplies layout parameters and the view is not added to it.
    return ViewDataBinding.inflateInternal(inflater, com.talvovan.app.R.layout.units_issues_subtotal, root, attachToRoot, component);
  }

  @NonNull
  public static UnitsIssuesSubtotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnitsIssuesSubtotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<UnitsIssuesSubtotalBinding>inflateInternal(inflater, com.talvovan.app.R.layout.units_issues_subtotal, null, false, component);
  }

  public static UnitsIssuesSubtotalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnitsIssuesSubtotalBinding bind(@NonNull View view, @Nullable Object component) {
    return (UnitsIssuesSubtotalBinding)bind(component, view, com.talvovan.app.R.layout.units_issues_subtotal);
  }
}
