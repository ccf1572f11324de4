/*
 * Declares the views and the view-model slot exposed by the client-invoices layout binding, plus
 * static factories that inflate or bind that layout. ActivityClientInvoicesBindingImpl fills the
 * view fields through the constructor and implements setVm. Callers obtain an instance through
 * inflate or bind, which go through ViewDataBinding with the layout resource and a binding
 * component.
 */
package com.talvovan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.R;

public abstract class ActivityClientInvoicesBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button button;
    @NonNull
    public final android.widget.LinearLayout content;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentView;
    @NonNull
    public final android.widget.TextView explanationLabel;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView invoicesRecycler;
    @NonNull
    public final android.view.View separator;

    /**
     * Written by the subclass's setVm and returned by getVm; it is null until a view model is set.
     */
    @Bindable
    protected com.talvovan.app.screens.invoice.client.ClientInvoicesViewModel mVm;

    /**
     * _localFieldCount is the number of observable objects the subclass tracks. The views arrive
     * already cast from the subclass's binding array.
     */
    public ActivityClientInvoicesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button button
        , android.widget.LinearLayout content
        , androidx.constraintlayout.widget.ConstraintLayout contentView
        , android.widget.TextView explanationLabel
        , androidx.recyclerview.widget.RecyclerView invoicesRecycler
        , android.view.View separator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.content = content;
        this.contentView = contentView;
        this.explanationLabel = explanationLabel;
        this.invoicesRecycler = invoicesRecycler;
        this.separator = separator;
    }

    public abstract void setVm(@Nullable com.talvovan.app.screens.invoice.client.ClientInvoicesViewModel Vm);

    @Nullable
    public com.talvovan.app.screens.invoice.client.ClientInvoicesViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityClientInvoicesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityClientInvoicesBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityClientInvoicesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityClientInvoicesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal returns the general binding type, so the result is cast to this class.
        return (ActivityClientInvoicesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_client_invoices, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityClientInvoicesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityClientInvoicesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_client_invoices, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityClientInvoicesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an existing view tree instead of inflating a new one.
        return (ActivityClientInvoicesBinding)bind(bindingComponent, view, R.layout.activity_client_invoices);
    }
}
