/*
 * Declares the typed binding for one follow-up status row. It exposes the public stepper
 * LinearLayout and a bindable FollowUpStatusItem that the subclass's setItem assigns and getItem
 * returns. Every inflate overload ends in ViewDataBinding.inflateInternal with the
 * follow_up_status_list_item layout, and bind casts the base binding for that layout id. Overloads
 * taking no component use DataBindingUtil's default component.
 */
package com.talvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.R;
import com.talvovan.app.screens.follow_up_status.FollowUpStatusItem;

public abstract class FollowUpStatusListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout stepper;

  @Bindable
  protected FollowUpStatusItem mItem;

  public FollowUpStatusListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout stepper) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass supplies stepper from the slot it maps by the view's id.
    this.stepper = stepper;
  }

  public abstract void setItem(@Nullable FollowUpStatusItem item);

  @Nullable
  public FollowUpStatusItem getItem() {
    return mItem;
  }

  @NonNull
  public static FollowUpStatusListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowUpStatusListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FollowUpStatusListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated row is added to root before the
    // binding is returned.
    return ViewDataBinding.<FollowUpStatusListItemBinding>inflateInternal(inflater, R.layout.follow_up_status_list_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FollowUpStatusListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FollowUpStatusListItemBinding>inflateInternal(inflater, R.layout.follow_up_status_list_item, null, false, component);
  }

  public static FollowUpStatusListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FollowUpStatusListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FollowUpStatusListItemBinding)bind(component, view, R.layout.follow_up_status_list_item);
  }
}
