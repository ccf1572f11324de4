/*
 * Declares the abstract binding for the activity_payment_dialog layout, which holds a
 * PaymentDialogViewModel in mVm and offers static factories that inflate or bind the layout. The
 * short inflate and bind overloads fill in DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those pass the layout id to ViewDataBinding and cast the result back to
 * this type. setVm is left to a subclass, which must store the model in mVm for getVm to return
 * it.
 */
package com.talvovan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPaymentDialogBinding extends ViewDataBinding {

    protected com.talvovan.app.screens.dialogs.payment.PaymentDialogViewModel mVm;

    public ActivityPaymentDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        // _localFieldCount is the number of observable objects the subclass will watch.
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setVm(@Nullable com.talvovan.app.screens.dialogs.payment.PaymentDialogViewModel vm);

    @Nullable
    public com.talvovan.app.screens.dialogs.payment.PaymentDialogViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityPaymentDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component DataBindingUtil currently holds.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPaymentDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPaymentDialogBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPaymentDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityPaymentDialogBinding) ViewDataBinding.inflateInternal(inflater, com.talvovan.app.R.layout.activity_payment_dialog, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityPaymentDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching, so the caller places the root view
        // itself.
        return (ActivityPaymentDialogBinding) ViewDataBinding.inflateInternal(inflater, com.talvovan.app.R.layout.activity_payment_dialog, null, false, bindingComponent);
    }
    @Deprecated
    public static ActivityPaymentDialogBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ActivityPaymentDialogBinding) ViewDataBinding.bind(bindingComponent, view, com.talvovan.app.R.layout.activity_payment_dialog);
    }
}
