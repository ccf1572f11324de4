/*
 * Declares the data-binding base for the custom view dialog layout. It exposes the content
 * FrameLayout and the current CustomViewDialogViewModel, and leaves setVm to a subclass. Every
 * inflate and bind overload ends in the ViewDataBinding helpers with this one layout id, and uses
 * DataBindingUtil's default component when none is given.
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
import com.talvovan.app.screens.dialogs.custom_view.CustomViewDialogViewModel;

public abstract class ActivityCustomViewDialogBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentContainer;

  /**
   * This field starts null, and getVm returns it unchanged.
   */
  protected CustomViewDialogViewModel mVm;

  /**
   * The subclass passes the number of observable fields it tracks and the container it found.
   */
  public ActivityCustomViewDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout contentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
  }

  public abstract void setVm(@Nullable CustomViewDialogViewModel vm);

  @Nullable
  public CustomViewDialogViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityCustomViewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCustomViewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomViewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the matching binding, passing the component
    // through untyped.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_custom_view_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCustomViewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_custom_view_dialog, null, false, component);
  }

  public static ActivityCustomViewDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomViewDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind chooses the binding by this layout id, so the cast holds only for views
    // inflated from this layout.
    return (ActivityCustomViewDialogBinding)bind(component, view, R.layout.activity_custom_view_dialog);
  }
}
