/*
 * Declares the binding for one job status step row. It holds the five views other code reads
 * directly and the IJobStatusItem variable, and leaves the view updates to the subclass that
 * implements setItem. Each static inflate and bind method resolves to the job_status_list_item
 * layout. Overloads given no component use DataBindingUtil's default one.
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

import com.talvovan.app.screens.job_status.IJobStatusItem;

public abstract class JobStatusListItemBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView stepSubtitle;
    @NonNull
    public final android.widget.TextView stepTitle;
    @NonNull
    public final android.widget.LinearLayout stepper;
    @NonNull
    public final android.widget.ImageView stepperIcon;
    @NonNull
    public final android.view.View stepperTopVerticalLine;
    /**
     * This is written only through the subclass's setItem, and getItem returns whatever was last
     * set, possibly null.
     */
    @Bindable
    protected IJobStatusItem mItem;

    public JobStatusListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView stepSubtitle
        , android.widget.TextView stepTitle
        , android.widget.LinearLayout stepper
        , android.widget.ImageView stepperIcon
        , android.view.View stepperTopVerticalLine
    ) {
        // The local field count is passed to the base class, and the view arguments are stored as
        // given and never reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.stepSubtitle = stepSubtitle;
        this.stepTitle = stepTitle;
        this.stepper = stepper;
        this.stepperIcon = stepperIcon;
        this.stepperTopVerticalLine = stepperTopVerticalLine;
    }

    public abstract void setItem(@Nullable IJobStatusItem Item);
    @Nullable
    public IJobStatusItem getItem() {
        return mItem;
    }

    @NonNull
    public static JobStatusListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated row is added to root. The binding is returned in
        // both cases.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static JobStatusListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (JobStatusListItemBinding)ViewDataBinding.<JobStatusListItemBinding>inflateInternal(inflater, com.talvovan.app.R.layout.job_status_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static JobStatusListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used, so the row is not attached and receives no layout params from a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static JobStatusListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (JobStatusListItemBinding)ViewDataBinding.<JobStatusListItemBinding>inflateInternal(inflater, com.talvovan.app.R.layout.job_status_list_item, null, false, bindingComponent);
    }
    public static JobStatusListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static JobStatusListItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds the view against the job_status_list_item layout id and casts the result to this
        // type.
        return (JobStatusListItemBinding)bind(bindingComponent, view, com.talvovan.app.R.layout.job_status_list_item);
    }
}
