/*
 * Concrete binding for view_referral_banner_2 that pushes the title, subtitle and click listener
 * into its views. Each setter stores its value, sets one bit of mDirtyFlags and calls
 * requestRebind. executeBindings then takes and clears the bits and updates only the views whose
 * masks match. The banner observes no objects, so onFieldChange never reports a change, and values
 * reach the views only through the setters or invalidateAll.
 */
package com.talvovan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.talvovan.app.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ViewReferralBanner2BindingImpl extends ViewReferralBanner2Binding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // icon and content carry ids but no bindings of their own, so they are listed here to land
        // in slots 3 and 4 of the mapped array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.content, 4);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    // Used for invalidate flag
    private long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;

    public  ViewReferralBanner2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has 5 slots: 0 is the root RelativeLayout, 1 the title, 2 the subtitle, 3 the
        // icon and 4 the content.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private  ViewReferralBanner2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local-field count of 0 means nothing is registered for observation.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Only the root, subtitle and title are reset here, because icon and content were located
        // by id.
        this.mboundView0.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Starts from just the invalidateAll bit 0x8, which is in every mask below, so the first
        // pass sets everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 40, 41 and 234 are the ids each setter also sends through notifyPropertyChanged; any
        // other id returns false.
        if (40 == variableId) {
            setBannerSubtitle((java.lang.String) variable);
        }
        else if (41 == variableId) {
            setBannerTitle((java.lang.String) variable);
        }
        else if (234 == variableId) {
            setOnBannerClick((android.view.View.OnClickListener) variable);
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because with zero local fields nothing observed can mark the binding
        // dirty.
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock lets a setter that runs during binding set a new
            // bit for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bannerSubtitle = mBannerSubtitle;
        java.lang.String bannerTitle = mBannerTitle;
        android.view.View.OnClickListener onBannerClick = mOnBannerClick;

        // 0xc is the click bit 0x4 plus the full-invalidate bit 0x8; the listener is passed to the
        // root exactly as it was set, null included.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView0.setOnClickListener(onBannerClick);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The black tint depends on no variable, so it is applied only on a full invalidate.
            CommonBindingAdaptersKt.drawableEndTint(this.subtitle, androidx.databinding.ViewDataBinding.getColorFromResource(subtitle, R.color.black));
        }
        // Example: setBannerTitle alone leaves dirtyFlags at 0x2, so 0x9 fails here and only the
        // title branch below runs.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.subtitle, bannerSubtitle);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.title, bannerTitle);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): bannerSubtitle
        flag 1 (0x2L): bannerTitle
        flag 2 (0x4L): onBannerClick
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
