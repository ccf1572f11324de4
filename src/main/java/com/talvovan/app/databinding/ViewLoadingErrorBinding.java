/*
 * Declares the public face of the data binding for the view_loading_error layout: a retry Runnable
 * variable, plus static bind and inflate entry points. Each overload without a component argument
 * passes DataBindingUtil's default component to the matching overload that takes one.
 */
package com.talvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.R;

public abstract class ViewLoadingErrorBinding extends ViewDataBinding {
    /**
     * Read by the concrete binding at click time, not copied into a view.
     */
    protected Runnable mOnRetry;

    @Deprecated
    public static ViewLoadingErrorBinding bind(View view, Object component) {
        return (ViewLoadingErrorBinding)bind(component, view, R.layout.view_loading_error);
    }
    /**
     * Attaches to an already inflated view_loading_error tree instead of inflating a new one.
     */
    public static ViewLoadingErrorBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewLoadingErrorBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return (ViewLoadingErrorBinding)inflateInternal(inflater, R.layout.view_loading_error,
                root, attachToRoot, component);
    }
    @Deprecated
    public static ViewLoadingErrorBinding inflate(LayoutInflater inflater,
            Object component) {
        return (ViewLoadingErrorBinding)inflateInternal(inflater, R.layout.view_loading_error, null, false, component);
    }
    /**
     * Inflates view_loading_error, optionally attaching it to root.
     */
    public static ViewLoadingErrorBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ViewLoadingErrorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public ViewLoadingErrorBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
    /**
     * Implemented by the concrete binding, which stores the Runnable and schedules a rebind.
     */
    public abstract void setOnRetry(Runnable OnRetry);
    public Runnable getOnRetry() {
        return mOnRetry;
    }

}
