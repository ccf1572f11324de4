/*
 * Abstract binding for the activity_job_details_router layout, with one variable, a
 * JobDetailsRouterViewModel held in mVm. The static methods inflate or bind the layout. The
 * overloads without a component parameter forward DataBindingUtil's default component to the
 * deprecated overloads, which cast the library's result to this type. Subclasses decide in setVm
 * how a new model is stored and applied.
 */
package com.talvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.R;
import com.talvovan.app.screens.routing.JobDetailsRouterViewModel;

/**
 * Binding for the layout activity_job_details_router.
 */
public abstract class ActivityJobDetailsRouterBinding extends ViewDataBinding {
    // variables
    protected JobDetailsRouterViewModel mVm;

    /**
     * Unlike some sibling bindings, this one passes no view references up, so the subclass keeps
     * its own.
     */
    public ActivityJobDetailsRouterBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    // getters and setters
    public JobDetailsRouterViewModel getVm() {
        // Returns null until setVm is called.
        return mVm;
    }
    /**
     * setVariable routes the vm variable here.
     */
    public abstract void setVm(JobDetailsRouterViewModel Vm);
    public static ActivityJobDetailsRouterBinding bind(View view) {
        // Shares the lookup path with the deprecated overload below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    public static ActivityJobDetailsRouterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's root and attach choice and adds only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    public static ActivityJobDetailsRouterBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the caller attaches the result.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityJobDetailsRouterBinding bind(View view, Object component) {
        // The cast holds only when the view comes from activity_job_details_router.
        return (ActivityJobDetailsRouterBinding)ViewDataBinding.bind(component, view, R.layout.activity_job_details_router);
    }

    @Deprecated
    public static ActivityJobDetailsRouterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates and creates the binding in one step and returns it cast to this type.
        return (ActivityJobDetailsRouterBinding)ViewDataBinding.inflateInternal(
            inflater, R.layout.activity_job_details_router, root, attachToRoot, component
        );
    }

    @Deprecated
    public static ActivityJobDetailsRouterBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent and attachToRoot false, the root view is returned unattached.
        return (ActivityJobDetailsRouterBinding)ViewDataBinding.inflateInternal(
            inflater, R.layout.activity_job_details_router, null, false, component
        );
    }
}
