/*
 * Base type for the specialization-selection screen binding. It exposes the root RelativeLayout,
 * the main toolbar and the specializations RecyclerView as final fields, and it holds one
 * variable, the view model, whose abstract setter the implementing class fills in. Every static
 * inflate and bind overload loads R.layout.activity_select_specialization, and the overloads
 * without a component use the default one.
 */
package com.talvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.app.R;
import com.talvovan.app.screens.select_specialization.SelectSpecializationViewModel;

public abstract class ActivitySelectSpecializationBinding extends ViewDataBinding {
  public final RelativeLayout contentView;

  public final Toolbar mainToolbar;

  public final RecyclerView specializationsRecycler;

  /**
   * May be null. The implementation then leaves the title null and both visibilities GONE, and
   * ignores navigation clicks.
   */
  protected SelectSpecializationViewModel mVm;

  /**
   * The view arguments must already be cast from the right binding slots; the subclass does this
   * from its mapped array.
   */
  public ActivitySelectSpecializationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout contentView, Toolbar mainToolbar,
      RecyclerView specializationsRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.mainToolbar = mainToolbar;
    this.specializationsRecycler = specializationsRecycler;
  }

  public static ActivitySelectSpecializationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySelectSpecializationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySelectSpecializationBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectSpecializationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates by layout id. With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivitySelectSpecializationBinding>inflateInternal(inflater, R.layout.activity_select_specialization, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivitySelectSpecializationBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivitySelectSpecializationBinding>inflateInternal(inflater, R.layout.activity_select_specialization, null, false, component);
  }

  @Deprecated
  public static ActivitySelectSpecializationBinding bind(View view,
      Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ActivitySelectSpecializationBinding)bind(component, view, R.layout.activity_select_specialization);
  }

  public abstract void setVm(SelectSpecializationViewModel vm);

  public SelectSpecializationViewModel getVm() {
    return mVm;
  }
}
