/*
 * Keeps a single calendar view in step with one observable calendar month item. Setting the item,
 * or a change notification from it, sets bits in a shared dirty mask under the object lock and
 * asks for a rebind. executeBindings later takes and clears that mask and pushes only the affected
 * values into the view through the calendar adapter functions. Bit 0x1 covers the whole item, 0x2
 * only its selected day, and 0x4 a full refresh that also applies the fixed height, padding,
 * stroke and alpha values.
 */
package com.talvovan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemCalendarMonthBindingImpl extends ItemCalendarMonthBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.talvovan.app.utils.CalendarView mboundView0;

    public ItemCalendarMonthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of one view, with slot 0 being the root calendar view,
        // which the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemCalendarMonthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, slot 0, which setItem uses to watch the item
        // for property changes.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (com.talvovan.app.utils.CalendarView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initializer with the full-refresh bit, so the first pass
        // also applies the constant dimension values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but nothing pending is lost: 0x4 passes every check in
                // executeBindings, so it does all the work that 0x1 or 0x2 would.
                mDirtyFlags = 4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 200 is accepted; any other id returns false and leaves the binding unchanged.
        // The cast throws ClassCastException if the value is not a CalendarMonthItem.
        if (200 == variableId) {
            setItem((com.talvovan.app.screens.calendar.CalendarMonthItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.talvovan.app.screens.calendar.CalendarMonthItem Item) {
        // Observes the new item as local field 0 so that its property changes reach onFieldChange;
        // a null item leaves nothing observed in that slot.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Sets only the whole-item bit, because a 0x1 pass also reads and applies the selected
            // day.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field. Returning true makes the base class schedule a
        // rebind, and false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.talvovan.app.screens.calendar.CalendarMonthItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.talvovan.app.screens.calendar.CalendarMonthItem Item, int fieldId) {
        // Field id 0 means any property may have changed, so the whole-item bit is set. Id 321
        // sets only the selected-day bit, and any other id is ignored without a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 321) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so bits set by another thread during this
        // pass survive for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the adapters receive when the item is null: zeros, 0f and nulls.
        int item0TodayCircleColor = 0;
        java.util.List<org.joda.time.LocalDate> item0OffDays = null;
        float item0TextSizeUnselected = 0;
        int item0TodayTextColor = 0;
        int item0BadgeColor = 0;
        java.util.List<java.lang.Integer> item0DaysWithTasks = null;
        int item0TextColor = 0;
        org.joda.time.Interval item0ActiveInterval = null;
        int item0HasTackCircleColor = 0;
        org.joda.time.DateTime item0SelectedDay = null;
        org.joda.time.Interval item0Month = null;
        int item0SelectedCircleColor = 0;
        com.talvovan.app.utils.DayClickListener item0Interactor = null;
        int item0DayOffTextColor = 0;
        float item0TextSizeSelected = 0;
        int item0SelectedBadgeColor = 0;
        com.talvovan.app.screens.calendar.CalendarMonthItem item = mItem;

        // Example: with only 0x2 set, this check passes but the 0x5 check fails. Only selectedDay
        // is read, and only setSelectedDay runs below.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.todayCircleColor
                    item0TodayCircleColor = item.getTodayCircleColor();
                    // read item.offDays
                    item0OffDays = item.getOffDays();
                    // read item.textSizeUnselected
                    item0TextSizeUnselected = item.getTextSizeUnselected();
                    // read item.todayTextColor
                    item0TodayTextColor = item.getTodayTextColor();
                    // read item.badgeColor
                    item0BadgeColor = item.getBadgeColor();
                    // read item.daysWithTasks
                    item0DaysWithTasks = item.getDaysWithTasks();
                    // read item.textColor
                    item0TextColor = item.getTextColor();
                    // read item.activeInterval
                    item0ActiveInterval = item.getActiveInterval();
                    // read item.hasTackCircleColor
                    item0HasTackCircleColor = item.getHasTackCircleColor();
                    // read item.month
                    item0Month = item.getMonth();
                    // read item.selectedCircleColor
                    item0SelectedCircleColor = item.getSelectedCircleColor();
                    // read item.interactor
                    item0Interactor = item.getInteractor();
                    // read item.dayOffTextColor
                    item0DayOffTextColor = item.getDayOffTextColor();
                    // read item.textSizeSelected
                    item0TextSizeSelected = item.getTextSizeSelected();
                    // read item.selectedBadgeColor
                    item0SelectedBadgeColor = item.getSelectedBadgeColor();
                }
            }

            // This is read under any of the three bits, because every pass ends by applying the
            // selected day.
            if (item != null) {
                // item.selectedDay
                item0SelectedDay = item.getSelectedDay();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            CalendarViewBindingAdaptersKt.setActiveInterval(this.mboundView0, item0ActiveInterval);
            CalendarViewBindingAdaptersKt.setOffDays(this.mboundView0, item0OffDays);
            CalendarViewBindingAdaptersKt.dayListener(this.mboundView0, item0Interactor);
            CalendarViewBindingAdaptersKt.setDaysWithTasks(this.mboundView0, item0DaysWithTasks);
            CalendarViewBindingAdaptersKt.setMonth(this.mboundView0, item0Month);
            CalendarViewBindingAdaptersKt.setCalendarViewStyle(this.mboundView0, item0TodayTextColor, item0TextColor, item0DayOffTextColor, item0TodayCircleColor, item0SelectedCircleColor, item0BadgeColor, item0HasTackCircleColor, item0SelectedBadgeColor, item0TextSizeSelected, item0TextSizeUnselected, true);
        }
        // Only invalidateAll sets 0x4, so these constants are applied on the first pass and after
        // later invalidations, never on item changes alone.
        if ((dirtyFlags & 0x4L) != 0) {

            CalendarViewBindingAdaptersKt.setalphaOfNotActiveDays(this.mboundView0, 1.0f);
            CalendarViewBindingAdaptersKt.setCircleStrokeWidth(this.mboundView0, 1.0f);
            CalendarViewBindingAdaptersKt.setHeightOfItem(this.mboundView0, 36.0f);
            CalendarViewBindingAdaptersKt.setItemPadding(this.mboundView0, 2.0f);
        }

        if ((dirtyFlags & 0x7L) != 0) {

            CalendarViewBindingAdaptersKt.setSelectedDay(this.mboundView0, item0SelectedDay);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.selectedDay
        flag 2 (0x4L): null
    flag mapping end*/
}
