/*
 * Declares the typed binding for the simple dialog layout. It exposes no views as fields and
 * carries only a SimpleDialogViewModel variable, which a concrete subclass sets through setVm. The
 * overloads without a component use the default DataBindingComponent and delegate to the
 * deprecated overloads. Those overloads pass R.layout.activity_simple_dialog to ViewDataBinding
 * and cast the result.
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

import com.talvovan.app.R;
import com.talvovan.app.screens.dialogs.simple.SimpleDialogViewModel;

public abstract class ActivitySimpleDialogBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected SimpleDialogViewModel mVm;

    /**
     * _localFieldCount goes straight to the base class, which keeps one observer slot per counted
     * object.
     */
    public ActivitySimpleDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    //getters and abstract setters
    @Nullable
    public SimpleDialogViewModel getVm() {
        return mVm;
    }

    /**
     * The concrete subclass decides how the model is stored and observed; getVm returns whatever
     * it last stored in mVm.
     */
    public abstract void setVm(@Nullable SimpleDialogViewModel Vm);

    //static methods
    public static ActivitySimpleDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySimpleDialogBinding inflate(@NonNull LayoutInflater LayoutInflater) {
        return inflate(LayoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySimpleDialogBinding inflate(@NonNull LayoutInflater LayoutInflater, @Nullable ViewGroup ViewGroup, boolean attachToParent) {
        return inflate(LayoutInflater, ViewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated()
    public static ActivitySimpleDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivitySimpleDialogBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_simple_dialog);
    }

    @Deprecated()
    public static ActivitySimpleDialogBinding inflate(@NonNull LayoutInflater LayoutInflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToParent false, so the returned root is detached.
        return (ActivitySimpleDialogBinding) ViewDataBinding.inflateInternal(LayoutInflater, R.layout.activity_simple_dialog, null, false, bindingComponent);
    }

    @Deprecated()
    public static ActivitySimpleDialogBinding inflate(@NonNull LayoutInflater LayoutInflater, @Nullable ViewGroup ViewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        return (ActivitySimpleDialogBinding) ViewDataBinding.inflateInternal(LayoutInflater, R.layout.activity_simple_dialog, ViewGroup, attachToParent, bindingComponent);
    }
}
