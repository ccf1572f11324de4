/*
 * Declares the typed binding for one fee summary row. It holds a bindable FeeSummaryItem that the
 * subclass's setItem assigns and getItem reads. The row exposes no public views. All inflation
 * goes through ViewDataBinding.inflateInternal with the fee_summary_list_item layout, and bind
 * casts the base binding for that layout. Overloads taking no component substitute
 * DataBindingUtil's default component.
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

import com.talvovan.app.R;
import com.talvovan.app.screens.job_builder.summary.FeeSummaryItem;

public abstract class FeeSummaryListItemBinding extends ViewDataBinding {
  @Bindable
  protected FeeSummaryItem mItem;

  /**
   * Takes no view parameters, because the subclass keeps its bound views private.
   */
  public FeeSummaryListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable FeeSummaryItem item);

  @Nullable
  public FeeSummaryItem getItem() {
    return mItem;
  }

  @NonNull
  public static FeeSummaryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeeSummaryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeeSummaryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeeSummaryListItemBinding>inflateInternal(inflater, R.layout.fee_summary_list_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FeeSummaryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false return the row detached, with its root layout params not
    // resolved against any parent.
    return ViewDataBinding.<FeeSummaryListItemBinding>inflateInternal(inflater, R.layout.fee_summary_list_item, null, false, component);
  }

  public static FeeSummaryListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeeSummaryListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FeeSummaryListItemBinding)bind(component, view, R.layout.fee_summary_list_item);
  }
}
