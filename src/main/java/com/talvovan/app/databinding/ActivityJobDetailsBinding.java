/*
 * Abstract binding for the activity_job_details layout. It holds a single FrameLayout named
 * container, and its static methods inflate or bind that layout. The overloads without a component
 * parameter pass DataBindingUtil's default component on to the deprecated overloads, which do the
 * actual work.
 */
package com.talvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.R;

/**
 * Binding for the layout activity_job_details.
 */
public abstract class ActivityJobDetailsBinding extends ViewDataBinding {
    // views
    public final FrameLayout container;

    /**
     * localFieldCount is passed straight through to ViewDataBinding as the number of observed
     * fields.
     */
    public ActivityJobDetailsBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }
    public static ActivityJobDetailsBinding bind(View view) {
        // Uses the default component; the two-argument overload does the lookup and the cast.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    public static ActivityJobDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    public static ActivityJobDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityJobDetailsBinding bind(View view, Object component) {
        // The cast assumes the view was inflated from activity_job_details.
        return (ActivityJobDetailsBinding)ViewDataBinding.bind(component, view, R.layout.activity_job_details);
    }

    @Deprecated
    public static ActivityJobDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // root is used for layout parameters and, when attachToRoot is true, as the parent the new
        // view is added to.
        return (ActivityJobDetailsBinding)ViewDataBinding.inflateInternal(
            inflater, R.layout.activity_job_details, root, attachToRoot, component
        );
    }

    @Deprecated
    public static ActivityJobDetailsBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is given and attachToRoot is false, so the caller must add the returned root
        // view to a hierarchy.
        return (ActivityJobDetailsBinding)ViewDataBinding.inflateInternal(
            inflater, R.layout.activity_job_details, null, false, component
        );
    }
}
