/*
 * Base type for the region-selection screen binding. It exposes the app bar, container, content
 * view and toolbar as final fields and holds three bindable variables: a back-button flag, a back
 * click listener and the view model. Their setters are abstract; the implementing class stores
 * each value, marks it dirty and requests a rebind, while the getters here just return the stored
 * field. All static inflate and bind overloads end at R.layout.activity_select_region, and the
 * shorter ones fill in the default binding component.
 */
package com.talvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.talvovan.app.R;
import com.talvovan.app.screens.select_region.SelectRegionViewModel;

public abstract class ActivitySelectRegionBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final FrameLayout container;

  public final ConstraintLayout contentView;

  public final Toolbar toolbar;

  /**
   * This is a boxed Boolean and may be null. The implementation unboxes it with safeUnbox, so null
   * behaves like false and hides the back icon.
   */
  protected Boolean mIsBackButtonEnabled;

  /**
   * Null is allowed and is passed straight to the toolbar's navigation-click adapter.
   */
  protected View.OnClickListener mOnBackButtonClick;

  protected SelectRegionViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass will register; the
   * implementation passes 1, for the view model.
   */
  public ActivitySelectRegionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, FrameLayout container, ConstraintLayout contentView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.container = container;
    this.contentView = contentView;
    this.toolbar = toolbar;
  }

  public static ActivitySelectRegionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root; otherwise root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySelectRegionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySelectRegionBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectRegionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates this layout by its resource id and returns the binding instance for
    // the new views.
    return ViewDataBinding.<ActivitySelectRegionBinding>inflateInternal(inflater, R.layout.activity_select_region, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivitySelectRegionBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivitySelectRegionBinding>inflateInternal(inflater, R.layout.activity_select_region, null, false, component);
  }

  @Deprecated
  public static ActivitySelectRegionBinding bind(View view, Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from this layout.
    return (ActivitySelectRegionBinding)bind(component, view, R.layout.activity_select_region);
  }

  public abstract void setIsBackButtonEnabled(Boolean isBackButtonEnabled);

  public Boolean getIsBackButtonEnabled() {
    return mIsBackButtonEnabled;
  }

  public abstract void setOnBackButtonClick(View.OnClickListener onBackButtonClick);

  public View.OnClickListener getOnBackButtonClick() {
    return mOnBackButtonClick;
  }

  public abstract void setVm(SelectRegionViewModel vm);

  public SelectRegionViewModel getVm() {
    return mVm;
  }
}
