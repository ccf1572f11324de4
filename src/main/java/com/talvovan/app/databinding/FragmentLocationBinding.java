/*
 * Typed handle to the fragment_location layout, holding the nested address section binding, the
 * buttons row, the root FrameLayout and the LocationViewModel they show. Callers build it with
 * inflate, or wrap an already inflated view with bind. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and a concrete subclass stores the model through setVm.
 */
package com.talvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.R;
import com.talvovan.app.screens.job_builder.location.LocationViewModel;

public abstract class FragmentLocationBinding extends ViewDataBinding {
  /**
   * A nested binding object; the address views are reached through it rather than as direct fields
   * here.
   */
  public final DynamicAddressLayoutBinding addressSection;

  public final LinearLayout buttons;

  public final FrameLayout contentView;

  protected LocationViewModel mVm;

  public FragmentLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DynamicAddressLayoutBinding addressSection, LinearLayout buttons, FrameLayout contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressSection = addressSection;
    this.buttons = buttons;
    this.contentView = contentView;
  }

  /**
   * Implemented by the concrete subclass, which stores the model in mVm; getVm only returns that
   * field.
   */
  public abstract void setVm(LocationViewModel vm);

  public LocationViewModel getVm() {
    return mVm;
  }

  public static FragmentLocationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentLocationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLocationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_location, parent, attachToParent, component);
  }

  @Deprecated
  public static FragmentLocationBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_location, null, false, component);
  }

  public static FragmentLocationBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLocationBinding bind(View view, Object component) {
    // The cast relies on the library returning the binding class that matches
    // R.layout.fragment_location.
    return (FragmentLocationBinding)bind(component, view, R.layout.fragment_location);
  }
}
