/*
 * Declares the edit-address screen's binding, exposing three views from the activity_edit_address
 * layout (container, contentView and toolbar) and one bindable EditAddressViewModel whose setter a
 * subclass must implement. All the inflate overloads end in ViewDataBinding.inflateInternal with
 * that layout, and bind wraps a view of it that is already inflated. The overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.talvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.screens.selecte_address.edit_address.EditAddressViewModel;

public abstract class ActivityEditAddressBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;
    @NonNull
    public final LinearLayout contentView;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    protected EditAddressViewModel mVm;

    /**
     * The three views arrive already resolved and are kept as final fields; _localFieldCount sets
     * how many observable slots the base class keeps for the subclass.
     */
    public ActivityEditAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container, LinearLayout contentView, Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.contentView = contentView;
        this.toolbar = toolbar;
    }

    /**
     * The subclass decides how a new view model is observed and when the views are refreshed.
     */
    public abstract void setVm(@Nullable EditAddressViewModel vm);
    @Nullable
    public EditAddressViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
     * itself.
     */
    @NonNull
    public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Both component-taking overloads cast whatever inflateInternal returns for
        // activity_edit_address to this type.
        return (ActivityEditAddressBinding)ViewDataBinding.inflateInternal(inflater, com.talvovan.app.R.layout.activity_edit_address, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityEditAddressBinding)ViewDataBinding.inflateInternal(inflater, com.talvovan.app.R.layout.activity_edit_address, root, attachToRoot, component);
    }
    /**
     * Binds an existing activity_edit_address view using the default component.
     */
    public static ActivityEditAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEditAddressBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivityEditAddressBinding)ViewDataBinding.bind(component, view, com.talvovan.app.R.layout.activity_edit_address);
    }
}
