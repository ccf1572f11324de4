/*
 * Applies the top and bottom margins of a calendar separator item to a single plain view. The
 * separator is held by reference and not observed, so only setItem and invalidateAll mark the
 * binding dirty. executeBindings then reads both margins and passes them to the shared margin
 * adapter. Bit 0x1 marks a new item and 0x2 a full refresh, and the two are handled identically.
 */
package com.talvovan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemCalendarSeparatorBindingImpl extends ItemCalendarSeparatorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.view.View mboundView0;

    public ItemCalendarSeparatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns one view, the root, which becomes the only bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemCalendarSeparatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields are reserved, because the separator is never registered for change
        // callbacks.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with the refresh bit, which is enough to re-apply the margins.
                mDirtyFlags = 2L;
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
        // Id 200 is the only accepted variable; any other id returns false.
        if (200 == variableId) {
            setItem((com.talvovan.app.screens.calendar.CalendarSeparator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.talvovan.app.screens.calendar.CalendarSeparator Item) {
        // The item is not observed, so later changes to its margins apply only after another
        // setItem or invalidateAll.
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
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is taken and cleared under the lock, so bits set during this pass are kept
            // for the next one.
            mDirtyFlags = 0;
        }
        // With a null item both margins stay 0, and 0 is what the adapter receives.
        int itemMarginTop = 0;
        int itemMarginBottom = 0;
        com.talvovan.app.screens.calendar.CalendarSeparator item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.marginTop
                    itemMarginTop = item.getMarginTop();
                    // read item.marginBottom
                    itemMarginBottom = item.getMarginBottom();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only top and bottom come from the item; the last two arguments are always null here.
            CommonBindingAdaptersKt.applyMargins(this.mboundView0, itemMarginTop, itemMarginBottom, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
