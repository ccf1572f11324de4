/*
 * Declares the binding type for the invoice row layout. The static inflate and bind overloads take
 * the default component from DataBindingUtil when none is given and hand the layout id to
 * ViewDataBinding. Subclasses supply setInvoiceName and setInvoicePrice, which store into the
 * protected fields that the getters read.
 */
package com.talvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewPayInvoicesInvoiceRowBinding extends ViewDataBinding {
    public static ViewPayInvoicesInvoiceRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ViewPayInvoicesInvoiceRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewPayInvoicesInvoiceRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false, the root only supplies layout parameters; the two-argument form
        // below inflates with no parent at all.
        return ViewDataBinding.<ViewPayInvoicesInvoiceRowBinding>inflateInternal(inflater, com.talvovan.app.R.layout.view_pay_invoices_invoice_row, root, attachToRoot, component);
    }
    @Deprecated
    public static ViewPayInvoicesInvoiceRowBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ViewPayInvoicesInvoiceRowBinding>inflateInternal(inflater, com.talvovan.app.R.layout.view_pay_invoices_invoice_row, null, false, component);
    }
    public static ViewPayInvoicesInvoiceRowBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewPayInvoicesInvoiceRowBinding bind(View view, Object component) {
        // The result is cast to this type, so the view must be the root of the invoice row layout.
        return (ViewPayInvoicesInvoiceRowBinding)bind(component, view, com.talvovan.app.R.layout.view_pay_invoices_invoice_row);
    }
    public ViewPayInvoicesInvoiceRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setInvoiceName(java.lang.String InvoiceName);
    public java.lang.String getInvoiceName() {
        return mInvoiceName;
    }
    /**
     * Written by the subclass setters before they request a rebind; null until set.
     */
    protected java.lang.String mInvoiceName;
    public abstract void setInvoicePrice(com.talvovan.app.model.Price InvoicePrice);
    public com.talvovan.app.model.Price getInvoicePrice() {
        return mInvoicePrice;
    }
    /**
     * Like mInvoiceName, filled only through the setter, and null until then.
     */
    protected com.talvovan.app.model.Price mInvoicePrice;
}
