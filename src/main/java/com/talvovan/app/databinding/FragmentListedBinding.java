/*
 * Typed handle to the fragment_listed layout, exposing its root FrameLayout, its RecyclerView and
 * the ListedViewModel they display. FragmentListedBindingImpl supplies setVm and the work that
 * pushes model state into the views. Each inflate and bind overload without a component passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one.
 */
package com.talvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.app.R;
import com.talvovan.app.screens.listed.ListedViewModel;

public abstract class FragmentListedBinding extends ViewDataBinding {
  public final FrameLayout contentView;

  public final RecyclerView rvListed;

  /**
   * Set by FragmentListedBindingImpl.setVm and read there both when binding and when forwarding
   * refresh callbacks; stays null until a model is bound.
   */
  protected ListedViewModel mVm;

  public FragmentListedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentView, RecyclerView rvListed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.rvListed = rvListed;
  }

  public abstract void setVm(ListedViewModel vm);

  public ListedViewModel getVm() {
    return mVm;
  }

  public static FragmentListedBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentListedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListedBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_listed, parent, attachToParent, component);
  }

  @Deprecated
  public static FragmentListedBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given, so the root is inflated detached and the caller must add it to a view
    // hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_listed, null, false, component);
  }

  public static FragmentListedBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListedBinding bind(View view, Object component) {
    return (FragmentListedBinding)bind(component, view, R.layout.fragment_listed);
  }
}
