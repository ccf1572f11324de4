/*
 * Holds typed references to the six views of the invoice row layout plus the row's
 * ClientInvoiceItem, and offers static factories that either inflate that layout or wrap a view
 * already inflated from it. Every factory ends in a ViewDataBinding helper called with
 * R.layout.item_invoice, and its result is cast to this type, so callers use named view fields
 * instead of looking views up. Subclasses supply setItem.
 */
package com.talvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.R;
import com.talvovan.app.screens.invoice.ClientInvoiceItem;

public abstract class ItemInvoiceBinding extends ViewDataBinding {

  /**
   * The item last passed to setItem, returned by getItem; null until setItem is first called.
   */
  protected ClientInvoiceItem mItem;

  public final CheckBox checkbox;

  public final FrameLayout checkboxContainer;

  public final TextView invoiceLabel;

  public final TextView priceLabel;

  public final TextView statusLabel;

  public final TextView typeLabel;

  public ItemInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, FrameLayout checkboxContainer, TextView invoiceLabel, TextView priceLabel,
      TextView statusLabel, TextView typeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.checkboxContainer = checkboxContainer;
    this.invoiceLabel = invoiceLabel;
    this.priceLabel = priceLabel;
    this.statusLabel = statusLabel;
    this.typeLabel = typeLabel;
  }

  public abstract void setItem(ClientInvoiceItem item);

  public ClientInvoiceItem getItem() {
    return mItem;
  }

  public static ItemInvoiceBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default binding component from DataBindingUtil so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInvoiceBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // root supplies layout params for the row; when attachToRoot is true the row is also added to
    // it.
    return (ItemInvoiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_invoice, root, attachToRoot, component);
  }

  public static ItemInvoiceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInvoiceBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent with attachToRoot false inflates the row detached, so the caller must add the
    // root view to a parent itself.
    return (ItemInvoiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_invoice, null, false, component);
  }

  public static ItemInvoiceBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInvoiceBinding bind(View view, Object component) {
    // Wraps an existing view inflated from item_invoice instead of inflating a new one.
    return (ItemInvoiceBinding)bind(component, view, R.layout.item_invoice);
  }
}
