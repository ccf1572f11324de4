/*
 * Declares the binding type for layout activity_select_address. It exposes the app bar, the root
 * content layout, the recycler and the toolbar, along with the SelectAddressViewModel that the
 * concrete binding assigns in setVm. The plain inflate and bind methods supply DataBindingUtil's
 * default component and forward to the overloads marked deprecated. Those overloads inflate or
 * bind activity_select_address through ViewDataBinding and cast the result.
 */
package com.talvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.talvovan.app.screens.selecte_address.SelectAddressViewModel;

public abstract class ActivitySelectAddressBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final LinearLayout contentView;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Only the concrete setVm assigns this; getVm returns null until a model is set.
     */
    protected SelectAddressViewModel mVm;

    /**
     * The concrete binding has already located the views, so this constructor only stores them.
     */
    public ActivitySelectAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar, LinearLayout contentView, RecyclerView recycler, Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.contentView = contentView;
        this.recycler = recycler;
        this.toolbar = toolbar;
    }
    public abstract void setVm(@Nullable SelectAddressViewModel Vm);
    @Nullable
    public SelectAddressViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySelectAddressBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // The cast holds because activity_select_address maps to this binding type.
        return (ActivitySelectAddressBinding) ViewDataBinding.inflateInternal(inflater, com.talvovan.app.R.layout.activity_select_address, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view stays detached.
        return (ActivitySelectAddressBinding) ViewDataBinding.inflateInternal(inflater, com.talvovan.app.R.layout.activity_select_address, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ActivitySelectAddressBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view instead of inflating a new one.
        return (ActivitySelectAddressBinding)bind(component, view, com.talvovan.app.R.layout.activity_select_address);
    }
}
