/*
 * Keeps the payment screen's loading overlay in step with the view model's showProgressBar flag.
 * The view model is observed as local field 0 and its ObservableBoolean as local field 1; either
 * one changing sets a dirty bit and requests a rebind. executeBindings then re-reads the flag,
 * moves the observer to whatever ObservableBoolean the model now returns, and shows or hides the
 * overlay container. The WebView is only captured, not bound to any value.
 */
package com.talvovan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvovan.app.R;

public class ActivityMyfatoorahPaymentBindingImpl extends ActivityMyfatoorahPaymentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes are declared: the overlay in slot 2 is bound by hand in the constructor, and
        // the WebView is located by id into slot 3.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.webView, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @Nullable
    private final com.talvovan.app.databinding.ViewLoadingOverlayBinding mboundView11;

    public ActivityMyfatoorahPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: 0 root frame, 1 overlay frame, 2 overlay view, 3 WebView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMyfatoorahPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.webkit.WebView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        Object overlayView = bindings[2];
        // The overlay binding exists only when slot 2 was found; otherwise the field stays null.
        this.mboundView11 = (overlayView != null) ? com.talvovan.app.databinding.ViewLoadingOverlayBinding.bind((android.view.View) overlayView) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full invalidate; 0x1 (vm) and 0x2 (progress flag) come from setVm
                // and onFieldChange, and all three fall under the 0x7 mask in executeBindings.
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
        // 390 is the id of the vm variable
        if (390 == variableId) {
            setVm((com.talvovan.app.screens.payment.myfatoorah.MyfatoorahPaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.talvovan.app.screens.payment.myfatoorah.MyfatoorahPaymentViewModel Vm) {
        // Moves the change observer from the previous view model to this one as local field 0.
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
                return onChangeVm((com.talvovan.app.screens.payment.myfatoorah.MyfatoorahPaymentViewModel) object, fieldId);
            case 1 :
                return onChangeVmShowProgressBar((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.talvovan.app.screens.payment.myfatoorah.MyfatoorahPaymentViewModel Vm, int fieldId) {
        // Only a whole-model change, fieldId 0, sets 0x1; other property ids are ignored here
        // because the progress flag is watched directly in slot 1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowProgressBar(androidx.databinding.ObservableBoolean VmShowProgressBar, int fieldId) {
        // Fires when the ObservableBoolean itself changes value.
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
            // Bits are taken and cleared under the lock, so changes made during the pass schedule
            // a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmShowProgressBarBooleanXtrueVISIBLEviewGONE = 0;
        com.talvovan.app.screens.payment.myfatoorah.MyfatoorahPaymentViewModel vm = mVm;
        boolean vmShowProgressBar = false;
        androidx.databinding.ObservableBoolean vmShowProgressBarJavaLangObjectNull = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.showProgressBar
                    vmShowProgressBarJavaLangObjectNull = vm.getShowProgressBar();
                }
                // Registers slot 1 again on every pass, so a replaced vm or a new showProgressBar
                // object is the one observed from now on.
                updateRegistration(1, vmShowProgressBarJavaLangObjectNull);


                // A null vm or a null flag leaves the value false, which hides the overlay.
                if (vmShowProgressBarJavaLangObjectNull != null) {
                    // read vm.showProgressBar.get()
                    vmShowProgressBar = vmShowProgressBarJavaLangObjectNull.get();
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(vmShowProgressBar) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read vm.showProgressBar.get() ? View.VISIBLE : View.GONE
                vmShowProgressBarBooleanXtrueVISIBLEviewGONE = ((vmShowProgressBar) ? (true) : (false)) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: set(true) on the flag calls onFieldChange(1, flag, 0), which sets 0x2, and
            // this pass then makes frame 1 VISIBLE; set(false) makes it GONE.
            this.mboundView1.setVisibility(vmShowProgressBarBooleanXtrueVISIBLEviewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
