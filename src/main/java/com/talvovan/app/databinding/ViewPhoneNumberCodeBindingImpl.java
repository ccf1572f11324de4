/*
 * Binds a phone-code spinner, a phone-number edit text and its text input layout to a
 * PhoneCodeNumberViewModel in both directions. The view model is registered as observable local
 * field 0, so its property changes arrive in onFieldChange and onChangeVm. Those methods set bits
 * in mDirtyFlags and let requestRebind schedule executeBindings. executeBindings takes and clears
 * the bits, calls only the getters those bits need, and pushes the values into the views. The two
 * InverseBindingListener fields carry user edits the other way, writing the spinner position and
 * the typed text back into the view model.
 */
package com.talvovan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.R;
import com.talvovan.app.screens.common.phone_code.PhoneCodeNumberViewModel;

import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ViewPhoneNumberCodeBindingImpl extends ViewPhoneNumberCodeBinding  {

    /**
     * Both stay null because the layout has no included layouts and no id-only views, so
     * mapBindings gets no extra views to place in the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener phoneCodeSpinnerandroidSelectedItemPositionAttrChanged = new InverseBindingListener() {
        // Runs when the spinner selection changes, reads the new position from the widget and
        // stores it through setSelectedPhoneCodeIndex.
        @Override
        public void onChange() {
            // Inverse of vm.selectedPhoneCodeIndex
            //         is vm.setSelectedPhoneCodeIndex((int) callbackArg_0)
            int vmSelectedPhoneCodeIndex = phoneCodeSpinner.getSelectedItemPosition();
            // localize variables for thread safety
            // vm
            PhoneCodeNumberViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull3 = (vm) != (null);
            // mVm is copied to a local above so the null check and the call see the same object;
            // with no view model bound, the user's choice is not stored anywhere.
            if (vmJavaLangObjectNull3) {

                vm.setSelectedPhoneCodeIndex(vmSelectedPhoneCodeIndex);
            }
        }
    };
    /**
     * Pushes typed text back into the view model; executeBindings attaches it to phoneNumberInput
     * through setTextWatcher on a full invalidate.
     */
    private InverseBindingListener phoneNumberInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.phoneNumber
            //         is vm.setPhoneNumber((java.lang.String) callbackArg_0)
            java.lang.String vmPhoneNumber = TextViewBindingAdapter.getTextString(phoneNumberInput);
            // localize variables for thread safety
            // vm
            PhoneCodeNumberViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = (vm) != (null);
            // Same guard as the spinner listener: edits made before a view model is set are
            // dropped, not queued.
            if (vmJavaLangObjectNull) {
                vm.setPhoneNumber(((java.lang.String) vmPhoneNumber));
            }
        }
    };
    // Field id 'vm'
    // Used for invalidate flag
    private long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;

    /**
     * mapBindings walks root and fills a 4-slot array: index 0 is the root ConstraintLayout, 1 the
     * spinner, 2 the text input layout and 3 the edit text, matching the casts below.
     */
    public  ViewPhoneNumberCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private  ViewPhoneNumberCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local-field count; slot 0 is the view model that setVm registers through
        // updateRegistration.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.talvovan.app.utils.BaselineTextInputLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneCodeSpinner.setTag(null);
        this.phoneNumberInput.setTag(null);
        this.phoneNumberTIL.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x20 set, and 0x20 is in every mask of executeBindings, so the first
        // pass attaches the listeners and pulls every view-model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone already selects every branch in
                // executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones starting value held before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 390 is the vm variable id, the same id setVm reports through notifyPropertyChanged; any
        // other id returns false so callers know the variable is not part of this layout.
        if (390 == variableId) {
            setVm((com.talvovan.app.screens.common.phone_code.PhoneCodeNumberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(com.talvovan.app.screens.common.phone_code.PhoneCodeNumberViewModel Vm) {
        // Registering under local field 0 routes later property changes of this view model to
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is in every read mask of executeBindings, so a new view model refreshes all
            // four view properties.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(390);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists; any other id reports no change.
                return onChangeVm((com.talvovan.app.screens.common.phone_code.PhoneCodeNumberViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.talvovan.app.screens.common.phone_code.PhoneCodeNumberViewModel Vm, int fieldId) {
        // fieldId 0 marks the same 0x1 bit as a new view model, so every view is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 324) {
            // Bit 0x2 drives the spinner branch, where executeBindings rereads both the selected
            // index and the code list.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 135) {
            // Bit 0x4 refreshes only the floating-hint flag on the input layout.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 258) {
            // Bit 0x8 refreshes only the error text.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 257) {
            // Bit 0x10 rereads only the phone number and rewrites the edit text.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Unknown field ids return false, so nothing is marked dirty for them.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that lands mid-bind sets
            // a fresh bit, which the next pass picks up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When vm is null these defaults reach the views: index 0, a null code list, null text and
        // error, and the hint disabled.
        int vmSelectedPhoneCodeIndex = 0;
        java.lang.String vmPhoneNumberError = null;
        boolean vmFloatingHintEnabled = false;
        java.lang.String vmPhoneNumber = null;
        com.talvovan.app.screens.common.phone_code.PhoneCodeNumberViewModel vm = mVm;
        java.util.List<com.talvovan.app.utils.PhoneCode.Item> vmPhoneCodes = null;

        // 0x3f covers all six bits, and each inner mask pairs one property bit with 0x1 (new vm)
        // and 0x20 (full invalidate). Example: if only fieldId 258 arrived, dirtyFlags is 0x8, so
        // just the 0x29 branch reads phoneNumberError.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x23L) != 0) {
                if (vm != null) {
                    // read vm.selectedPhoneCodeIndex, vm.phoneCodes
                    vmSelectedPhoneCodeIndex = vm.getSelectedPhoneCodeIndex();
                    vmPhoneCodes = vm.getPhoneCodes();
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (vm != null) {
                    // read vm.floatingHintEnabled
                    vmFloatingHintEnabled = vm.getFloatingHintEnabled();
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (vm != null) {
                    // read vm.phoneNumberError
                    vmPhoneNumberError = vm.getPhoneNumberError();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (vm != null) {
                    // read vm.phoneNumber
                    vmPhoneNumber = vm.getPhoneNumber();
                }
            }
        }
        // The position is applied first, then passed again to setSpinnerParams together with the
        // two item layouts and the code list.
        if ((dirtyFlags & 0x23L) != 0) {
            AdapterViewBindingAdapter.setSelectedItemPosition(this.phoneCodeSpinner, vmSelectedPhoneCodeIndex);
            CommonBindingAdaptersKt.setSpinnerParams(this.phoneCodeSpinner, R.layout.phone_code_spinner_item, R.layout.phone_code_spinner_dropdown_item, vmPhoneCodes, vmSelectedPhoneCodeIndex);
        }
        // Listeners and the cursor setting are attached only on a full invalidate, not on each
        // property change.
        if ((dirtyFlags & 0x20L) != 0) {
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.phoneCodeSpinner, null, null, phoneCodeSpinnerandroidSelectedItemPositionAttrChanged);
            CursorKeeperBindingAdapterKt.keepCursorAtTheEnd(this.phoneNumberInput, true);
            TextViewBindingAdapter.setTextWatcher(this.phoneNumberInput, null, null, null, phoneNumberInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.phoneNumberInput, vmPhoneNumber);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            this.phoneNumberTIL.setHintEnabled(vmFloatingHintEnabled);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // The error text reaches the layout through setErrorText, and a null vm passes null
            // here.
            CommonBindingAdaptersKt.setErrorText(this.phoneNumberTIL, vmPhoneNumberError);
        }
    }
}
