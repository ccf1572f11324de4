/*
 * Renders one step of a job status stepper from an IJobStatusItem. setItem and invalidateAll set
 * bits in mDirtyFlags under the object lock and request a rebind. executeBindings takes those bits
 * and reads the item's flags and texts. It turns isActive into drawables and colors, isLastItem
 * into the visibility of the trailing view, and the previous and next indicator flags into the
 * visibility of the connector views. Bit 0x1 marks a new item and 0x2 a full invalidation, and the
 * 0x3 mask makes both rebuild every view.
 */
package com.talvovan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.R;
import com.talvovan.app.screens.job_status.IJobStatusItem;

import androidx.appcompat.content.res.AppCompatResources;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class JobStatusListItemBindingImpl extends JobStatusListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the stepper container carries no bound attribute. It is found by id and put in slot
        // 7, after the bound slots 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stepper, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.view.View mboundView6;

    public JobStatusListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array covering slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private JobStatusListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These indices must pair with the slots mapBindings assigned. Slots 0, 3 and 6 are not
        // passed up here and stay private to this class as mboundView fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[1]
            );
        // Views located by their layout tags get those tags cleared. The stepper, found by id, is
        // left as it is.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.stepSubtitle.setTag(null);
        this.stepTitle.setTag(null);
        this.stepperIcon.setTag(null);
        this.stepperTopVerticalLine.setTag(null);
        setRootTag(root);
        // The first bind is queued only after every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set and any earlier bits are dropped, since 0x2 already forces every
                // view to update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from setItem or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id is rejected with false. A value for the item id that is not an
        // IJobStatusItem makes the cast throw.
        boolean variableSet = true;
        // 200 is the id of the "item" variable
        if (200 == variableId) {
            setItem((IJobStatusItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable IJobStatusItem Item) {
        // The field is assigned before the dirty bit, so the scheduled pass reads the new item.
        // Null is allowed and renders as an inactive, untitled step.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing ever needs to be rebound from here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed under the lock, so a setItem during this pass leaves its
        // own bit and triggers a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults describe a null item: inactive styling, every boolean false, and a null
        // title and subtitle.
        android.graphics.drawable.Drawable itemIsActiveCircleJobStatusOkCircleJobStatusNotDone = null;
        android.graphics.drawable.Drawable itemIsActiveBooleanIcJobStatusOkNull = null;
        int itemIsActiveColorBlackColorBlackTransparent20 = 0;
        com.talvovan.app.screens.job_status.IJobStatusItem item = mItem;
        int itemIsLastItemViewInvisibleViewVisible = 0;
        boolean itemShowPrevItemActiveIndicator = false;
        boolean itemShowNextItemActiveIndicator = false;
        int itemIsActiveColorColorAccentColorBlackTransparent20 = 0;
        boolean itemIsLastItem = false;
        java.lang.String itemTitle = null;

        java.lang.String itemSubtitle = null;

        boolean itemIsActive = false;
        int itemShowNextItemActiveIndicatorViewVisibleViewInvisible = 0;
        int itemShowPrevItemActiveIndicatorViewVisibleViewInvisible = 0;

        // The 0x3 mask covers both 0x1 and 0x2, so either setItem or invalidateAll reaches this
        // block.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.showPrevItemActiveIndicator
                    itemShowPrevItemActiveIndicator = item.getShowPrevItemActiveIndicator();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.isActive
                    itemIsActive = item.isActive();
                    // read item.subtitle
                    itemSubtitle = item.getSubtitle();
                    // read item.isLastItem
                    itemIsLastItem = item.isLastItem();
                    // read item.showNextItemActiveIndicator
                    itemShowNextItemActiveIndicator = item.getShowNextItemActiveIndicator();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemShowPrevItemActiveIndicator) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsActive) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsLastItem) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemShowNextItemActiveIndicator) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.showPrevItemActiveIndicator ? View.VISIBLE : View.INVISIBLE
                itemShowPrevItemActiveIndicatorViewVisibleViewInvisible = ((itemShowPrevItemActiveIndicator) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            // All of these depend on isActive. True gives the ic_job_status_ok start drawable, a
            // black title, an accent subtitle and the circle_job_status_ok icon. False gives no
            // start drawable, blackTransparent20 for both texts, and circle_job_status_not_done.
            // Drawables load through AppCompatResources with the target view's context, and colors
            // resolve against the target view.
            if((dirtyFlags & 0x3L) != 0) {
                // read item.isActive ? @drawable/ic_job_status_ok : null
                itemIsActiveBooleanIcJobStatusOkNull = ((itemIsActive) ? (AppCompatResources.getDrawable(stepSubtitle.getContext(), R.drawable.ic_job_status_ok)) : (((android.graphics.drawable.Drawable)(null))));


                // read item.isActive ? @color/black : @color/blackTransparent20
                itemIsActiveColorBlackColorBlackTransparent20 = ((itemIsActive) ? (ViewDataBinding.getColorFromResource(stepTitle, R.color.black)) : (ViewDataBinding.getColorFromResource(stepTitle, R.color.blackTransparent20)));


                // read item.isActive ? @drawable/circle_job_status_ok : @drawable/circle_job_status_not_done
                itemIsActiveCircleJobStatusOkCircleJobStatusNotDone = ((itemIsActive) ? (AppCompatResources.getDrawable(stepperIcon.getContext(), R.drawable.circle_job_status_ok)) : (AppCompatResources.getDrawable(stepperIcon.getContext(), R.drawable.circle_job_status_not_done)));
                // read item.isActive ? @color/colorAccent : @color/blackTransparent20
                itemIsActiveColorColorAccentColorBlackTransparent20 = ((itemIsActive) ? (ViewDataBinding.getColorFromResource(stepSubtitle, R.color.colorAccent)) : (ViewDataBinding.getColorFromResource(stepSubtitle, R.color.blackTransparent20)));
            }
            // The sense is inverted here: the last item hides the trailing view and every other
            // item shows it. INVISIBLE keeps the hidden view's layout space.
            if((dirtyFlags & 0x3L) != 0) {
                // read item.isLastItem ? View.INVISIBLE : View.VISIBLE
                itemIsLastItemViewInvisibleViewVisible = ((itemIsLastItem) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // INVISIBLE rather than GONE means the connector still occupies its layout space when
            // hidden.
            if((dirtyFlags & 0x3L) != 0) {
                // read item.showNextItemActiveIndicator ? View.VISIBLE : View.INVISIBLE
                itemShowNextItemActiveIndicatorViewVisibleViewInvisible = ((itemShowNextItemActiveIndicator) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        // Example with isActive false, isLastItem true and both indicator flags false:
        // mboundView3, mboundView6 and stepperTopVerticalLine all become INVISIBLE. The subtitle
        // gets no start drawable, and both texts use blackTransparent20.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView3.setVisibility(itemShowNextItemActiveIndicatorViewVisibleViewInvisible);
            this.mboundView6.setVisibility(itemIsLastItemViewInvisibleViewVisible);
            TextViewBindingAdapter.setDrawableStart(this.stepSubtitle, itemIsActiveBooleanIcJobStatusOkNull);
            TextViewBindingAdapter.setText(this.stepSubtitle, itemSubtitle);
            this.stepSubtitle.setTextColor(itemIsActiveColorColorAccentColorBlackTransparent20);
            TextViewBindingAdapter.setText(this.stepTitle, itemTitle);
            this.stepTitle.setTextColor(itemIsActiveColorBlackColorBlackTransparent20);
            ImageViewBindingAdapter.setImageDrawable(this.stepperIcon, itemIsActiveCircleJobStatusOkCircleJobStatusNotDone);
            this.stepperTopVerticalLine.setVisibility(itemShowPrevItemActiveIndicatorViewVisibleViewInvisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
