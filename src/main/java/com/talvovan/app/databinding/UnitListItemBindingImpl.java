/*
 * Binds one ServiceUnit to a list row: an icon, a name and a cashback label whose visibility
 * follows the item's hasCashbackLabel flag. setItem stores the item and marks a pending change,
 * and the scheduled rebind runs executeBindings. executeBindings takes and clears the pending
 * bits, then writes all three child views in one pass. The item is not registered as an
 * observable, so a change inside the same item object shows only after setItem or invalidateAll is
 * called again.
 */
package com.talvovan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class UnitListItemBindingImpl extends UnitListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootView;
    @NonNull
    private final android.widget.ImageView iconView;
    @NonNull
    private final android.widget.TextView nameView;
    @NonNull
    private final android.widget.TextView cashbackView;

    public UnitListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 4 views into an array by index, and the private
        // constructor unpacks that array into the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UnitListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observer slot exists, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
        );
        this.rootView = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once the view has been captured into its field.
        this.rootView.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.nameView = (android.widget.TextView) bindings[2];
        this.nameView.setTag(null);
        this.cashbackView = (android.widget.TextView) bindings[3];
        this.cashbackView.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x2 alone already means refresh everything;
                // executeBindings tests it with the same 0x3 mask as an item change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No child layouts are included, so pending work is exactly a nonzero dirty mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids return false so the caller can tell this layout has no such
        // variable; a value of the wrong type for id 200 fails at the cast with
        // ClassCastException.
        if (200 == variableId) {
            setItem((com.talvovan.app.model.ServiceUnit) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.talvovan.app.model.ServiceUnit Item) {
        // There is no updateRegistration call here, so later changes inside the item never reach
        // onFieldChange.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setItem that races with this pass
        // marks a fresh bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talvovan.app.model.ServiceUnit item = mItem;
        java.lang.String itemCashbackLabelText = null;
        java.lang.String itemName = null;
        boolean itemHasCashbackLabel = false;
        int CashbackViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item the defaults stay: no name, no label text and hasCashbackLabel
                // false, which leaves the cashback view GONE.
                if (item != null) {
                    // read item.cashbackLabelText
                    itemCashbackLabelText = item.getCashbackLabelText();
                    // read item.hasCashbackLabel
                    itemHasCashbackLabel = item.getHasCashbackLabel();
                    // read item.name
                    itemName = item.getName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemHasCashbackLabel) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read item.hasCashbackLabel ? View.VISIBLE : View.GONE
                CashbackViewVISIBLE = (itemHasCashbackLabel) ? View.VISIBLE : View.GONE;
        }
        // Example: an item with hasCashbackLabel true gives VISIBLE plus its label text; false
        // gives GONE while the text is still set. The icon loader receives the item even when it
        // is null, along with the accent color resource id.
        if ((dirtyFlags & 0x3L) != 0) {
            CommonBindingAdaptersKt.loadUnitIcon(this.iconView, item, R.color.colorAccent);
            TextViewBindingAdapter.setText(this.nameView, itemName);
            TextViewBindingAdapter.setText(this.cashbackView, itemCashbackLabelText);
            this.cashbackView.setVisibility(CashbackViewVISIBLE);
        }
    }
    // pending binding updates; every bit is set until the first executeBindings
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
