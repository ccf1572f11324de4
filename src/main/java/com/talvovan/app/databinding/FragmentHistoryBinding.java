/*
 * Declares the binding type for the history layout: it exposes the content frame and the history
 * RecyclerView, holds the bindable view model that subclasses fill in through setVm, and provides
 * inflate and bind factories. Every factory goes to ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_history, uses DataBindingUtil's default component when none is passed, and
 * casts the result to this type.
 */
package com.talvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.screens.history.HistoryViewModel;

public abstract class FragmentHistoryBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout contentView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvHistory;

    /**
     * Written by the subclass's setVm; getVm returns it and gives null until a model is set.
     */
    @Bindable
    protected HistoryViewModel mVm;

    public FragmentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout contentView, androidx.recyclerview.widget.RecyclerView rvHistory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.rvHistory = rvHistory;
    }
    public abstract void setVm(@Nullable HistoryViewModel vm);

    @Nullable
    public HistoryViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentHistoryBinding) ViewDataBinding.inflateInternal(inflater, com.talvovan.app.R.layout.fragment_history, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentHistoryBinding) ViewDataBinding.inflateInternal(inflater, com.talvovan.app.R.layout.fragment_history, null, false, component);
    }
    /**
     * The view must be the root of a fragment_history layout, because the bind call is made with
     * that layout id.
     */
    public static FragmentHistoryBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentHistoryBinding)bind(component, view, com.talvovan.app.R.layout.fragment_history);
    }
}
