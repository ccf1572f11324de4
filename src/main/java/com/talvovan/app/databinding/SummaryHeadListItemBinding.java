/*
 * Abstract base for the summary header row binding. It holds the bindable SummaryHeaderItem that
 * the implementation's setItem assigns, and provides static inflate and bind helpers tied to
 * R.layout.summary_head_list_item. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which call
 * inflateInternal or bind with that layout id.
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
import com.talvovan.app.screens.job_builder.summary.SummaryHeaderItem;

public abstract class SummaryHeadListItemBinding extends ViewDataBinding {

    @Bindable
    protected SummaryHeaderItem mItem;

    public SummaryHeadListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable SummaryHeaderItem item);

    @Nullable
    public SummaryHeaderItem getItem() {
        return mItem;
    }

    @NonNull
    public static SummaryHeadListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SummaryHeadListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null. attachToRoot is passed through unchanged, so with true the inflated
        // row is added to root immediately.
        return ViewDataBinding.<SummaryHeadListItemBinding>inflateInternal(inflater, R.layout.summary_head_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static SummaryHeadListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SummaryHeadListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<SummaryHeadListItemBinding>inflateInternal(inflater, R.layout.summary_head_list_item, null, false, component);
    }

    public static SummaryHeadListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SummaryHeadListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from summary_head_list_item.
        return (SummaryHeadListItemBinding)bind(component, view, R.layout.summary_head_list_item);
    }
}
