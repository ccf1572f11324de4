/*
 * Maps five item properties onto a title, a subtitle and the visibility of three plain views under
 * a RelativeLayout root. setItem stores the item, marks it dirty and requests a rebind. The item
 * is never registered as an observable, so changes inside an item already set reach the views only
 * when setItem or invalidateAll runs again. executeBindings clears the flags under the lock and
 * reads the item. It then turns three booleans into View visibility constants and applies
 * everything when the item bit or the full-rebind bit was set.
 */
package com.talvovan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.R;

public class FollowUpStatusListItemBindingImpl extends FollowUpStatusListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The stepper is found by its view id and stored in slot 6, while slots 0 to 5 hold the
        // views driven by expressions.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stepper, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final android.view.View mboundView5;
    // bit 0: item changed, bit 1: full rebind
    private long mDirtyFlags = -1L;

    public FollowUpStatusListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 to 6, matching the highest index placed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FollowUpStatusListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable slots, which fits onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (200 == variableId) {
            setItem((com.talvovan.app.screens.follow_up_status.FollowUpStatusItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.talvovan.app.screens.follow_up_status.FollowUpStatusItem Item) {
        // The item is only stored, not registered; the dirty bit and requestRebind below are what
        // schedule the update.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable slots, no field change is routed here, so every call reports no
        // change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen together under the lock, so a setItem during binding keeps
            // its bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        boolean itemShowBottomVerticalLine = false;
        java.lang.String itemSubtitle = null;
        boolean itemIsLastItem = false;
        com.talvovan.app.screens.follow_up_status.FollowUpStatusItem item = mItem;
        int ItemShowBottomVerticalLineViewVISIBLEViewINVISIBLE = 0;
        int ItemIsLastItemViewINVISIBLEViewVISIBLE = 0;
        int ItemShowTopVerticalLineViewVISIBLEViewINVISIBLE = 0;
        boolean itemShowTopVerticalLine = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves every boolean false, so the views at indices 1 and 2 become
                // INVISIBLE, the view at index 5 becomes VISIBLE, and both texts are set to null.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.showBottomVerticalLine
                    itemShowBottomVerticalLine = item.getShowBottomVerticalLine();
                    // read item.subtitle
                    itemSubtitle = item.getSubtitle();
                    // read item.isLastItem
                    itemIsLastItem = item.isLastItem();
                    // read item.showTopVerticalLine
                    itemShowTopVerticalLine = item.getShowTopVerticalLine();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemShowBottomVerticalLine) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsLastItem) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemShowTopVerticalLine) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // Each flag picks VISIBLE or INVISIBLE rather than GONE, so hidden views keep
                // their layout space. For example, showBottomVerticalLine true makes the view at
                // index 2 VISIBLE, while isLastItem true makes the view at index 5 INVISIBLE
                // because that mapping is inverted.
                ItemShowBottomVerticalLineViewVISIBLEViewINVISIBLE = ((itemShowBottomVerticalLine) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                ItemIsLastItemViewINVISIBLEViewVISIBLE = ((itemIsLastItem) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                ItemShowTopVerticalLineViewVISIBLEViewINVISIBLE = ((itemShowTopVerticalLine) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setVisibility(ItemShowTopVerticalLineViewVISIBLEViewINVISIBLE);
            this.mboundView2.setVisibility(ItemShowBottomVerticalLineViewVISIBLEViewINVISIBLE);
            // AppCompatTextView extends TextView, so the same setText adapter serves both the
            // title and the subtitle views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemSubtitle);
            this.mboundView5.setVisibility(ItemIsLastItemViewINVISIBLEViewVISIBLE);
        }
    }
}
