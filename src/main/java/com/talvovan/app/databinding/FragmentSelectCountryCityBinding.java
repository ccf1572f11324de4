/*
 * Declares the binding type for the select-country-city layout: it holds the swipe-refresh
 * container, root layout, list and save button, plus the view model field that a subclass fills in
 * through setVm. The static inflate and bind methods build an instance for
 * R.layout.fragment_select_country_city, and the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.talvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talvovan.app.R;
import com.talvovan.app.screens.select_region.country_city.SelectCountryCityViewModel;

public abstract class FragmentSelectCountryCityBinding extends ViewDataBinding {

  /**
   * Written by the subclass's setVm and returned by getVm; null until a model is bound.
   */
  protected SelectCountryCityViewModel mVm;

  // views

  public final SwipeRefreshLayout contentContainer;
  public final ConstraintLayout contentView;
  public final RecyclerView recycler;
  public final Button saveButton;

  /**
   * localFieldCount is the number of observed values the subclass registers; the views are the
   * ones found in the inflated layout.
   */
  public FragmentSelectCountryCityBinding(Object _bindingComponent, View root,
                                       int localFieldCount, SwipeRefreshLayout contentContainer,
                                       ConstraintLayout contentView,
                                       RecyclerView recycler,
                                       Button saveButton) {
    super(_bindingComponent, root, localFieldCount);

    this.contentContainer = contentContainer;
    this.contentView = contentView;
    this.recycler = recycler;
    this.saveButton = saveButton;
  }

  public abstract void setVm(SelectCountryCityViewModel vm);

  public SelectCountryCityViewModel getVm() {
      return mVm;
  }

  public static FragmentSelectCountryCityBinding inflate(
      LayoutInflater inflater) {
    // Inflates with no parent, so the result is not attached and its root layout params are not
    // resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSelectCountryCityBinding inflate(
      LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectCountryCityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Passes the component through to inflateInternal with this layout's id; the shorter overloads
    // delegate here or to the next method.
    return (FragmentSelectCountryCityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_country_city, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentSelectCountryCityBinding inflate(LayoutInflater inflater,
      Object component) {
    return (FragmentSelectCountryCityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_country_city, null, false, component);
  }

  public static FragmentSelectCountryCityBinding bind(View view) {
    // For a view already inflated from this layout; the layout id passed along selects the binding
    // for it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectCountryCityBinding bind(View view, Object
      component) {
    return (FragmentSelectCountryCityBinding)ViewDataBinding.bind(component, view, R.layout.fragment_select_country_city);
  }
}
