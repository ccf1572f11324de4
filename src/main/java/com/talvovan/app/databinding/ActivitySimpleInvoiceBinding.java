/*
 * Declares the fields and the inflate and bind entry points for the simple invoice screen layout.
 * It exposes the button row, the content container and four included sub-layout bindings as public
 * fields. Concrete subclasses supply setVm, and getVm returns whatever was last stored in mVm. The
 * static methods that take a component inflate or bind against activity_simple_invoice, and the
 * shorter overloads pass DataBindingUtil's default component to them.
 */
package com.talvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.R;

import me.tatarka.yieldlayout.YieldLayout;

public abstract class ActivitySimpleInvoiceBinding extends ViewDataBinding {
    // views
    @NonNull
    public final LinearLayout bottomButtonsGroup;
    @NonNull
    public final YieldLayout contentView;
    @NonNull
    public final ViewInvoiceDiscountsBinding discountSection;
    @NonNull
    public final ViewInAppCreditsBinding inAppCreditsLayout;
    @NonNull
    public final ViewJobNoteBinding noteLayout;
    @NonNull
    public final PaymentSectionLayoutBinding paymentSection;
    // variables
    @Bindable
    protected com.talvovan.app.screens.invoice.simple.SimpleInvoiceViewModel mVm;

    /**
     * The included layouts arrive as their own binding objects, so callers reach the views inside
     * them through these fields.
     */
    public ActivitySimpleInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout bottomButtonsGroup, YieldLayout contentView, ViewInvoiceDiscountsBinding discountSection
        , ViewInAppCreditsBinding inAppCreditsLayout, ViewJobNoteBinding noteLayout
        , PaymentSectionLayoutBinding paymentSection) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomButtonsGroup = bottomButtonsGroup;
        this.contentView = contentView;
        this.discountSection = discountSection;
        this.inAppCreditsLayout = inAppCreditsLayout;
        this.noteLayout = noteLayout;
        this.paymentSection = paymentSection;
    }
    /**
     * A subclass implements this; the abstract class only holds mVm for getVm.
     */
    public abstract void setVm(@Nullable com.talvovan.app.screens.invoice.simple.SimpleInvoiceViewModel Vm);

    @Nullable
    public com.talvovan.app.screens.invoice.simple.SimpleInvoiceViewModel getVm() {
        return mVm;
    }

    /**
     * When attachToRoot is true, the inflated layout is added to root as with LayoutInflater; the
     * result is still this binding, not the root view.
     */
    @NonNull
    public static ActivitySimpleInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySimpleInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySimpleInvoiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySimpleInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the binding for activity_simple_invoice is this type; a mismatch throws
        // ClassCastException.
        return (ActivitySimpleInvoiceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_simple_invoice, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivitySimpleInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivitySimpleInvoiceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_simple_invoice, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ActivitySimpleInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view that was already inflated from activity_simple_invoice instead of
        // inflating a new one.
        return (ActivitySimpleInvoiceBinding)bind(component, view, R.layout.activity_simple_invoice);
    }
}
