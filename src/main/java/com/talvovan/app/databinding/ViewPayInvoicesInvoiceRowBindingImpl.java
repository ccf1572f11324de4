/*
 * Shows one invoice row. setInvoiceName and setInvoicePrice store their value, mark their own
 * dirty bit and request a rebind. executeBindings later writes the name into one text view and
 * passes the price, with a null third argument, to PriceBindingAdapterKt.formatPrice for the
 * other. Nothing is observed, so the views change only through these setters or setVariable.
 */
package com.talvovan.app.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ViewPayInvoicesInvoiceRowBindingImpl extends ViewPayInvoicesInvoiceRowBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;

    public ViewPayInvoicesInvoiceRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three views, indices 0 to 2, are collected; the layout has no includes or id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewPayInvoicesInvoiceRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: neither value is observable, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks (0x5 and 0x6), so a full invalidation rewrites the name and
                // the price.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 184 and 182 map to the price and name setters, and any other id returns false; an
        // object of the wrong type for a matched id throws ClassCastException.
        if (184 == variableId) {
            setInvoicePrice((com.talvovan.app.model.Price) variable);
        }
        else if (182 == variableId) {
            setInvoiceName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInvoicePrice(com.talvovan.app.model.Price InvoicePrice) {
        this.mInvoicePrice = InvoicePrice;
        synchronized(this) {
            // Bit 0x1 marks the price alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }

    @Override
    public void setInvoiceName(java.lang.String InvoiceName) {
        this.mInvoiceName = InvoiceName;
        synchronized(this) {
            // Bit 0x2 marks the name alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter call during the pass sets a new
        // bit and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talvovan.app.model.Price invoicePrice = mInvoicePrice;
        java.lang.String invoiceName = mInvoiceName;

        // 0x6 matches a name change or a full invalidation. Example: setInvoiceName then
        // setInvoicePrice before the pass leave 0x3, and both views are written in one pass.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, invoiceName);
        }
        // A price change (0x1) or an invalidation (0x4) rewrites the second text view; a null
        // price is handed on as is.
        if ((dirtyFlags & 0x5L) != 0) {

            PriceBindingAdapterKt.formatPrice(this.mboundView2, invoicePrice, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
