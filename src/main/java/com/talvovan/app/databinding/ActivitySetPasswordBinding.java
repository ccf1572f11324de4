/*
 * Abstract binding for the activity_set_password layout. It exposes the root LinearLayout as
 * contentView and holds the bound view model in mVm, which the implementing subclass fills through
 * setVm. Every static inflate and bind overload ends in inflateInternal or bind with this layout's
 * id. The shorter overloads supply DataBindingUtil's default component. getVm returns whatever was
 * last set, or null before any setVm.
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
import com.talvovan.app.screens.password.set_password.SetPasswordViewModel;

public abstract class ActivitySetPasswordBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentView;

    /**
     * Protected so the implementation can assign it inside setVm.
     */
    @Bindable
    protected SetPasswordViewModel mVm;

    public ActivitySetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout contentView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
    }

    @NonNull
    public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivitySetPasswordBinding>inflateInternal(inflater, R.layout.activity_set_password, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the same default component, with no parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false means the inflated view is returned unattached.
        return ViewDataBinding.<ActivitySetPasswordBinding>inflateInternal(inflater, R.layout.activity_set_password, null, false, bindingComponent);
    }

    public static ActivitySetPasswordBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySetPasswordBinding bind(@NonNull android.view.View view,
        @Nullable Object bindingComponent) {
        // The result is cast to this type, so the view is expected to come from
        // activity_set_password.
        return (ActivitySetPasswordBinding)bind(bindingComponent, view, R.layout.activity_set_password);
    }

    /**
     * Implementations store the model in mVm and schedule a rebind.
     */
    public abstract void setVm(@Nullable SetPasswordViewModel vm);

    @Nullable
    public SetPasswordViewModel getVm() {
        return mVm;
    }
}
