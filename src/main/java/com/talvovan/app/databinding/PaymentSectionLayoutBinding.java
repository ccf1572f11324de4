/*
 * Declares the binding for the payment section layout. It keeps the payment type RecyclerView and
 * a PaymentSectionViewModel variable, and leaves setVm to a subclass that applies the model to the
 * views. Each static inflate and bind overload targets payment_section_layout. Those without a
 * component argument pass DataBindingUtil's default one.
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

import com.talvovan.app.screens.common.paymentSection.PaymentSectionViewModel;

public abstract class PaymentSectionLayoutBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView paymentTypeRecycler;
    /**
     * This is assigned through the subclass's setVm, and getVm returns the last value, which may
     * be null.
     */
    @Bindable
    protected PaymentSectionViewModel mVm;

    public PaymentSectionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView paymentTypeRecycler
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The recycler reference is fixed at construction, and its adapter and contents are not
        // set in this class.
        this.paymentTypeRecycler = paymentTypeRecycler;
    }

    public abstract void setVm(@Nullable PaymentSectionViewModel Vm);
    @Nullable
    public PaymentSectionViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static PaymentSectionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated layout is added to root. The binding is returned in
        // both cases.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PaymentSectionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (PaymentSectionLayoutBinding)ViewDataBinding.<PaymentSectionLayoutBinding>inflateInternal(inflater, com.talvovan.app.R.layout.payment_section_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PaymentSectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root is not attached to any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PaymentSectionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (PaymentSectionLayoutBinding)ViewDataBinding.<PaymentSectionLayoutBinding>inflateInternal(inflater, com.talvovan.app.R.layout.payment_section_layout, null, false, bindingComponent);
    }
    public static PaymentSectionLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PaymentSectionLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds the view against the payment_section_layout id and casts the result to this type.
        return (PaymentSectionLayoutBinding)bind(bindingComponent, view, com.talvovan.app.R.layout.payment_section_layout);
    }
}
