/*
 * Binds the sign-in screen's views to a SignInViewModel. Each change of an observed object or
 * property sets one bit in a dirty mask, and executeBindings re-reads only the getters whose bits
 * are set and pushes those values into the views. onFieldChange maps each observed object to a
 * bit: slot 0 is the view model, slot 1 is the included phone-number binding and slot 2 is the
 * view model's nested phone model. setVm and invalidateAll also set bits and request a rebind.
 * Four click listeners route through _internalCallbackOnClick to view-model actions, and password
 * edits flow back through an inverse listener into setPassword.
 */
package com.talvovan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textfield.TextInputLayout;
import com.talvovan.app.R;
import com.talvovan.app.generated.callback.OnClickListener;
import com.talvovan.app.screens.authorization.sign_in.SignInViewModel;
import com.talvovan.app.screens.common.phone_code.PhoneCodeNumberViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentSignInBindingImpl extends FragmentSignInBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 13 slots match the Object[] filled by mapBindings. The include entry says the view
        // in slot 5 (inputsContainer) hosts the view_phone_number_code layout, whose binding is
        // stored in slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(5, new String[]{"view_phone_number_code"}, new int[]{10}, new int[]{R.layout.view_phone_number_code});
        sViewsWithIds = new SparseIntArray();
        // These two views carry ids but no expressions, so they are mapped to slots 11 and 12 to
        // be found and handed to the superclass constructor.
        sViewsWithIds.put(R.id.buttonsContainer, 11);
        sViewsWithIds.put(R.id.logo, 12);
    }
    // views
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final Button mboundView2;
    @NonNull
    private final Button mboundView3;
    @NonNull
    private final Button mboundView4;
    @NonNull
    private final TextInputLayout mboundView6;
    @NonNull
    private final FrameLayout mboundView8;
    /**
     * Nullable because slot 9 may be empty; the constructor wraps the view with
     * ViewLoadingOverlayBinding.bind only when it exists.
     */
    @Nullable
    private final ViewLoadingOverlayBinding mboundView81;
    // variables
    private boolean mOldBooleanTrue;
    // listeners
    private InverseBindingListener passwordInputandroidTextAttrChanged = new InverseBindingListener() {
        // Reads the current text of passwordInput and stores it with vm.setPassword, which closes
        // the loop for two-way binding; with no view model set, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of vm.getPassword()
            //         is vm.setPassword((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordInput);
            // localize variables for thread safety
            // vm
            SignInViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vm.setPassword(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Starts with every bit set, and invalidateAll then overwrites it with 0x80. Every read and
     * write happens under synchronized(this) because change callbacks and the rebind can run on
     * different threads.
     */
    private long mDirtyFlags = -1L;

    public FragmentSignInBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 13-element array indexed by the slot numbers
        // used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSignInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, which are 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.talvovan.app.databinding.ViewPhoneNumberCodeBinding) bindings[10]
            );
        // Holds the previous value passed to applyStatusBarPadding. It stays false until the first
        // full bind finishes.
        this.mOldBooleanTrue = false;
        // Clears the tag that mapBindings used to locate this view.
        this.contentView.setTag(null);
        this.inputsContainer.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.google.android.material.textfield.TextInputLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView81 = bindings[9] != null ? ViewLoadingOverlayBinding.bind((android.view.View) bindings[9]) : null;
        this.passwordInput.setTag(null);
        // Links the included phone-number binding to this one as its container.
        setContainedBinding(this.phoneNumberContainer);
        setRootTag(root);
        // listeners
        mCallback213 = new OnClickListener(this, 3);
        mCallback211 = new OnClickListener(this, 1);
        mCallback214 = new OnClickListener(this, 4);
        mCallback212 = new OnClickListener(this, 2);
        // Sets bit 0x80, so the first executeBindings also runs the one-time wiring of listeners
        // and status-bar padding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x80 passes every mask tested in executeBindings
                // (0xfd, 0x91, 0xa1, 0x85, 0xc1, 0x89), so every value is re-read.
                mDirtyFlags = 0x80L;
        }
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
        // Pending work in the included binding also counts, since executeBindings rebinds it too.
        if (phoneNumberContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of vm
        if (390 == variableId) {
            setVm((com.talvovan.app.screens.authorization.sign_in.SignInViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.talvovan.app.screens.authorization.sign_in.SignInViewModel Vm) {
        // Observes the new model in slot 0 and drops observation of the previous one, so later
        // property changes reach onChangeVm.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is part of every property mask, so a new model forces all of its properties
            // to be re-read.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(390);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        phoneNumberContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells the caller
        // the change needs a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.talvovan.app.screens.authorization.sign_in.SignInViewModel) object, fieldId);
            case 1 :
                return onChangePhoneNumberContainer((com.talvovan.app.databinding.ViewPhoneNumberCodeBinding) object, fieldId);
            case 2 :
                return onChangeVmPhoneNumberVm((com.talvovan.app.screens.common.phone_code.PhoneCodeNumberViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.talvovan.app.screens.authorization.sign_in.SignInViewModel Vm, int fieldId) {
        // whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // userBuild
        else if (fieldId == 382) {
            // Each property id sets its own bit: userBuild 0x8, passwordError 0x10, password 0x20,
            // progressBarVisible 0x40. An unlisted id returns false and leaves the flags alone.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // passwordError
        else if (fieldId == 246) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // password
        else if (fieldId == 245) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // progressBarVisible
        else if (fieldId == 277) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhoneNumberContainer(ViewPhoneNumberCodeBinding PhoneNumberContainer, int fieldId) {
        // Sets 0x2, which is absent from mask 0xfd, so this change alone reads no view-model
        // property. Only the child's own rebind at the end of executeBindings handles it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhoneNumberVm(PhoneCodeNumberViewModel PhoneNumberVm, int fieldId) {
        // Bit 0x4 falls in mask 0x85, so getPhoneNumberVm is re-read and passed to the included
        // binding.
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
            // Taking a copy and clearing the mask under the lock means any change that arrives
            // during binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmPasswordError = null;
        com.talvovan.app.screens.common.phone_code.PhoneCodeNumberViewModel vmPhoneNumberVm = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmUserBuildViewGONEViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxVmProgressBarVisibleViewVISIBLEViewGONEViewGONE = 0;
        com.talvovan.app.screens.authorization.sign_in.SignInViewModel vm = mVm;
        java.lang.String vmPassword = null;
        boolean vmProgressBarVisible2 = false;
        boolean vmUserBuild1 = false;

        // 0xfd covers every bit from 0x1 to 0x80 except 0x2. For example, a dirty value of exactly
        // 0x2 skips all view-model reads.
        if ((dirtyFlags & 0xfdL) != 0) {


            // 0x91 is whole vm (0x1), passwordError (0x10) and full invalidate (0x80). For
            // example, a change to password alone (0x20) fails this mask, and the error text is
            // left untouched.
            if ((dirtyFlags & 0x91L) != 0) {

                    if (vm != null) {
                        // read vm.getPasswordError()
                        vmPasswordError = vm.getPasswordError();
                    }
            }
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (vm != null) {
                        // read vm.getPassword()
                        vmPassword = vm.getPassword();
                    }
            }
            if ((dirtyFlags & 0x85L) != 0) {

                    if (vm != null) {
                        // read vm.getPhoneNumberVm()
                        vmPhoneNumberVm = vm.getPhoneNumberVm();
                    }
                    // Re-registers slot 2 even when the value is null, which stops observing any
                    // earlier nested model.
                    updateRegistration(2, vmPhoneNumberVm);
            }
            if ((dirtyFlags & 0xc1L) != 0) {



                    if (vm != null) {
                        // read vm.getProgressBarVisible()
                        vmProgressBarVisible2 = vm.getProgressBarVisible();
                    }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(vmProgressBarVisible2) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            if ((dirtyFlags & 0x89L) != 0) {



                    // With no model set, vmUserBuild1 stays false, so the views bound below become
                    // GONE.
                    if (vm != null) {
                        // read vm.getUserBuild()
                        vmUserBuild1 = vm.getUserBuild();
                    }
                if((dirtyFlags & 0x89L) != 0) {
                    if(vmUserBuild1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read vm.getUserBuild() ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxVmUserBuildViewGONEViewVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(vmUserBuild1)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Example: progressBarVisible true gives VISIBLE; false, or no model, leaves the
            // default false and gives GONE.
            if((dirtyFlags & 0xc1L) != 0) {
                    // read vm.getProgressBarVisible() ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxVmProgressBarVisibleViewVISIBLEViewGONEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(vmProgressBarVisible2)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Passes the previously applied value (false on the first pass) together with the new
            // value true.
            CommonBindingAdaptersKt.applyStatusBarPadding(this.contentView, this.mOldBooleanTrue, true);
            this.mboundView1.setOnClickListener(mCallback211);
            this.mboundView2.setOnClickListener(mCallback212);
            this.mboundView3.setOnClickListener(mCallback213);
            this.mboundView4.setOnClickListener(mCallback214);
            // The inverse listener is attached only on a full bind. The before, on and after
            // text-change hooks are null, so only the attribute-changed callback fires.
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, passwordInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            // mboundView1 and mboundView4 share the userBuild visibility.
            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmUserBuildViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmUserBuildViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // A null error, when no model is set, is passed through as null.
            CommonBindingAdaptersKt.setErrorText(this.mboundView6, vmPasswordError);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.mboundView8.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmProgressBarVisibleViewVISIBLEViewGONEViewGONE);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // Writes the model's password into the field whose edits are written back by
            // passwordInputandroidTextAttrChanged.
            TextViewBindingAdapter.setText(this.passwordInput, vmPassword);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            // Runs for a new view model (0x1), a nested model change (0x4) or a full invalidate
            // (0x80).
            this.phoneNumberContainer.setVm(vmPhoneNumberVm);
        }
        if ((dirtyFlags & 0x80L) != 0) {
                // Recorded after the calls above, so applyStatusBarPadding sees false only on the
                // first pass.
                this.mOldBooleanTrue = true;
        }
        // The included binding is executed last, so it already holds the phone model set just
        // above.
        executeBindingsOn(phoneNumberContainer);
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback213;
    private final android.view.View.OnClickListener mCallback211;
    private final android.view.View.OnClickListener mCallback214;
    private final android.view.View.OnClickListener mCallback212;
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.talvovan.app.screens.authorization.sign_in.SignInViewModel vm = mVm;



                // mVm is read once into a local, so a concurrent setVm cannot turn it null between
                // the check and the call.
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
                com.talvovan.app.screens.authorization.sign_in.SignInViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.forgotPassword();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.talvovan.app.screens.authorization.sign_in.SignInViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.signIn();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.talvovan.app.screens.authorization.sign_in.SignInViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.register();
                }
                break;
            }
        }
    }
}
