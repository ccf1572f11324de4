/*
 * Binds the enter-phone layout to an EnterPhoneNumberViewModel and passes that model's nested
 * phone-number view model into the included phone-code binding. Three objects are observed as
 * local fields: slot 0 the nested view model, slot 1 the screen's view model and slot 2 the
 * included binding. Each change ORs a bit into mDirtyFlags. executeBindings then updates the next
 * button, re-registers the nested model and hands it down, and finally runs the included binding's
 * pending work. Lifecycle owner, invalidation and pending checks are also passed to the included
 * binding, so the two stay in step.
 */
package com.talvovan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentEnterPhoneNumberBindingImpl extends FragmentEnterPhoneNumberBinding implements com.talvovan.app.generated.callback.OnClickListener.Listener {

    /**
     * Declares one include inside the view at index 1: the view_phone_number_code layout, whose
     * binding lands at index 3 of a mapped array of size 4.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1,
            new String[] {"view_phone_number_code"},
            new int[] {3},
            new int[] {com.talvovan.app.R.layout.view_phone_number_code});
    }
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback206;

    public FragmentEnterPhoneNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[1] is the LinearLayout hosting the include, bindings[2] the next button and
     * bindings[3] the included binding. 3 is the local field count.
     */
    private FragmentEnterPhoneNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[0]
            , (com.talvovan.app.databinding.ViewPhoneNumberCodeBinding) bindings[3]
            );
        this.contentView.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.phoneNumberContainer);
        setRootTag(root);
        // listeners
        mCallback206 = new com.talvovan.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        phoneNumberContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated too, so a full rebind refreshes its own views and
        // not only the model handed to it.
        phoneNumberContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because only this binding's
        // executeBindings runs it.
        if (phoneNumberContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (390 == variableId) {
            setVm((com.talvovan.app.screens.password.enter_phone.EnterPhoneNumberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.talvovan.app.screens.password.enter_phone.EnterPhoneNumberViewModel Vm) {
        // The screen's view model takes slot 1. Slot 0 is reserved for the nested phone-number
        // model, which executeBindings registers.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(390);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmPhoneNumberVm((com.talvovan.app.screens.common.phone_code.PhoneCodeNumberViewModel) object, fieldId);
            case 1 :
                return onChangeVm((com.talvovan.app.screens.password.enter_phone.EnterPhoneNumberViewModel) object, fieldId);
            case 2 :
                return onChangePhoneNumberContainer((com.talvovan.app.databinding.ViewPhoneNumberCodeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPhoneNumberVm(com.talvovan.app.screens.common.phone_code.PhoneCodeNumberViewModel VmPhoneNumberVm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 marks the whole model (0x2) and 224 marks next-enabled (0x8), as in the flag
     * mapping. Other ids are ignored.
     */
    private boolean onChangeVm(com.talvovan.app.screens.password.enter_phone.EnterPhoneNumberViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 224) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhoneNumberContainer(com.talvovan.app.databinding.ViewPhoneNumberCodeBinding PhoneNumberContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talvovan.app.screens.common.phone_code.PhoneCodeNumberViewModel vmPhoneNumberVm = null;
        com.talvovan.app.screens.password.enter_phone.EnterPhoneNumberViewModel vm = mVm;
        boolean vmNextEnabled = false;

        if ((dirtyFlags & 0x1bL) != 0) {


                // Example: setVm sets 0x2, which matches both 0x13 and 0x1a, so the nested model
                // and the enabled state are both re-read. A lone 0x8 matches only 0x1a and only
                // toggles the button.
                if ((dirtyFlags & 0x13L) != 0) {
                    if (vm != null) {
                        // read vm.phoneNumberVm
                        vmPhoneNumberVm = vm.getPhoneNumberVm();
                    }
                    // Ties slot 0 to whatever getPhoneNumberVm returns now, null included, so
                    // changes on a replaced nested model no longer reach this binding.
                    updateRegistration(0, vmPhoneNumberVm);
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (vm != null) {
                        // read vm.nextEnabled
                        vmNextEnabled = vm.getNextEnabled();
                    }
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView2.setEnabled(vmNextEnabled);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView2.setOnClickListener(mCallback206);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Hands the nested model down, null included, before executeBindingsOn runs the
            // included binding, so it sees the new model in the same pass.
            this.phoneNumberContainer.setVm(vmPhoneNumberVm);
        }
        executeBindingsOn(phoneNumberContainer);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Vm
        com.talvovan.app.screens.password.enter_phone.EnterPhoneNumberViewModel vm = mVm;
        // Vm != null
        boolean VmJavaLangObjectNull = false;



        // The local copy of mVm keeps the null check and the sendPhone call on the same object.
        VmJavaLangObjectNull = (vm) != (null);
        if (VmJavaLangObjectNull) {


            vm.sendPhone();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.phoneNumberVm
        flag 1 (0x2L): Vm
        flag 2 (0x4L): phoneNumberContainer
        flag 3 (0x8L): vm.nextEnabled
        flag 4 (0x10L): initial bindings
    flag mapping end*/
}
