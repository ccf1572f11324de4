/*
 * Declares the typed binding for the showcase layout. It holds the app bar, recycler and toolbar
 * views passed in by a concrete subclass, plus the ShowcaseViewModel variable that the subclass
 * sets through setVm. The bind and inflate overloads without a component use the default
 * DataBindingComponent and delegate to the deprecated overloads. Those overloads pass
 * R.layout.activity_showcase to ViewDataBinding and cast the result.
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
import com.talvovan.app.screens.showcase.ShowcaseViewModel;

public abstract class ActivityShowcaseBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView contentRecycler;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    // variables
    @Bindable
    protected ShowcaseViewModel mVm;

    /**
     * The views arrive already cast from the subclass's mapped array; _localFieldCount is the
     * number of observed objects the base class tracks.
     */
    public ActivityShowcaseBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBar, androidx.recyclerview.widget.RecyclerView contentRecycler, androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.contentRecycler = contentRecycler;
        this.toolbar = toolbar;
    }
    //getters and abstract setters
    @Nullable
    public ShowcaseViewModel getVm() {
        return mVm;
    }

    /**
     * ActivityShowcaseBindingImpl stores the model, registers it for change events and requests a
     * rebind.
     */
    public abstract void setVm(@Nullable ShowcaseViewModel Vm);

    //static methods
    public static ActivityShowcaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityShowcaseBinding inflate(@NonNull LayoutInflater LayoutInflater) {
        return inflate(LayoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToParent is passed through unchanged; with false, the returned root is not added to
     * ViewGroup.
     */
    public static ActivityShowcaseBinding inflate(@NonNull LayoutInflater LayoutInflater, @Nullable ViewGroup ViewGroup, boolean attachToParent) {
        return inflate(LayoutInflater, ViewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated()
    public static ActivityShowcaseBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated, rather than inflating a new one, and returns it
        // as this type.
        return (ActivityShowcaseBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_showcase);
    }

    @Deprecated()
    public static ActivityShowcaseBinding inflate(@NonNull LayoutInflater LayoutInflater, @Nullable Object bindingComponent) {
        return (ActivityShowcaseBinding) ViewDataBinding.inflateInternal(LayoutInflater, R.layout.activity_showcase, null, false, bindingComponent);
    }

    @Deprecated()
    public static ActivityShowcaseBinding inflate(@NonNull LayoutInflater LayoutInflater, @Nullable ViewGroup ViewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        return (ActivityShowcaseBinding) ViewDataBinding.inflateInternal(LayoutInflater, R.layout.activity_showcase, ViewGroup, attachToParent, bindingComponent);
    }
}
