/*
 * Declares the binding for a configurable dialog layout that holds one RecyclerView and a slot for
 * a ConfigurableDialogViewModel. A subclass supplies the view through the constructor and
 * implements setVm. The static inflate and bind factories create or attach the binding for
 * R.layout.activity_configurable_dialog, passing either the default binding component or a given
 * one.
 */
package com.talvovan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.R;

public abstract class ActivityConfigurableDialogBinding extends ViewDataBinding {

    /**
     * The only view this binding exposes; it is assigned once in the constructor.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Holds the view model stored by the subclass's setVm; getVm returns it, or null before one is
     * set.
     */
    @Bindable
    protected com.talvovan.app.screens.dialogs.configurable_dialog.ConfigurableDialogViewModel mVm;

    /**
     * The subclass passes the recycler view in after mapping the layout's views.
     */
    public ActivityConfigurableDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setVm(@Nullable com.talvovan.app.screens.dialogs.configurable_dialog.ConfigurableDialogViewModel Vm);

    @Nullable
    public com.talvovan.app.screens.dialogs.configurable_dialog.ConfigurableDialogViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityConfigurableDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the overloads that take an explicit component are
        // deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityConfigurableDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching to one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityConfigurableDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityConfigurableDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal returns the general binding type, so the result is cast to this class.
        return (ActivityConfigurableDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_configurable_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityConfigurableDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityConfigurableDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_configurable_dialog, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityConfigurableDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds to an already inflated view rather than creating a new one.
        return (ActivityConfigurableDialogBinding)bind(bindingComponent, view, R.layout.activity_configurable_dialog);
    }
}
