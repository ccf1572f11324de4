/*
 * Keeps the visibility of one FrameLayout in the activity_knet_payment layout in step with the
 * view model's showProgressBar flag. setVm and observable callbacks only set bits in mDirtyFlags
 * and ask for a rebind; executeBindings later takes and clears those bits under the lock and
 * applies the result. Two observed fields are tracked: slot 0 is the view model itself and slot 1
 * is its ObservableBoolean. Slot 1 is re-registered on every rebind, so a swapped observable is
 * followed.
 */
package com.talvovan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.R;
import com.talvovan.app.screens.payment.knet.KnetPaymentViewModel;

public class ActivityKnetPaymentBindingImpl extends ActivityKnetPaymentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // mapBindings fills a 4-slot array: the tagged FrameLayouts at 0 and 1, the included
        // overlay root at 2, and the WebView, found by id, at 3.
        sViewsWithIds.put(R.id.webView, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @Nullable
    private final ViewLoadingOverlayBinding mboundView11;
    // pending binding flags, all set until the first rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityKnetPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityKnetPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.webkit.WebView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        Object bindingComponentGeneratedCustomComponent = bindings[2];
        // The overlay binding is null when the inflated tree has no view at slot 2.
        this.mboundView11 = (bindingComponentGeneratedCustomComponent != null) ? ViewLoadingOverlayBinding.bind((android.view.View) bindingComponentGeneratedCustomComponent) : null;
        setRootTag(root);
        // Replaces the all-ones start value with 0x4, which still matches the 0x7 test in
        // executeBindings, so the first rebind sets the visibility.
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
        // Only id 390, the same id setVm announces, is accepted; any other id returns false and
        // leaves the binding unchanged.
        if (390 == variableId) {
            setVm((KnetPaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable KnetPaymentViewModel Vm) {
        // Moves the change listener from the old view model to the new one before storing it, so
        // later callbacks reach onFieldChange as local field 0.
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
                return onChangeVm((KnetPaymentViewModel) object, fieldId);
            case 1 :
                return onChangeVmShowProgressBar((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(KnetPaymentViewModel Vm, int fieldId) {
        // Field id 0 marks the whole model as changed; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowProgressBar(androidx.databinding.ObservableBoolean Vm_showProgressBar, int fieldId) {
        if (fieldId == 0) {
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
        int vmShowProgressBarViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean vmShowProgressBar = null;
        boolean vmShowProgressBarBoolean = false;
        KnetPaymentViewModel vm = mVm;

        // Any of the three bits triggers a full re-read. Example: if showProgressBar holds true,
        // vmShowProgressBarBoolean is true and the FrameLayout becomes VISIBLE; a null vm or null
        // observable leaves it false, giving GONE.
        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.showProgressBar
                    vmShowProgressBar = vm.getShowProgressBar();
                }
                // Registering null when the model or observable is missing drops the old listener,
                // so a stale observable no longer marks slot 1 dirty.
                updateRegistration(1, vmShowProgressBar);

                if (vmShowProgressBar != null) {
                    // read vm.showProgressBar.get()
                    vmShowProgressBarBoolean = vmShowProgressBar.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(vmShowProgressBarBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read vm.showProgressBar.get() ? View.VISIBLE : View.GONE
                vmShowProgressBarViewVISIBLEViewGONE = ((vmShowProgressBarBoolean) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView1.setVisibility(vmShowProgressBarViewVISIBLEViewGONE);
        }
    }
}
