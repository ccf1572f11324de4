/*
 * Concrete binding for additional_fee_subtotal that shows a FeeSummaryViewModel's subtotal in a
 * TextView. setVm registers the view model for change notifications and marks bit 0x1 dirty, and
 * invalidateAll marks bit 0x2. Either bit makes executeBindings read getSubtotal and pass it to
 * PriceBindingAdapterKt.formatPrice with no format. Change notifications come back through
 * onFieldChange, which reacts only to field id 0 on local field 0. Every read and write of the
 * dirty flags happens under the instance lock.
 */
package com.talvovan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.R;

public class AdditionalFeeSubtotalBindingImpl extends AdditionalFeeSubtotalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The recycler is the only view located by its id. It lands in slot 2 of the bindings
        // array, which is why the constructor reads bindings[2] for feesRecycler.
        sViewsWithIds.put(R.id.feesRecycler, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public AdditionalFeeSubtotalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array. Slots 0 and 1 hold the root LinearLayout and the
        // subtotal TextView, found through their binding tags; slot 2 holds the recycler, found by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdditionalFeeSubtotalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single observed object: the view model registered
        // at index 0 in setVm.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass runs even before any view model is set; that
        // pass writes a null subtotal.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so every earlier bit, including the all-ones start
                // value, is replaced by the single 0x2 bit. That bit still passes executeBindings'
                // 0x3 mask.
                mDirtyFlags = 0x2L;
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
        // Only variable id 390 is routed to setVm. Any other id returns false, telling the caller
        // that this layout does not hold that variable.
        if (390 == variableId) {
            setVm((com.talvovan.app.screens.job_builder.summary.FeeSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.talvovan.app.screens.job_builder.summary.FeeSummaryViewModel Vm) {
        // Registers the new view model under local field 0, replacing whatever was registered
        // there, so its notifications reach onFieldChange with localFieldId 0.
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
                return onChangeVm((com.talvovan.app.screens.job_builder.summary.FeeSummaryViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.talvovan.app.screens.job_builder.summary.FeeSummaryViewModel Vm, int fieldId) {
        // Only field id 0 marks the view model dirty. Notifications for any other field id return
        // false and schedule no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing under the lock means a change that arrives while the
            // views are being updated sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talvovan.app.screens.job_builder.summary.FeeSummaryViewModel vm = mVm;
        com.talvovan.app.model.Price vmSubtotal = null;

        // Example: after setVm the flags are 0x1, and 0x1 & 0x3 is non-zero, so the subtotal is
        // re-read. With no bits set, the method changes nothing.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.getSubtotal()
                    vmSubtotal = vm.getSubtotal();
                }


                // With a null vm the subtotal stays null, so formatPrice receives null for both
                // the price and the format.
                PriceBindingAdapterKt.formatPrice(this.mboundView1, vmSubtotal, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
