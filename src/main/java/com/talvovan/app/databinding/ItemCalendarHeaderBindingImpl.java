/*
 * Fills the calendar header view from a CalendarHeader: the name text, a today indicator, and the
 * root's bottom margin, which depends on calendar state. The item is not registered as an
 * observable, so the views change only when setItem or invalidateAll sets bit 0x1 or 0x2 and
 * executeBindings runs; onFieldChange never asks for a rebind. All three views are updated
 * together whenever either bit is set.
 */
package com.talvovan.app.databinding;

import android.view.View;

import com.talvovan.app.R;
import com.talvovan.app.screens.scheduled_jobs.CalendarState;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemCalendarHeaderBindingImpl extends ItemCalendarHeaderBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.view.View mboundView2;

    public ItemCalendarHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCalendarHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, matching setItem, which stores the item without calling
        // updateRegistration.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (200 == variableId) {
            setItem((com.talvovan.app.screens.calendar.CalendarHeader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(com.talvovan.app.screens.calendar.CalendarHeader Item) {
        // Changes made inside the header after this call are not picked up; set the item again to
        // refresh the views.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talvovan.app.screens.calendar.CalendarHeader item = mItem;
        // localize variables for thread safety
        // item.calendarState
        CalendarState itemCalendarState = null;
        // item.calendarState == CalendarState.SMALL
        boolean itemCalendarStateSmall = false;
        // item.isToday
        boolean itemIsToday = false;
        // item.calendarState == CalendarState.SMALL ? @dimen/zero : @dimen/calendar_padding
        float itemCalendarStateSmallZeroCalendarPadding = 0;
        // item.readableName
        java.lang.String itemReadableName = null;
        // item.isToday ? View.VISIBLE : View.GONE
        int isTodayVISIBLEViewGONE = 0;

        // Both bits share one mask, so a new item and a full refresh take the same path.
        if ((dirtyFlags & 0x3L) != 0) {

            if (item != null) {
                itemIsToday = item.isToday();
                itemReadableName = item.getReadableName();
                itemCalendarState = item.getCalendarState();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= itemIsToday ? 0x8L : 0x4L;
            }
            isTodayVISIBLEViewGONE = (itemIsToday) ? View.VISIBLE : View.GONE;
            // A null item leaves calendarState null, which is not SMALL, so the margin falls back
            // to calendar_padding. SMALL gives the zero dimension, and any other state gives
            // calendar_padding.
            itemCalendarStateSmall = (itemCalendarState) == (CalendarState.SMALL);
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= itemCalendarStateSmall ? 0x20L : 0x10L;
            }
            // getDimension yields a pixel value, which is passed as a float to the margin adapter.
            itemCalendarStateSmallZeroCalendarPadding = mboundView0.getResources().getDimension(itemCalendarStateSmall ? R.dimen.zero : R.dimen.calendar_padding);
        }

        if ((dirtyFlags & 0x3L) != 0) {

                CommonBindingAdaptersKt.layoutMarginBottom(this.mboundView0, itemCalendarStateSmallZeroCalendarPadding);
                // Uses GONE rather than INVISIBLE, so the indicator gives up its space on headers
                // that are not marked today.
                this.mboundView2.setVisibility(isTodayVISIBLEViewGONE);
                TextViewBindingAdapter.setText(this.text, itemReadableName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
