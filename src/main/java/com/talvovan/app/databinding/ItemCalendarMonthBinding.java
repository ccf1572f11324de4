/*
 * Declares the typed binding for the calendar month layout. Unlike the day and header bindings, it
 * exposes no view fields, only the bound CalendarMonthItem in mItem. Its static inflate and bind
 * factories all resolve R.layout.item_calendar_month. The overloads without a component argument
 * forward DataBindingUtil.getDefaultComponent() to the deprecated ones. setItem is abstract and
 * must be provided by a subclass.
 */
package com.talvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.R;
import com.talvovan.app.screens.calendar.CalendarMonthItem;

public abstract class ItemCalendarMonthBinding extends ViewDataBinding {
  protected CalendarMonthItem mItem;

  /**
   * Takes only the observable-slot count, since this class exposes no views of the layout.
   */
  public ItemCalendarMonthBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ItemCalendarMonthBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCalendarMonthBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemCalendarMonthBinding>inflateInternal(inflater, R.layout.item_calendar_month, root, attachToRoot, component);
  }

  public static ItemCalendarMonthBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCalendarMonthBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent, leaving the view unattached.
    return ViewDataBinding.<ItemCalendarMonthBinding>inflateInternal(inflater, R.layout.item_calendar_month, null, false, component);
  }

  public static ItemCalendarMonthBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCalendarMonthBinding bind(View view, Object component) {
    return (ItemCalendarMonthBinding)bind(component, view, R.layout.item_calendar_month);
  }

  public abstract void setItem(CalendarMonthItem item);

  /**
   * Null until an item has been set.
   */
  public CalendarMonthItem getItem() {
    return mItem;
  }
}
