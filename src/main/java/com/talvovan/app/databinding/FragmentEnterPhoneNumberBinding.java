/*
 * Declares the views and the view-model slot for the phone-number screen's binding, plus static
 * helpers that inflate the fragment_enter_phone_number layout or attach to an existing view. A
 * concrete subclass supplies setVm and the refresh logic. Callers inflate or bind, then set the
 * view model.
 */
package com.talvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentEnterPhoneNumberBinding extends ViewDataBinding {


    @NonNull
    public final android.widget.LinearLayout contentView;
    /**
     * Binding of the included phone-code layout. The subclass hands it the nested view model and
     * runs its pending bindings.
     */
    @NonNull
    public final com.talvovan.app.databinding.ViewPhoneNumberCodeBinding phoneNumberContainer;
    // variables
    @Bindable
    protected com.talvovan.app.screens.password.enter_phone.EnterPhoneNumberViewModel mVm;

    /**
     * _localFieldCount is how many observable objects the subclass tracks; the phone subclass
     * passes 3.
     */
    public FragmentEnterPhoneNumberBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount, @NonNull android.widget.LinearLayout contentView, @NonNull com.talvovan.app.databinding.ViewPhoneNumberCodeBinding phoneNumberContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.phoneNumberContainer = phoneNumberContainer;
    }

    public abstract void setVm(@Nullable com.talvovan.app.screens.password.enter_phone.EnterPhoneNumberViewModel Vm);

    /**
     * Returns the last view model stored by setVm, or null before one is set.
     */
    @Nullable
    public com.talvovan.app.screens.password.enter_phone.EnterPhoneNumberViewModel getVm() {
        return mVm;
    }

    /**
     * Both short inflate forms use the default binding component. Without a parent, the inflated
     * root is not attached anywhere.
     */
    @NonNull
    public static FragmentEnterPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentEnterPhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Every inflate path ends in inflateInternal with the fixed layout id; the deprecated forms
     * let the caller pick the binding component.
     */
    @NonNull
    @Deprecated
    public static FragmentEnterPhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentEnterPhoneNumberBinding)ViewDataBinding.inflateInternal(inflater, com.talvovan.app.R.layout.fragment_enter_phone_number, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static FragmentEnterPhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentEnterPhoneNumberBinding)ViewDataBinding.inflateInternal(inflater, com.talvovan.app.R.layout.fragment_enter_phone_number, root, attachToRoot, bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    @NonNull
    public static FragmentEnterPhoneNumberBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEnterPhoneNumberBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentEnterPhoneNumberBinding)bind(bindingComponent, view, com.talvovan.app.R.layout.fragment_enter_phone_number);
    }
}
