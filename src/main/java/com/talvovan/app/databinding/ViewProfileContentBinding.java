/*
 * Declares the binding type for the view_profile_content layout. Its static inflate and bind
 * methods produce an instance, the constructor stores references to the layout's views, and mVm
 * holds the ProfileViewModel that a subclass binds through setVm. Two of the fields are themselves
 * bindings, for the address section and the phone-number container, so their inner views and
 * variables are reached through them.
 */
package com.talvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.talvovan.app.R;
import com.talvovan.app.screens.profile.ProfileViewModel;

public abstract class ViewProfileContentBinding extends ViewDataBinding {

    protected ProfileViewModel mVm;

    /**
     * Overloads without a component fall back to DataBindingUtil's default component and end in
     * the deprecated variants, which inflate R.layout.view_profile_content.
     */
    public static ViewProfileContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewProfileContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewProfileContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_profile_content, root, attachToRoot, component);
    }

    @Deprecated
    public static ViewProfileContentBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent and attachToRoot false, the caller must add the returned root view to
        // a hierarchy itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_profile_content, null, false, component);
    }

    public static ViewProfileContentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewProfileContentBinding bind(View view, Object component) {
        // The cast holds only when view is the root of a view_profile_content layout, since
        // ViewDataBinding.bind picks the binding class by that layout id.
        return (ViewProfileContentBinding) ViewDataBinding.bind(component, view, R.layout.view_profile_content);
    }

    /**
     * _localFieldCount tells the base class how many observable slots the concrete subclass
     * registers.
     */
    public ViewProfileContentBinding(Object _bindingComponent, View _root, int _localFieldCount, DynamicAddressLayoutBinding addressSection, ViewPhoneNumberCodeBinding phoneNumberContainer, TextInputEditText phoneNumberInput, RecyclerView specializationsRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressSection = addressSection;
        this.phoneNumberContainer = phoneNumberContainer;
        this.phoneNumberInput = phoneNumberInput;
        this.specializationsRecycler = specializationsRecycler;
    }
    public final DynamicAddressLayoutBinding addressSection;
    public final ViewPhoneNumberCodeBinding phoneNumberContainer;
    public final TextInputEditText phoneNumberInput;
    public final RecyclerView specializationsRecycler;

    /**
     * Subclasses implement this, and getVm returns only what that implementation stores in mVm.
     */
    public abstract void setVm(ProfileViewModel vm);

    public ProfileViewModel getVm() {
        return mVm;
    }
}
