/*
 * Abstract binding for the activity_job_dialog layout, with one variable, a JobDialogViewModel
 * held in mVm. The static methods inflate or bind the layout. The simple overloads forward
 * DataBindingUtil's default component to deprecated overloads, which ask ViewDataBinding for the
 * binding and cast it to this type.
 */
package com.talvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.R;
import com.talvovan.app.screens.dialogs.job.JobDialogViewModel;

/**
 * Binding for the layout activity_job_dialog.
 */
public abstract class ActivityJobDialogBinding extends ViewDataBinding {
    // variables
    protected JobDialogViewModel mVm;

    /**
     * No view fields are declared here, so only the component, root and observed-field count go to
     * the superclass.
     */
    public ActivityJobDialogBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    // getters and setters
    public JobDialogViewModel getVm() {
        // Returns null until setVm is called.
        return mVm;
    }
    /**
     * Subclasses decide whether setting the model also registers it for observation and schedules
     * a rebind.
     */
    public abstract void setVm(JobDialogViewModel Vm);
    public static ActivityJobDialogBinding bind(View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    public static ActivityJobDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    public static ActivityJobDialogBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and returns the root view unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityJobDialogBinding bind(View view, Object component) {
        // The cast assumes the view was inflated from activity_job_dialog.
        return (ActivityJobDialogBinding)ViewDataBinding.bind(component, view, R.layout.activity_job_dialog);
    }

    @Deprecated
    public static ActivityJobDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates activity_job_dialog, creates its binding and returns it cast to this type.
        return (ActivityJobDialogBinding)ViewDataBinding.inflateInternal(
            inflater, R.layout.activity_job_dialog, root, attachToRoot, component
        );
    }

    @Deprecated
    public static ActivityJobDialogBinding inflate(LayoutInflater inflater, Object component) {
        // The null parent and false attach flag leave adding the view to the caller.
        return (ActivityJobDialogBinding)ViewDataBinding.inflateInternal(
            inflater, R.layout.activity_job_dialog, null, false, component
        );
    }
}
