/*
 * Binds a DataDownloadViewModel to a form with an email field, a password field, their error
 * labels, a progress indicator and two buttons; the two text fields bind both ways. Model changes
 * arrive through onFieldChange as bits in mDirtyFlags, and executeBindings copies and clears those
 * bits and rewrites only the views whose mask they hit. Edits typed into the fields flow back
 * through two InverseBindingListeners that call vm.setEmail and vm.setPassword. Clicks route
 * through three numbered listeners into _internalCallbackOnClick. Listeners and text watchers are
 * attached only in a pass that carries the full-refresh bit set by invalidateAll.
 */
package com.talvovan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Implementing the generated Listener interface lets the three click callbacks report back here
 * with their source ids.
 */
public class ActivityDataDownloadBindingImpl extends ActivityDataDownloadBinding implements com.talvovan.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no views mapped by id, every bound view is found by its binding tag in slots 0 to
        // 8.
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
    private final com.google.android.material.textfield.TextInputEditText mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback94;
    private final android.view.View.OnClickListener mCallback92;
    private final android.view.View.OnClickListener mCallback93;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires when the email field's text changes, once executeBindings has attached this
        // listener as a text watcher. It pushes the current text into vm.setEmail.
        @Override
        public void onChange() {
            // Inverse of vm.email
            //         is vm.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // Vm != null
            boolean VmJavaLangObjectNull1 = false;
            // Vm
            com.talvovan.app.screens.settings.data_download.DataDownloadViewModel vm = mVm;



            // The model is read once into a local, and with no model set the edit is dropped.
            VmJavaLangObjectNull1 = (vm) != (null);
            if (VmJavaLangObjectNull1) {




                vm.setEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirrors the email listener for the password field: each text change calls
        // vm.setPassword, and the edit is dropped when no model is set.
        @Override
        public void onChange() {
            // Inverse of vm.password
            //         is vm.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // Vm != null
            boolean VmJavaLangObjectNull1 = false;
            // Vm
            com.talvovan.app.screens.settings.data_download.DataDownloadViewModel vm = mVm;



            VmJavaLangObjectNull1 = (vm) != (null);
            if (VmJavaLangObjectNull1) {




                vm.setPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ActivityDataDownloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the size of the bindings array, slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityDataDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 becomes the public button field and slot 0 the contentView field. The remaining
        // slots, except 7, are assigned to the private mboundView fields below.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (android.widget.FrameLayout) bindings[0]
            );
        // Clears the tag mapBindings used to find each view, here and for every bound view below.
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
        this.mboundView5 = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatButton) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback94 = new com.talvovan.app.generated.callback.OnClickListener(this, 3);
        mCallback92 = new com.talvovan.app.generated.callback.OnClickListener(this, 1);
        mCallback93 = new com.talvovan.app.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 is the full-refresh bit. It appears in every update mask and is the only bit
            // that attaches the click listeners and text watchers.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x40 left by the constructor until the
            // first pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable vm
        if (390 == variableId) {
            setVm((com.talvovan.app.screens.settings.data_download.DataDownloadViewModel) variable);
        }
        else {
            // Any id other than the vm variable's 390 returns false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.talvovan.app.screens.settings.data_download.DataDownloadViewModel Vm) {
        // Registers the model in observable slot 0, so its notifications reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is part of every model-driven mask, so a new model refreshes all
            // model-driven views. Listeners are not re-attached because they read mVm when fired.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(390);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.talvovan.app.screens.settings.data_download.DataDownloadViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.talvovan.app.screens.settings.data_download.DataDownloadViewModel vm, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // Field id 0 means all properties changed, so it marks the same bit as a new
                    // model.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // vm.requestInProgress
        else if (fieldId == 300) {
            synchronized(this) {
                    // Each property owns one bit: requestInProgress 0x2, email 0x4, emailError
                    // 0x8, password 0x10 and passwordError 0x20.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // vm.email
        else if (fieldId == 117) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // vm.emailError
        else if (fieldId == 118) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // vm.password
        else if (fieldId == 245) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // vm.passwordError
        else if (fieldId == 246) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Other property ids don't affect this layout and report no change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock means a change made during this pass sets fresh bits
            // and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmEmailError = null;
        int vmEmailErrorIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String vmPassword = null;
        java.lang.String vmPasswordError = null;
        boolean vmRequestInProgress = false;
        java.lang.String vmEmail = null;
        int vmRequestInProgressViewINVISIBLEViewVISIBLE = 0;
        boolean vmRequestInProgressInverse = false;
        boolean vmPasswordErrorIsEmpty = false;
        com.talvovan.app.screens.settings.data_download.DataDownloadViewModel vm = mVm;
        int vmPasswordErrorIsEmptyViewGONEViewVISIBLE = 0;
        int vmRequestInProgressViewVISIBLEViewINVISIBLE = 0;
        boolean vmEmailErrorIsEmpty = false;

        // 0x7f covers bits 0x1 through 0x40, and the model is read only if one of them is set.
        if ((dirtyFlags & 0x7fL) != 0) {


                // 0x61 is the full-refresh bit 0x40, the passwordError bit 0x20 and the new-model
                // bit 0x01.
                if ((dirtyFlags & 0x61L) != 0) {
                        if (vm != null) {
                            // read vm.passwordError
                            vmPasswordError = vm.getPasswordError();
                        }


                        // read vm.passwordError.isEmpty()
                        vmPasswordErrorIsEmpty = ((vmPasswordError) != null ? vmPasswordError.isEmpty() : false);
                    // A null error gives isEmpty false, so the label stays VISIBLE with null text.
                    // Only an empty string hides it: "" gives GONE, while any non-empty message
                    // gives VISIBLE.
                    if((dirtyFlags & 0x61L) != 0) {
                        if(vmPasswordErrorIsEmpty) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                        // read vm.passwordError.isEmpty() ? View.GONE : View.VISIBLE
                        vmPasswordErrorIsEmptyViewGONEViewVISIBLE = ((vmPasswordErrorIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }

                if ((dirtyFlags & 0x51L) != 0) {
                        if (vm != null) {
                            // read vm.password
                            vmPassword = vm.getPassword();
                        }
                }

                // 0x43 is the full-refresh bit 0x40, the requestInProgress bit 0x02 and the
                // new-model bit 0x01. With vm null, requestInProgress stays false, so the form
                // shows as idle.
                if ((dirtyFlags & 0x43L) != 0) {
                        if (vm != null) {
                            // read vm.requestInProgress
                            vmRequestInProgress = vm.getRequestInProgress();
                        }
                    if((dirtyFlags & 0x43L) != 0) {
                        if(vmRequestInProgress) {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x2000L;
                        }
                    }
                        // read !vm.requestInProgress
                        vmRequestInProgressInverse = !vmRequestInProgress;
                        // read vm.requestInProgress ? View.INVISIBLE : View.VISIBLE
                        vmRequestInProgressViewINVISIBLEViewVISIBLE = ((vmRequestInProgress) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                        // read vm.requestInProgress ? View.VISIBLE : View.INVISIBLE
                        vmRequestInProgressViewVISIBLEViewINVISIBLE = ((vmRequestInProgress) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }

                if ((dirtyFlags & 0x49L) != 0) {
                        if (vm != null) {
                            // read vm.emailError
                            vmEmailError = vm.getEmailError();
                        }


                        // read vm.emailError.isEmpty()
                        vmEmailErrorIsEmpty = ((vmEmailError) != null ? vmEmailError.isEmpty() : false);
                    if((dirtyFlags & 0x49L) != 0) {
                        if(vmEmailErrorIsEmpty) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                        // read vm.emailError.isEmpty() ? View.GONE : View.VISIBLE
                        vmEmailErrorIsEmptyViewGONEViewVISIBLE = ((vmEmailErrorIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }

                if ((dirtyFlags & 0x45L) != 0) {
                        if (vm != null) {
                            // read vm.email
                            vmEmail = vm.getEmail();
                        }
                }
        }

                // Example: requestInProgress true disables both buttons, sets mboundView1 to
                // INVISIBLE and makes the ProgressBar VISIBLE. INVISIBLE keeps each view's layout
                // space, so the swap does not shift the form.
                if ((dirtyFlags & 0x43L) != 0) {

                    this.button.setEnabled(vmRequestInProgressInverse);
                    this.mboundView1.setVisibility(vmRequestInProgressViewINVISIBLEViewVISIBLE);
                    this.mboundView2.setVisibility(vmRequestInProgressViewVISIBLEViewINVISIBLE);
                    this.mboundView8.setEnabled(vmRequestInProgressInverse);
                }

                if ((dirtyFlags & 0x40L) != 0) {

                    // Runs only on a full refresh. The click listeners look up mVm when clicked,
                    // so setVm needs no re-attachment.
                    this.button.setOnClickListener(mCallback93);
                    this.contentView.setOnClickListener(mCallback92);
                    // The before, on and after callbacks are null, so only the attribute-changed
                    // listener reacts to edits, feeding them to the model.
                    TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, mboundView3androidTextAttrChanged);
                    TextViewBindingAdapter.setTextWatcher(this.mboundView5, null, null, null, mboundView5androidTextAttrChanged);
                    this.mboundView8.setOnClickListener(mCallback94);
                }

                if ((dirtyFlags & 0x45L) != 0) {

                    TextViewBindingAdapter.setText(this.mboundView3, vmEmail);
                }

                if ((dirtyFlags & 0x49L) != 0) {

                    // Example: an emailError change sets 0x08, and 0x08 & 0x49 is nonzero, so the
                    // label's text and visibility update. Since 0x08 & 0x45 = 0, the email field
                    // itself is left untouched.
                    TextViewBindingAdapter.setText(this.mboundView4, vmEmailError);
                    this.mboundView4.setVisibility(vmEmailErrorIsEmptyViewGONEViewVISIBLE);
                }

                if ((dirtyFlags & 0x51L) != 0) {

                    TextViewBindingAdapter.setText(this.mboundView5, vmPassword);
                }

                if ((dirtyFlags & 0x61L) != 0) {

                    // Same rule as the email label: a null or non-empty passwordError shows this
                    // label, and an empty one hides it.
                    TextViewBindingAdapter.setText(this.mboundView6, vmPasswordError);
                    this.mboundView6.setVisibility(vmPasswordErrorIsEmptyViewGONEViewVISIBLE);
                }
        }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.talvovan.app.screens.settings.data_download.DataDownloadViewModel vm = mVm;
        // Vm != null
        boolean VmJavaLangObjectNull = false;



        switch(sourceId) {
            // contentView (id 1) and mboundView8 (id 3) both call finish, while button (id 2)
            // calls buttonClicked.
            case 1: {
                VmJavaLangObjectNull = (vm) != (null);
                if (VmJavaLangObjectNull) {

                    vm.finish();
                }
                break;
            }
            case 2: {
                // With no model set, every click does nothing.
                VmJavaLangObjectNull = (vm) != (null);
                if (VmJavaLangObjectNull) {

                    vm.buttonClicked();
                }
                break;
            }
            case 3: {
                VmJavaLangObjectNull = (vm) != (null);
                if (VmJavaLangObjectNull) {

                    vm.finish();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
