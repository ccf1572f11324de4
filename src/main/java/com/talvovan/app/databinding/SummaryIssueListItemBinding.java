/*
 * Abstract base for the summary issue row binding. It holds the bindable SummaryIssueItem set
 * through the abstract setItem, and provides static inflate and bind helpers tied to
 * R.layout.summary_issue_list_item. Each overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and delegates to its deprecated counterpart, which calls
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
import com.talvovan.app.screens.job_builder.summary.SummaryIssueItem;

public abstract class SummaryIssueListItemBinding extends ViewDataBinding {

    @Bindable
    protected SummaryIssueItem mItem;

    public SummaryIssueListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable SummaryIssueItem item);

    @Nullable
    public SummaryIssueItem getItem() {
        return mItem;
    }

    @NonNull
    public static SummaryIssueListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SummaryIssueListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null. attachToRoot is passed through unchanged, so with true the inflated
        // row is added to root immediately.
        return ViewDataBinding.<SummaryIssueListItemBinding>inflateInternal(inflater, R.layout.summary_issue_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static SummaryIssueListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SummaryIssueListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<SummaryIssueListItemBinding>inflateInternal(inflater, R.layout.summary_issue_list_item, null, false, component);
    }

    public static SummaryIssueListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SummaryIssueListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from summary_issue_list_item.
        return (SummaryIssueListItemBinding)bind(component, view, R.layout.summary_issue_list_item);
    }
}
