/*
 * Declares the row binding for the item_all_invoices layout, holding its six views and the current
 * AllInvoicesItem. The static inflate and bind methods create or attach an instance through the
 * ViewDataBinding helpers, and the abstract setItem leaves view updates to a subclass.
 */
package com.talvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.talvovan.app.R;
import com.talvovan.app.screens.invoice.AllInvoicesItem;

public abstract class ItemAllInvoicesBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final FrameLayout checkboxContainer;

  @NonNull
  public final TextView invoiceLabel;

  @NonNull
  public final LinearLayout invoicesContainer;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final ConstraintLayout topRow;

  /**
   * Holds the item passed to setItem; getItem returns it, and it stays null until one is set.
   */
  protected AllInvoicesItem mItem;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the view arguments
   * are stored unchanged as public finals.
   */
  public ItemAllInvoicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, FrameLayout checkboxContainer, TextView invoiceLabel,
      LinearLayout invoicesContainer, TextView priceLabel, ConstraintLayout topRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.checkboxContainer = checkboxContainer;
    this.invoiceLabel = invoiceLabel;
    this.invoicesContainer = invoicesContainer;
    this.priceLabel = priceLabel;
    this.topRow = topRow;
  }

  public abstract void setItem(@Nullable AllInvoicesItem item);

  @Nullable
  public AllInvoicesItem getItem() {
    return mItem;
  }

  /**
   * The three-argument and one-argument forms fill in DataBindingUtil's default component and
   * reach inflateInternal with item_all_invoices.
   */
  @NonNull
  public static ItemAllInvoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAllInvoicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllInvoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new root view is added to root.
    return ViewDataBinding.<ItemAllInvoicesBinding>inflateInternal(inflater, R.layout.item_all_invoices, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAllInvoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned unattached.
    return ViewDataBinding.<ItemAllInvoicesBinding>inflateInternal(inflater, R.layout.item_all_invoices, null, false, component);
  }

  public static ItemAllInvoicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAllInvoicesBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from item_all_invoices instead of inflating a new one.
    return (ItemAllInvoicesBinding)bind(component, view, R.layout.item_all_invoices);
  }
}
