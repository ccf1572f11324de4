/*
 * Binds the follow-up chooser. The root LinearLayout's visibility and bottom sheet state follow
 * chooserVisibility, and two inner LinearLayouts get the request and view-statuses click
 * listeners. Setters record changes as bits in mDirtyFlags (0x1 visibility, 0x2 statuses listener,
 * 0x8 request listener) and schedule a rebind. invalidateAll sets 0x10, which every step's mask
 * includes. executeBindings takes and clears the flags under the object lock, derives VISIBLE or
 * GONE from the unboxed visibility, and applies only the flagged steps.
 */
package com.talvovan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewFollowUpChooserBindingImpl extends ViewFollowUpChooserBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ViewFollowUpChooserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are collected: the root at index 0, the request-follow-up row at 1 and the
        // view-statuses row at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewFollowUpChooserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Flagging everything makes the first pass set visibility and both listeners even before
        // any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatch is by variable id; an id not listed returns false and changes nothing.
        if (66 == variableId) {
            setChooserVisibility((java.lang.Boolean) variable);
        }
        else if (387 == variableId) {
            setViewFollowUpStatuses((android.view.View.OnClickListener) variable);
        }
        else if (46 == variableId) {
            setBottomSheetCallback((com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback) variable);
        }
        else if (299 == variableId) {
            setRequestFollowUp((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChooserVisibility(@Nullable java.lang.Boolean ChooserVisibility) {
        this.mChooserVisibility = ChooserVisibility;
        synchronized(this) {
            // ORing keeps bits set by other setters since the last pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setBottomSheetCallback(@Nullable com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback BottomSheetCallback) {
        this.mBottomSheetCallback = BottomSheetCallback;
    }
    @Override
    public void setViewFollowUpStatuses(@Nullable android.view.View.OnClickListener ViewFollowUpStatuses) {
        this.mViewFollowUpStatuses = ViewFollowUpStatuses;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(387);
        super.requestRebind();
    }
    @Override
    public void setRequestFollowUp(@Nullable android.view.View.OnClickListener RequestFollowUp) {
        this.mRequestFollowUp = RequestFollowUp;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(299);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count given to the super
        // constructor is 0.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset share the setters' lock, so a bit set concurrently is handled now
            // or kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable values
        java.lang.Boolean chooserVisibility = mChooserVisibility;
        android.view.View.OnClickListener viewFollowUpStatuses = mViewFollowUpStatuses;
        android.view.View.OnClickListener requestFollowUp = mRequestFollowUp;

        // Masks pair a variable bit with the 0x10 refresh bit: 0x11 for visibility, 0x12 for the
        // statuses listener, 0x18 for the request listener. Example: setRequestFollowUp alone
        // leaves flags 0x8, so only the first inner row's listener is reattached.
        long dirtyFlagsReference17 = dirtyFlags & 0x11L;
        boolean androidxDatabindingViewDataBindingSafeUnboxChooserVisibilityReference0 = false;
        int mboundView0ViewBooleanVISIBLEViewGONEReference1 = 0;

        long dirtyFlagsReference18 = dirtyFlags & 0x12L;

        long dirtyFlagsReference24 = dirtyFlags & 0x18L;
        // safeUnbox turns a null Boolean into false, so a null chooserVisibility yields GONE and
        // TRUE yields VISIBLE.
        if (dirtyFlagsReference17 != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(chooserVisibility)
            androidxDatabindingViewDataBindingSafeUnboxChooserVisibilityReference0 = androidx.databinding.ViewDataBinding.safeUnbox(chooserVisibility);
            if( (dirtyFlagsReference17) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxChooserVisibilityReference0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(chooserVisibility) ? android.view.View.VISIBLE : android.view.View.GONE
                    mboundView0ViewBooleanVISIBLEViewGONEReference1 = ((androidxDatabindingViewDataBindingSafeUnboxChooserVisibilityReference0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // visibility bindings
        if ((dirtyFlags & 0x11L) != 0) {
            // setVisibility gets the int derived above, while setShowBottomSheet gets the raw
            // Boolean, which may be null.
            this.mboundView0.setVisibility(mboundView0ViewBooleanVISIBLEViewGONEReference1);
            CommonBindingAdaptersKt.setShowBottomSheet(this.mboundView0, chooserVisibility);
        }
        // events
        if (dirtyFlagsReference24 != 0) {
            this.mboundView1.setOnClickListener(requestFollowUp);
        }
        if (dirtyFlagsReference18 != 0) {
            this.mboundView2.setOnClickListener(viewFollowUpStatuses);
        }
    }
}
