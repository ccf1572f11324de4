/*
 * Abstract binding for the loading placeholder row. It holds the bound LoadingPlaceholderItem and
 * offers static ways to inflate the item_loading_placeholder layout or bind an existing view. The
 * plain overloads pass the default component to the deprecated ones, which do the inflating or
 * binding and cast the result.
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
import com.talvovan.app.utils.infinite_scroll.LoadingPlaceholderItem;

public abstract class ItemLoadingPlaceholderBinding extends ViewDataBinding {
  @Bindable
  protected LoadingPlaceholderItem mItem;

  public ItemLoadingPlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public LoadingPlaceholderItem getItem() {
    return mItem;
  }

  /**
   * The subclass decides whether storing the item also schedules a rebind.
   */
  public abstract void setItem(final @Nullable LoadingPlaceholderItem item);

  @NonNull
  public static ItemLoadingPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params and the returned view stays
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoadingPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemLoadingPlaceholderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_loading_placeholder, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLoadingPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoadingPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root view to a
    // parent itself.
    return (ItemLoadingPlaceholderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_loading_placeholder, null, false, component);
  }

  public static ItemLoadingPlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLoadingPlaceholderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_loading_placeholder.
    return (ItemLoadingPlaceholderBinding)bind(component, view, R.layout.item_loading_placeholder);
  }
}
