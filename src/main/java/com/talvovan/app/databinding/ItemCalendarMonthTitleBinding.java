/*
 * Declares the binding type for the calendar month title layout, holding the bound
 * CalendarMonthTitle and the factories that create or attach it. The short inflate and bind
 * overloads supply DataBindingUtil's default component and forward to the component-taking
 * overloads. Those overloads hand the layout resource to ViewDataBinding's inflateInternal or
 * bind.
 */
package com.talvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.R;
import com.talvovan.app.screens.calendar.CalendarMonthTitle;

public abstract class ItemCalendarMonthTitleBinding extends ViewDataBinding {
    protected CalendarMonthTitle mItem;

    public ItemCalendarMonthTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The implementation stores the title and requests a rebind; getItem only returns whatever was
     * last stored.
     */
    public abstract void setItem(@Nullable CalendarMonthTitle Item);

    @Nullable
    public CalendarMonthTitle getItem() {
        return mItem;
    }

    @NonNull
    public static ItemCalendarMonthTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCalendarMonthTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the inflated root is not attached and gets no parent layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCalendarMonthTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCalendarMonthTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCalendarMonthTitleBinding>inflateInternal(inflater, R.layout.item_calendar_month_title, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ItemCalendarMonthTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemCalendarMonthTitleBinding>inflateInternal(inflater, R.layout.item_calendar_month_title, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ItemCalendarMonthTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base lookup which binding to build for the view, and the result
        // is cast to this type.
        return (ItemCalendarMonthTitleBinding)bind(component, view, R.layout.item_calendar_month_title);
    }
}
