/*
 * Binds a payment section view model to a layout made of a root LinearLayout, a plain View, text
 * labels, a payment type RecyclerView, a Space, a pay Button and an included cashback row. Setting
 * the view model registers it for property changes. Each change sets bits in mDirtyFlags and
 * schedules executeBindings, which rereads only the getters whose bits are set and pushes the
 * results into the views and into the included row binding. Clicks on the pay button and on the
 * row's cashback info come back through _internalCallbackOnClick, which forwards them to the view
 * model set at that moment. Flag updates happen under the instance lock.
 */
package com.talvovan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Implements the click Listener interface so the two click wrappers built in the constructor can
 * call back into this object with their source ids 1 and 2.
 */
public class PaymentSectionLayoutBindingImpl extends PaymentSectionLayoutBinding implements com.talvovan.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots in all; slot 8 is filled by the included cashback row layout, whose
        // parent is the view in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"view_cashback_row"},
            new int[] {8},
            new int[] {R.layout.view_cashback_row});
        // No view is looked up by id; every view is reached through its binding slot.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Included row binding; invalidation, pending state, lifecycle owner and execution of this
     * binding are all passed on to it.
     */
    @Nullable
    private final com.talvovan.app.databinding.ViewCashbackRowBinding mboundView01;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.Space mboundView6;
    @NonNull
    private final android.widget.Button mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback130;
    /**
     * Source id 2, routed to the pay button handler.
     */
    private final android.view.View.OnClickListener mCallback131;

    public PaymentSectionLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 9-element array indexed by binding slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PaymentSectionLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, and slot 0 holds the view model registered in setVm;
        // the RecyclerView from binding slot 3 goes to the base class as paymentTypeRecycler.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.talvovan.app.databinding.ViewCashbackRowBinding) bindings[8];
        // Registers the included binding as a child of this one in the base class.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Space) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.paymentTypeRecycler.setTag(null);
        setRootTag(root);
        // listeners
        mCallback130 = new com.talvovan.app.generated.callback.OnClickListener(this, 1);
        mCallback131 = new com.talvovan.app.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting flag value with the full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4000 is the full-rebind bit, and every mask tested in executeBindings includes
                // it, so all views refresh and the click listeners are reattached.
                mDirtyFlags = 0x4000L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change pending only in the included row still makes this binding report pending work.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included row gets the same lifecycle owner as this binding.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 390 is accepted; any other id returns false, so the caller knows the
        // variable does not belong to this layout.
        if (390 == variableId) {
            setVm((com.talvovan.app.screens.common.paymentSection.PaymentSectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.talvovan.app.screens.common.paymentSection.PaymentSectionViewModel Vm) {
        // Points slot 0 at the new view model so its property changes arrive in onFieldChange; a
        // null value leaves nothing registered.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is part of every view-model mask, so a new view model rereads all of its
            // values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(390);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so changes reported for any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.talvovan.app.screens.common.paymentSection.PaymentSectionViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each property id of the view model to the dirty bits of the views that depend on it and
     * returns true so a rebind is scheduled; unknown ids return false and cause no work.
     */
    private boolean onChangeVm(com.talvovan.app.screens.common.paymentSection.PaymentSectionViewModel Vm, int fieldId) {
        // Id 0 means any property may have changed, so it sets the same bit as a new view model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 253) {
            synchronized(this) {
                    // Example: 0x406 is bits 0x2, 0x4 and 0x400, matching the masks 0x4003 (root
                    // and button visibility), 0x4005 (payment options visibility) and 0x4401
                    // (button title).
                    mDirtyFlags |= 0x406L;
            }
            return true;
        }
        else if (fieldId == 255) {
            synchronized(this) {
                    mDirtyFlags |= 0x404L;
            }
            return true;
        }
        else if (fieldId == 375) {
            synchronized(this) {
                    mDirtyFlags |= 0x40cL;
            }
            return true;
        }
        else if (fieldId == 171) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 172) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 62) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 60) {
            synchronized(this) {
                    // 0x1c0 is bits 0x40, 0x80 and 0x100, so this property refreshes the cashback
                    // row's visibility, label and value together.
                    mDirtyFlags |= 0x1c0L;
            }
            return true;
        }
        else if (fieldId == 61) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 63) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 248) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 249) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 186) {
            // Ids 249 and 186 both set 0x400, so either one refreshes only the pay button title.
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets fresh bits for another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when vm is null: strings and prices stay null and booleans false,
        // so each visibility derived below becomes GONE, except the Space, which becomes VISIBLE.
        java.lang.String vmCashbackLabel = null;
        boolean vmIncludingVatVisibility = false;
        com.talvovan.app.model.Price vmCashbackValue = null;
        com.talvovan.app.screens.common.paymentSection.PaymentSectionViewModel vm = mVm;
        java.lang.String vmIncludingVatLabel = null;
        boolean vmPayButtonEnabled = false;
        boolean vmIsPaymentAvailable = false;
        boolean vmCashbackTotalVisible = false;
        boolean vmIsPaymentsOptionsAvailable = false;
        com.talvovan.app.model.Price vmTotal = null;
        int vmIncludingVatVisibilityViewVISIBLEViewGONE = 0;
        int vmCashbackTotalVisibleViewVISIBLEViewGONE = 0;
        int vmIsPaymentsOptionsAvailableViewVISIBLEViewGONE = 0;
        java.lang.String vmPayButtonTitle = null;
        int vmIncludingVatVisibilityViewGONEViewVISIBLE = 0;
        int vmIsPaymentAvailableViewVISIBLEViewGONE = 0;

        // Any bit from 0x1 up to 0x4000 means at least one value must be read from the view model.
        if ((dirtyFlags & 0x7fffL) != 0) {


            if ((dirtyFlags & 0x4081L) != 0) {
                    if (vm != null) {
                        // read vm.cashbackLabel
                        vmCashbackLabel = vm.getCashbackLabel();
                    }
            }
            // One boolean drives both the VAT label and the Space, so the two views are always set
            // to opposite visibility states.
            if ((dirtyFlags & 0x4021L) != 0) {
                    if (vm != null) {
                        // read vm.includingVatVisibility
                        vmIncludingVatVisibility = vm.getIncludingVatVisibility();
                    }
                if((dirtyFlags & 0x4021L) != 0) {
                    if(vmIncludingVatVisibility) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read vmIncludingVatVisibility ? View.VISIBLE : View.GONE
                    vmIncludingVatVisibilityViewVISIBLEViewGONE = ((vmIncludingVatVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read vmIncludingVatVisibility ? View.GONE : View.VISIBLE
                    vmIncludingVatVisibilityViewGONEViewVISIBLE = ((vmIncludingVatVisibility) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x4201L) != 0) {
                    if (vm != null) {
                        // read vm.payButtonEnabled
                        vmPayButtonEnabled = vm.getPayButtonEnabled();
                    }
            }
            if ((dirtyFlags & 0x6001L) != 0) {
                    if (vm != null) {
                        // read vm.isPaymentsOptionsAvailable()
                        vm.isPaymentsOptionsAvailable();
                    }
            }
            if ((dirtyFlags & 0x4009L) != 0) {
                    if (vm != null) {
                        // read vm.total
                        vmTotal = vm.getTotal();
                    }
            }
            if ((dirtyFlags & 0x5001L) != 0) {
                    if (vm != null) {
                        // read vm.invoiceType
                        vm.getInvoiceType();
                    }
            }
            // Example: with bit 0x4 set, true shows the plain View, its label and the RecyclerView
            // together, and false hides all three.
            if ((dirtyFlags & 0x4005L) != 0) {
                    if (vm != null) {
                        // read vm.isPaymentsOptionsAvailable()
                        vmIsPaymentsOptionsAvailable = vm.isPaymentsOptionsAvailable();
                    }
                if((dirtyFlags & 0x4005L) != 0) {
                    if(vmIsPaymentsOptionsAvailable) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read vmIsPaymentsOptionsAvailable ? View.VISIBLE : View.GONE
                    vmIsPaymentsOptionsAvailableViewVISIBLEViewGONE = ((vmIsPaymentsOptionsAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x4401L) != 0) {
                    if (vm != null) {
                        // read vm.payButtonTitle
                        vmPayButtonTitle = vm.getPayButtonTitle();
                    }
            }
            if ((dirtyFlags & 0x4801L) != 0) {
                    if (vm != null) {
                        // read vm.cashback
                        vm.getCashback();
                    }
            }
            if ((dirtyFlags & 0x4011L) != 0) {
                    if (vm != null) {
                        // read vm.includingVatLabel
                        vmIncludingVatLabel = vm.getIncludingVatLabel();
                    }
            }
            if ((dirtyFlags & 0x4041L) != 0) {
                    if (vm != null) {
                        // read vm.cashbackTotalVisible
                        vmCashbackTotalVisible = vm.getCashbackTotalVisible();
                    }
                if((dirtyFlags & 0x4041L) != 0) {
                    if(vmCashbackTotalVisible) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read vmCashbackTotalVisible ? View.VISIBLE : View.GONE
                    vmCashbackTotalVisibleViewVISIBLEViewGONE = ((vmCashbackTotalVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Payment availability drives both the root layout and the pay button, so false hides
            // the whole section.
            if ((dirtyFlags & 0x4003L) != 0) {
                    if (vm != null) {
                        // read vm.isPaymentAvailable
                        vmIsPaymentAvailable = vm.isPaymentAvailable();
                    }
                if((dirtyFlags & 0x4003L) != 0) {
                    if(vmIsPaymentAvailable) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read vmIsPaymentAvailable ? View.VISIBLE : View.GONE
                    vmIsPaymentAvailableViewVISIBLEViewGONE = ((vmIsPaymentAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x4101L) != 0) {
                    if (vm != null) {
                        // read vm.cashbackValue
                        vmCashbackValue = vm.getCashbackValue();
                    }
            }
        }

        // Each view update below tests the same mask as the read that feeds it, so a view is
        // touched only when a value it shows was reread.
        if ((dirtyFlags & 0x4003L) != 0) {

            this.mboundView0.setVisibility(vmIsPaymentAvailableViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(vmIsPaymentAvailableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4041L) != 0) {

            this.mboundView01.getRoot().setVisibility(vmCashbackTotalVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4081L) != 0) {

            this.mboundView01.setCashbackLabel(vmCashbackLabel);
        }
        if ((dirtyFlags & 0x4101L) != 0) {

            this.mboundView01.setCashbackValue(vmCashbackValue);
        }
        // The listeners never change, so they are set only on a full rebind.
        if ((dirtyFlags & 0x4000L) != 0) {

            this.mboundView01.setOnCashbackInfoClick(mCallback130);
            this.mboundView7.setOnClickListener(mCallback131);
        }
        if ((dirtyFlags & 0x4005L) != 0) {

            this.mboundView1.setVisibility(vmIsPaymentsOptionsAvailableViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(vmIsPaymentsOptionsAvailableViewVISIBLEViewGONE);
            this.paymentTypeRecycler.setVisibility(vmIsPaymentsOptionsAvailableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4009L) != 0) {

            // The total goes through a price formatting adapter with a null third argument; a null
            // total is passed on as is.
            PriceBindingAdapterKt.formatPrice(this.mboundView4, vmTotal, null);
        }
        if ((dirtyFlags & 0x4011L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, vmIncludingVatLabel);
        }
        if ((dirtyFlags & 0x4021L) != 0) {

            this.mboundView5.setVisibility(vmIncludingVatVisibilityViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(vmIncludingVatVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x4201L) != 0) {

            this.mboundView7.setEnabled(vmPayButtonEnabled);
        }
        if ((dirtyFlags & 0x4401L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, vmPayButtonTitle);
        }
        // Runs the included row's bindings after its variables were set above, so the row updates
        // in the same pass.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        // sourceId is the id given to each click wrapper in the constructor.
        switch(sourceId) {
            case 2: {
                // The view model is read at click time, so a click while no view model is set is
                // dropped instead of throwing.
                com.talvovan.app.screens.common.paymentSection.PaymentSectionViewModel vm = mVm;
                // vm.onPayButtonClick()
                boolean vmJavaLangObjectNull = false;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onPayButtonClick();
                }
                break;
            }
            case 1: {
                com.talvovan.app.screens.common.paymentSection.PaymentSectionViewModel vm = mVm;
                // vm.onCashbackInfoTapped()
                boolean vmJavaLangObjectNull = false;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onCashbackInfoTapped();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
