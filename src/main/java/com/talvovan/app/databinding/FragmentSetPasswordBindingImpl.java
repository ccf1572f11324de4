/*
 * Binds a SetPasswordViewModel to a layout with a toolbar, a title text, three password input
 * layouts with their edit fields and a submit button, and keeps the views in step with the model.
 * setVm registers the model as the one observed object, at local field 0, and onChangeVm turns
 * each property-change id into one bit of mDirtyFlags. executeBindings takes and clears those
 * bits, reads only the model values the set bits cover, and pushes them to the views. Edits flow
 * back through the three inverse text listeners into the model's setters. A submit click calls
 * vm.setPassword() and the toolbar navigation calls vm.back().
 */
package com.talvovan.app.databinding;

import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentSetPasswordBindingImpl extends FragmentSetPasswordBinding implements com.talvovan.app.generated.callback.OnClickListener.Listener, com.talvovan.app.generated.callback.Runnable.Listener {

    /**
     * No included layouts and no views found only by id, so mapBindings locates every bound view
     * by its binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.Button mboundView9;
    private final android.widget.TextView mboundView2;
    private final androidx.appcompat.widget.Toolbar mboundView1;
    // variables
    private boolean mOldVmActionPasswordActionTypeRESTORE;
    private final com.google.android.material.textfield.TextInputLayout mboundView3;
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    private final com.google.android.material.textfield.TextInputLayout mboundView5;
    private final com.google.android.material.textfield.TextInputEditText mboundView6;
    private final com.google.android.material.textfield.TextInputLayout mboundView7;
    private final com.google.android.material.textfield.TextInputEditText mboundView8;
    // listeners
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.currentPassword
            //         is vm.setCurrentPassword((java.lang.String) text)
            java.lang.String text = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            com.talvovan.app.screens.password.set_password.SetPasswordViewModel vm = mVm;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vm.setCurrentPassword(text);
            }
        }
    };
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.newPassword
            //         is vm.setNewPassword((java.lang.String) text)
            java.lang.String text = TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            com.talvovan.app.screens.password.set_password.SetPasswordViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vm.setNewPassword(text);
            }
        }
    };
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.confirmPassword
            //         is vm.setConfirmPassword((java.lang.String) text)
            java.lang.String text = TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            com.talvovan.app.screens.password.set_password.SetPasswordViewModel vm = mVm;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vm.setConfirmPassword(text);
            }
        }
    };

    public FragmentSetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 10 is the number of bound views; mapBindings fills bindings[0..9], and the private
        // constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed (the model), and bindings[0], the root LinearLayout, goes to
        // the base class as contentView.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clearing each tag after mapping means the views no longer carry binding tags once they
        // are captured in fields.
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
        mCallback191 = new com.talvovan.app.generated.callback.OnClickListener(this, 2);
        mCallback190 = new com.talvovan.app.generated.callback.Runnable(this, 1);
        // Sets the all-bindings bit so the first pass both wires the listeners and reads every
        // model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x100 is part of every mask tested in
                // executeBindings, so this one bit already refreshes everything.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is due; there are no included bindings whose state needs
            // checking as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only id 390 (vm) belongs to this layout; any other id leaves everything unchanged and
        // returns false, so the caller can tell the variable was not accepted.
        boolean variableSet = true;
        // 390: vm
        if (390 == variableId) {
            setVm((com.talvovan.app.screens.password.set_password.SetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVm(com.talvovan.app.screens.password.set_password.SetPasswordViewModel Vm) {
        // Moves the property-change observation from the old model to the new one at local field 0
        // before storing it, so later changes of the new model reach onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Sets bit 0x1, which every model-dependent mask includes, so the next pass re-reads all
        // model values, then notifies observers of vm and schedules the pass.
        notifyPropertyChanged(390);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the model, is observed; changes from any other field are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.talvovan.app.screens.password.set_password.SetPasswordViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole model changed and sets bit 0x1, which re-reads everything. Each
     * known property id sets one bit. For example, id 87 sets 0x2, and in executeBindings only the
     * mask 0x103 matches it, so only the current-password error text is reread and applied.
     * Unknown ids return false and cause no rebind.
     */
    private boolean onChangeVm(com.talvovan.app.screens.password.set_password.SetPasswordViewModel Vm, int fieldId) {
        // whole view model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // currentPasswordError
        if (fieldId == 87) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // currentPassword
        if (fieldId == 86) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // newPasswordError
        if (fieldId == 223) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // newPassword
        if (fieldId == 222) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // confirmPasswordError
        if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // confirmPassword
        if (fieldId == 75) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // submitEnabled
        if (fieldId == 356) {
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
            // The bits are copied and cleared under the lock, so a change that arrives while views
            // are being updated sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm.action
        com.talvovan.app.screens.password.PasswordActionType vmActionGetValue = null;
        // vm.currentPasswordError
        java.lang.String vmCurrentPasswordErrorGetValue = null;
        // vm.confirmPasswordError
        java.lang.String vmConfirmPasswordErrorGetValue = null;
        // vm.newPasswordError
        java.lang.String vmNewPasswordErrorGetValue = null;
        // vm.confirmPassword
        java.lang.String vmConfirmPasswordGetValue = null;
        // vm.provideToolbarData()
        com.talvovan.app.base.ToolbarData vmProvideToolbarData = null;
        // vm.currentPassword
        java.lang.String vmCurrentPasswordGetValue = null;
        // vm.submitEnabled
        boolean vmSubmitEnabledGetValue = false;
        // vm.newPassword
        java.lang.String vmNewPasswordGetValue = null;
        com.talvovan.app.screens.password.set_password.SetPasswordViewModel vm = mVm;
        // vm.action == PasswordActionType.RESTORE
        boolean vmActionGetValueRESTORE = false;
        // vm.action == PasswordActionType.CHANGE
        boolean vmActionGetValueCHANGE = false;
        // vm.action == PasswordActionType.RESTORE ? View.VISIBLE : View.GONE
        int vmActionGetValueJavaLangObjectRESTOREAndroidDatabindingViewsViewVISIBLEViewVISIBLEViewGONE = 0;
        // vm.action == PasswordActionType.CHANGE ? View.VISIBLE : View.GONE
        int vmActionGetValueCHANGEAndroidDatabindingViewsViewVISIBLEViewVISIBLEViewGONE = 0;

        // 0x1ff covers the model bit, its eight property bits and the all-bindings bit; if none is
        // set, no model value is read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // action and toolbar data have no bit of their own, so they are reread only when the
            // whole model or all bindings are invalidated.
            if ((dirtyFlags & 0x101L) != 0) {
                    if (vm != null) {
                        // read vm.action
                        vmActionGetValue = vm.getAction();
                        // read vm.provideToolbarData()
                        vmProvideToolbarData = vm.provideToolbarData();
                    }


                    // read vm.action == PasswordActionType.RESTORE
                    vmActionGetValueRESTORE = (vmActionGetValue) == (com.talvovan.app.screens.password.PasswordActionType.RESTORE);
                    // read vm.action == PasswordActionType.CHANGE
                    vmActionGetValueCHANGE = (vmActionGetValue) == (com.talvovan.app.screens.password.PasswordActionType.CHANGE);
                // These bits record, in the local copy only, which side of each action comparison
                // was taken.
                if((dirtyFlags & 0x101L) != 0) {
                    if(vmActionGetValueRESTORE) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x101L) != 0) {
                    if(vmActionGetValueCHANGE) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read vm.action == PasswordActionType.RESTORE ? View.VISIBLE : View.GONE
                    vmActionGetValueJavaLangObjectRESTOREAndroidDatabindingViewsViewVISIBLEViewVISIBLEViewGONE = ((vmActionGetValueRESTORE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read vm.action == PasswordActionType.CHANGE ? View.VISIBLE : View.GONE
                    vmActionGetValueCHANGEAndroidDatabindingViewsViewVISIBLEViewVISIBLEViewGONE = ((vmActionGetValueCHANGE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x111L) != 0) {

                    // Without a model the value stays null, so the field is given null text; the
                    // other reads below follow the same rule, and submit stays disabled because
                    // the boolean defaults to false.
                    if (vm != null) {
                        // read vm.newPassword
                        vmNewPasswordGetValue = vm.getNewPassword();
                    }
            }
            if ((dirtyFlags & 0x141L) != 0) {

                    if (vm != null) {
                        // read vm.confirmPassword
                        vmConfirmPasswordGetValue = vm.getConfirmPassword();
                    }
            }
            if ((dirtyFlags & 0x105L) != 0) {

                    if (vm != null) {
                        // read vm.currentPassword
                        vmCurrentPasswordGetValue = vm.getCurrentPassword();
                    }
            }
            if ((dirtyFlags & 0x121L) != 0) {

                    if (vm != null) {
                        // read vm.confirmPasswordError
                        vmConfirmPasswordErrorGetValue = vm.getConfirmPasswordError();
                    }
            }
            if ((dirtyFlags & 0x109L) != 0) {

                    if (vm != null) {
                        // read vm.newPasswordError
                        vmNewPasswordErrorGetValue = vm.getNewPasswordError();
                    }
            }
            if ((dirtyFlags & 0x103L) != 0) {

                    if (vm != null) {
                        // read vm.currentPasswordError
                        vmCurrentPasswordErrorGetValue = vm.getCurrentPasswordError();
                    }
            }
            if ((dirtyFlags & 0x181L) != 0) {

                    if (vm != null) {
                        // read vm.submitEnabled
                        vmSubmitEnabledGetValue = vm.getSubmitEnabled();
                    }
            }
        }
        // The status-bar padding, toolbar visibility, toolbar data and title visibility all follow
        // from the action read above.
        if ((dirtyFlags & 0x101L) != 0) {
            // padding is applied with the previous and the current RESTORE state
            CommonBindingAdaptersKt.applyStatusBarPadding(this.contentView, mOldVmActionPasswordActionTypeRESTORE, vmActionGetValueRESTORE);
            this.mboundView1.setVisibility(vmActionGetValueCHANGEAndroidDatabindingViewsViewVISIBLEViewVISIBLEViewGONE);
            com.talvovan.app.base.ToolbarToolsKt.setToolbarData(this.mboundView1, vmProvideToolbarData);
            this.mboundView2.setVisibility(vmActionGetValueJavaLangObjectRESTOREAndroidDatabindingViewsViewVISIBLEViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(vmActionGetValueCHANGEAndroidDatabindingViewsViewVISIBLEViewVISIBLEViewGONE);
        }
        // Wiring done only on a full rebind: the navigation callback, the nav icon tint from
        // colorAccent, the three text watchers and the submit click listener are set once, not on
        // every property change.
        if ((dirtyFlags & 0x100L) != 0) {
            CommonBindingAdaptersKt.onNavigationClick(this.mboundView1, mCallback190);
            com.talvovan.app.base.ToolbarToolsKt.setNavIconTint(this.mboundView1, ViewDataBinding.getColorFromResource(this.mboundView1, R.color.colorAccent));
            // Only the after-change listener is given (before and on-change are null), so the
            // model is updated with the finished text of each edit.
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, mboundView4androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView6, null, null, null, mboundView6androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView8, null, null, null, mboundView8androidTextAttrChanged);
            this.mboundView9.setOnClickListener(mCallback191);
        }
        if ((dirtyFlags & 0x103L) != 0) {
            CommonBindingAdaptersKt.setErrorText(this.mboundView3, vmCurrentPasswordErrorGetValue);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            // The library adapter skips the write when the text is unchanged, so text that just
            // came from the inverse listener is not written back into the field.
            TextViewBindingAdapter.setText(this.mboundView4, vmCurrentPasswordGetValue);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            CommonBindingAdaptersKt.setErrorText(this.mboundView5, vmNewPasswordErrorGetValue);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, vmNewPasswordGetValue);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            CommonBindingAdaptersKt.setErrorText(this.mboundView7, vmConfirmPasswordErrorGetValue);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, vmConfirmPasswordGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // The button follows vm.submitEnabled; with no model it is disabled.
            this.mboundView9.setEnabled(vmSubmitEnabledGetValue);
        }
        // Saved only after the views are updated, so the next padding call sees this pass's
        // RESTORE state as the old one.
        if ((dirtyFlags & 0x101L) != 0) {
                this.mOldVmActionPasswordActionTypeRESTORE = vmActionGetValueRESTORE;
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback191;
    /**
     * Runnable used as the toolbar navigation click action; it leads to _internalCallbackRun.
     */
    private final java.lang.Runnable mCallback190;
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        com.talvovan.app.screens.password.set_password.SetPasswordViewModel vm = mVm;

        // vm != null
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.setPassword();
        }
    }
    @Override
    public final void _internalCallbackRun(int sourceId ) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        com.talvovan.app.screens.password.set_password.SetPasswordViewModel vm = mVm;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.back();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffff_ffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.currentPasswordError
        flag 2 (0x4L): vm.currentPassword
        flag 3 (0x8L): vm.newPasswordError
        flag 4 (0x10L): vm.newPassword
        flag 5 (0x20L): vm.confirmPasswordError
        flag 6 (0x40L): vm.confirmPassword
        flag 7 (0x80L): vm.submitEnabled
        flag 8 (0x100L): all bindings
        flag 9 (0x200L): vm.action != PasswordActionType.RESTORE
        flag 10 (0x400L): vm.action == PasswordActionType.RESTORE
        flag 11 (0x800L): vm.action != PasswordActionType.CHANGE
        flag 12 (0x1000L): vm.action == PasswordActionType.CHANGE
    flag mapping end*/
}
