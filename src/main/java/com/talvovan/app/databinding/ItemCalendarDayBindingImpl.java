/*
 * Draws one calendar day cell from a CalendarItem: the day text with its size, colour and weight,
 * the cell's visibility and alpha, a selection view, and a has-job marker with tint and
 * background. Bits in mDirtyFlags record what changed: 0x1 for the whole item, 0x2 and 0x4 for
 * specific field ids, and 0x8 for a full refresh. executeBindings takes the bits, reads only the
 * item properties whose masks match, then pushes the derived values to the views in blocks keyed
 * by the same masks. A null item falls back to the local variables' default values.
 */
package com.talvovan.app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.talvovan.app.R;

import androidx.appcompat.content.res.AppCompatResources;

import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public class ItemCalendarDayBindingImpl extends ItemCalendarDayBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    /**
     * Its elevation and visibility follow the item's selected state.
     */
    private final android.view.View mboundView1;
    /**
     * Shows the has-job marker; its background swaps between the selected and plain circle
     * drawables.
     */
    private final android.view.View mboundView3;
    /**
     * Shows the readable day, taking its size, colour and bold weight from the item.
     */
    private final android.widget.TextView mboundView4;

    public ItemCalendarDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 and views 1 to 4. sViewsWithIds is null, so there are no
        // id-only slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCalendarDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            );
        this.itemBgHasJob.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes every mask used in executeBindings (0xf, 0x9, 0xb, 0xd and 0x8), so
                // all views are rebuilt, including the layout-transition values that no other bit
                // refreshes.
                mDirtyFlags = 0x8L;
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
            setItem((com.talvovan.app.screens.calendar.CalendarItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(com.talvovan.app.screens.calendar.CalendarItem Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.talvovan.app.screens.calendar.CalendarItem) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 marks the whole item with 0x1. Field id 319 sets 0x6, which matches both the 0xb
     * selection mask and the 0xd text-colour mask. Field id 365 sets only 0x4, which matches 0xd
     * alone. For example, a 365 notification leaves flags at 0x4: 0x4 & 0x9 and 0x4 & 0xb are
     * zero, so only the text colour is re-read and applied. Unknown field ids return false and
     * cause no rebind.
     */
    private boolean onChangeItem(com.talvovan.app.screens.calendar.CalendarItem Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 319) {
            synchronized(this) {
                    mDirtyFlags |= 0x6L;
            }
            return true;
        }
        else if (fieldId == 365) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talvovan.app.screens.calendar.CalendarItem item = mItem;
        // localize variables for thread safety
        // item.selected ? R.drawable.calendar_item_bg_has_job_circle_selected : R.drawable.calendar_item_bg_has_job_circle
        Drawable itemSelectedMboundView3AndroidDrawableCalendarItemBgHasJobCircleSelectedMboundView3AndroidDrawableCalendarItemBgHasJobCircle = null;
        // item.selected ? @dimen/itemCalendarDayTextSizeSelected : @dimen/itemCalendarDayTextSizeUnselected
        float itemSelectedTextSize = 0;
        // item.hasJob && !item.isToday ? R.color.grey200 : R.color.colorAccent
        int itemHasJobGrey200ColorAccent = 0;
        // item.readableDay
        java.lang.String itemReadableDay = null;
        // item.isToday
        boolean itemIsToday = false;
        // !item.isToday
        boolean itemNotToday = false;
        // item.selected
        boolean itemSelected = false;
        // item.selected ? @dimen/itemCalendarDayElevationSelected : @dimen/itemCalendarDayElevationUnselected
        float itemSelectedElevationView1 = 0;
        float itemSelectedElevationView3 = 0;
        // item.selected ? View.VISIBLE : View.INVISIBLE
        int itemSelectedVISIBLEViewINVISIBLE = 0;
        // item.hasJob ? View.VISIBLE : View.GONE
        int itemHasJobVISIBLEViewGONE = 0;
        // item.visible ? View.VISIBLE : View.INVISIBLE
        int itemVisibleVISIBLEViewINVISIBLE = 0;
        // item.alpha
        float itemAlpha = 0;
        // item.hasJob
        boolean itemHasJob = false;
        // item.textColor
        int itemTextColor = 0;
        // item.isToday || item.hasJob ? View.VISIBLE : View.GONE
        int itemIsTodayOrHasJobVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0x9 matches only a new item, a field-0 notice or a full refresh, so has-job,
            // day text, visibility, today and alpha are never re-read for field 319 or 365 alone.
            if ((dirtyFlags & 0x9L) != 0) {
                // item.visible
                boolean itemVisible = false;
                if (item != null) {
                    itemHasJob = item.getHasJob();
                    itemReadableDay = item.getReadableDay();
                    itemVisible = item.isVisible();
                    itemIsToday = item.isToday();
                    itemAlpha = item.getAlpha();
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    // These high bits only record, in the local copy, which branch each condition
                    // took; the view blocks below test only the low four bits.
                    dirtyFlags |= itemHasJob ? 0x200000L : 0x100000L;
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    dirtyFlags |= itemVisible ? 0x800000L : 0x400000L;
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    dirtyFlags |= itemIsToday ? 0x800L : 0x400L;
                }
                itemHasJobVISIBLEViewGONE = (itemHasJob) ? View.VISIBLE : View.GONE;
                itemVisibleVISIBLEViewINVISIBLE = (itemVisible) ? View.VISIBLE : View.INVISIBLE;
                // Kept for the combined condition below, which needs has-job and not-today
                // together.
                itemNotToday = !itemIsToday;
                if ((dirtyFlags & 0x9L) != 0) {
                    dirtyFlags |= itemNotToday ? 0x20000L : 0x10000L;
                }
            }
            // Both the mask and a non-null item are required here, so the text colour stays 0 when
            // the item is null.
            if ((dirtyFlags & 0xdL) != 0 && item != null) {
                itemTextColor = item.getTextColor();
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if (item != null) {
                    itemSelected = item.isSelected();
                }
                if ((dirtyFlags & 0xbL) != 0) {
                    if (itemSelected) {
                        dirtyFlags |= 0x20L | 0x80L | 0x200L | 0x2000L | 0x80000L;
                    }
                    else {
                        dirtyFlags |= 0x10L | 0x40L | 0x100L | 0x1000L | 0x40000L;
                    }
                }
                itemSelectedVISIBLEViewINVISIBLE = (itemSelected) ? View.VISIBLE : View.INVISIBLE;
                // getDimension returns a pixel value resolved from the text view's resources, and
                // it is applied to the text as-is.
                itemSelectedTextSize = mboundView4.getResources().getDimension(itemSelected ? R.dimen.itemCalendarDayTextSizeSelected : R.dimen.itemCalendarDayTextSizeUnselected);
                itemSelectedMboundView3AndroidDrawableCalendarItemBgHasJobCircleSelectedMboundView3AndroidDrawableCalendarItemBgHasJobCircle = (itemSelected) ? AppCompatResources.getDrawable(mboundView3.getContext(),R.drawable.calendar_item_bg_has_job_circle_selected) : AppCompatResources.getDrawable(mboundView3.getContext(),R.drawable.calendar_item_bg_has_job_circle);
                itemSelectedElevationView1 = itemSelected ? mboundView1.getResources().getDimension(R.dimen.itemCalendarDayElevationSelected) : mboundView1.getResources().getDimension(R.dimen.itemCalendarDayElevationUnselected);
                itemSelectedElevationView3 = itemSelected ? mboundView3.getResources().getDimension(R.dimen.itemCalendarDayElevationSelected) : mboundView3.getResources().getDimension(R.dimen.itemCalendarDayElevationUnselected);
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // item.isToday || item.hasJob
            boolean itemIsTodayOrHasJob = itemIsToday ? true : itemHasJob;
            // item.hasJob && !item.isToday
            boolean itemHasJobAndNotToday = itemNotToday ? itemHasJob : false;
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= itemIsTodayOrHasJob ? 0x2000000L : 0x1000000L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= itemHasJobAndNotToday ? 0x8000L : 0x4000L;
            }
            itemIsTodayOrHasJobVISIBLEViewGONE = (itemIsTodayOrHasJob) ? View.VISIBLE : View.GONE;
            // The colour is resolved before the SDK check, so it is computed even on builds where
            // the tint is skipped.
            itemHasJobGrey200ColorAccent = getColorFromResource(itemBgHasJob, itemHasJobAndNotToday ? R.color.grey200 : R.color.colorAccent);
        }
        if ((dirtyFlags & 0x9L) != 0) {

                // Background tint lists need API 21; on older builds the tint is not set.
                if (getBuildSdkInt() >= 21) {
                        this.itemBgHasJob.setBackgroundTintList(Converters.convertColorToColorStateList(itemHasJobGrey200ColorAccent));
                }

                this.itemBgHasJob.setVisibility(itemIsTodayOrHasJobVISIBLEViewGONE);
                // With a null item, visible is false, so the whole cell becomes INVISIBLE, still
                // taking its space, and its alpha is 0.
                this.mboundView0.setVisibility(itemVisibleVISIBLEViewINVISIBLE);
                this.mboundView3.setVisibility(itemHasJobVISIBLEViewGONE);
                TextViewBindingAdapter.setText(this.mboundView4, itemReadableDay);
                // setAlpha needs API 11.
                if (getBuildSdkInt() >= 11) {

                        this.mboundView0.setAlpha(itemAlpha);
                }
        }
        // These values do not depend on the item, so they are applied only on a full refresh: a
        // delay of 0 and a duration of 200.
        if ((dirtyFlags & 0x8L) != 0) {

                CommonBindingAdaptersKt.setLayoutTransitionDelay(this.mboundView0, 0L);
                CommonBindingAdaptersKt.setLayoutTransitionDuration(this.mboundView0, 200L);
        }
        if ((dirtyFlags & 0xbL) != 0) {

                // Elevation needs API 21; older builds skip it but still get the visibility,
                // background, text size and bold updates below.
                if (getBuildSdkInt() >= 21) {
                        this.mboundView1.setElevation(itemSelectedElevationView1);
                        this.mboundView3.setElevation(itemSelectedElevationView3);
                }

                this.mboundView1.setVisibility(itemSelectedVISIBLEViewINVISIBLE);
                ViewBindingAdapter.setBackground(this.mboundView3, itemSelectedMboundView3AndroidDrawableCalendarItemBgHasJobCircleSelectedMboundView3AndroidDrawableCalendarItemBgHasJobCircle);
                TextViewBindingAdapter.setTextSize(this.mboundView4, itemSelectedTextSize);
                CommonBindingAdaptersKt.setTextBold(this.mboundView4, itemSelected);
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // A null item passes colour 0, which is fully transparent.
                this.mboundView4.setTextColor(itemTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
