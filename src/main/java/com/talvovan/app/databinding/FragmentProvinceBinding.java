/*
 * Declares the binding for the fragment_province layout: three views from that layout and a
 * ProvinceViewModel variable. The static inflate and bind methods all go through ViewDataBinding
 * with R.layout.fragment_province. A concrete subclass supplies setVm, which stores the model in
 * mVm for getVm to return.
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
import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.app.R;
import com.talvovan.app.screens.select_region.province.ProvinceViewModel;

public abstract class FragmentProvinceBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final RecyclerView provinceRecycler;

  @NonNull
  public final LinearLayout topBar;

  /**
   * Set only by the subclass's setVm; it is null until one is given.
   */
  @Bindable
  protected ProvinceViewModel mVm;

  /**
   * The subclass passes in the views it found in the layout, along with the number of fields it
   * observes.
   */
  public FragmentProvinceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentView, RecyclerView provinceRecycler, LinearLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.provinceRecycler = provinceRecycler;
    this.topBar = topBar;
  }

  public abstract void setVm(@Nullable ProvinceViewModel vm);

  @Nullable
  public ProvinceViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the other inflate overloads finish in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProvinceBinding>inflateInternal(inflater, R.layout.fragment_province, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentProvinceBinding>inflateInternal(inflater, R.layout.fragment_province, null, false, component);
  }

  public static FragmentProvinceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProvinceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view was inflated from fragment_province.
    return (FragmentProvinceBinding)ViewDataBinding.bind(component, view, R.layout.fragment_province);
  }
}
