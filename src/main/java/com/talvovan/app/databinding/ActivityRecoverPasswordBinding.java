/*
 * Declares the binding type for the recover-password layout: it exposes the root contentView and
 * the fragmentContainer, holds the view model that a subclass's setVm stores, and offers static
 * factories that inflate or bind R.layout.activity_recover_password. The overloads without a
 * component argument use DataBindingUtil's default component, while the deprecated ones pass the
 * given component straight through.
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
import com.talvovan.app.screens.password.recover_password.RecoverPasswordViewModel;

public abstract class ActivityRecoverPasswordBinding extends ViewDataBinding {

    public final LinearLayout contentView;
    public final LinearLayout fragmentContainer;

    /**
     * Protected and bindable so the implementing subclass can assign it in setVm; getVm returns
     * it, and it is null until a model is set.
     */
    @Bindable
    protected RecoverPasswordViewModel mVm;

    public ActivityRecoverPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout contentView, LinearLayout fragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.fragmentContainer = fragmentContainer;
    }

    public abstract void setVm(@Nullable RecoverPasswordViewModel vm);

    @Nullable
    public RecoverPasswordViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityRecoverPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_recover_password, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so no parent's layout params are applied
        // to the root.
        return (ActivityRecoverPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_recover_password, null, false, component);
    }

    public static ActivityRecoverPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRecoverPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type; ViewDataBinding.bind looks up the binding for this
        // layout id, so the view should be the root of that layout.
        return (ActivityRecoverPasswordBinding)ViewDataBinding.bind(component, view, R.layout.activity_recover_password);
    }
}
