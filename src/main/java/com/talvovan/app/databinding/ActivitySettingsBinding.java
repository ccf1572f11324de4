/*
 * Abstract binding for the activity_settings layout. It exposes the AppBarLayout and the root
 * ConstraintLayout as fields and holds the bound SettingsViewModel in mVm, which an implementing
 * subclass sets through setVm. Every static inflate and bind overload ends in inflateInternal or
 * bind with this layout's id. The shorter overloads supply DataBindingUtil's default component.
 * getVm returns whatever was last set, or null before any setVm.
 */
package com.talvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.talvovan.app.R;
import com.talvovan.app.screens.settings.SettingsViewModel;

public abstract class ActivitySettingsBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ConstraintLayout contentView;

    @Bindable
    protected SettingsViewModel mVm;

    public ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBarLayout, ConstraintLayout contentView) {
        // The two views are resolved by the subclass and passed in, then kept as final fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.contentView = contentView;
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so this overload and the deprecated one build the
        // same binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns the inflated view unattached.
        return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, bindingComponent);
    }

    public static ActivitySettingsBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySettingsBinding bind(@NonNull android.view.View view,
        @Nullable Object bindingComponent) {
        // The result is cast to this type, so the view is expected to come from activity_settings.
        return (ActivitySettingsBinding)bind(bindingComponent, view, R.layout.activity_settings);
    }

    /**
     * Implementations store the model in mVm and schedule a rebind.
     */
    public abstract void setVm(@Nullable SettingsViewModel vm);

    @Nullable
    public SettingsViewModel getVm() {
        return mVm;
    }
}
