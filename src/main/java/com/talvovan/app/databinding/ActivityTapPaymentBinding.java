/*
 * Declares the binding type for the tap payment layout. It exposes the layout's WebView and the
 * TapPaymentViewModel held in mVm, and offers static inflate and bind methods. The overloads
 * without a component use DataBindingUtil's default component and delegate to the deprecated
 * variants, which inflate or bind activity_tap_payment.
 */
package com.talvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.R;

public abstract class ActivityTapPaymentBinding extends ViewDataBinding {
    // views
    @NonNull
    public final WebView webView;
    // variables
    @Bindable
    protected com.talvovan.app.screens.payment.tap.TapPaymentViewModel mVm;

    /**
     * _localFieldCount is the number of observed objects the concrete subclass tracks; the WebView
     * is supplied by that subclass after the layout's views are mapped.
     */
    public ActivityTapPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }
    /**
     * The subclass implements this and also registers the view model for change notifications.
     */
    public abstract void setVm(@Nullable com.talvovan.app.screens.payment.tap.TapPaymentViewModel Vm);

    @Nullable
    public com.talvovan.app.screens.payment.tap.TapPaymentViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityTapPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTapPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTapPaymentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTapPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityTapPaymentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_tap_payment, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityTapPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityTapPaymentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_tap_payment, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ActivityTapPaymentBinding bind(@NonNull View view, @Nullable Object component) {
        // Works on an existing view, so that view must already be inflated from
        // activity_tap_payment.
        return (ActivityTapPaymentBinding)bind(component, view, R.layout.activity_tap_payment);
    }
}
