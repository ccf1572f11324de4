/*
 * Declares the typed binding for the active jobs screen. It exposes a FrameLayout content
 * container and a RecyclerView, alongside a bindable ActiveJobsViewModel slot that the subclass's
 * setVm fills and getVm returns. All inflate overloads end in ViewDataBinding.inflateInternal with
 * the fragment_active_jobs layout, and bind casts the base binding found for that layout id.
 * Overloads taking no component pass DataBindingUtil's default component.
 */
package com.talvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.app.R;
import com.talvovan.app.screens.active_jobs.ActiveJobsViewModel;

public abstract class FragmentActiveJobsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final RecyclerView recycler;

  @Bindable
  protected ActiveJobsViewModel mVm;

  /**
   * Both views arrive already resolved, so the fields are final and fixed for the binding's
   * lifetime.
   */
  public FragmentActiveJobsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentView, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.recycler = recycler;
  }

  public abstract void setVm(@Nullable ActiveJobsViewModel vm);

  @Nullable
  public ActiveJobsViewModel getVm() {
    // Returns whatever was last stored in mVm, which starts as null.
    return mVm;
  }

  @NonNull
  public static FragmentActiveJobsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentActiveJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActiveJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentActiveJobsBinding>inflateInternal(inflater, R.layout.fragment_active_jobs, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentActiveJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and left detached, so callers attach it themselves.
    return ViewDataBinding.<FragmentActiveJobsBinding>inflateInternal(inflater, R.layout.fragment_active_jobs, null, false, component);
  }

  public static FragmentActiveJobsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActiveJobsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentActiveJobsBinding)bind(component, view, R.layout.fragment_active_jobs);
  }
}
