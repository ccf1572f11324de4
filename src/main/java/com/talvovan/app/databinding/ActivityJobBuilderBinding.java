/*
 * Declares the typed handles for the job-builder layout: a toolbar, a separate title text view, a
 * service icon, a FrameLayout container and a LinearLayout content view, plus the
 * JobBuilderViewModel slot. All inflate and bind overloads resolve to
 * R.layout.activity_job_builder. Those without a component argument pass DataBindingUtil's default
 * component. setVm is left to the subclass, which keeps mVm current for getVm.
 */
package com.talvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.R;
import com.talvovan.app.screens.job_builder.JobBuilderViewModel;

public abstract class ActivityJobBuilderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final ImageView serviceIcon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  /**
   * Null until setVm is called on the subclass; getVm returns it unchanged.
   */
  protected JobBuilderViewModel mVm;

  public ActivityJobBuilderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, LinearLayout contentView, ImageView serviceIcon, Toolbar toolbar,
      AppCompatTextView toolbarTitle) {
    // _localFieldCount tells the base class how many observable slots to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.contentView = contentView;
    this.serviceIcon = serviceIcon;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  public abstract void setVm(@Nullable JobBuilderViewModel vm);

  @Nullable
  public JobBuilderViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityJobBuilderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, then inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityJobBuilderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityJobBuilderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false gives the root view layout params from that parent
    // without adding it.
    return ViewDataBinding.<ActivityJobBuilderBinding>inflateInternal(inflater, R.layout.activity_job_builder, root, attachToRoot, component);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityJobBuilderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityJobBuilderBinding>inflateInternal(inflater, R.layout.activity_job_builder, null, false, component);
  }

  public static ActivityJobBuilderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityJobBuilderBinding bind(@NonNull View view, @Nullable Object component) {
    // Used for an already inflated hierarchy; the result is cast to this layout's binding type.
    return (ActivityJobBuilderBinding)bind(component, view, R.layout.activity_job_builder);
  }
}
