/*
 * Declares the typed binding for the calendar day layout, exposing the view that shows the has-job
 * background and the bound CalendarItem. Its static inflate and bind factories all resolve
 * R.layout.item_calendar_day. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that does the work.
 */
package com.talvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.R;
import com.talvovan.app.screens.calendar.CalendarItem;

public abstract class ItemCalendarDayBinding extends ViewDataBinding {
  public final View itemBgHasJob;

  protected CalendarItem mItem;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve.
   */
  public ItemCalendarDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View itemBgHasJob) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBgHasJob = itemBgHasJob;
  }

  public static ItemCalendarDayBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCalendarDayBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemCalendarDayBinding>inflateInternal(inflater, R.layout.item_calendar_day, root, attachToRoot, component);
  }

  public static ItemCalendarDayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCalendarDayBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent with attachToRoot false leaves the inflated view detached, so the caller must
    // add it to a parent.
    return ViewDataBinding.<ItemCalendarDayBinding>inflateInternal(inflater, R.layout.item_calendar_day, null, false, component);
  }

  public static ItemCalendarDayBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCalendarDayBinding bind(View view, Object component) {
    return (ItemCalendarDayBinding)bind(component, view, R.layout.item_calendar_day);
  }

  /**
   * Abstract, so a subclass decides how the item is stored and when views are refreshed.
   */
  public abstract void setItem(CalendarItem item);

  /**
   * Returns null until an item has been set.
   */
  public CalendarItem getItem() {
    return mItem;
  }
}
