/*
 * Declares the typed view fields and factory methods for the follow-up-status layout, which has an
 * app bar, a toolbar and a steps RecyclerView under a RelativeLayout, plus the
 * FollowUpStatusViewModel slot. Every inflate overload ends in inflateInternal with
 * R.layout.activity_follow_up_status, and both bind overloads go through ViewDataBinding.bind with
 * that same layout. Overloads without a component argument use DataBindingUtil's default
 * component. The concrete subclass supplies setVm and the actual view updates.
 */
package com.talvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.talvovan.app.R;
import com.talvovan.app.screens.follow_up_status.FollowUpStatusViewModel;

public abstract class ActivityFollowUpStatusBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final RecyclerView followUpStepsRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written only by the subclass's setVm, and getVm returns it as is, so it stays null until a
   * model is set.
   */
  protected FollowUpStatusViewModel mVm;

  public ActivityFollowUpStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, RelativeLayout contentView, RecyclerView followUpStepsRecyclerView,
      Toolbar toolbar) {
    // _localFieldCount tells the base class how many observable slots the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.contentView = contentView;
    this.followUpStepsRecyclerView = followUpStepsRecyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setVm(@Nullable FollowUpStatusViewModel vm);

  @Nullable
  public FollowUpStatusViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityFollowUpStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and attachToRoot false,
    // so the caller must place the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFollowUpStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityFollowUpStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false lets that parent supply layout params without the
    // view being added to it.
    return ViewDataBinding.<ActivityFollowUpStatusBinding>inflateInternal(inflater, R.layout.activity_follow_up_status, root, attachToRoot, component);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityFollowUpStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFollowUpStatusBinding>inflateInternal(inflater, R.layout.activity_follow_up_status, null, false, component);
  }

  public static ActivityFollowUpStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityFollowUpStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // Used for a view hierarchy that already exists; the result is cast to this layout's binding
    // type.
    return (ActivityFollowUpStatusBinding)bind(component, view, R.layout.activity_follow_up_status);
  }
}
