/*
 * Declares the typed handle for address_layout. It holds nine public final references to the
 * form's views (eight EditText inputs and one StaticMapView) and keeps the AddressViewModel in
 * mVm. Static inflate and bind methods create or attach the binding. The short overloads supply
 * DataBindingUtil's default component and forward to the deprecated ones, which pass
 * R.layout.address_layout to ViewDataBinding. The constructor only stores the view references it
 * is given; a concrete subclass implements setVm.
 */
package com.talvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.talvovan.app.R;
import com.talvovan.app.screens.common.address.AddressViewModel;
import com.talvovan.app.utils.mapview.StaticMapView;

@SuppressWarnings("unused")
public abstract class AddressLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText area;

  @NonNull
  public final EditText block;

  @NonNull
  public final EditText extraDirections;

  @NonNull
  public final EditText floor;

  @NonNull
  public final StaticMapView geolocationView;

  @NonNull
  public final EditText house;

  @NonNull
  public final EditText jaddah;

  @NonNull
  public final EditText office;

  @NonNull
  public final EditText street;

  /**
   * Holds the view model last passed to setVm. It is null until a subclass's setVm stores one.
   */
  protected AddressViewModel mVm;

  /**
   * The view arguments arrive in alphabetical order of their names and are stored unchanged.
   * Because eight of them share the EditText type, passing them in another order would silently
   * swap fields.
   */
  public AddressLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText area, EditText block, EditText extraDirections, EditText floor,
      StaticMapView geolocationView, EditText house, EditText jaddah, EditText office,
      EditText street) {
    super(_bindingComponent, _root, _localFieldCount);
    this.area = area;
    this.block = block;
    this.extraDirections = extraDirections;
    this.floor = floor;
    this.geolocationView = geolocationView;
    this.house = house;
    this.jaddah = jaddah;
    this.office = office;
    this.street = street;
  }

  /**
   * Abstract, so the concrete binding decides how a new or null view model reaches the views.
   */
  public abstract void setVm(@Nullable AddressViewModel vm);

  @Nullable
  public AddressViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static AddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. attachToRoot decides whether the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddressLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.address_layout through ViewDataBinding and returns it typed as this
    // binding.
    return ViewDataBinding.<AddressLayoutBinding>inflateInternal(inflater, R.layout.address_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag leave the new view detached, for the caller to add.
    return ViewDataBinding.<AddressLayoutBinding>inflateInternal(inflater, R.layout.address_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static AddressLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base binding found for view to this type, so view must come from address_layout.
    return (AddressLayoutBinding)bind(component, view, R.layout.address_layout);
  }
}
