/*
 * Connects a SendActivationCodeViewModel to the send-activation-code views, with the model as the
 * only observed object. setVm registers the model as local field 0 and marks it dirty. onChangeVm
 * turns each property-change id into dirty bits in mDirtyFlags. executeBindings takes and clears
 * those bits under a lock, reads only the getters whose bits are set, and pushes the values into
 * the views. Clicks reach the model through _internalCallbackOnClick by source id, and edits in
 * passwordInput flow back through setActivationCode. Every read and write of mDirtyFlags is
 * synchronized on this.
 */
package com.talvovan.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.talvovan.app.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentSendActivationCodeBindingImpl extends FragmentSendActivationCodeBinding implements com.talvovan.app.generated.callback.OnClickListener.Listener {

    /**
     * mapBindings fills a 14-slot array. Views that have an id but no binding expression are
     * placed in slots 11 to 13 through sViewsWithIds, and mapBindings finds slots 0 to 10 from the
     * layout's binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hintContainer, 11);
        sViewsWithIds.put(R.id.main, 12);
        sViewsWithIds.put(R.id.textInputLayout, 13);
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    /**
     * Bound views that have no public field, named by their slot. Slot 1 is the close image, slot
     * 6 the resend button, slot 7 the contact-support row and slot 9 the progress container.
     */
    private final android.widget.ImageView mboundView1;
    private final android.widget.Button mboundView6;
    private final android.widget.LinearLayout mboundView7;
    private final android.widget.FrameLayout mboundView9;
    /**
     * Wraps the included overlay found in slot 10, and stays null when that slot is empty.
     */
    private final com.talvovan.app.databinding.ViewLoadingOverlayBinding mboundView91;
    // listeners
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Each listener carries a source id from 1 to 4, which _internalCallbackOnClick uses to pick
     * the model action.
     */
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback5;

    public FragmentSendActivationCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSendActivationCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indexes here must match the positions mapBindings used. The count 1 reserves
        // the single observable field that setVm registers as id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.Button) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags mapBindings relied on, so they do not stay behind as ordinary
        // view tags.
        this.contactSupportButton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView91 = bindings[10] != null ? com.talvovan.app.databinding.ViewLoadingOverlayBinding.bind((android.view.View) bindings[10]) : null;
        this.passwordInput.setTag(null);
        this.submitButton.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.talvovan.app.generated.callback.OnClickListener(this, 4);
        mCallback6 = new com.talvovan.app.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.talvovan.app.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.talvovan.app.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass with flag 12 set, which attaches the listeners and evaluates
        // every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Any pending bits are replaced by flag 12, and no
                // update is lost because every mask in executeBindings includes 0x1000.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Accepts only this one variable id, the same id that setVm reports through
        // notifyPropertyChanged. Any other id returns false and leaves the binding unchanged.
        if (390 == variableId) {
            setVm((com.talvovan.app.screens.authorization.activation.SendActivationCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(com.talvovan.app.screens.authorization.activation.SendActivationCodeViewModel Vm) {
        // Stops observing the previous model and starts observing the new one as local field 0, so
        // its property changes arrive at onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Flag 0 is part of every mask, so replacing the model refreshes all views. With a
            // null model every getter is skipped and the defaults (false, null, GONE) are applied.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(390);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only field registered. Returning false for any other id schedules
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.talvovan.app.screens.authorization.activation.SendActivationCodeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.talvovan.app.screens.authorization.activation.SendActivationCodeViewModel VmObservable, int fieldId) {
        // A change to all properties marks flag 0, which refreshes every view.
        if (fieldId == com.talvovan.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 77) {
            synchronized(this) {
                    mDirtyFlags |= 0xeL;
            }
            return true;
        }
        else if (fieldId == 98) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 95) {
            synchronized(this) {
                    mDirtyFlags |= 0xcL;
            }
            return true;
        }
        else if (fieldId == 159) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 160) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 305) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 356) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 304) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 78) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 277) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // An unrecognized id returns false and triggers no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking the bits and zeroing them under the lock means any change that arrives during
        // this pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once, so every getter in this pass uses the same model even if setVm runs at
        // the same time.
        com.talvovan.app.screens.authorization.activation.SendActivationCodeViewModel vm = mVm;
        // These defaults are what the views receive when vm is null: false flags, null texts, and
        // GONE visibility.
        int vmConfirmationCodeTypeAccountActivationCodeViewVisibleGone = 0;
        boolean vmResendEnabled = false;
        java.lang.CharSequence vmResendButtonText = null;
        boolean vmSubmitEnabled = false;
        java.lang.String vmActivationCode = null;
        int vmResendEnabledViewVISIBLEViewGONE = 0;
        boolean vmProgressBarVisible = false;
        java.lang.CharSequence vmHintText1 = null;
        boolean vmVmConfirmationCodeTypeAccountActivationCode = false;
        int vmContactSupportShownViewVISIBLEViewGONE = 0;
        java.lang.CharSequence vmHintText2 = null;
        java.lang.CharSequence vmInputHintText = null;
        boolean vmContactSupportShown = false;
        com.talvovan.app.screens.authorization.activation.ConfirmationCodeType vmConfirmationCodeType = null;
        int vmProgressBarVisibleViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x1fffL) != 0) {
            // 0x1041 covers flag 0 (new model), flag 6 and flag 12 (rebind all).
            if((dirtyFlags & 0x1041L) != 0) {
                    if (vm != null) {
                        // read vm.resendEnabled
                        vmResendEnabled = vm.getResendEnabled();
                    }
                if((dirtyFlags & 0x1041L) != 0) {
                    if(vmResendEnabled) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                    // read vm.resendEnabled ? View.VISIBLE : View.GONE
                    vmResendEnabledViewVISIBLEViewGONE = ((vmResendEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1401L) != 0) {

                    if (vm != null) {
                        // read vm.deliveryTarget
                        vm.getDeliveryTarget();
                    }
            }
            if ((dirtyFlags & 0x1201L) != 0) {

                    if (vm != null) {
                        // read vm.deliveryMethod
                        vm.getDeliveryMethod();
                    }
            }
            // The text of textView2 depends on flags 0, 2 and 12.
            if ((dirtyFlags & 0x1005L) != 0) {

                    if (vm != null) {
                        // read vm.hintText1
                        vmHintText1 = vm.getHintText1();
                    }
            }
            if((dirtyFlags & 0x1081L) != 0) {
                    if (vm != null) {
                        // read vm.contactSupportShown
                        vmContactSupportShown = vm.getContactSupportShown();
                    }
                if((dirtyFlags & 0x1081L) != 0) {
                    if(vmContactSupportShown) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read vm.contactSupportShown ? View.VISIBLE : View.GONE
                    vmContactSupportShownViewVISIBLEViewGONE = ((vmContactSupportShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1009L) != 0) {

                    if (vm != null) {
                        // read vm.hintText2
                        vmHintText2 = vm.getHintText2();
                    }
            }
            // The close image is VISIBLE only when the type is ACCOUNT_ACTIVATION_CODE. For
            // example, a null model leaves the type null, the comparison gives false, and the
            // image is GONE.
            if((dirtyFlags & 0x1003L) != 0) {
                    if (vm != null) {
                        // read vm.confirmationCodeType
                        vmConfirmationCodeType = vm.getConfirmationCodeType();
                    }


                    // read vm.confirmationCodeType == ConfirmationCodeType.ACCOUNT_ACTIVATION_CODE
                    vmVmConfirmationCodeTypeAccountActivationCode = (vmConfirmationCodeType) == (com.talvovan.app.screens.authorization.activation.ConfirmationCodeType.ACCOUNT_ACTIVATION_CODE);
                if((dirtyFlags & 0x1003L) != 0) {
                    if(vmVmConfirmationCodeTypeAccountActivationCode) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read vm.confirmationCodeType == ConfirmationCodeType.ACCOUNT_ACTIVATION_CODE ? View.VISIBLE : View.GONE
                    vmConfirmationCodeTypeAccountActivationCodeViewVisibleGone = ((vmVmConfirmationCodeTypeAccountActivationCode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1011L) != 0) {

                    if (vm != null) {
                        // read vm.activationCode
                        vmActivationCode = vm.getActivationCode();
                    }
            }
            // The container in slot 9 is shown or hidden with the progress state.
            if((dirtyFlags & 0x1101L) != 0) {
                    if (vm != null) {
                        // read vm.progressBarVisible
                        vmProgressBarVisible = vm.getProgressBarVisible();
                    }
                if((dirtyFlags & 0x1101L) != 0) {
                    if(vmProgressBarVisible) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read vm.progressBarVisible ? View.VISIBLE : View.GONE
                    vmProgressBarVisibleViewVISIBLEViewGONE = ((vmProgressBarVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // These two values have no bit of their own, so they are refreshed only when the model
            // is set or everything is invalidated.
            if ((dirtyFlags & 0x1001L) != 0) {

                    if (vm != null) {
                        // read vm.resendButtonText
                        vmResendButtonText = vm.getResendButtonText();
                        // read vm.inputHintText
                        vmInputHintText = vm.getInputHintText();
                    }
            }
            if ((dirtyFlags & 0x1021L) != 0) {

                    if (vm != null) {
                        // read vm.submitEnabled
                        vmSubmitEnabled = vm.getSubmitEnabled();
                    }
            }
            if((dirtyFlags & 0x1801L) != 0) {
                    if (vm != null) {
                        // read vm.resendTimeoutRemainingMillies
                        vm.getResendTimeoutRemainingMillies();
                    }
            }
        }

            // Listeners are attached only on a full rebind. They read mVm at click time, so a
            // later setVm needs no new attachment.
            if ((dirtyFlags & 0x1000L) != 0) {

                this.contactSupportButton.setOnClickListener(mCallback8);
                this.mboundView1.setOnClickListener(mCallback5);
                this.mboundView6.setOnClickListener(mCallback7);
                // Only the after-change hook is set. Each edit calls
                // passwordInputandroidTextAttrChanged, which writes the text back to the model.
                TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, passwordInputandroidTextAttrChanged);
                this.submitButton.setOnClickListener(mCallback6);
            }
        if ((dirtyFlags & 0x1003L) != 0) {

            this.mboundView1.setVisibility(vmConfirmationCodeTypeAccountActivationCodeViewVisibleGone);
        }
        if ((dirtyFlags & 0x1001L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView6, vmResendButtonText);
                this.passwordInput.setHint(vmInputHintText);
        }
        if ((dirtyFlags & 0x1041L) != 0) {

            this.mboundView6.setVisibility(vmResendEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1081L) != 0) {

            this.mboundView7.setVisibility(vmContactSupportShownViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1101L) != 0) {

            this.mboundView9.setVisibility(vmProgressBarVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1011L) != 0) {

            // The adapter skips text equal to what is already shown, so text coming back from the
            // model after an edit does not reset the cursor.
            TextViewBindingAdapter.setText(this.passwordInput, vmActivationCode);
        }
        if ((dirtyFlags & 0x1021L) != 0) {

            this.submitButton.setEnabled(vmSubmitEnabled);
        }
        if ((dirtyFlags & 0x1005L) != 0) {

            TextViewBindingAdapter.setText(this.textView2, vmHintText1);
        }
        if ((dirtyFlags & 0x1009L) != 0) {

            TextViewBindingAdapter.setText(this.textView3, vmHintText2);
        }
    }
    /**
     * Copies the current text of passwordInput into vm.setActivationCode. When no model is set,
     * the edit is not stored anywhere.
     */
    private androidx.databinding.InverseBindingListener passwordInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.activationCode
            //         is vm.setActivationCode((java.lang.String) callbackArg_0)
            java.lang.String vmActivationCode = null;
            // vm.activationCode
            vmActivationCode = TextViewBindingAdapter.getTextString(passwordInput);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.talvovan.app.screens.authorization.activation.SendActivationCodeViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vm.setActivationCode(((java.lang.String) (vmActivationCode)));
            }
        }
    };
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 calls close, 2 sendCode, 3 requestConfirmationCode and 4 contactSupport. An
        // id outside 1 to 4, or a null mVm, does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.talvovan.app.screens.authorization.activation.SendActivationCodeViewModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.close();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.talvovan.app.screens.authorization.activation.SendActivationCodeViewModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.sendCode();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.talvovan.app.screens.authorization.activation.SendActivationCodeViewModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.requestConfirmationCode();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.talvovan.app.screens.authorization.activation.SendActivationCodeViewModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.contactSupport();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.confirmationCodeType
        flag 2 (0x4L): vm.hintText1
        flag 3 (0x8L): vm.hintText2
        flag 4 (0x10L): vm.activationCode
        flag 5 (0x20L): vm.submitEnabled
        flag 6 (0x40L): vm.resendEnabled
        flag 7 (0x80L): vm.contactSupportShown
        flag 8 (0x100L): vm.progressBarVisible
        flag 9 (0x200L): vm.deliveryMethod
        flag 10 (0x400L): vm.deliveryTarget
        flag 11 (0x800L): vm.resendTimeoutRemainingMillies
        flag 12 (0x1000L): rebind all
    flag mapping end*/
}
