/*
 * Declares the typed binding for the item_payment_option layout, which holds one PaymentOptionItem
 * variable and the static factories that create the binding. The inflate overloads either inflate
 * under a parent with an attach flag, or inflate with no parent. The bind overloads wrap a view
 * that was already inflated from this layout. Every path that gets no explicit component uses
 * DataBindingUtil's default one, and writes to the item go through the abstract setItem.
 */
package com.talvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.R;
import com.talvovan.app.screens.common.paymentSection.PaymentOptionItem;

public abstract class ItemPaymentOptionBinding extends ViewDataBinding {
  /**
   * Set by the subclass's setItem; getItem returns it unchanged, so it is null until setItem has
   * run.
   */
  @Bindable
  protected PaymentOptionItem mItem;

  public ItemPaymentOptionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable PaymentOptionItem item);

  @Nullable
  public PaymentOptionItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPaymentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal building the binding for item_payment_option, the layout
    // id passed here.
    return ((ItemPaymentOptionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_payment_option, root, attachToRoot, component));
  }

  @NonNull
  public static ItemPaymentOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root belongs to no hierarchy
    // and the caller must add it.
    return ((ItemPaymentOptionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_payment_option, null, false, component));
  }

  public static ItemPaymentOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaymentOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to have been inflated from item_payment_option.
    return (ItemPaymentOptionBinding)bind(component, view, R.layout.item_payment_option);
  }
}
