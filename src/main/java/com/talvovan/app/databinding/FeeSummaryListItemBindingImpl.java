/*
 * Copies four values from a FeeSummaryItem into three TextViews under a LinearLayout root. setItem
 * registers the item as an observable in slot 0, stores it, marks the item bit dirty and requests
 * a rebind. Later field changes on the item come back through onFieldChange and set that same bit.
 * executeBindings snapshots and clears the flags under the lock, then reads the item and writes
 * text, colour and price when either the item bit or the full-rebind bit was set.
 */
package com.talvovan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FeeSummaryListItemBindingImpl extends FeeSummaryListItemBinding {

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
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // bit 0: item changed, bit 1: full rebind
    private long mDirtyFlags = -1L;

    public FeeSummaryListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four binding slots, indices 0 to 3, hold the root and then the three text views in
        // order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FeeSummaryListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (200 == variableId) {
            setItem((com.talvovan.app.screens.job_builder.summary.FeeSummaryItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.talvovan.app.screens.job_builder.summary.FeeSummaryItem Item) {
        // Registering in slot 0 sends the item's change notifications to onFieldChange as
        // localFieldId 0; a new item replaces the previous registration.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear the change under the same id that setVariable accepts for
        // the item.
        notifyPropertyChanged(200);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.talvovan.app.screens.job_builder.summary.FeeSummaryItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.talvovan.app.screens.job_builder.summary.FeeSummaryItem Item, int fieldId) {
        // Only fieldId 0 dirties the item; any other field id returns false and leaves the flags
        // untouched.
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
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing together inside the lock means a change arriving mid-binding
            // sets a fresh bit for the next pass rather than being wiped by this one.
            mDirtyFlags = 0;
        }
        java.lang.String itemInvoiceInfo = null;
        int itemSubtitleColor = 0;
        com.talvovan.app.model.Price itemPrice = null;
        java.lang.String itemInvoiceLabel = null;
        com.talvovan.app.screens.job_builder.summary.FeeSummaryItem item = mItem;

        // Mask 0x3 covers both the item bit and the full-rebind bit. With a null item the defaults
        // stand: null texts, a null price and colour 0, which as an ARGB int is fully transparent.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.invoiceInfo
                    itemInvoiceInfo = item.getInvoiceInfo();
                    // read item.price
                    itemPrice = item.getPrice();
                    // read item.invoiceLabel
                    itemInvoiceLabel = item.getInvoiceLabel();
                    // read item.subtitleColor
                    itemSubtitleColor = item.getSubtitleColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemInvoiceInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemInvoiceLabel);
            this.mboundView2.setTextColor(itemSubtitleColor);
            // The price goes through even when null, and the third argument is always null here.
            PriceBindingAdapterKt.formatPrice(this.mboundView3, itemPrice, null);
        }
    }
}
