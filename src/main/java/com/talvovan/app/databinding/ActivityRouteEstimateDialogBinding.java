/*
 * Gives typed access to the route estimate dialog's layout: two WheelPicker views, one for hours
 * and one for minutes, plus the bound RouteEstimateDialogViewModel. The static inflate overloads
 * all reach ViewDataBinding.inflateInternal with R.layout.activity_route_estimate_dialog, and the
 * bind overloads cast the base bind result for that layout. The concrete binding that comes back
 * implements setVm, which moves model data into the views.
 */
package com.talvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aigestudio.wheelpicker.WheelPicker;
import com.talvovan.app.R;
import com.talvovan.app.screens.dialogs.route_estimate.RouteEstimateDialogViewModel;

public abstract class ActivityRouteEstimateDialogBinding extends ViewDataBinding {
  @NonNull
  public final WheelPicker wheelHours;

  @NonNull
  public final WheelPicker wheelMinutes;

  /**
   * Only setVm in the concrete binding writes this field, so getVm returns null until it runs.
   */
  @Bindable
  protected RouteEstimateDialogViewModel mVm;

  /**
   * The two wheels arrive already looked up from the inflated hierarchy and stay fixed for the
   * binding's life.
   */
  public ActivityRouteEstimateDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WheelPicker wheelHours, WheelPicker wheelMinutes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wheelHours = wheelHours;
    this.wheelMinutes = wheelMinutes;
  }

  public abstract void setVm(@Nullable RouteEstimateDialogViewModel vm);

  @Nullable
  public RouteEstimateDialogViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityRouteEstimateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and goes through the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRouteEstimateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRouteEstimateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRouteEstimateDialogBinding>inflateInternal(inflater, R.layout.activity_route_estimate_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRouteEstimateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ActivityRouteEstimateDialogBinding>inflateInternal(inflater, R.layout.activity_route_estimate_dialog, null, false, component);
  }

  public static ActivityRouteEstimateDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRouteEstimateDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects a view inflated from activity_route_estimate_dialog, the layout id passed
    // to the base bind.
    return (ActivityRouteEstimateDialogBinding)bind(component, view, R.layout.activity_route_estimate_dialog);
  }
}
