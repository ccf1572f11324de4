/*
 * Declares the data-binding base for the view_online_status_switcher layout. It exposes the
 * switcher container and its SwitchCompat as fields, holds a MainViewModel variable, and offers
 * static inflate and bind entry points. Overloads without a component supply DataBindingUtil's
 * default component and delegate to the component-taking versions, which do the real inflate or
 * bind against this layout.
 */
package com.talvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.R;
import com.talvovan.app.screens.main.MainViewModel;

public abstract class ViewOnlineStatusSwitcherBinding extends ViewDataBinding {
    /**
     * Set once by the constructor from the views the concrete binding maps, so callers can reach
     * them directly.
     */
    public final LinearLayout notificationSwitcherContainer;
    public final SwitchCompat switchState;
    /**
     * Written by the concrete setVm, which is abstract here.
     */
    protected MainViewModel mVm;

    public ViewOnlineStatusSwitcherBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout notificationSwitcherContainer,
        SwitchCompat switchState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.notificationSwitcherContainer = notificationSwitcherContainer;
        this.switchState = switchState;
    }
    /**
     * The concrete binding decides how assigning the view model updates the switch.
     */
    public abstract void setVm(MainViewModel Vm);
    public MainViewModel getVm() {
        return mVm;
    }

    /**
     * Inflates the layout, optionally into root, using the default binding component.
     */
    public static ViewOnlineStatusSwitcherBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ViewOnlineStatusSwitcherBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewOnlineStatusSwitcherBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return (ViewOnlineStatusSwitcherBinding)inflateInternal(inflater, R.layout.view_online_status_switcher, root, attachToRoot, component);
    }
    @Deprecated
    public static ViewOnlineStatusSwitcherBinding inflate(LayoutInflater inflater,
        Object component) {
        return (ViewOnlineStatusSwitcherBinding)inflateInternal(inflater, R.layout.view_online_status_switcher, null, false, component);
    }
    /**
     * Binds to an already inflated view_online_status_switcher tree instead of inflating a new
     * one.
     */
    public static ViewOnlineStatusSwitcherBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewOnlineStatusSwitcherBinding bind(View view, Object component) {
        return (ViewOnlineStatusSwitcherBinding)bind(component, view, R.layout.view_online_status_switcher);
    }
}
