/*
 * Declares the binding for the schedule layout. It holds references to the layout's id-bearing
 * views and two bindable view models, and leaves setVm and setCalendarVm to
 * FragmentScheduleBindingImpl. Its static inflate and bind entry points all resolve
 * R.layout.fragment_schedule through ViewDataBinding. Callers inflate or bind first, then set both
 * view models so the subclass can fill the views.
 */
package com.talvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aigestudio.wheelpicker.WheelPicker;
import com.talvovan.app.R;
import com.talvovan.app.screens.calendar.CalendarViewModel;
import com.talvovan.app.screens.schedule.ScheduleViewModel;

public abstract class FragmentScheduleBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout btnConfirm;

  @NonNull
  public final FrameLayout calendarContainer;

  @NonNull
  public final FrameLayout calendarHeadersContainer;

  @NonNull
  public final LinearLayout dateTimeContainer;

  @NonNull
  public final LinearLayout selectedDateContainer;

  @NonNull
  public final TextView timeSelectorHeader;

  @NonNull
  public final WheelPicker timeWheel;

  /**
   * Backing field for getVm. The subclass's setVm writes it, and it is null until then.
   */
  @Bindable
  protected ScheduleViewModel mVm;

  /**
   * Backing field for getCalendarVm, written by setCalendarVm. The subclass registers it as a
   * second observable beside mVm.
   */
  @Bindable
  protected CalendarViewModel mCalendarVm;

  public FragmentScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btnConfirm, FrameLayout calendarContainer, FrameLayout calendarHeadersContainer,
      LinearLayout dateTimeContainer, LinearLayout selectedDateContainer,
      TextView timeSelectorHeader, WheelPicker timeWheel) {
    // _localFieldCount is the number of observables the subclass tracks;
    // FragmentScheduleBindingImpl passes 2, one for each view model.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.calendarContainer = calendarContainer;
    this.calendarHeadersContainer = calendarHeadersContainer;
    this.dateTimeContainer = dateTimeContainer;
    this.selectedDateContainer = selectedDateContainer;
    this.timeSelectorHeader = timeSelectorHeader;
    this.timeWheel = timeWheel;
  }

  public abstract void setVm(@Nullable ScheduleViewModel vm);

  @Nullable
  public ScheduleViewModel getVm() {
    // Returns whatever was last set, or null if no view model has been set yet.
    return mVm;
  }

  public abstract void setCalendarVm(@Nullable CalendarViewModel calendarVm);

  @Nullable
  public CalendarViewModel getCalendarVm() {
    return mCalendarVm;
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller adds the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate path ends here, and the generic call types the result as this binding.
    return ViewDataBinding.<FragmentScheduleBinding>inflateInternal(inflater, R.layout.fragment_schedule, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentScheduleBinding>inflateInternal(inflater, R.layout.fragment_schedule, null, false, component);
  }

  public static FragmentScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScheduleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_schedule layout.
    return (FragmentScheduleBinding)bind(component, view, R.layout.fragment_schedule);
  }
}
