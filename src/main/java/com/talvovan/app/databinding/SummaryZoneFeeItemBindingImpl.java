/*
 * Fills a zone-fee row with the item's area name and price. The header view is found by id and
 * passed to the base class, while views 0 to 2 are reached by binding index. setItem and
 * invalidateAll set dirty bits and schedule executeBindings, which reads the item once and writes
 * both texts. The item is never registered as an observable, so later changes inside it show up
 * only after setItem or invalidateAll is called again.
 */
package com.talvovan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.R;
import com.talvovan.app.model.Price;
import com.talvovan.app.screens.job_builder.summary.ZoneFeeItem;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class SummaryZoneFeeItemBindingImpl extends SummaryZoneFeeItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // zone_fee_header is mapped to slot 3 of the bindings array, and the private constructor
        // passes that slot to the base class as zoneFeeHeader.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.zone_fee_header, 3);
    }
    private final ConstraintLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;

    public SummaryZoneFeeItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 4 slots cover the root, the area name, the price and the id-mapped header.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SummaryZoneFeeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is tracked, which matches setItem never
        // calling updateRegistration.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks everything stale and replaces the all-ones starting value; bit 0x1
                // comes from setItem, and executeBindings treats the two alike.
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

    // 200 is the generated id of the "item" variable
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (200 == variableId) {
            setItem((ZoneFeeItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(ZoneFeeItem Item) {
        // The item is stored without subscribing to it, so only replacing the item (or calling
        // invalidateAll) refreshes the row.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because nothing is registered, so an observable notification can never mark
        // this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setItem that arrives during
            // the pass schedules a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemAreaName = null;
        ZoneFeeItem item = mItem;
        Price itemPrice = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves both the area name and the price null, and the views then
                // receive null.
                if (item != null) {
                    itemAreaName = item.getAreaName();
                    itemPrice = item.getPrice();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemAreaName);
            // The price is formatted with a null format, the same as the total and base prices in
            // the issue row.
            PriceBindingAdapterKt.formatPrice(this.mboundView2, itemPrice, null);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
