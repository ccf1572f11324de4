/*
 * Declares typed view references and factory methods for the pickup and delivery scheduling
 * layout, which binds two variables: a CalendarViewModel and a PickupDeliveryFragmentViewModel.
 * Each variable has a getter here and an abstract setter left to a subclass. The public inflate
 * and bind overloads supply the default binding component and delegate to the deprecated overloads
 * that take one. All of them are tied to R.layout.fragment_pickup_delivery.
 */
package com.talvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aigestudio.wheelpicker.WheelPicker;
import com.talvovan.app.R;
import com.talvovan.app.screens.calendar.CalendarViewModel;
import com.talvovan.app.screens.schedule.PickupDeliveryFragmentViewModel;

public abstract class FragmentPickupDeliveryBinding extends ViewDataBinding {
    public final FrameLayout btnConfirm;
    public final FrameLayout calendarContainer;
    public final FrameLayout calendarHeadersContainer;
    public final ConstraintLayout contentView;
    public final LinearLayout dateTimeContainer;
    public final LinearLayout selectedDateContainer;
    public final TextView timeSelectorHeader;
    public final WheelPicker timeWheel;
    /**
     * Both variables are read through getCalendarVm and getVm, and only the subclass setters
     * assign them.
     */
    protected CalendarViewModel mCalendarVm;
    protected PickupDeliveryFragmentViewModel mVm;
    /**
     * Only stores views the subclass has already located. _localFieldCount goes to ViewDataBinding
     * as the number of observed sources.
     */
    public FragmentPickupDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout btnConfirm, FrameLayout calendarContainer,
        FrameLayout calendarHeadersContainer, ConstraintLayout contentView,
        LinearLayout dateTimeContainer, LinearLayout selectedDateContainer,
        TextView timeSelectorHeader, WheelPicker timeWheel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.calendarContainer = calendarContainer;
        this.calendarHeadersContainer = calendarHeadersContainer;
        this.contentView = contentView;
        this.dateTimeContainer = dateTimeContainer;
        this.selectedDateContainer = selectedDateContainer;
        this.timeSelectorHeader = timeSelectorHeader;
        this.timeWheel = timeWheel;
    }
    public abstract void setCalendarVm(CalendarViewModel calendarVm);
    public CalendarViewModel getCalendarVm() {
        return mCalendarVm;
    }
    public abstract void setVm(PickupDeliveryFragmentViewModel vm);
    public PickupDeliveryFragmentViewModel getVm() {
        return mVm;
    }
    public static FragmentPickupDeliveryBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPickupDeliveryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPickupDeliveryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPickupDeliveryBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot decides whether the inflated view is added to root. With false, root only
        // supplies layout params.
        return ViewDataBinding.<FragmentPickupDeliveryBinding>inflateInternal(inflater, R.layout.fragment_pickup_delivery, root, attachToRoot, component);
    }
    @Deprecated
    public static FragmentPickupDeliveryBinding inflate(LayoutInflater inflater,
            Object component) {
        // Inflates with no parent, so the root view is neither attached nor given layout params
        // from a parent.
        return ViewDataBinding.<FragmentPickupDeliveryBinding>inflateInternal(inflater, R.layout.fragment_pickup_delivery, null, false, component);
    }
    @Deprecated
    public static FragmentPickupDeliveryBinding bind(View view, Object component) {
        // Wraps an already inflated view, and the layout id tells ViewDataBinding which binding
        // class to create for it.
        return (FragmentPickupDeliveryBinding)bind(component, view, R.layout.fragment_pickup_delivery);
    }
}
