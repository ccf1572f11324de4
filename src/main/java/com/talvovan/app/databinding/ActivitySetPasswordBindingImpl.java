/*
 * Binds the set-password layout to an observable SetPasswordViewModel in both directions. The
 * model is registered in local field slot 0, and onChangeVm maps each property id it reports to
 * one bit of mDirtyFlags. executeBindings then re-reads only the getters whose bits, or the vm bit
 * 0x1, or the full-refresh bit 0x100 are set. Going the other way, three text watchers copy typed
 * text back through the model's setters. Two callback objects route the toolbar navigation click
 * to back() and the button click to setPassword(). Every path that calls the model first reads mVm
 * into a local and skips the call when it is null.
 */
package com.talvovan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.talvovan.app.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivitySetPasswordBindingImpl extends ActivitySetPasswordBinding implements com.talvovan.app.generated.callback.Runnable.Listener, com.talvovan.app.generated.callback.OnClickListener.Listener  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is mapped by id alone; all ten bound views are reached through binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.Toolbar mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView3;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView5;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView6;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView7;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView8;
    @NonNull
    private final android.widget.Button mboundView9;
    // listeners
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getCurrentPassword()
            //         is vm.setCurrentPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // vm
            com.talvovan.app.screens.password.set_password.SetPasswordViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            // mVm is read once into a local, so a concurrent setVm cannot make it null between the
            // check and the call.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                // When there is no model the typed text is not stored anywhere.
                vm.setCurrentPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Does the same for the new-password field, feeding setNewPassword.
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getNewPassword()
            //         is vm.setNewPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // vm
            com.talvovan.app.screens.password.set_password.SetPasswordViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vm.setNewPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Does the same for the confirm field, feeding setConfirmPassword.
     */
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getConfirmPassword()
            //         is vm.setConfirmPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // vm
            com.talvovan.app.screens.password.set_password.SetPasswordViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vm.setConfirmPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // previous value passed to applyStatusBarPadding for the toolbar
    private boolean mOldBooleanTrue;
    // previous value of vm.getAction() == RESTORE
    private boolean mOldVmActionPasswordActionTypeRESTORE;
    /**
     * Starting at -1 sets every bit, so a rebind is pending from the moment the object exists.
     */
    private long mDirtyFlags = -1L;

    public ActivitySetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are ten slots: the root LinearLayout in slot 0 and the bound views in slots 1 to
        // 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0, which setVm fills through updateRegistration.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            );
        this.contentView.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.Toolbar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.textfield.TextInputLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.material.textfield.TextInputEditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback223 = new com.talvovan.app.generated.callback.Runnable(this, 1);
        // Ids 1 and 2 come back as sourceId, but each listener interface has only this one
        // instance, so the handlers ignore it.
        mCallback224 = new com.talvovan.app.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-refresh bit. Every mask in executeBindings includes it, so all
                // views are rewritten and the one-time listeners are installed.
                mDirtyFlags = 0x100L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 390 is the id that setVm passes to notifyPropertyChanged. Any other id returns
            // false.
            if (390 == variableId) {
                setVm((com.talvovan.app.screens.password.set_password.SetPasswordViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.talvovan.app.screens.password.set_password.SetPasswordViewModel Vm) {
        // Registers the new model in local slot 0, replacing any earlier registration, so its
        // property notifications reach onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(390);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.talvovan.app.screens.password.set_password.SetPasswordViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.talvovan.app.screens.password.set_password.SetPasswordViewModel Vm, int fieldId) {
        // Each property id maps to its own bit, so only that getter is re-read. For example,
        // newPassword (222) sets 0x10, which matches only the 0x111 masks for reading and setting
        // the new-password text. Unmatched ids return false and cause no rebind.
        if (fieldId == 0) {
            // all properties
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 87) {
            // currentPasswordError
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 86) {
            // currentPassword
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 223) {
            // newPasswordError
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 222) {
            // newPassword
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 76) {
            // confirmPasswordError
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 75) {
            // confirmPassword
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 356) {
            // submitEnabled
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are swapped out under the lock, so notifications arriving during this pass
            // set bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        com.talvovan.app.screens.password.set_password.SetPasswordViewModel vm = mVm;
        // vm.getAction() == RESTORE
        boolean vmActionPasswordActionTypeRESTORE = false;
        // vm.getAction() == CHANGE ? View.VISIBLE : View.GONE
        int vmActionPasswordActionTypeCHANGEViewVISIBLEViewGONE = 0;
        // vm.provideToolbarData()
        com.talvovan.app.base.ToolbarData vmToolbarData = null;
        // vm.getCurrentPasswordError()
        java.lang.String vmCurrentPasswordError = null;
        // vm.getNewPassword()
        java.lang.String vmNewPassword = null;
        // vm.getConfirmPasswordError()
        java.lang.String vmConfirmPasswordError = null;
        // vm.getCurrentPassword()
        java.lang.String vmCurrentPassword = null;
        // vm.getNewPasswordError()
        java.lang.String vmNewPasswordError = null;
        // vm.getSubmitEnabled()
        boolean vmSubmitEnabled = false;
        // vm.getConfirmPassword()
        java.lang.String vmConfirmPassword = null;
        // vm.getAction()
        com.talvovan.app.screens.password.PasswordActionType vmAction = null;
        // vm.getAction() == RESTORE ? View.VISIBLE : View.GONE
        int vmActionPasswordActionTypeRESTOREViewVISIBLEViewGONE = 0;

        // 0x1ff covers all nine bits from 0x1 to 0x100. The whole read phase is skipped when only
        // branch bits could be set.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // The action and toolbar data depend only on the model itself, so they are re-read
            // only for a new model or a full refresh.
            if ((dirtyFlags & 0x101L) != 0) {

                    // Without a model, vmAction stays null, so both comparisons below are false
                    // and both visibilities come out GONE.
                    if (vm != null) {
                        // read vm.getAction()
                        vmAction = vm.getAction();
                        // read vm.provideToolbarData()
                        vmToolbarData = vm.provideToolbarData();
                    }


                    // read vm.getAction() == RESTORE
                    vmActionPasswordActionTypeRESTORE = (vmAction) == (com.talvovan.app.screens.password.PasswordActionType.RESTORE);
                    // read vm.getAction() == CHANGE
                    boolean vmActionPasswordActionTypeCHANGE = (vmAction) == (com.talvovan.app.screens.password.PasswordActionType.CHANGE);
                if((dirtyFlags & 0x101L) != 0) {
                    if(vmActionPasswordActionTypeRESTORE) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x101L) != 0) {
                    if(vmActionPasswordActionTypeCHANGE) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read vm.getAction() == RESTORE ? View.VISIBLE : View.GONE
                    vmActionPasswordActionTypeRESTOREViewVISIBLEViewGONE = ((vmActionPasswordActionTypeRESTORE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read vm.getAction() == CHANGE ? View.VISIBLE : View.GONE
                    vmActionPasswordActionTypeCHANGEViewVISIBLEViewGONE = ((vmActionPasswordActionTypeCHANGE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // Each mask is the property's own bit plus 0x1 and 0x100. For example, 0x111 is
            // newPassword 0x10, the vm 0x1 and the full refresh 0x100.
            if ((dirtyFlags & 0x111L) != 0) {



                    if (vm != null) {
                        // read vm.getNewPassword()
                        vmNewPassword = vm.getNewPassword();
                    }
            }


            if ((dirtyFlags & 0x141L) != 0) {



                    if (vm != null) {
                        // read vm.getConfirmPassword()
                        vmConfirmPassword = vm.getConfirmPassword();
                    }
            }


            if ((dirtyFlags & 0x105L) != 0) {



                    if (vm != null) {
                        // read vm.getCurrentPassword()
                        vmCurrentPassword = vm.getCurrentPassword();
                    }
            }


            if ((dirtyFlags & 0x121L) != 0) {



                    if (vm != null) {
                        // read vm.getConfirmPasswordError()
                        vmConfirmPasswordError = vm.getConfirmPasswordError();
                    }
            }


            if ((dirtyFlags & 0x109L) != 0) {



                    if (vm != null) {
                        // read vm.getNewPasswordError()
                        vmNewPasswordError = vm.getNewPasswordError();
                    }
            }


            // With no model, vmSubmitEnabled keeps its default of false.
            if ((dirtyFlags & 0x181L) != 0) {



                    if (vm != null) {
                        // read vm.getSubmitEnabled()
                        vmSubmitEnabled = vm.getSubmitEnabled();
                    }
            }


            if ((dirtyFlags & 0x103L) != 0) {



                    if (vm != null) {
                        // read vm.getCurrentPasswordError()
                        vmCurrentPasswordError = vm.getCurrentPasswordError();
                    }
            }
        }
        if ((dirtyFlags & 0x101L) != 0) {
            // The padding receives the previous and current RESTORE result. On the first pass the
            // previous value is still false.
            com.talvovan.app.databinding.CommonBindingAdaptersKt.applyStatusBarPadding(this.contentView, mOldVmActionPasswordActionTypeRESTORE, (vmActionPasswordActionTypeRESTORE));
            // The toolbar is shown only for the CHANGE action.
            this.mboundView1.setVisibility(vmActionPasswordActionTypeCHANGEViewVISIBLEViewGONE);
            com.talvovan.app.base.ToolbarToolsKt.setToolbarData(this.mboundView1, vmToolbarData);
            // The text view is shown only for the RESTORE action.
            this.mboundView2.setVisibility(vmActionPasswordActionTypeRESTOREViewVISIBLEViewGONE);
            // The current-password edit text is shown only for CHANGE. Its input layout's
            // visibility is not set here.
            this.mboundView4.setVisibility(vmActionPasswordActionTypeCHANGEViewVISIBLEViewGONE);
        }
        // The listeners, the tint and the toolbar padding never change, so they are applied only
        // on a full refresh.
        if ((dirtyFlags & 0x100L) != 0) {
            com.talvovan.app.databinding.CommonBindingAdaptersKt.applyStatusBarPadding(this.mboundView1, mOldBooleanTrue, (true));
            com.talvovan.app.databinding.CommonBindingAdaptersKt.onNavigationClick(this.mboundView1, mCallback223);
            com.talvovan.app.base.ToolbarToolsKt.setNavIconTint(this.mboundView1, getColorFromResource(this.mboundView1, R.color.colorAccent));
            // The before, on and after callbacks are null. Only the inverse listener is attached,
            // which pushes text to the model.
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, mboundView4androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView6, null, null, null, mboundView6androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView8, null, null, null, mboundView8androidTextAttrChanged);
            this.mboundView9.setOnClickListener(mCallback224);
        }
        if ((dirtyFlags & 0x103L) != 0) {
            // Each error string is applied through setErrorText on its input layout, not on the
            // edit text.
            com.talvovan.app.databinding.CommonBindingAdaptersKt.setErrorText(this.mboundView3, vmCurrentPasswordError);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            // TextViewBindingAdapter.setText returns early when the text already matches, so
            // echoing back what the watcher just stored does not reset the field.
            TextViewBindingAdapter.setText(this.mboundView4, vmCurrentPassword);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            com.talvovan.app.databinding.CommonBindingAdaptersKt.setErrorText(this.mboundView5, vmNewPasswordError);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, vmNewPassword);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            com.talvovan.app.databinding.CommonBindingAdaptersKt.setErrorText(this.mboundView7, vmConfirmPasswordError);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, vmConfirmPassword);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // The button is enabled only when the model says so. Without a model it stays
            // disabled.
            this.mboundView9.setEnabled(vmSubmitEnabled);
        }
        if ((dirtyFlags & 0x101L) != 0) {
                // The value is saved after the padding call, so the next pass gives it as the
                // previous value.
                mOldVmActionPasswordActionTypeRESTORE = vmActionPasswordActionTypeRESTORE;
        }
        if ((dirtyFlags & 0x100L) != 0) {
                // After the first full refresh, later padding calls get true as their previous
                // value.
                mOldBooleanTrue = true;
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackRun(int sourceId ) {
        // localize variables for thread safety
        // vm
        com.talvovan.app.screens.password.set_password.SetPasswordViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // Runs when the toolbar navigation is clicked, through mCallback223.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            // Without a model the click does nothing.
            vm.back();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.talvovan.app.screens.password.set_password.SetPasswordViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // Runs on the button click, through mCallback224. sourceId and the clicked view are not
        // used.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            // Submission is left entirely to the model. Whether the button can be clicked is
            // governed by submitEnabled above.
            vm.setPassword();
        }
    }
    // toolbar navigation callback
    private final java.lang.Runnable mCallback223;
    // submit button callback
    private final android.view.View.OnClickListener mCallback224;
}
