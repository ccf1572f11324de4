/*
 * Holds direct references to the fifteen views of job_item_layout, with the JobItem currently
 * bound, for a subclass that implements setItem. All inflation and binding goes through the base
 * class with the job_item_layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the ones that take one.
 */
package com.talvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.R;
import com.talvovan.app.screens.active_jobs.JobItem;

public abstract class JobItemLayoutBinding extends ViewDataBinding {
  /**
   * Typed only as View, so nothing beyond View methods is available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivServiceIcon;

  @NonNull
  public final LinearLayout jobHeader;

  @NonNull
  public final TextView tvJobId;

  @NonNull
  public final TextView tvJobIdLabel;

  @NonNull
  public final TextView tvJobStatus;

  @NonNull
  public final TextView tvLocation1;

  @NonNull
  public final TextView tvLocation2;

  @NonNull
  public final TextView tvLocationLabel1;

  @NonNull
  public final TextView tvLocationLabel2;

  @NonNull
  public final TextView tvPaymentOrDateLabel;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvTechName;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvUserLabel;

  /**
   * getItem returns this field unchanged; it stays null until something assigns it.
   */
  protected JobItem mItem;

  /**
   * The views arrive in the order the fields are declared, alphabetical by id. Swapping two
   * TextView arguments would still compile but would store the wrong views under those names.
   */
  public JobItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, AppCompatImageView ivServiceIcon, LinearLayout jobHeader, TextView tvJobId,
      TextView tvJobIdLabel, TextView tvJobStatus, TextView tvLocation1, TextView tvLocation2,
      TextView tvLocationLabel1, TextView tvLocationLabel2, TextView tvPaymentOrDateLabel,
      TextView tvServiceName, TextView tvTechName, TextView tvTotalPrice, TextView tvUserLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ivServiceIcon = ivServiceIcon;
    this.jobHeader = jobHeader;
    this.tvJobId = tvJobId;
    this.tvJobIdLabel = tvJobIdLabel;
    this.tvJobStatus = tvJobStatus;
    this.tvLocation1 = tvLocation1;
    this.tvLocation2 = tvLocation2;
    this.tvLocationLabel1 = tvLocationLabel1;
    this.tvLocationLabel2 = tvLocationLabel2;
    this.tvPaymentOrDateLabel = tvPaymentOrDateLabel;
    this.tvServiceName = tvServiceName;
    this.tvTechName = tvTechName;
    this.tvTotalPrice = tvTotalPrice;
    this.tvUserLabel = tvUserLabel;
  }

  /**
   * Abstract, so the concrete binding decides how the item is stored and when the views refresh.
   */
  public abstract void setItem(@Nullable JobItem item);

  @Nullable
  public JobItem getItem() {
    return mItem;
  }

  @NonNull
  public static JobItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the deprecated overload that takes one
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JobItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<JobItemLayoutBinding>inflateInternal(inflater, R.layout.job_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static JobItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JobItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a view tree that is not attached to any parent.
    return ViewDataBinding.<JobItemLayoutBinding>inflateInternal(inflater, R.layout.job_item_layout, null, false, component);
  }

  public static JobItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JobItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a job_item_layout instance.
    return (JobItemLayoutBinding)bind(component, view, R.layout.job_item_layout);
  }
}
