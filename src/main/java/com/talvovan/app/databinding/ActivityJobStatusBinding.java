/*
 * Declares the typed view references and the model slot for the activity_job_status layout, along
 * with the static entry points that inflate or bind it. The constructor only stores views that the
 * subclass has already located. setVm is abstract, and getVm returns the stored mVm. The overloads
 * without a component argument supply DataBindingUtil's default component, and every path ends in
 * ViewDataBinding.inflateInternal or bind with the activity_job_status layout id.
 */
package com.talvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.talvovan.app.R;
import com.talvovan.app.screens.job_status.JobStatusViewModel;

public abstract class ActivityJobStatusBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout bottomGroup;

  @NonNull
  public final RelativeLayout contentContainer;

  @NonNull
  public final CoordinatorLayout contentView;

  @NonNull
  public final RecyclerView jobFlowStepsRecyclerView;

  @NonNull
  public final AppCompatButton mainButton;

  @NonNull
  public final AppCompatButton secondaryButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatButton viewJobButton;

  @Bindable
  protected JobStatusViewModel mVm;

  public ActivityJobStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, FrameLayout bottomGroup, RelativeLayout contentContainer,
      CoordinatorLayout contentView, RecyclerView jobFlowStepsRecyclerView,
      AppCompatButton mainButton, AppCompatButton secondaryButton, Toolbar toolbar,
      AppCompatButton viewJobButton) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bottomGroup = bottomGroup;
    this.contentContainer = contentContainer;
    this.contentView = contentView;
    this.jobFlowStepsRecyclerView = jobFlowStepsRecyclerView;
    this.mainButton = mainButton;
    this.secondaryButton = secondaryButton;
    this.toolbar = toolbar;
    this.viewJobButton = viewJobButton;
  }

  public abstract void setVm(@Nullable JobStatusViewModel vm);

  @Nullable
  public JobStatusViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityJobStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root; when it is not attached,
    // root can still supply layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityJobStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityJobStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityJobStatusBinding>inflateInternal(inflater, R.layout.activity_job_status, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityJobStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and attachToRoot set to false, so the returned root
    // carries no parent layout params until it is added somewhere.
    return ViewDataBinding.<ActivityJobStatusBinding>inflateInternal(inflater, R.layout.activity_job_status, null, false, component);
  }

  @NonNull
  public static ActivityJobStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityJobStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // This finds or creates the binding for a view that was already inflated from
    // activity_job_status, then casts it to this type.
    return (ActivityJobStatusBinding)bind(component, view, R.layout.activity_job_status);
  }
}
