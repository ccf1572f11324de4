/*
 * Concrete binding for view_referral_banner that writes the title and subtitle texts and attaches
 * two click listeners, one on the root and one on the close icon. Each setter stores its value,
 * sets its bit in mDirtyFlags and calls requestRebind. executeBindings takes and clears the bits
 * and touches only the views whose masks match. No objects are observed, so changes reach the
 * views only through the setters or invalidateAll. The white end-drawable tint on the subtitle is
 * applied only on a full invalidate.
 */
package com.talvovan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.talvovan.app.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ViewReferralBannerBindingImpl extends ViewReferralBannerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // icon and content have ids but no binding expressions, and listing them puts them in
        // slots 4 and 5 of the mapped array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(R.id.content, 5);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    // Used for invalidate flag
    private long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;

    public  ViewReferralBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has 6 slots: 0 is the root RelativeLayout, 1 the title, 2 the subtitle, 3
        // close, 4 the icon and 5 the content, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private  ViewReferralBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local-field count of 0 means the banner registers nothing for observation.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // close is already assigned by the super call, so its tag can be reset before mboundView0
        // is assigned.
        this.close.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x10 set; it is in every mask of executeBindings, so the first pass
        // applies all values and the tint.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x10 alone already selects every branch.
                mDirtyFlags = 0x10L;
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
        // 40, 41, 234 and 236 match the ids each setter passes to notifyPropertyChanged; unknown
        // ids return false.
        if (40 == variableId) {
            setBannerSubtitle((java.lang.String) variable);
        }
        else if (41 == variableId) {
            setBannerTitle((java.lang.String) variable);
        }
        else if (234 == variableId) {
            setOnBannerClick((android.view.View.OnClickListener) variable);
        }
        else if (236 == variableId) {
            setOnCloseBannerClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBannerSubtitle(java.lang.String BannerSubtitle) {
        this.mBannerSubtitle = BannerSubtitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setBannerTitle(java.lang.String BannerTitle) {
        this.mBannerTitle = BannerTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setOnBannerClick(android.view.View.OnClickListener OnBannerClick) {
        this.mOnBannerClick = OnBannerClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(234);
        super.requestRebind();
    }
    @Override
    public void setOnCloseBannerClick(android.view.View.OnClickListener OnCloseBannerClick) {
        this.mOnCloseBannerClick = OnCloseBannerClick;
        synchronized(this) {
            // Bit 0x8 is checked only by the 0x18 mask, so changing the close listener reattaches
            // nothing else.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(236);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because with no local fields no observed change can mark this binding
        // dirty.
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter that runs mid-bind sets
            // a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bannerSubtitle = mBannerSubtitle;
        java.lang.String bannerTitle = mBannerTitle;
        android.view.View.OnClickListener onBannerClick = mOnBannerClick;
        android.view.View.OnClickListener onCloseBannerClick = mOnCloseBannerClick;

        // Example: after setBannerSubtitle alone, dirtyFlags is 0x1, so only this branch runs and
        // the title, listeners and tint stay as they were.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.subtitle, bannerSubtitle);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.title, bannerTitle);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView0.setOnClickListener(onBannerClick);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // A null onCloseBannerClick is passed to the close view as is.
            this.close.setOnClickListener(onCloseBannerClick);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The white colour is resolved from R.color.white through the subtitle view on each
            // full invalidate.
            CommonBindingAdaptersKt.drawableEndTint(this.subtitle, androidx.databinding.ViewDataBinding.getColorFromResource(subtitle, R.color.white));
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): bannerSubtitle
        flag 1 (0x2L): bannerTitle
        flag 2 (0x4L): onBannerClick
        flag 3 (0x8L): onCloseBannerClick
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
