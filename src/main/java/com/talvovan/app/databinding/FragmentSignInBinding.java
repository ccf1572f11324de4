/*
 * Typed holder for the sign-in layout: it keeps references to the layout's views and an included
 * phone-number binding, plus the SignInViewModel variable that a subclass's setVm stores. The
 * static inflate and bind methods produce instances either with the default component or with a
 * caller-supplied one.
 */
package com.talvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.R;
import com.talvovan.app.screens.authorization.sign_in.SignInViewModel;

public abstract class FragmentSignInBinding extends ViewDataBinding {

    // variables
    protected SignInViewModel mVm;

    public final android.widget.LinearLayout buttonsContainer;
    public final androidx.constraintlayout.widget.ConstraintLayout contentView;
    public final android.widget.LinearLayout inputsContainer;
    public final android.widget.ImageView logo;
    public final com.google.android.material.textfield.TextInputEditText passwordInput;
    /**
     * Nested binding for an included layout, so its views are reached through that object, not
     * directly.
     */
    public final com.talvovan.app.databinding.ViewPhoneNumberCodeBinding phoneNumberContainer;
    public FragmentSignInBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout buttonsContainer
        , androidx.constraintlayout.widget.ConstraintLayout contentView
        , android.widget.LinearLayout inputsContainer
        , android.widget.ImageView logo
        , com.google.android.material.textfield.TextInputEditText passwordInput
        , com.talvovan.app.databinding.ViewPhoneNumberCodeBinding phoneNumberContainer
    ) {
        // _localFieldCount tells the base class how many observed objects the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonsContainer = buttonsContainer;
        this.contentView = contentView;
        this.inputsContainer = inputsContainer;
        this.logo = logo;
        this.passwordInput = passwordInput;
        this.phoneNumberContainer = phoneNumberContainer;
    }
    public abstract void setVm(SignInViewModel vm);
    public SignInViewModel getVm() {
        return mVm;
    }
    public static FragmentSignInBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the caller chooses the parent and whether the
        // inflated root is attached to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSignInBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSignInBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSignInBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentSignInBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sign_in, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    public static FragmentSignInBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and unattached, so the caller must add the root view to a
        // hierarchy itself.
        return (FragmentSignInBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sign_in, null, false, bindingComponent);
    }
    @Deprecated
    public static FragmentSignInBinding bind(View view, Object bindingComponent) {
        // Binds a view that already exists for fragment_sign_in instead of inflating a new one,
        // then casts the result to this type.
        return (FragmentSignInBinding)bind(bindingComponent, view, R.layout.fragment_sign_in);
    }
}
