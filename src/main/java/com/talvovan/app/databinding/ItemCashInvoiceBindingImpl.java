/*
 * Binds one cash-invoice row to a CashInvoiceItem through the AndroidX data binding runtime.
 * setItem stores the item and registers it for change events, onChangeItem turns each reported
 * field id into a bit in mDirtyFlags, and executeBindings later consumes those bits to refresh
 * only the affected views. The checkbox binds both ways: its checked state comes from
 * item.getSelected, and an inverse listener writes user toggles back with setSelected. Clicks on
 * the checkbox and its container reach _internalCallbackOnClick with source ids 2 and 1 and go to
 * whichever item is current at click time.
 */
package com.talvovan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import com.talvovan.app.R;

/**
 * Receives the clicks from both OnClickListener instances built in the constructor, each tagged
 * with its own source id.
 */
public class ItemCashInvoiceBindingImpl extends ItemCashInvoiceBinding implements com.talvovan.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the chevron is found by its view id; mapBindings puts it in slot 7 of the 8-slot
        // bindings array, after the root in slot 0 and the six bound views in slots 1 to 6.
        sViewsWithIds.put(R.id.chevron, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Both listeners are created once and never replaced; they read mItem only when clicked, so
     * swapping the item needs no new listeners.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemCashInvoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCashInvoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observable slot, index 0, which setItem fills through updateRegistration;
        // each cast depends on the slot order mapBindings uses.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tag each bound view carried so mapBindings could find it; the chevron,
        // located by id instead, is left as is.
        this.checkbox.setTag(null);
        this.checkboxContainer.setTag(null);
        this.invoiceLabel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.priceLabel.setTag(null);
        this.statusLabel.setTag(null);
        this.typeLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.talvovan.app.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.talvovan.app.generated.callback.OnClickListener(this, 2);
        // Queues the first full pass so the views show the initial item state and the click and
        // checkbox listeners get attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial -1 instead of ORing into it; bit 0x10 alone still passes
                // every mask in executeBindings (0x1f, 0x11, 0x13, 0x15 and 0x19), so all reads
                // and all view updates run.
                mDirtyFlags = 0x10L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 200 is accepted, cast to CashInvoiceItem; any other id returns false so
        // the caller knows this layout has no such variable.
        if (200 == variableId) {
            setItem((com.talvovan.app.screens.invoice.cash.CashInvoiceItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.talvovan.app.screens.invoice.cash.CashInvoiceItem Item) {
        // Moves the observable registration in slot 0 to the new item, so its property changes
        // reach onFieldChange and the previous item's do not; this runs before mItem is replaced.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is part of all four read masks, so a new item reloads every bound value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.talvovan.app.screens.invoice.cash.CashInvoiceItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.talvovan.app.screens.invoice.cash.CashInvoiceItem Item, int fieldId) {
        // Field id 0 sets the same bit as setItem, so every view is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 68) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 125) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 319) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step, so a change reported while the views
            // are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemSelected = false;
        android.content.res.ColorStateList itemInvoiceTypeColor = null;
        java.lang.String itemStatusText = null;
        java.lang.String itemInvoiceTypeText = null;
        android.content.res.ColorStateList itemStatusColor = null;
        java.lang.String itemInvoiceName = null;
        com.talvovan.app.model.Price itemPrice = null;
        com.talvovan.app.screens.invoice.cash.CashInvoiceItem item = mItem;
        boolean itemClickable = false;

        // With a null item every local keeps its default: labels get null text, the checkbox is
        // unchecked and false is passed as the clickable flag.
        if ((dirtyFlags & 0x1fL) != 0) {


                if ((dirtyFlags & 0x11L) != 0) {

                        if (item != null) {
                            // read item.getInvoiceTypeColor()
                            itemInvoiceTypeColor = item.getInvoiceTypeColor();
                            // read item.getInvoiceTypeText()
                            itemInvoiceTypeText = item.getInvoiceTypeText();
                            // read item.getStatusColor()
                            itemStatusColor = item.getStatusColor();
                            // read item.getStatusText()
                            itemStatusText = item.getStatusText();
                            // read item.getInvoiceName()
                            itemInvoiceName = item.getInvoiceName();
                            // read item.getPrice()
                            itemPrice = item.getPrice();
                        }
                }
                if ((dirtyFlags & 0x19L) != 0) {

                        if (item != null) {
                            // read item.getEnabled()
                            item.getEnabled();
                        }
                }
                if ((dirtyFlags & 0x15L) != 0) {

                        if (item != null) {
                            // read item.selected
                            itemSelected = item.getSelected();
                        }
                }
                if ((dirtyFlags & 0x13L) != 0) {

                        if (item != null) {
                            // read item.getClickable()
                            itemClickable = item.getClickable();
                        }
                }
        }
        // Example: after a field 319 change the flags are 0x4, so 0x4 & 0x15 is non-zero and only
        // the checkbox updates, while the 0x11 and 0x13 blocks are skipped.
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, itemSelected);
        }
        // The listeners do not depend on item data, so they are attached only when bit 0x10 is set
        // by invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            this.checkbox.setOnClickListener(mCallback2);
            // Attaches the inverse listener so user toggles flow back into the item; no plain
            // OnCheckedChangeListener is set.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, (androidx.databinding.InverseBindingListener)checkboxandroidCheckedAttrChanged);
            this.checkboxContainer.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceLabel, itemInvoiceName);
            PriceBindingAdapterKt.formatPrice(this.priceLabel, itemPrice, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusLabel, itemStatusText);
            this.statusLabel.setTextColor(itemStatusColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeLabel, itemInvoiceTypeText);
            this.typeLabel.setTextColor(itemInvoiceTypeColor);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // The clickable flag is applied to the root layout through setViewHierarchyEnabled,
            // covering the whole row rather than one view.
            CommonBindingAdaptersKt.setViewHierarchyEnabled(this.mboundView0, itemClickable);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each branch copies mItem into a local and does nothing when it is null, so a click after
        // setItem(null) is ignored.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                com.talvovan.app.screens.invoice.cash.CashInvoiceItem item = mItem;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    item.onCheckedClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                com.talvovan.app.screens.invoice.cash.CashInvoiceItem item = mItem;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    item.forwardCheckboxClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // Listener Utilities
    private InverseBindingListener checkboxandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the checkbox's checked state changes and copies it into the current item; with
        // no item the new state is dropped.
        @Override
        public void onChange() {
            // Inverse of item.selected
            //         is item.setSelected(checkbox.isChecked())
            // checkbox.isChecked()
            boolean itemSelected = checkbox.isChecked();
            // item
            com.talvovan.app.screens.invoice.cash.CashInvoiceItem item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                item.setSelected(itemSelected);
            }
        }
    };
}
