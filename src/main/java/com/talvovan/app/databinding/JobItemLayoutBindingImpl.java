/*
 * Binds one JobItem to a job card layout. The constructor maps the inflated views into an array,
 * hands the typed views to the base binding and schedules a first bind. setItem and invalidateAll
 * record pending work as bits in mDirtyFlags under the object lock and then request a rebind.
 * executeBindings later takes and clears those bits, reads each item property once, and pushes
 * text, icon and visibility into the views. Bit 0x1 means the item changed and 0x2 means
 * everything must be redrawn, and either one updates the full set of views.
 */
package com.talvovan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class JobItemLayoutBindingImpl extends JobItemLayoutBinding  {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with no binding expression are found by id and placed at fixed array slots 13 to
        // 15, after slots 0 to 12, which hold the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.jobHeader, 13);
        sViewsWithIds.put(R.id.divider, 14);
        sViewsWithIds.put(R.id.tvJobIdLabel, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public JobItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 16-slot array, one slot per view index from 0 to 15, which the
        // private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private JobItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are passed, which is why onFieldChange never has anything
        // to handle. Each array index here must match the slot the view got from mapBindings.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            );
        // Bound views located through their layout tags have those tags reset to null. The id-only
        // views in slots 13 to 15 are left untouched.
        this.ivServiceIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvJobId.setTag(null);
        this.tvJobStatus.setTag(null);
        this.tvLocation1.setTag(null);
        this.tvLocation2.setTag(null);
        this.tvLocationLabel1.setTag(null);
        this.tvLocationLabel2.setTag(null);
        this.tvPaymentOrDateLabel.setTag(null);
        this.tvServiceName.setTag(null);
        this.tvTechName.setTag(null);
        this.tvTotalPrice.setTag(null);
        this.tvUserLabel.setTag(null);
        // invalidateAll runs only after every view field is assigned, so the first executeBindings
        // sees a fully built object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing them. Bit 0x2 alone is enough, because
                // executeBindings treats 0x1 and 0x2 alike through the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether 0x1 from setItem or 0x2 from invalidateAll, means
            // executeBindings has not yet consumed the latest change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false, telling the caller this layout has no such variable. A
        // non-JobItem passed for the item id makes the cast throw ClassCastException.
        boolean variableSet = true;
        // 200 is the id of the "item" variable
        if (200 == variableId) {
            setItem((com.talvovan.app.screens.active_jobs.JobItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.talvovan.app.screens.active_jobs.JobItem Item) {
        // The field is written before the dirty bit is set, so the pass scheduled below reads the
        // new item. A null item is accepted and later clears every text view.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of the item property are notified first, then the view update is scheduled.
        notifyPropertyChanged(200);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count is 0 in the constructor), so there is
        // never a field change to act on.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A setItem that arrives while the views
        // are being written sets a fresh bit and schedules another pass, so the change is not
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at its default. A null item therefore yields null texts, icon
        // resource 0, and both location rows GONE, because both visibility booleans stay false.
        java.lang.String itemJobId = null;
        com.talvovan.app.screens.active_jobs.JobItem item = mItem;
        java.lang.String itemUserLabel = null;
        java.lang.String itemPriceOrDateValue = null;
        boolean itemIsLocation2Visible = false;
        java.lang.String itemTotalOrDateLabel = null;
        java.lang.String itemServiceName = null;
        int itemServiceIcon = 0;
        java.lang.String itemLocationText1 = null;
        java.lang.String itemLocationLabel2 = null;
        java.lang.String itemLocationText2 = null;
        java.lang.String itemLocationLabel1 = null;
        java.lang.String itemName = null;
        boolean itemIsLocation1Visible = false;
        int location2Visibility = 0;
        java.lang.CharSequence itemStatus = null;
        int location1Visibility = 0;

        // Either 0x1 or 0x2 triggers a full read. For example, after only setItem the flags are
        // 0x1, and 0x1 & 0x3 = 0x1, so the block runs.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.jobId
                    itemJobId = item.getJobId();
                    // read item.userLabel
                    itemUserLabel = item.getUserLabel();
                    // read item.priceOrDateValue
                    itemPriceOrDateValue = item.getPriceOrDateValue();
                    // read item.totalOrDateLabel
                    itemTotalOrDateLabel = item.getTotalOrDateLabel();
                    // read item.isLocation2Visible
                    itemIsLocation2Visible = item.isLocation2Visible();
                    // read item.serviceName
                    itemServiceName = item.getServiceName();
                    // read item.serviceIcon
                    itemServiceIcon = item.getServiceIcon();
                    // read item.locationText1
                    itemLocationText1 = item.getLocationText1();
                    // read item.locationLabel2
                    itemLocationLabel2 = item.getLocationLabel2();
                    // read item.locationText2
                    itemLocationText2 = item.getLocationText2();
                    // read item.locationLabel1
                    itemLocationLabel1 = item.getLocationLabel1();
                    // read item.name
                    itemName = item.getName();
                    // read item.isLocation1Visible
                    itemIsLocation1Visible = item.isLocation1Visible();
                    // read item.status
                    itemStatus = item.getStatus();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsLocation2Visible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsLocation1Visible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.isLocation2Visible ? View.VISIBLE : View.GONE
                location2Visibility = ((itemIsLocation2Visible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read item.isLocation1Visible ? View.VISIBLE : View.GONE
                location1Visibility = ((itemIsLocation1Visible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each location flag drives both the label and the text of its row. With
        // isLocation1Visible false and isLocation2Visible true, tvLocation1 and tvLocationLabel1
        // become GONE, while tvLocation2 and tvLocationLabel2 are VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon goes through the project's imageResource adapter with the raw resource id,
            // which is 0 when the item is null.
            CommonBindingAdaptersKt.imageResource(this.ivServiceIcon, itemServiceIcon);
            TextViewBindingAdapter.setText(this.tvJobId, itemJobId);
            TextViewBindingAdapter.setText(this.tvJobStatus, itemStatus);
            TextViewBindingAdapter.setText(this.tvLocation1, itemLocationText1);
            this.tvLocation1.setVisibility(location1Visibility);
            TextViewBindingAdapter.setText(this.tvLocation2, itemLocationText2);
            this.tvLocation2.setVisibility(location2Visibility);
            TextViewBindingAdapter.setText(this.tvLocationLabel1, itemLocationLabel1);
            this.tvLocationLabel1.setVisibility(location1Visibility);
            TextViewBindingAdapter.setText(this.tvLocationLabel2, itemLocationLabel2);
            this.tvLocationLabel2.setVisibility(location2Visibility);
            TextViewBindingAdapter.setText(this.tvPaymentOrDateLabel, itemTotalOrDateLabel);
            TextViewBindingAdapter.setText(this.tvServiceName, itemServiceName);
            TextViewBindingAdapter.setText(this.tvTechName, itemName);
            TextViewBindingAdapter.setText(this.tvTotalPrice, itemPriceOrDateValue);
            TextViewBindingAdapter.setText(this.tvUserLabel, itemUserLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
