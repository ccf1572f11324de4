/*
 * Declares the binding type for the phone number layout. The inflate and bind overloads fill in
 * the default component from DataBindingUtil and pass the layout id to ViewDataBinding. The
 * constructor keeps the spinner, the text input and its BaselineTextInputLayout as public final
 * fields, so callers reach them without lookups. The view model lives in mVm and is assigned only
 * through the abstract setVm that subclasses implement.
 */
package com.talvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewPhoneNumberCodeBinding extends ViewDataBinding {
    public static ViewPhoneNumberCodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ViewPhoneNumberCodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewPhoneNumberCodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false, the root only supplies layout parameters; with true, the
        // inflated view is added to it.
        return ViewDataBinding.<ViewPhoneNumberCodeBinding>inflateInternal(inflater, com.talvovan.app.R.layout.view_phone_number_code, root, attachToRoot, component);
    }
    @Deprecated
    public static ViewPhoneNumberCodeBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ViewPhoneNumberCodeBinding>inflateInternal(inflater, com.talvovan.app.R.layout.view_phone_number_code, null, false, component);
    }
    public static ViewPhoneNumberCodeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewPhoneNumberCodeBinding bind(View view, Object component) {
        // The returned binding is cast to this type, so the view must be the root of the phone
        // number layout.
        return (ViewPhoneNumberCodeBinding)bind(component, view, com.talvovan.app.R.layout.view_phone_number_code);
    }
    public ViewPhoneNumberCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatSpinner phoneCodeSpinner, com.google.android.material.textfield.TextInputEditText phoneNumberInput
        , com.talvovan.app.utils.BaselineTextInputLayout phoneNumberTIL) {
        // The local field count is passed on so the base can track that many observed objects.
        super(_bindingComponent, _root, _localFieldCount);
        this.phoneCodeSpinner = phoneCodeSpinner;
        this.phoneNumberInput = phoneNumberInput;
        this.phoneNumberTIL = phoneNumberTIL;
    }
    // variables
    protected com.talvovan.app.screens.common.phone_code.PhoneCodeNumberViewModel mVm;
    /**
     * Each view field is assigned once in the constructor from the views the subclass found, and
     * never changes after that.
     */
    public final androidx.appcompat.widget.AppCompatSpinner phoneCodeSpinner;
    public final com.google.android.material.textfield.TextInputEditText phoneNumberInput;
    public final com.talvovan.app.utils.BaselineTextInputLayout phoneNumberTIL;
    public abstract void setVm(com.talvovan.app.screens.common.phone_code.PhoneCodeNumberViewModel Vm);
    public com.talvovan.app.screens.common.phone_code.PhoneCodeNumberViewModel getVm() {
        return mVm;
    }
}
