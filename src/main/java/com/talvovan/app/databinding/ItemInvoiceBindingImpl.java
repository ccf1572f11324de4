/*
 * Fills the invoice row's views from a ClientInvoiceItem and sends clicks and checkbox changes
 * back to it. setItem and observed property changes only set bits in mDirtyFlags and request a
 * rebind. executeBindings later snapshots and clears those bits, reads just the item values whose
 * masks are hit, and writes them to the views. Bit 0x1 marks the whole item, 0x2, 0x4 and 0x8 mark
 * single observed properties, and 0x20 marks a full rebind that also attaches the listeners.
 */
package com.talvovan.app.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.screens.invoice.ClientInvoiceItem;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemInvoiceBindingImpl extends ItemInvoiceBinding  implements com.talvovan.app.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Pending-change bits, read and written only under synchronized(this); the -1 start value is
     * replaced by 0x20 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Both listeners call back into _internalCallbackOnClick, with source ids 1 and 2; they are
     * attached only when bit 0x20 is set.
     */
    private final android.view.View.OnClickListener mCallback117;
    private final android.view.View.OnClickListener mCallback118;

    public ItemInvoiceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the layout's seven bound views into an array whose fixed indices
        // the private constructor casts, from 0 for the root ConstraintLayout to 6 for the status
        // label.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemInvoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; slot 0 is the item registered in setItem.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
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
        mCallback117 = new com.talvovan.app.generated.callback.OnClickListener(this, 1);
        mCallback118 = new com.talvovan.app.generated.callback.OnClickListener(this, 2);
        // Sets 0x20 so the first executeBindings writes every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing loses nothing, because 0x20 lies inside every mask
            // executeBindings tests (0x20, 0x21, 0x23, 0x25, 0x29, 0x31).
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 200 is routed to setItem; any other id is left alone and reported with
        // false.
        if (200 == variableId) {
            setItem((ClientInvoiceItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(ClientInvoiceItem Item) {
        // Registers the item under local field 0 so its property notifications arrive in
        // onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is inside every mask except the listener-only 0x20, so a new item refreshes
            // all texts, colours, checked state, hierarchy enabled state and status visibility
            // without reattaching listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((ClientInvoiceItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(ClientInvoiceItem Item, int fieldId) {
        // Field id 0 sets the same 0x1 bit as setItem, so it triggers the same full refresh of
        // item values.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Each known id sets one bit that reaches only its dependent views: 125 and 68 set 0x2
        // (mask 0x23), 319 sets 0x4 (mask 0x25) and 336 sets 0x8 (mask 0x29); any other id returns
        // false and leaves the flags unchanged.
        if (fieldId == 125) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 68) {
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
        else if (fieldId == 336) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving while views are being
            // written sets fresh bits for a later pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String invoiceName = null;
        com.talvovan.app.model.Price price = null;
        java.lang.String statusText = null;
        ColorStateList statusColor = null;
        boolean enabled = false;
        boolean selected = false;
        java.lang.String invoiceTypeText = null;
        boolean showInvoiceStatus = false;
        boolean clickable = false;
        com.talvovan.app.screens.invoice.ClientInvoiceItem item = mItem;
        ColorStateList invoiceTypeColor = null;

        if ((dirtyFlags & 0x21L) != 0) {

                // With a null item the locals keep their defaults, so the labels are handed null
                // text and colours and every boolean stays false.
                if (item != null) {
                    // read item.invoiceTypeColor
                    invoiceTypeColor = item.getInvoiceTypeColor();
                    // read item.invoiceTypeText
                    invoiceTypeText = item.getInvoiceTypeText();
                    // read item.statusColor
                    statusColor = item.getStatusColor();
                    // read item.statusText
                    statusText = item.getStatusText();
                    // read item.invoiceName
                    invoiceName = item.getInvoiceName();
                    // read item.price
                    price = item.getPrice();
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {



                if (item != null) {
                    // read item.enabled
                    enabled = item.getEnabled();
                }
        }
        if ((dirtyFlags & 0x29L) != 0) {



                if (item != null) {
                    // read item.showInvoiceStatus
                    showInvoiceStatus = item.getShowInvoiceStatus();
                }
        }
        // Example: after property 319 changes only 0x4 is set; 0x4 & 0x25 is non-zero but 0x4 &
        // 0x21, 0x23 and 0x29 are all zero, so only selected is re-read and only the checkbox
        // changes.
        if ((dirtyFlags & 0x25L) != 0) {



                if (item != null) {
                    // read item.selected
                    selected = item.getSelected();
                }
        }
        if ((dirtyFlags & 0x23L) != 0) {



                if (item != null) {
                    // read item.clickable
                    clickable = item.getClickable();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x25L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.checkbox, selected);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The listeners depend on no item value, so only a full rebind attaches them;
            // setListeners hooks up the inverse listener that writes checked changes back to the
            // item.
            this.checkbox.setOnClickListener(mCallback118);
            CompoundButtonBindingAdapter.setListeners(this.checkbox, null, checkboxandroidCheckedAttrChanged);
            this.checkboxContainer.setOnClickListener(mCallback117);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            TextViewBindingAdapter.setText(this.invoiceLabel, invoiceName);
            PriceBindingAdapterKt.formatPrice(this.priceLabel, price, null);
            TextViewBindingAdapter.setText(this.statusLabel, statusText);
            this.statusLabel.setTextColor(statusColor);
            TextViewBindingAdapter.setText(this.typeLabel, invoiceTypeText);
            this.typeLabel.setTextColor(invoiceTypeColor);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // The enabled state of the root and its whole hierarchy follows item.clickable, so it
            // is re-applied for bits 0x1, 0x2 and 0x20.
            CommonBindingAdaptersKt.setViewHierarchyEnabled(this.mboundView0, clickable);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.statusLabel.setVisibility(ConvertersKt.convertBooleanToVisibility(showInvoiceStatus));
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 comes from mCallback117 on checkboxContainer and goes to forwardCheckboxClick; id 2
        // comes from mCallback118 on the checkbox and goes to onCheckedClick. A click while no
        // item is set is dropped.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                com.talvovan.app.screens.invoice.ClientInvoiceItem item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {




                    item.forwardCheckboxClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item
                com.talvovan.app.screens.invoice.ClientInvoiceItem item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {




                    item.onCheckedClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Runs when the checkbox's checked state changes and copies checkbox.isChecked() into
     * item.setSelected, the reverse direction of the 0x25 binding; with no item the change is not
     * stored.
     */
    private androidx.databinding.InverseBindingListener checkboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.selected
            boolean inverseItemSelected = checkbox.isChecked();
            // item
            com.talvovan.app.screens.invoice.ClientInvoiceItem item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                item.setSelected(inverseItemSelected);
            }
        }
    };

}
