/*
 * Declares the binding for the view_job_details_content layout. It exposes its views and nested
 * bindings as public final fields, and keeps two variables, showButtons and vm, whose setters a
 * subclass implements. The static inflate and bind methods without a component argument pass the
 * default component to the deprecated overloads. Those overloads hand the layout id to
 * ViewDataBinding, and bind casts the result to this type. Reading getShowButtons or getVm only
 * returns what the subclass setters last stored.
 */
package com.talvovan.app.databinding;

import android.view.View;

import com.talvovan.app.screens.job_details.JobDetailsViewModel;

public abstract class ViewJobDetailsContentBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Fields typed as other binding classes are nested layouts; noteLayout and followUpNote are
     * two separate instances of the same ViewJobNoteBinding type.
     */
    public final com.talvovan.app.databinding.AdditionalFeeSubtotalBinding additionalFeeSubtotal;
    public final android.widget.TextView deliveryFeeHeader;
    public final androidx.recyclerview.widget.RecyclerView discountsRecycler;
    public final com.talvovan.app.databinding.ViewJobNoteBinding followUpNote;
    public final com.talvovan.app.utils.mapview.StaticMapView geolocationView;
    public final com.talvovan.app.databinding.ViewInAppCreditsBinding inAppCreditsLayout;
    public final com.talvovan.app.databinding.ViewJobNoteBinding noteLayout;
    public final com.talvovan.app.databinding.PaymentSectionLayoutBinding paymentSection;
    public final android.widget.TextView serviceName;
    public final com.talvovan.app.databinding.UnitsIssuesSubtotalBinding unitsIssuesSubtotal;
    /**
     * Both variables are protected so the subclass setters can store them; before any set,
     * mShowButtons is false and mVm is null.
     */
    protected boolean mShowButtons;
    protected JobDetailsViewModel mVm;

    /**
     * All view references are fixed at construction and never reassigned, and _localFieldCount is
     * handed to ViewDataBinding unchanged.
     */
    public ViewJobDetailsContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.talvovan.app.databinding.AdditionalFeeSubtotalBinding additionalFeeSubtotal
        , android.widget.TextView deliveryFeeHeader
        , androidx.recyclerview.widget.RecyclerView discountsRecycler
        , com.talvovan.app.databinding.ViewJobNoteBinding followUpNote
        , com.talvovan.app.utils.mapview.StaticMapView geolocationView
        , com.talvovan.app.databinding.ViewInAppCreditsBinding inAppCreditsLayout
        , com.talvovan.app.databinding.ViewJobNoteBinding noteLayout
        , com.talvovan.app.databinding.PaymentSectionLayoutBinding paymentSection
        , android.widget.TextView serviceName
        , com.talvovan.app.databinding.UnitsIssuesSubtotalBinding unitsIssuesSubtotal
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.additionalFeeSubtotal = additionalFeeSubtotal;
        this.deliveryFeeHeader = deliveryFeeHeader;
        this.discountsRecycler = discountsRecycler;
        this.followUpNote = followUpNote;
        this.geolocationView = geolocationView;
        this.inAppCreditsLayout = inAppCreditsLayout;
        this.noteLayout = noteLayout;
        this.paymentSection = paymentSection;
        this.serviceName = serviceName;
        this.unitsIssuesSubtotal = unitsIssuesSubtotal;
    }
    /**
     * The abstract setters let the subclass record the value and schedule a rebind.
     */
    public abstract void setShowButtons(boolean showButtons);

    public boolean getShowButtons() {
        return mShowButtons;
    }

    public abstract void setVm(JobDetailsViewModel vm);

    public JobDetailsViewModel getVm() {
        return mVm;
    }

    /**
     * Inflates with the default component; attachToRoot decides whether the new view is added to
     * root.
     */
    public static ViewJobDetailsContentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewJobDetailsContentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewJobDetailsContentBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes the layout id view_job_details_content so the inflated hierarchy is bound to this
     * type.
     */
    @Deprecated
    public static ViewJobDetailsContentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return androidx.databinding.ViewDataBinding.<ViewJobDetailsContentBinding>inflateInternal(inflater, com.talvovan.app.R.layout.view_job_details_content, root, attachToRoot, component);
    }
    @Deprecated
    public static ViewJobDetailsContentBinding inflate(android.view.LayoutInflater inflater, Object component) {
        return androidx.databinding.ViewDataBinding.<ViewJobDetailsContentBinding>inflateInternal(inflater, com.talvovan.app.R.layout.view_job_details_content, null, false, component);
    }
    @Deprecated
    public static ViewJobDetailsContentBinding bind(android.view.View view, Object component) {
        // The cast holds only if view was inflated from view_job_details_content.
        return (ViewJobDetailsContentBinding)bind(component, view, com.talvovan.app.R.layout.view_job_details_content);
    }
}
