/*
 * Declares the geolocation screen's binding: six views from fragment_geolocation and ten bindable
 * variables. The variables are six nullable Boolean switches and four click listeners, each with a
 * getter returning the current field. Setters are abstract, so a concrete subclass decides how
 * each value reaches the views. Callers inflate or bind through the static helpers, then call the
 * setters.
 */
package com.talvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.utils.mapview.LocationMapView;

public abstract class FragmentGeolocationBinding extends ViewDataBinding {


    /**
     * View fields are final and set once in the constructor, so each keeps the same view for the
     * life of the binding.
     */
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final Button directionsButton;
    @NonNull
    public final RelativeLayout mapContainer;
    @NonNull
    public final LocationMapView mapView;
    @NonNull
    public final ImageView myLocationButton;
    @NonNull
    public final Button okButton;
    // variables
    @Bindable
    protected Boolean mIsConfirmButtonEnabled;
    /**
     * Switches are boxed Booleans, so each can be null, as it is until its setter is first called.
     */
    @Bindable
    protected Boolean mIsDirectionButtonVisible;
    @Bindable
    protected Boolean mIsMapVisible;
    @Bindable
    protected Boolean mIsOkButtonVisible;
    @Bindable
    protected Boolean mIsPlaceholderVisible;
    @Bindable
    protected Boolean mIsViewMode;
    /**
     * Click handlers come from the caller rather than from a view model, and the setters accept
     * null.
     */
    @Bindable
    protected View.OnClickListener mOnLocationConfirmed;
    @Bindable
    protected View.OnClickListener mOnMyLocationClick;
    @Bindable
    protected View.OnClickListener mOnOkButtonClick;
    @Bindable
    protected View.OnClickListener mOnViewDirectionClick;

    /**
     * Only stores the view references. The bindable fields start as null, and nothing in this
     * class writes them after construction.
     */
    public FragmentGeolocationBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount, @NonNull Button confirmButton, @NonNull Button directionsButton, @NonNull RelativeLayout mapContainer, @NonNull LocationMapView mapView, @NonNull ImageView myLocationButton, @NonNull Button okButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.directionsButton = directionsButton;
        this.mapContainer = mapContainer;
        this.mapView = mapView;
        this.myLocationButton = myLocationButton;
        this.okButton = okButton;
    }

    /**
     * Each abstract setter pairs with a getter that only reads the matching protected field.
     */
    public abstract void setIsConfirmButtonEnabled(@Nullable Boolean IsConfirmButtonEnabled);

    /**
     * Returns null until a value is stored, so a caller that unboxes it must check for null first.
     */
    @Nullable
    public Boolean getIsConfirmButtonEnabled() {
        return mIsConfirmButtonEnabled;
    }

    public abstract void setIsDirectionButtonVisible(@Nullable Boolean IsDirectionButtonVisible);

    @Nullable
    public Boolean getIsDirectionButtonVisible() {
        return mIsDirectionButtonVisible;
    }

    public abstract void setIsMapVisible(@Nullable Boolean IsMapVisible);

    @Nullable
    public Boolean getIsMapVisible() {
        return mIsMapVisible;
    }

    public abstract void setIsOkButtonVisible(@Nullable Boolean IsOkButtonVisible);

    @Nullable
    public Boolean getIsOkButtonVisible() {
        return mIsOkButtonVisible;
    }

    public abstract void setIsPlaceholderVisible(@Nullable Boolean IsPlaceholderVisible);

    @Nullable
    public Boolean getIsPlaceholderVisible() {
        return mIsPlaceholderVisible;
    }

    public abstract void setIsViewMode(@Nullable Boolean IsViewMode);

    @Nullable
    public Boolean getIsViewMode() {
        return mIsViewMode;
    }

    /**
     * Confirm, my-location, OK and directions each get their own listener pair, so each button's
     * handler can be swapped on its own.
     */
    public abstract void setOnLocationConfirmed(@Nullable View.OnClickListener OnLocationConfirmed);

    @Nullable
    public View.OnClickListener getOnLocationConfirmed() {
        return mOnLocationConfirmed;
    }

    public abstract void setOnMyLocationClick(@Nullable View.OnClickListener OnMyLocationClick);

    @Nullable
    public View.OnClickListener getOnMyLocationClick() {
        return mOnMyLocationClick;
    }

    public abstract void setOnOkButtonClick(@Nullable View.OnClickListener OnOkButtonClick);

    @Nullable
    public View.OnClickListener getOnOkButtonClick() {
        return mOnOkButtonClick;
    }

    public abstract void setOnViewDirectionClick(@Nullable View.OnClickListener OnViewDirectionClick);

    @Nullable
    public View.OnClickListener getOnViewDirectionClick() {
        return mOnViewDirectionClick;
    }

    /**
     * Short forms pass the default binding component. The one-argument form inflates with no
     * parent and does not attach the view.
     */
    @NonNull
    public static FragmentGeolocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGeolocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated forms take an explicit binding component and call inflateInternal with the fixed
     * fragment_geolocation layout id.
     */
    @NonNull
    @Deprecated
    public static FragmentGeolocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentGeolocationBinding)ViewDataBinding.inflateInternal(inflater, com.talvovan.app.R.layout.fragment_geolocation, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static FragmentGeolocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentGeolocationBinding)ViewDataBinding.inflateInternal(inflater, com.talvovan.app.R.layout.fragment_geolocation, root, attachToRoot, bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    @NonNull
    public static FragmentGeolocationBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGeolocationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the result of the inherited bind to this type.
        return (FragmentGeolocationBinding)bind(bindingComponent, view, com.talvovan.app.R.layout.fragment_geolocation);
    }
}
