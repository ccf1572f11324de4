/*
 * Declares typed view fields and a view-model slot for the profile layout, plus static factories
 * that inflate or bind that layout. Each factory either passes the default binding component or
 * takes one explicitly, and the concrete subclass returned by the data binding library supplies
 * setVm.
 */
package com.talvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.R;
import com.talvovan.app.screens.profile.ProfileViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentProfileBinding extends ViewDataBinding {
  public final ImageView ivBack;

  public final LinearLayout linearLayout;

  /**
   * Holds the binding of an included layout rather than a plain view.
   */
  public final ViewProfileContentBinding profileContent;

  public final CoordinatorLayout profileFragment;

  public final TextView text;

  /**
   * Written by the subclass's setVm and returned by getVm; it stays null until set.
   */
  protected ProfileViewModel mVm;

  public FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LinearLayout linearLayout, ViewProfileContentBinding profileContent,
      CoordinatorLayout profileFragment, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.linearLayout = linearLayout;
    this.profileContent = profileContent;
    this.profileFragment = profileFragment;
    this.text = text;
  }

  public abstract void setVm(ProfileViewModel vm);

  public ProfileViewModel getVm() {
    return mVm;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root.
   */
  public static FragmentProfileBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (FragmentProfileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, bindingComponent);
  }

  /**
   * Passes a null parent with no attaching, so layout params from a parent aren't applied.
   */
  public static FragmentProfileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return (FragmentProfileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile, null, false, bindingComponent);
  }

  /**
   * The view must come from the fragment_profile layout; the cast expects that layout's binding
   * type.
   */
  public static FragmentProfileBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(View view, Object bindingComponent) {
    return (FragmentProfileBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_profile);
  }
}
