/*
 * Declares the binding type for the cash invoice row layout, exposing the row's views as public
 * final fields and holding the bound CashInvoiceItem. The views are handed in through the
 * constructor, so callers can reach them without lookups. The short inflate and bind overloads
 * supply DataBindingUtil's default component and forward to the component-taking overloads, which
 * pass the invoice layout resource to ViewDataBinding.
 */
package com.talvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.R;

public abstract class ItemCashInvoiceBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final FrameLayout checkboxContainer;
    @NonNull
    public final ImageView chevron;
    @NonNull
    public final TextView invoiceLabel;
    @NonNull
    public final TextView priceLabel;
    @NonNull
    public final TextView statusLabel;
    @NonNull
    public final TextView typeLabel;

    protected com.talvovan.app.screens.invoice.cash.CashInvoiceItem mItem;

    /**
     * Stores the views resolved for this layout. The fields are final, so each binding keeps the
     * same view instances for its whole life.
     */
    public ItemCashInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox checkbox, FrameLayout checkboxContainer, ImageView chevron, TextView invoiceLabel,
        TextView priceLabel, TextView statusLabel, TextView typeLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.checkboxContainer = checkboxContainer;
        this.chevron = chevron;
        this.invoiceLabel = invoiceLabel;
        this.priceLabel = priceLabel;
        this.statusLabel = statusLabel;
        this.typeLabel = typeLabel;
    }
    /**
     * Left to the implementation, which stores the item and schedules the view update; getItem
     * only returns the stored field.
     */
    public abstract void setItem(@Nullable com.talvovan.app.screens.invoice.cash.CashInvoiceItem Item);

    @Nullable
    public com.talvovan.app.screens.invoice.cash.CashInvoiceItem getItem() {
        return mItem;
    }

    @NonNull
    public static ItemCashInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCashInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the row is not attached and gets no parent layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCashInvoiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCashInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout resource selects which binding inflateInternal builds, and attachToRoot
        // decides whether the row is added to the given parent.
        return ViewDataBinding.<ItemCashInvoiceBinding>inflateInternal(inflater, R.layout.item_cash_invoice, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ItemCashInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemCashInvoiceBinding>inflateInternal(inflater, R.layout.item_cash_invoice, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ItemCashInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base lookup which binding to build for an already inflated view,
        // and the result is cast to this type.
        return (ItemCashInvoiceBinding)bind(component, view, R.layout.item_cash_invoice);
    }
}
