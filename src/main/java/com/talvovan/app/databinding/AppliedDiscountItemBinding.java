/*
 * Declares the typed handle for the applied_discount_item layout. It exposes no views and carries
 * only the AppliedDiscountItem in mItem, which the concrete subclass sets through setItem. Static
 * inflate and bind methods create the binding from R.layout.applied_discount_item; the short
 * overloads forward DataBindingUtil's default component to the deprecated ones.
 */
package com.talvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.talvovan.app.R;
import com.talvovan.app.screens.job_details.AppliedDiscountItem;

@SuppressWarnings("unused")
public abstract class AppliedDiscountItemBinding extends ViewDataBinding {
  /**
   * Read by getItem and by the subclass's binding pass. It is null until setItem is called.
   */
  protected AppliedDiscountItem mItem;

  /**
   * Takes no view arguments because the layout's views stay private to the concrete binding.
   */
  public AppliedDiscountItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable AppliedDiscountItem item);

  @Nullable
  public AppliedDiscountItem getItem() {
    return mItem;
  }

  @NonNull
  public static AppliedDiscountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. attachToRoot controls whether the new view joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppliedDiscountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppliedDiscountItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppliedDiscountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppliedDiscountItemBinding>inflateInternal(inflater, R.layout.applied_discount_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppliedDiscountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is not attached anywhere.
    return ViewDataBinding.<AppliedDiscountItemBinding>inflateInternal(inflater, R.layout.applied_discount_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static AppliedDiscountItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from applied_discount_item.
    return (AppliedDiscountItemBinding)bind(component, view, R.layout.applied_discount_item);
  }
}
