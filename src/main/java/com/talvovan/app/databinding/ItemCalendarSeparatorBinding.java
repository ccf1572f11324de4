/*
 * Declares the binding type for the calendar separator layout, holding the bound CalendarSeparator
 * and the factories that create or attach it. The short inflate and bind overloads supply
 * DataBindingUtil's default component and forward to the component-taking overloads. Those
 * overloads pass the separator layout resource to ViewDataBinding's inflateInternal or bind.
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
import com.talvovan.app.screens.calendar.CalendarSeparator;

public abstract class ItemCalendarSeparatorBinding extends ViewDataBinding {
    protected CalendarSeparator mItem;

    public ItemCalendarSeparatorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The implementation stores the separator and requests a rebind; getItem only returns the
     * stored field.
     */
    public abstract void setItem(@Nullable CalendarSeparator Item);

    @Nullable
    public CalendarSeparator getItem() {
        return mItem;
    }

    @NonNull
    public static ItemCalendarSeparatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCalendarSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the inflated view is not attached and gets no parent layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCalendarSeparatorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCalendarSeparatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCalendarSeparatorBinding>inflateInternal(inflater, R.layout.item_calendar_separator, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ItemCalendarSeparatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemCalendarSeparatorBinding>inflateInternal(inflater, R.layout.item_calendar_separator, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ItemCalendarSeparatorBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base lookup which binding to build for the view, and the result
        // is cast to this type.
        return (ItemCalendarSeparatorBinding)bind(component, view, R.layout.item_calendar_separator);
    }
}
