/*
 * Binds the tap payment layout to its TapPaymentViewModel, showing or hiding a progress container
 * from the view model's showProgressBar flag. Two observation slots feed onFieldChange: slot 0 is
 * the view model itself, and slot 1 is the ObservableBoolean it returns, which executeBindings
 * registers again on each pass. Either kind of change sets a bit in mDirtyFlags under the lock on
 * this and requests a rebind. executeBindings then reads the flag and sets the visibility of
 * mboundView1.
 */
package com.talvovan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvovan.app.R;

public class ActivityTapPaymentBindingImpl extends ActivityTapPaymentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The WebView has no binding expression, so it is found by its id and placed at index 3 of
        // the bindings array, after the root, the progress container and the included overlay.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.webView, 3);
    }
    /**
     * Bits: 0x1 is the view model, 0x2 the showProgressBar value and 0x4 a full invalidation. All
     * bits start set until invalidateAll narrows them to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @Nullable
    private final com.talvovan.app.databinding.ViewLoadingOverlayBinding mboundView11;

    public ActivityTapPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityTapPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observation slots are reserved: 0 for the view model and 1 for its showProgressBar
        // object.
        super(bindingComponent, root, 2
            , (android.webkit.WebView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The included loading overlay is bound only when a view was found at index 2; otherwise
        // the field stays null.
        this.mboundView11 = bindings[2] != null ? ViewLoadingOverlayBinding.bind((android.view.View) bindings[2]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 390: vm
        if (390 == variableId) {
            setVm((com.talvovan.app.screens.payment.tap.TapPaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.talvovan.app.screens.payment.tap.TapPaymentViewModel Vm) {
        // Switches slot 0 to the new view model; the slot 1 registration moves to the new flag
        // object on the next executeBindings.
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
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.talvovan.app.screens.payment.tap.TapPaymentViewModel) object, fieldId);
            case 1 :
                return onChangeVmShowProgressBar((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.talvovan.app.screens.payment.tap.TapPaymentViewModel Vm, int fieldId) {
        if (fieldId == com.talvovan.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowProgressBar(androidx.databinding.ObservableBoolean VmShowProgressBar, int fieldId) {
        // Any change to the ObservableBoolean is reported as _all and marks bit 0x2, so the next
        // pass reads get() again.
        if (fieldId == com.talvovan.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        int vmShowProgressBarBooleanFalseViewGoneViewVISIBLE = 0;
        boolean vmShowProgressBarGet = false;
        com.talvovan.app.screens.payment.tap.TapPaymentViewModel vm = mVm;
        androidx.databinding.ObservableBoolean vmShowProgressBar = null;

        // All three bits lead to the same work, so any change reads the flag again and resets the
        // visibility.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (vm != null) {
                        // read vm.showProgressBar
                        vmShowProgressBar = vm.getShowProgressBar();
                    }
                    // Registered on every pass, so slot 1 always follows the object the current vm
                    // returns. When vm or its flag is null, the slot is cleared and the visibility
                    // falls back to GONE.
                    updateRegistration(1, vmShowProgressBar);


                    if (vmShowProgressBar != null) {
                        // read vm.showProgressBar.get()
                        vmShowProgressBarGet = vmShowProgressBar.get();
                    }
                if((dirtyFlags & 0x7L) != 0) {
                    if(vmShowProgressBarGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // read vm.showProgressBar.get() ? View.VISIBLE : View.GONE
                    vmShowProgressBarBooleanFalseViewGoneViewVISIBLE = ((vmShowProgressBarGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A true flag shows the progress container with VISIBLE; a false or missing flag hides
            // it with GONE.
            this.mboundView1.setVisibility(vmShowProgressBarBooleanFalseViewGoneViewVISIBLE);
        }
    }
}
