/*
 * Declares the data-binding type for the province layout: two view fields, the nullable view model
 * in mVm, and an abstract setVm that a concrete subclass implements. Every static inflate and bind
 * method ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_province and casts the result to this type. The overloads that take no
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.talvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.R;
import com.talvovan.app.screens.select_region.province.ProvinceActivityViewModel;

public abstract class ActivityProvinceBinding extends ViewDataBinding {
  @Nullable
  protected ProvinceActivityViewModel mVm;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout contentView;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve; the concrete
   * binding passes 1, for its view model.
   */
  public ActivityProvinceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, LinearLayout contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.contentView = contentView;
  }

  public abstract void setVm(@Nullable ProvinceActivityViewModel vm);

  /**
   * Returns whatever setVm last stored, or null before a view model is set.
   */
  @Nullable
  public ProvinceActivityViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityProvinceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers of the non-deprecated form need not supply
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the root comes back detached, and the caller
    // must add it to a hierarchy.
    return (ActivityProvinceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_province, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityProvinceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_province, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProvinceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProvinceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding choose the binding class to build for this view.
    return (ActivityProvinceBinding)bind(component, view, R.layout.activity_province);
  }
}
