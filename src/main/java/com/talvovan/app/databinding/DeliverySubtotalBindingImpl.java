/*
 * Concrete binding for delivery_subtotal that shows a DeliverySummaryViewModel's delivery label
 * and job delivery fee, and hides the row when the model reports no delivery fee. setVm observes
 * the view model as local field 0, so its property notifications arrive in onChangeVm, which maps
 * each field id to dirty bits. executeBindings then re-reads only the getters whose mask meets a
 * set bit and updates only the views whose mask does. Bit 0x1 (new view model) and bit 0x80
 * (invalidateAll) reach every group.
 */
package com.talvovan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class DeliverySubtotalBindingImpl extends DeliverySubtotalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public DeliverySubtotalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, all found through binding tags: the root at 0, the inner LinearLayout at 1,
        // and the label and fee TextViews at 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DeliverySubtotalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed object: the view model registered at index 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The first pass runs with bit 0x80, which is part of every mask, so all three views are
        // written even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the invalidate bit; assigning it replaces the all-ones start value.
                mDirtyFlags = 0x80L;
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
        // Only variable id 390 reaches setVm; other ids are refused with false.
        if (390 == variableId) {
            setVm((com.talvovan.app.screens.job_builder.summary.DeliverySummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.talvovan.app.screens.job_builder.summary.DeliverySummaryViewModel Vm) {
        // Registers the new view model at local field 0, so its notifications come back through
        // onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 appears in every mask in executeBindings, so a new view model re-reads and
            // rewrites everything.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(390);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.talvovan.app.screens.job_builder.summary.DeliverySummaryViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.talvovan.app.screens.job_builder.summary.DeliverySummaryViewModel Vm, int fieldId) {
        // Field id 0 marks only the view-model bit, which already covers every group.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 295) {
            // Field ids 295 and 127 set 0xe (bits 0x2, 0x4 and 0x8), which refreshes the
            // visibility, the label and the fee together.
            synchronized(this) {
                    mDirtyFlags |= 0xeL;
            }
            return true;
        }
        else if (fieldId == 127) {
            synchronized(this) {
                    mDirtyFlags |= 0xeL;
            }
            return true;
        }
        else if (fieldId == 151) {
            // Bit 0x2 belongs only to mask 0x83, so field id 151 re-reads getHasDeliveryFee and
            // resets the row's visibility alone.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 94) {
            // Bit 0x4 meets only mask 0x85, so field id 94 refreshes just the label.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 204) {
            // Bit 0x8, like bit 0x10 below, meets mask 0x99, so field ids 204 and 269 re-read the
            // price format and job fee and reformat the fee text.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 269) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Unlisted field ids return false and schedule no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String vmDeliveryLabel = null;
        boolean vmHasDeliveryFee = false;
        com.talvovan.app.model.Price vmExpressDeliveryFee = null;
        PriceFormat vmPriceFormat = null;
        int viewVISIBLEViewGONE = 0;
        com.talvovan.app.model.Price vmJobDeliveryFee = null;
        com.talvovan.app.model.Price vmRegularDeliveryFee = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshots and clears the flags under the lock, so bits set by notifications during
            // this pass stay for the next one.
            mDirtyFlags = 0;
        }
        com.talvovan.app.screens.job_builder.summary.DeliverySummaryViewModel vm = mVm;



        // Mask 0xff covers every bit set by setVm, onChangeVm and invalidateAll; the inner masks
        // choose which getters run.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xa1L) != 0) {

                    if (vm != null) {
                        // read vm.getRegularDeliveryFee()
                        vmRegularDeliveryFee = vm.getRegularDeliveryFee();
                    }
            }
            // The price format and job fee are read together because formatPrice needs both.
            // Example: flags 0x10 give a non-zero 0x10 & 0x99 while the 0x83 and 0x85 masks stay
            // zero, so only the fee text changes.
            if ((dirtyFlags & 0x99L) != 0) {

                    if (vm != null) {
                        // read vm.getPriceFormat()
                        vmPriceFormat = vm.getPriceFormat();
                        // read vm.getJobDeliveryFee()
                        vmJobDeliveryFee = vm.getJobDeliveryFee();
                    }
            }
            if ((dirtyFlags & 0x83L) != 0) {

                    if (vm != null) {
                        // read vm.getHasDeliveryFee()
                        vmHasDeliveryFee = vm.getHasDeliveryFee();
                    }
                if((dirtyFlags & 0x83L) != 0) {
                    if(vmHasDeliveryFee) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read vmHasDeliveryFee ? View.VISIBLE : View.GONE
                    viewVISIBLEViewGONE = ((vmHasDeliveryFee) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (vm != null) {
                        // read vm.getExpressDeliveryFee()
                        vmExpressDeliveryFee = vm.getExpressDeliveryFee();
                    }
            }
            if ((dirtyFlags & 0x85L) != 0) {

                    if (vm != null) {
                        // read vm.getDeliveryLabel()
                        vmDeliveryLabel = vm.getDeliveryLabel();
                    }
            }
        }
        // With a null view model vmHasDeliveryFee stays false, so the inner row is set to GONE.
        if ((dirtyFlags & 0x83L) != 0) {

            this.mboundView1.setVisibility(viewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, vmDeliveryLabel);
        }
        // A null view model passes null for both the fee and its format.
        if ((dirtyFlags & 0x99L) != 0) {

            PriceBindingAdapterKt.formatPrice(this.mboundView3, vmJobDeliveryFee, vmPriceFormat);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
