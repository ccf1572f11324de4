/*
 * Base type for the service-selector screen binding. It exposes a container FrameLayout and holds
 * two variables, a back-press click listener and a toolbar title; their abstract setters are left
 * to the implementing class. The static inflate and bind overloads all resolve to
 * R.layout.activity_service_selector, and the shorter ones use the default binding component.
 */
package com.talvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.R;

public abstract class ActivityServiceSelectorBinding extends ViewDataBinding {
  /**
   * A FrameLayout exposed so that other content can be placed into it.
   */
  public final FrameLayout container;

  /**
   * Null is allowed, and the getter returns whatever was last set.
   */
  protected View.OnClickListener mOnBackPressed;

  protected String mToolbarTitle;

  public ActivityServiceSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public static ActivityServiceSelectorBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityServiceSelectorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityServiceSelectorBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceSelectorBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates this layout by its resource id and returns the binding for the new views.
    return ViewDataBinding.<ActivityServiceSelectorBinding>inflateInternal(inflater, R.layout.activity_service_selector, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityServiceSelectorBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityServiceSelectorBinding>inflateInternal(inflater, R.layout.activity_service_selector, null, false, component);
  }

  @Deprecated
  public static ActivityServiceSelectorBinding bind(View view,
      Object component) {
    return (ActivityServiceSelectorBinding)bind(component, view, R.layout.activity_service_selector);
  }

  /**
   * The implementing class stores the listener and marks it for rebinding.
   */
  public abstract void setOnBackPressed(View.OnClickListener onBackPressed);

  public View.OnClickListener getOnBackPressed() {
    return mOnBackPressed;
  }

  public abstract void setToolbarTitle(String toolbarTitle);

  public String getToolbarTitle() {
    return mToolbarTitle;
  }
}
