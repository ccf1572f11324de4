/*
 * Declares the question text view and view-model slot for the dispatch-time screen, plus the
 * static ways to obtain a binding for R.layout.fragment_dispatch_time_selector. inflate creates a
 * new tree, and bind wraps one that already exists. Both return the concrete subclass from
 * ViewDataBinding, and the overloads that take no component fill in the default one.
 */
package com.talvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.R;
import com.talvovan.app.screens.job_builder.send_technician.DispatchTimeSelectorViewModel;

public abstract class FragmentDispatchTimeSelectorBinding extends ViewDataBinding {
  @NonNull
  public final TextView question;

  /**
   * Current view model, null until set; it is written by the subclass's setVm and returned by
   * getVm.
   */
  protected DispatchTimeSelectorViewModel mVm;

  /**
   * question arrives already located and cast by the subclass constructor.
   */
  public FragmentDispatchTimeSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView question) {
    super(_bindingComponent, _root, _localFieldCount);
    this.question = question;
  }

  public abstract void setVm(@Nullable DispatchTimeSelectorViewModel vm);

  @Nullable
  public DispatchTimeSelectorViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentDispatchTimeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDispatchTimeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDispatchTimeSelectorBinding>inflateInternal(inflater, R.layout.fragment_dispatch_time_selector, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDispatchTimeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDispatchTimeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<FragmentDispatchTimeSelectorBinding>inflateInternal(inflater, R.layout.fragment_dispatch_time_selector, null, false, component);
  }

  public static FragmentDispatchTimeSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDispatchTimeSelectorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from fragment_dispatch_time_selector instead of inflating a
    // new one.
    return (FragmentDispatchTimeSelectorBinding)bind(component, view, R.layout.fragment_dispatch_time_selector);
  }
}
