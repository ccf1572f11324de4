/*
 * Declares the data-binding type for the rating screen built from activity_rate. It exposes public
 * references to seven views: a rating bar, name and subtitle text, add-to and
 * remove-from-favorites buttons, their button row, and a YieldLayout named contentView. It also
 * holds the nullable RateViewModel in mVm. A concrete subclass implements setVm and supplies the
 * views through the constructor. The static inflate and bind overloads obtain that subclass from
 * ViewDataBinding for R.layout.activity_rate, passing DataBindingUtil.getDefaultComponent() when
 * no component is given.
 */
package com.talvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.R;
import com.talvovan.app.screens.dialogs.approve.RateViewModel;

import me.tatarka.yieldlayout.YieldLayout;
import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public abstract class ActivityRateBinding extends ViewDataBinding {
  @Nullable
  protected RateViewModel mVm;

  @NonNull
  public final Button addToFavoritesButton;

  @NonNull
  public final LinearLayout bottomButtonsGroup;

  @NonNull
  public final YieldLayout contentView;

  @NonNull
  public final MaterialRatingBar ratingBar;

  @NonNull
  public final Button removeFromFavoritesButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView userName;

  /**
   * Each view field is final and set only here. ViewDataBinding receives the component, the root
   * and the number of observable slots to reserve.
   */
  public ActivityRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addToFavoritesButton, LinearLayout bottomButtonsGroup, YieldLayout contentView,
      MaterialRatingBar ratingBar, Button removeFromFavoritesButton, TextView subtitle,
      TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToFavoritesButton = addToFavoritesButton;
    this.bottomButtonsGroup = bottomButtonsGroup;
    this.contentView = contentView;
    this.ratingBar = ratingBar;
    this.removeFromFavoritesButton = removeFromFavoritesButton;
    this.subtitle = subtitle;
    this.userName = userName;
  }

  public abstract void setVm(@Nullable RateViewModel vm);

  /**
   * Returns whatever setVm last stored, or null before a view model is set.
   */
  @Nullable
  public RateViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this path and the deprecated four-argument form
    // inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the inflated root comes back detached, and the
    // caller must add it to a hierarchy.
    return (ActivityRateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_rate, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityRateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_rate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRateBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding choose the binding class for this view, and the result is
    // cast to this type.
    return (ActivityRateBinding)bind(component, view, R.layout.activity_rate);
  }
}
