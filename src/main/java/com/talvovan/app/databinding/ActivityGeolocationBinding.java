/*
 * Declares the geolocation layout's one exposed view, a FrameLayout container, and its single
 * variable, a click listener for going back; no view model is involved. The inflate and bind
 * factories all resolve to R.layout.activity_geolocation. Overloads without a component use
 * DataBindingUtil's default component.
 */
package com.talvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.R;

public abstract class ActivityGeolocationBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * Set only by the subclass's setOnBackPressed; null until then.
   */
  protected View.OnClickListener mOnBackPressed;

  public ActivityGeolocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setOnBackPressed(@Nullable View.OnClickListener onBackPressed);

  @Nullable
  public View.OnClickListener getOnBackPressed() {
    return mOnBackPressed;
  }

  @NonNull
  public static ActivityGeolocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving placement of the root to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGeolocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityGeolocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is already a child of root when this returns.
    return ViewDataBinding.<ActivityGeolocationBinding>inflateInternal(inflater, R.layout.activity_geolocation, root, attachToRoot, component);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityGeolocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGeolocationBinding>inflateInternal(inflater, R.layout.activity_geolocation, null, false, component);
  }

  public static ActivityGeolocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityGeolocationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a hierarchy that already exists and casts the result to this layout's binding type.
    return (ActivityGeolocationBinding)bind(component, view, R.layout.activity_geolocation);
  }
}
