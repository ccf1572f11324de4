/*
 * Binds the cashback row's label, price and info-button listener to a LinearLayout holding two
 * TextViews and an ImageView. Each setter stores its value, ORs its own bit into mDirtyFlags (0x1
 * value, 0x2 label, 0x4 listener), notifies observers of that property and asks for a rebind.
 * invalidateAll replaces the flags with 0x8, which selects every step. executeBindings takes and
 * clears the flags, then updates only the views whose own bit or the 0x8 bit is set.
 */
package com.talvovan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ViewCashbackRowBindingImpl extends ViewCashbackRowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public ViewCashbackRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are collected: the root at index 0, the label and price texts at 1 and 2, and
        // the info image at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewCashbackRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Flagging everything here makes the first pass set the text, price and listener even if
        // no setter was called, using whatever values the fields hold then, null at first.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Dispatch is by variable id; ids not listed return false and change nothing.
        if (63 == variableId) {
            setCashbackValue((com.talvovan.app.model.Price) variable);
        }
        else if (61 == variableId) {
            setCashbackLabel((java.lang.String) variable);
        }
        else if (235 == variableId) {
            setOnCashbackInfoClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCashbackValue(@Nullable com.talvovan.app.model.Price CashbackValue) {
        this.mCashbackValue = CashbackValue;
        synchronized(this) {
            // ORing keeps bits already set by other setters since the last pass, so they are
            // applied in one executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setCashbackLabel(@Nullable java.lang.String CashbackLabel) {
        this.mCashbackLabel = CashbackLabel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setOnCashbackInfoClick(@Nullable android.view.View.OnClickListener OnCashbackInfoClick) {
        this.mOnCashbackInfoClick = OnCashbackInfoClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(235);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the super constructor got a local field count of
        // 0, so field changes never trigger a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset under the setters' lock, so a bit set concurrently lands either in
            // this pass or in the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable values
        com.talvovan.app.model.Price cashbackValue = mCashbackValue;
        java.lang.String cashbackLabel = mCashbackLabel;
        android.view.View.OnClickListener onCashbackInfoClick = mOnCashbackInfoClick;

        // Each mask pairs one variable's bit with the 0x8 refresh bit: 0x9 for the price, 0xc for
        // the listener, and 0xa below for the label. Example: setCashbackLabel then
        // setOnCashbackInfoClick leave flags 0x6, so the label and listener are updated and
        // formatPrice is skipped.
        long dirtyFlagsReference9 = dirtyFlags & 0x9L;
        long dirtyFlagsReference12 = dirtyFlags & 0xcL;

        // events
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, cashbackLabel);
        }
        if (dirtyFlagsReference9 != 0) {
            // The price is written to the second text view through the app's formatPrice adapter,
            // with null as its third argument.
            PriceBindingAdapterKt.formatPrice(this.mboundView2, cashbackValue, null);
        }
        if (dirtyFlagsReference12 != 0) {
            this.mboundView3.setOnClickListener(onCashbackInfoClick);
        }
    }
}
