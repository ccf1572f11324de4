/*
 * Keeps the delete-account screen's views in step with a DeleteAccountViewModel and sends user
 * input back to it. setVm observes the view model as slot 0, and onFieldChange and onChangeVm turn
 * each property notification into a bit in mDirtyFlags. executeBindings later takes and clears
 * those bits, rereads only the getters they cover and writes the results into the views. Password
 * edits flow back through an inverse listener to vm.setPassword, and three click listeners share
 * _internalCallbackOnClick, which dispatches on the id each was built with. Every method that
 * touches mDirtyFlags does so inside synchronized(this).
 */
package com.talvovan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Implements the click callback interface so each OnClickListener built in the constructor can
 * call back into _internalCallbackOnClick with its own source id.
 */
public class ActivityDeleteAccountBindingImpl extends ActivityDeleteAccountBinding implements com.talvovan.app.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null, so mapBindings gets no included layouts and no id-to-index table.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView6;
    // listeners
    private final View.OnClickListener mCallback16;
    private final View.OnClickListener mCallback17;
    private final View.OnClickListener mCallback18;
    /**
     * Runs when the password field's text changes, reads the current text and hands it to
     * vm.setPassword; it does nothing while no view model is set. It is attached to mboundView3
     * only on the invalidate-all pass of executeBindings.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.password.get()
            //         is vm.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // vm
            com.talvovan.app.screens.settings.delete_account.DeleteAccountViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vm.setPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * mapBindings walks root and fills a 7-slot array indexed 0 to 6, the same indices the private
     * constructor casts below.
     */
    public ActivityDeleteAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityDeleteAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0 for the view model; bindings[5] becomes
        // button and bindings[0] becomes contentView.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            );
        // Each view's tag is cleared after lookup, and setRootTag then records this binding on the
        // root view.
        this.button.setTag(null);
        this.contentView.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatButton) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.talvovan.app.generated.callback.OnClickListener(this, 1);
        mCallback17 = new com.talvovan.app.generated.callback.OnClickListener(this, 2);
        mCallback18 = new com.talvovan.app.generated.callback.OnClickListener(this, 3);
        // Leaves only the invalidate-all bit set, so the first executeBindings pass attaches
        // listeners and reads every property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it: 0x10 on its own matches every mask
                // executeBindings tests (0x1f, 0x19, 0x15, 0x13 and 0x10), so the next pass
                // refreshes all views and re-attaches the listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones value the field starts with, means a rebind is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any variable id other than 390; a value of the wrong type for 390 fails
     * the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // vm
        if (390 == variableId) {
            setVm((com.talvovan.app.screens.settings.delete_account.DeleteAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.talvovan.app.screens.settings.delete_account.DeleteAccountViewModel Vm) {
        // Moves observer slot 0 to the new view model before storing it, so later notifications
        // from it arrive through onFieldChange with localFieldId 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is in every property mask executeBindings tests, so a new view model rereads
            // all properties, but it is not in the listener-only 0x10 check.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(390);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.talvovan.app.screens.settings.delete_account.DeleteAccountViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each property id from the view model to its own bit: 0 (the whole object) to 0x1, 300
     * to 0x2, 245 to 0x4, 246 to 0x8; any other id returns false and sets nothing. Example: a
     * passwordError notification sets 0x8, which matches 0x19 but neither 0x13 nor 0x15, so the
     * next pass rereads only passwordError.
     */
    private boolean onChangeVm(com.talvovan.app.screens.settings.delete_account.DeleteAccountViewModel Vm, int fieldId) {
        // whole vm
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // vm.requestInProgress
        else if (fieldId == 300) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // vm.password
        else if (fieldId == 245) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // vm.passwordError
        else if (fieldId == 246) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the pending bits in one locked step, so a notification that lands while
        // views are being written sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmPasswordError = null;
        java.lang.String vmPassword = null;
        boolean vmRequestInProgress = false;
        int vmPasswordErrorEmptyMbounView4AndroidVisibilityGone = 0;
        int vmRequestInProgressContentViewAndroidVisibilityInvisibleContentViewAndroidVisibilityVisible = 0;
        boolean vmPasswordErrorEmpty = false;
        int vmRequestInProgressMboundView2AndroidVisibilityVisibleMboundView2AndroidVisibilityInvisible = 0;
        boolean vmRequestInProgressContentViewAndroidEnabledContentViewAndroidEnabledContentViewAndroidEnabled = false;
        // mVm is read once for the whole pass; with no view model every value keeps its default
        // (null, false or 0) and the views are still written with those defaults.
        com.talvovan.app.screens.settings.delete_account.DeleteAccountViewModel vm = mVm;

        if ((dirtyFlags & 0x1fL) != 0) {


            // A null error counts as not empty, so it gives View.VISIBLE; only an empty string
            // hides mboundView4 with GONE. Example: "" gives GONE, "Wrong password" gives VISIBLE,
            // and null gives VISIBLE with null text.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (vm != null) {
                        // read vm.passwordError
                        vmPasswordError = vm.getPasswordError();
                    }


                    // read vm.passwordError.empty
                    vmPasswordErrorEmpty = (vmPasswordError) != null ? vmPasswordError.isEmpty() : false;
                // Bits 0x20 and 0x40 record which side of the emptiness test was taken; they are
                // set only in the local copy and never reach mDirtyFlags.
                if((dirtyFlags & 0x19L) != 0) {
                    if(vmPasswordErrorEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read vm.passwordError.empty ? View.GONE : View.VISIBLE
                    vmPasswordErrorEmptyMbounView4AndroidVisibilityGone = ((vmPasswordErrorEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (vm != null) {
                        // read vm.password
                        vmPassword = vm.getPassword();
                    }
            }
            // requestInProgress drives three values at once: true disables button and mboundView6,
            // makes mboundView1 INVISIBLE and shows the progress bar, and false does the reverse.
            // INVISIBLE rather than GONE keeps mboundView1's space in the layout.
            if ((dirtyFlags & 0x13L) != 0) {


                    if (vm != null) {
                        // read vm.requestInProgress
                        vmRequestInProgress = vm.getRequestInProgress();
                    }
                if((dirtyFlags & 0x13L) != 0) {
                    if(vmRequestInProgress) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x13L) != 0) {
                    if(vmRequestInProgress) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read vm.requestInProgress ? false : true
                    vmRequestInProgressContentViewAndroidEnabledContentViewAndroidEnabledContentViewAndroidEnabled = ((vmRequestInProgress) ? (false) : (true));
                    // read vm.requestInProgress ? View.INVISIBLE : View.VISIBLE
                    vmRequestInProgressContentViewAndroidVisibilityInvisibleContentViewAndroidVisibilityVisible = ((vmRequestInProgress) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    // read vm.requestInProgress ? View.VISIBLE : View.INVISIBLE
                    vmRequestInProgressMboundView2AndroidVisibilityVisibleMboundView2AndroidVisibilityInvisible = ((vmRequestInProgress) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x13L) != 0) {

            // Written only when bit 0x1, 0x2 or 0x10 is set, so changes to password or
            // passwordError leave the enabled and visibility states untouched.
            this.button.setEnabled(vmRequestInProgressContentViewAndroidEnabledContentViewAndroidEnabledContentViewAndroidEnabled);
            this.mboundView1.setVisibility(vmRequestInProgressContentViewAndroidVisibilityInvisibleContentViewAndroidVisibilityVisible);
            this.mboundView2.setVisibility(vmRequestInProgressMboundView2AndroidVisibilityVisibleMboundView2AndroidVisibilityInvisible);
            this.mboundView6.setEnabled(vmRequestInProgressContentViewAndroidEnabledContentViewAndroidEnabledContentViewAndroidEnabled);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners are attached only on the invalidate-all pass; they need no re-attaching
            // when the view model changes because each callback reads mVm when it fires.
            this.button.setOnClickListener(mCallback17);
            this.contentView.setOnClickListener(mCallback16);
            // Only the inverse listener is passed; the other three watcher hooks are null.
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, mboundView3androidTextAttrChanged);
            this.mboundView6.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Pushes the view model's password into the field whenever the password or the whole
            // view model changes.
            TextViewBindingAdapter.setText(this.mboundView3, vmPassword);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, vmPasswordError);
            this.mboundView4.setVisibility(vmPasswordErrorEmptyMbounView4AndroidVisibilityGone);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.talvovan.app.screens.settings.delete_account.DeleteAccountViewModel vm = mVm;



        // Dispatches on the id given at construction: cases 1 and 3 both call vm.finish(), and
        // case 2 calls vm.buttonClicked(). Each case rereads mVm and ignores the click when no
        // view model is set; an unknown id does nothing.
        switch(sourceId) {
            case 1: {
                // vm.finish() 
                // vm
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = false;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.finish();
                }
                break;
            }
            case 2: {
                // vm.buttonClicked() 
                // vm
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = false;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.buttonClicked();
                }
                break;
            }
            case 3: {
                // vm.finish() 
                // vm
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = false;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.finish();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
