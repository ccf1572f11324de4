/*
 * Declares the typed binding for the calendar header layout, exposing its text view and the bound
 * CalendarHeader. The static factories inflate or bind R.layout.item_calendar_header. Each
 * overload without a component argument forwards DataBindingUtil.getDefaultComponent() to the
 * deprecated overload that does the work. setItem is left to a subclass, and getItem returns
 * whatever mItem holds, which is null before any item is set.
 */
package com.talvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.R;
import com.talvovan.app.screens.calendar.CalendarHeader;

public abstract class ItemCalendarHeaderBinding extends ViewDataBinding {
  public final TextView text;

  protected CalendarHeader mItem;

  /**
   * _localFieldCount is the number of observable slots the base class reserves; the header
   * implementation passes 0.
   */
  public ItemCalendarHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  public static ItemCalendarHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCalendarHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemCalendarHeaderBinding>inflateInternal(inflater, R.layout.item_calendar_header, root, attachToRoot, component);
  }

  public static ItemCalendarHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCalendarHeaderBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false leaves the inflated view detached for the caller to
    // add.
    return ViewDataBinding.<ItemCalendarHeaderBinding>inflateInternal(inflater, R.layout.item_calendar_header, null, false, component);
  }

  public static ItemCalendarHeaderBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCalendarHeaderBinding bind(View view, Object component) {
    return (ItemCalendarHeaderBinding)bind(component, view, R.layout.item_calendar_header);
  }

  public abstract void setItem(CalendarHeader item);

  public CalendarHeader getItem() {
    return mItem;
  }
}
