/*
 * Abstract binding for the tech_job_item_layout row: it holds the bound TechJobItem in mItem and
 * exposes eight views as public final fields, including the job texts, the service icon and three
 * hint labels. The inflate and bind factories send the layout id to ViewDataBinding's
 * inflateInternal or bind, and the concrete subclass builds the instance with the views in
 * constructor order and implements setItem.
 */
package com.talvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.R;
import com.talvovan.app.screens.listed.TechJobItem;

public abstract class TechJobItemLayoutBinding extends ViewDataBinding {

    /**
     * Written only by the subclass's setItem, and null until an item is set.
     */
    protected TechJobItem mItem;

    /**
     * These are filled once in the constructor and never reassigned; the subclass decides which
     * bindings-array slot goes to which field.
     */
    public final AppCompatImageView ivServiceIcon;
    public final TextView jobDateAndTime;
    public final TextView tvClientHint;
    public final TextView tvClientLocationHint;
    public final TextView tvJobCreatorName;
    public final TextView tvJobLocation;
    public final TextView tvJobPayment;
    public final TextView tvPaymentHint;

    // setter stubs
    public abstract void setItem(TechJobItem item);
    // getters
    public TechJobItem getItem() { return mItem; }

    // inflate
    public static TechJobItemLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TechJobItemLayoutBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        // The view is inflated without a parent and is not attached, so adding it to a hierarchy
        // is left to the caller.
        return (TechJobItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tech_job_item_layout, null, false, bindingComponent);
    }

    public static TechJobItemLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TechJobItemLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // When attachToRoot is true the new view is added to root; in either case root supplies
        // the layout parameters.
        return (TechJobItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tech_job_item_layout, root, attachToRoot, bindingComponent);
    }

    // bind view
    public static TechJobItemLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TechJobItemLayoutBinding bind(View view, Object bindingComponent) {
        // The cast holds only for views inflated from tech_job_item_layout.
        return (TechJobItemLayoutBinding)bind(bindingComponent, view, R.layout.tech_job_item_layout);
    }

    /**
     * The parameters must come in exactly this order, because the subclass passes bindings-array
     * slots by position, and a wrong order would put views into the wrong fields.
     */
    public TechJobItemLayoutBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView ivServiceIcon, TextView jobDateAndTime, TextView tvClientHint, TextView tvClientLocationHint, TextView tvJobCreatorName, TextView tvJobLocation, TextView tvJobPayment, TextView tvPaymentHint) {
        super(bindingComponent, root, localFieldCount);
        this.ivServiceIcon = ivServiceIcon;
        this.jobDateAndTime = jobDateAndTime;
        this.tvClientHint = tvClientHint;
        this.tvClientLocationHint = tvClientLocationHint;
        this.tvJobCreatorName = tvJobCreatorName;
        this.tvJobLocation = tvJobLocation;
        this.tvJobPayment = tvJobPayment;
        this.tvPaymentHint = tvPaymentHint;
    }
}
