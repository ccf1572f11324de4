/*
 * Binds the payment dialog layout to a PaymentDialogViewModel: an image, a title, a subtitle, an
 * invoice number text and an invoice price, plus two click targets. setVm and onChangeVm set bits
 * in mDirtyFlags. executeBindings snapshots and clears those bits under the lock, reads the
 * getters whose masks match and writes the values to the views. Clicks on the root frame and on
 * the button arrive through two generated OnClickListener objects, whose source ids select finish
 * or okClick in _internalCallbackOnClick.
 */
package com.talvovan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityPaymentDialogBindingImpl extends ActivityPaymentDialogBinding implements com.talvovan.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no views kept only for their id, mapBindings collects just
        // the seven tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;
    private final android.view.View.OnClickListener mCallback201;
    private final android.view.View.OnClickListener mCallback200;

    public ActivityPaymentDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field: the view model, registered as field 0 in setVm.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.setRootTag(root);
        // listeners
        mCallback201 = new com.talvovan.app.generated.callback.OnClickListener(this, 2);
        mCallback200 = new com.talvovan.app.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flag value with the full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit contained in every mask in executeBindings, so on
                // its own it refreshes all views and attaches the listeners.
                mDirtyFlags = 0x20L;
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
        // 390: id of the vm variable
        if (390 == variableId) {
            setVm((com.talvovan.app.screens.dialogs.payment.PaymentDialogViewModel) variable);
        }
        else {
            // Other ids return false and leave the binding unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.talvovan.app.screens.dialogs.payment.PaymentDialogViewModel Vm) {
        // Watches the model as local field 0, which matches the only case in onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is in every read mask, so a new model re-reads every property.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(390);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.talvovan.app.screens.dialogs.payment.PaymentDialogViewModel) object, fieldId);
        }
        return false;
    }
    // fieldId values are the generated property ids of the view model
    private boolean onChangeVm(com.talvovan.app.screens.dialogs.payment.PaymentDialogViewModel Vm, int fieldId) {
        // Property ids map to bits: 165 to 0x2 (image, mask 0x23), 367 to 0x4 (title, 0x25), 357
        // to 0x8 (subtitle, 0x29) and 179 to 0x10 (invoice, 0x31); field id 0 marks the whole
        // model as changed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 165) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 367) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 357) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 179) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Unknown ids return false, so no rebind is scheduled.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together means that changes made during this pass land
            // in a fresh set and trigger the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talvovan.app.model.Invoice vmInvoice = null;
        long vmInvoiceNumber = 0;
        int vmImageId = 0;
        com.talvovan.app.screens.dialogs.payment.PaymentDialogViewModel vm = mVm;
        java.lang.String vmInvoiceNumberText = null;
        java.lang.String vmTitle = null;
        com.talvovan.app.model.Price vmInvoicePrice = null;
        java.lang.String vmSubtitle = null;

        // 0x3f is the union of all six bits, so any recorded change enters this block.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x25L) != 0) {
                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.getTitle();
                    }
            }
            if ((dirtyFlags & 0x23L) != 0) {
                    if (vm != null) {
                        // read vm.imageId
                        vmImageId = vm.getImageId();
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                    if (vm != null) {
                        // read vm.subtitle
                        vmSubtitle = vm.getSubtitle();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                    if (vm != null) {
                        // read vm.invoice
                        vmInvoice = vm.getInvoice();
                    }


                    // Number and price are read only when the invoice is non-null; otherwise they
                    // stay 0 and null.
                    if (vmInvoice != null) {
                        // read vm.invoice.number
                        vmInvoiceNumber = vmInvoice.getNumber();
                        // read vm.invoice.price
                        vmInvoicePrice = vmInvoice.getPrice();
                    }
                    // read " #" + vm.invoice.number
                    vmInvoiceNumberText = " #" + vmInvoiceNumber;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // Clicking the root frame calls finish through id 1, and the button reaches okClick
            // through id 2.
            this.mboundView0.setOnClickListener(mCallback200);
            this.mboundView6.setOnClickListener(mCallback201);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // With a null vm, 0 is passed as the image resource.
            CommonBindingAdaptersKt.imageResource(this.mboundView1, vmImageId);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, vmTitle);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, vmSubtitle);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The number text and the price share mask 0x31, so both refresh together when the
            // invoice changes.
            TextViewBindingAdapter.setText(this.mboundView4, vmInvoiceNumberText);
            PriceBindingAdapterKt.formatPrice(this.mboundView5, vmInvoicePrice, null);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.talvovan.app.screens.dialogs.payment.PaymentDialogViewModel vm = mVm;



        // When no model is bound, both clicks do nothing.
        switch(sourceId) {
            case 1: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.finish();
                }
                break;
            }
            case 2: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.okClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
