/*
 * Declares the binding for the scheduled-jobs layout. It keeps references to the calendar
 * container, two header frames, a content frame and the jobs RecyclerView, and holds the bindable
 * ScheduledJobsViewModel. Its static inflate and bind methods resolve
 * R.layout.fragment_scheduled_jobs through ViewDataBinding, and setVm is left to a concrete
 * subclass.
 */
package com.talvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.app.R;
import com.talvovan.app.screens.scheduled_jobs.ScheduledJobsViewModel;

public abstract class FragmentScheduledJobsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout calContainer;

  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final FrameLayout flCalHeader;

  @NonNull
  public final FrameLayout flDaysHeader;

  @NonNull
  public final RecyclerView rvScheduledJobs;

  /**
   * Backing field for getVm; it is null until a subclass's setVm stores a model.
   */
  @Bindable
  protected ScheduledJobsViewModel mVm;

  public FragmentScheduledJobsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout calContainer, FrameLayout contentView,
      FrameLayout flCalHeader, FrameLayout flDaysHeader, RecyclerView rvScheduledJobs) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.calContainer = calContainer;
    this.contentView = contentView;
    this.flCalHeader = flCalHeader;
    this.flDaysHeader = flDaysHeader;
    this.rvScheduledJobs = rvScheduledJobs;
  }

  public abstract void setVm(@Nullable ScheduledJobsViewModel vm);

  @Nullable
  public ScheduledJobsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentScheduledJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component argument fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentScheduledJobsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller adds the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduledJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate path ends in inflateInternal with the scheduled-jobs layout id.
    return ViewDataBinding.<FragmentScheduledJobsBinding>inflateInternal(inflater, R.layout.fragment_scheduled_jobs, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentScheduledJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentScheduledJobsBinding>inflateInternal(inflater, R.layout.fragment_scheduled_jobs, null, false, component);
  }

  public static FragmentScheduledJobsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScheduledJobsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_scheduled_jobs layout.
    return (FragmentScheduledJobsBinding)bind(component, view, R.layout.fragment_scheduled_jobs);
  }
}
