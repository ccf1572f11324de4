/*
 * Binds a DiscountViewModel to a discount layout: a code input with an apply button, a list of
 * applied discounts with its title, and a subtotal row. View-model property changes reach
 * onFieldChange, which sets bits in mDirtyFlags. On the next rebind, executeBindings snapshots and
 * clears those bits, re-reads only the properties whose masks match, and writes them to the views.
 * Text typed into the input flows back through mboundView3androidTextAttrChanged into
 * setDiscountCode, and button clicks reach _internalCallbackOnClick, which calls applyDiscount.
 * Bit 0x200 means a full refresh and is part of every mask.
 */
package com.talvovan.app.databinding;

import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.model.Price;
import com.talvovan.app.screens.common.invoice.DiscountViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ViewInvoiceDiscountsBindingImpl extends ViewInvoiceDiscountsBinding implements com.talvovan.app.generated.callback.OnClickListener.Listener {

    /**
     * Neither included layouts nor id-only views exist here, so mapBindings receives null for both
     * tables.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * These are the views at binding indexes 0 to 9 except 6, which the superclass holds as
     * discountsRecycler; mboundView3 is the code input and mboundView4 the button that applies it.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.LinearLayout mboundView2;
    private final android.widget.EditText mboundView3;
    private final android.widget.Button mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.view.View mboundView7;
    private final android.widget.FrameLayout mboundView8;
    private final android.widget.TextView mboundView9;
    /**
     * This is the one click listener for mboundView4, created once in the constructor with source
     * id 1 and attached only during a full refresh.
     */
    private final android.view.View.OnClickListener mCallback229;
    /**
     * Attached to mboundView3 as its text watcher, this copies the text into the view model on
     * each edit, and drops the edit while no vm is set.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Push the edited text back into vm.discountCode
            java.lang.String vmDiscountCode = TextViewBindingAdapter.getTextString(mboundView3);
            // vm
            DiscountViewModel viewModel = mVm;
            if ((viewModel) != (null)) {
                viewModel.setDiscountCode((vmDiscountCode));
            }
        }
    };

    public ViewInvoiceDiscountsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Collects the 10 tagged views of the root, indexes 0 to 9, into the array the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewInvoiceDiscountsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means only the vm, at slot 0, is observed; bindings[6] becomes
        // discountsRecycler.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.discountsRecycler.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback229 = new com.talvovan.app.generated.callback.OnClickListener(this, 1);
        // Must come after every view and mCallback229 are assigned, because the first
        // executeBindings uses all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x200; since every mask in executeBindings contains
                // 0x200, the next pass re-reads every property and reattaches the text watcher and
                // click listener.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending while any dirty bit remains; executeBindings clears them all at
            // once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 390, the vm, is accepted; any other id changes nothing and returns
        // false.
        if (390 == variableId) {
            setVm((com.talvovan.app.screens.common.invoice.DiscountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(com.talvovan.app.screens.common.invoice.DiscountViewModel Vm) {
        // Moves the slot-0 observation to the new view model so its property changes come back
        // through onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is in all eight property masks, so a new vm re-reads every property.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(390);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.talvovan.app.screens.common.invoice.DiscountViewModel) object, fieldId);
        }
        return false;
    }
    // fieldId values are the generated BR property ids
    private boolean onChangeVm(com.talvovan.app.screens.common.invoice.DiscountViewModel Vm, int fieldId) {
        // fieldId 0 is handled like a new vm: bit 0x1 re-reads every property.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 178) {
            // fieldIds 178 and 254 both set 0x2, which only the 0x203 mask tests, so either
            // refreshes just the visibility of mboundView1 and mboundView2.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 254) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 102) {
            // Bit 0x4 is tested only by mask 0x205, which re-reads the discount code into
            // mboundView3.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 179) {
            // 0x38 is 0x8 | 0x10 | 0x20, so fieldId 179 refreshes the section title, the
            // applied-discount visibility and the subtotal visibility together; the subtotal
            // amount stays as is because 0x38 & 0x241 is 0.
            synchronized(this) {
                    mDirtyFlags |= 0x38L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 362) {
            // Bit 0x20 drives the subtotal row visibility (mask 0x221), while 0x40 below drives
            // the subtotal amount (mask 0x241).
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 361) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Unknown fieldIds set no bit and return false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock, so a change arriving mid-bind sets fresh bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no vm these defaults stay null or false and are still written to the views.
        java.lang.String vmAppliedDiscountSectionTitle = null;
        Price vmSubtotal = null;
        boolean vmInputVisibility = false;
        boolean vmAppliedDiscountVisibility = false;
        java.lang.String vmDiscountCode = null;
        boolean vmSubtotalVisible = false;
        com.talvovan.app.screens.common.invoice.DiscountViewModel vm = mVm;

        // 0x3ff is the union of every bit, so the reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if (((dirtyFlags & 0x205L) != 0)) {
                    if (vm != null) {
                        // read vm.discountCode
                        vmDiscountCode = vm.getDiscountCode();
                    }
            }
            if (((dirtyFlags & 0x211L) != 0)) {
                    if (vm != null) {
                        // read vm.appliedDiscountVisibility
                        vmAppliedDiscountVisibility = vm.getAppliedDiscountVisibility();
                    }
            }
            if (((dirtyFlags & 0x209L) != 0)) {
                    if (vm != null) {
                        // read vm.appliedDiscountSectionTitle
                        vmAppliedDiscountSectionTitle = vm.getAppliedDiscountSectionTitle();
                    }
            }
            if (((dirtyFlags & 0x203L) != 0)) {
                    if (vm != null) {
                        // read vm.inputVisibility
                        vmInputVisibility = vm.getInputVisibility();
                    }
            }
            if (((dirtyFlags & 0x241L) != 0)) {
                    if (vm != null) {
                        // read vm.subtotal
                        vmSubtotal = vm.getSubtotal();
                    }
            }
            if (((dirtyFlags & 0x221L) != 0)) {
                    if (vm != null) {
                        // read vm.subtotalVisible
                        vmSubtotalVisible = vm.isSubtotalVisible();
                    }
            }
            if (((dirtyFlags & 0x281L) != 0)) {
                    if (vm != null) {
                        // read vm.isPaymentRequired
                        vm.isPaymentRequired();
                    }
            }
            if (((dirtyFlags & 0x301L) != 0)) {
                    if (vm != null) {
                        // read vm.invoice
                        vm.getInvoice();
                    }
            }
        }

        // Each view write uses the same mask as its read above, so a view only ever receives a
        // value read in this pass.
        if ((dirtyFlags & 0x211L) != 0) {

            // The recycler and its title mboundView5 share one visibility flag.
            this.discountsRecycler.setVisibility(ConvertersKt.convertBooleanToVisibility(vmAppliedDiscountVisibility));
            this.mboundView5.setVisibility(ConvertersKt.convertBooleanToVisibility(vmAppliedDiscountVisibility));
        }
        if ((dirtyFlags & 0x203L) != 0) {

            this.mboundView1.setVisibility(ConvertersKt.convertBooleanToVisibility(vmInputVisibility));
            this.mboundView2.setVisibility(ConvertersKt.convertBooleanToVisibility(vmInputVisibility));
        }
        if ((dirtyFlags & 0x205L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, vmDiscountCode);
        }
        // Listener wiring runs only on a full refresh, not on ordinary property changes.
        if ((dirtyFlags & 0x200L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, mboundView3androidTextAttrChanged);
            this.mboundView4.setOnClickListener(mCallback229);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, vmAppliedDiscountSectionTitle);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            this.mboundView7.setVisibility(ConvertersKt.convertBooleanToVisibility(vmSubtotalVisible));
            this.mboundView8.setVisibility(ConvertersKt.convertBooleanToVisibility(vmSubtotalVisible));
        }
        if ((dirtyFlags & 0x241L) != 0) {

            // The subtotal Price is formatted into mboundView9, with null as the third argument.
            PriceBindingAdapterKt.formatPrice(this.mboundView9, vmSubtotal, null);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean viewModelJavaLangObjectNull = false;
        // vm
        com.talvovan.app.screens.common.invoice.DiscountViewModel vm = mVm;



        // Clicks while no vm is set are ignored; sourceId is not checked.
        viewModelJavaLangObjectNull = (vm) != (null);
        if (viewModelJavaLangObjectNull) {




            vm.applyDiscount();
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x200.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
