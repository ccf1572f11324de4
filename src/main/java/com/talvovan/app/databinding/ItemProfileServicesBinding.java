/*
 * Declares the typed binding for the item_profile_services layout. It exposes the icon view as
 * dashboardServiceIcon and holds one ServiceItem variable. The subclass looks the icon up and
 * passes it to the constructor. The static inflate and bind overloads create or wrap the binding
 * and fall back to DataBindingUtil's default component when none is given, while setItem is left
 * abstract for the subclass, which stores the value in mItem.
 */
package com.talvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.R;
import com.talvovan.app.screens.common.ServiceItem;

public abstract class ItemProfileServicesBinding extends ViewDataBinding {
  /**
   * Public so that callers can reach the icon directly; the subclass also writes its tint and
   * image on every item rebind.
   */
  @NonNull
  public final ImageView dashboardServiceIcon;

  @Bindable
  protected ServiceItem mItem;

  public ItemProfileServicesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView dashboardServiceIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored from the view the subclass found at binding index 1.
    this.dashboardServiceIcon = dashboardServiceIcon;
  }

  public abstract void setItem(@Nullable ServiceItem item);

  @Nullable
  public ServiceItem getItem() {
    // Null until setItem has run.
    return mItem;
  }

  @NonNull
  public static ItemProfileServicesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileServicesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((ItemProfileServicesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_profile_services, root, attachToRoot, component));
  }

  @NonNull
  public static ItemProfileServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root that belongs to no hierarchy.
    return ((ItemProfileServicesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_profile_services, null, false, component));
  }

  public static ItemProfileServicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProfileServicesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to have been inflated from item_profile_services.
    return (ItemProfileServicesBinding)bind(component, view, R.layout.item_profile_services);
  }
}
