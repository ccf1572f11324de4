/*
 * Declares the binding type for layout activity_schedule, holding the container FrameLayout and
 * the ScheduleActivityViewModel and leaving setVm to the concrete binding. The plain inflate and
 * bind methods supply DataBindingUtil's default component and forward to the overloads marked
 * deprecated. Those overloads inflate or bind activity_schedule through ViewDataBinding and cast
 * the result to this type.
 */
package com.talvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.screens.schedule.ScheduleActivityViewModel;

public abstract class ActivityScheduleBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    /**
     * Protected so that the concrete setVm can assign it; getVm returns it and may return null
     * before any model is set.
     */
    protected ScheduleActivityViewModel mVm;

    /**
     * _localFieldCount is the number of observed slots that the concrete binding uses.
     */
    public ActivityScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
    public abstract void setVm(@Nullable ScheduleActivityViewModel Vm);
    @Nullable
    public ScheduleActivityViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityScheduleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because activity_schedule is the layout that maps to this binding
        // type.
        return (ActivityScheduleBinding) ViewDataBinding.inflateInternal(inflater, com.talvovan.app.R.layout.activity_schedule, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityScheduleBinding) ViewDataBinding.inflateInternal(inflater, com.talvovan.app.R.layout.activity_schedule, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ActivityScheduleBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view instead of inflating a new one.
        return (ActivityScheduleBinding)bind(component, view, com.talvovan.app.R.layout.activity_schedule);
    }
}
