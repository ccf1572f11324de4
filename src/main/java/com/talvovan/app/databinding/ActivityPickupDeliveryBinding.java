/*
 * Declares the abstract binding for the activity_pickup_delivery layout, which exposes the app
 * bar, container frame and toolbar as public final fields and holds a
 * PickupDeliveryActivityViewModel in mVm. The constructor receives those three views, already
 * located by a subclass, and stores them once. The static inflate and bind overloads either fill
 * in DataBindingUtil's default component or take one explicitly. They then ask ViewDataBinding to
 * inflate or bind activity_pickup_delivery and cast the result to this type. setVm is abstract,
 * and getVm returns whatever the subclass stored.
 */
package com.talvovan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPickupDeliveryBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    protected com.talvovan.app.screens.schedule.PickupDeliveryActivityViewModel mVm;

    public ActivityPickupDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , android.widget.FrameLayout container
        , androidx.appcompat.widget.Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The views are assigned once after super returns and are final, so callers may keep
        // references to them for as long as they hold the binding.
        this.appBar = appBar;
        this.container = container;
        this.toolbar = toolbar;
    }
    public abstract void setVm(@Nullable com.talvovan.app.screens.schedule.PickupDeliveryActivityViewModel vm);

    @Nullable
    public com.talvovan.app.screens.schedule.PickupDeliveryActivityViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityPickupDeliveryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; with attachToRoot true, the inflated layout is
        // added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPickupDeliveryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPickupDeliveryBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPickupDeliveryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityPickupDeliveryBinding) ViewDataBinding.inflateInternal(inflater, com.talvovan.app.R.layout.activity_pickup_delivery, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityPickupDeliveryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Uses no parent and never attaches, leaving placement to the caller.
        return (ActivityPickupDeliveryBinding) ViewDataBinding.inflateInternal(inflater, com.talvovan.app.R.layout.activity_pickup_delivery, null, false, bindingComponent);
    }
    @Deprecated
    public static ActivityPickupDeliveryBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view tree instead of inflating a new one.
        return (ActivityPickupDeliveryBinding) ViewDataBinding.bind(bindingComponent, view, com.talvovan.app.R.layout.activity_pickup_delivery);
    }
}
