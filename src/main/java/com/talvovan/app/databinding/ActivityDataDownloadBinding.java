package com.talvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.R;
import com.talvovan.app.screens.settings.data_download.DataDownloadViewModel;

/**
 * Base binding for R.layout.activity_data_download. It exposes the two id'd views, button and
 * contentView, and holds the view model that setVm receives.
 */
public abstract class ActivityDataDownloadBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton button;
    @NonNull
    public final FrameLayout contentView;
    // variables
    protected DataDownloadViewModel mVm;

    /**
     * _localFieldCount is the number of observed fields a subclass registers.
     * ActivityDataDownloadBindingImpl passes 1.
     */
    public ActivityDataDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton button
        , FrameLayout contentView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.contentView = contentView;
    }
    /**
     * Inflates the view represented by this Binding, attaching it to the given root if requested.
     *
     * @param inflater Non-null LayoutInflater used to inflate the View
     * @param root The ViewGroup to use as the root
     * @param attachToRoot Boolean indicating whether the view should be attached to the root
     * @return The ActivityDataDownloadBinding
     */
    @NonNull
    public static ActivityDataDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever component DataBindingUtil holds as default, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view represented by this Binding, attaching it to the given root if requested.
     *
     * @param inflater Non-null LayoutInflater used to inflate the View
     * @param root The ViewGroup to use as the root
     * @param attachToRoot Boolean indicating whether the view should be attached to the root
     * @param bindingComponent DataBindingComponent used for the binding, may be null
     * @return The ActivityDataDownloadBinding
     */
    @Deprecated
    @NonNull
    public static ActivityDataDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on R.layout.activity_data_download producing an
        // ActivityDataDownloadBinding.
        return (ActivityDataDownloadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_data_download, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the view represented by this Binding without a parent.
     *
     * @param inflater Non-null LayoutInflater used to inflate the View
     * @return The ActivityDataDownloadBinding
     */
    @NonNull
    public static ActivityDataDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view represented by this Binding without a parent.
     *
     * @param inflater Non-null LayoutInflater used to inflate the View
     * @param bindingComponent DataBindingComponent used for the binding, may be null
     * @return The ActivityDataDownloadBinding
     */
    @Deprecated
    @NonNull
    public static ActivityDataDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the layout_ attributes on the layout's root element have no parent to
        // apply them.
        return (ActivityDataDownloadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_data_download, null, false, bindingComponent);
    }

    /**
     * Bind the inflated View and register it with the given DataBindingComponent
     *
     * @param view The Root View inflated by DataBinding
     * @param bindingComponent DataBindingComponent used for the binding, may be null
     * @return The ActivityDataDownloadBinding
     */
    @Deprecated
    public static ActivityDataDownloadBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must have been inflated from R.layout.activity_data_download for the cast to
        // hold.
        return (ActivityDataDownloadBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_data_download);
    }

    /**
     * Bind the inflated View and register it with the default DataBindingComponent
     *
     * @param view The Root View inflated by DataBinding
     * @return The ActivityDataDownloadBinding
     */
    public static ActivityDataDownloadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * ActivityDataDownloadBindingImpl stores the view model, registers it for property changes and
     * schedules a rebind.
     */
    public abstract void setVm(@Nullable DataDownloadViewModel Vm);

    @Nullable
    public DataDownloadViewModel getVm() {
        // Holds the last value given to setVm, which is null before the first call.
        return mVm;
    }

}
