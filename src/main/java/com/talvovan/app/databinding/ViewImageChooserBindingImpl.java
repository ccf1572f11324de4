/*
 * Connects the image chooser layout's three views to four variables: two click listeners, a boxed
 * visibility flag and a bottom-sheet callback. Each setter stores its value, ORs one bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object's lock and updates only the views whose bits are set. invalidateAll sets a separate bit
 * that every check in executeBindings also matches, so the first pass after construction pushes
 * all four values. No observable fields are tracked, so new values reach the views only through
 * the setters.
 */
package com.talvovan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class ViewImageChooserBindingImpl extends ViewImageChooserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView2;

    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x10.
     * The bits are 0x1 for the camera listener, 0x2 for the gallery listener, 0x4 for visibility,
     * 0x8 for the bottom-sheet callback and 0x10 for a full refresh.
     */
    private long mDirtyFlags = -1L;

    public ViewImageChooserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array of three views, indexed 0 to 2, which
        // the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewImageChooserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view at index 1 is handed to the base constructor rather than kept in a field here,
        // and the zero means no observable fields are watched.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.viewProfileBottomSheetCamera.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any bits set earlier by setters are replaced. The
                // 0x10 bit alone satisfies every mask in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false, so the caller can tell the variable does not belong to this
        // layout. A value of the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (238 == variableId) {
            setOnImageFromCameraSelected((View.OnClickListener) variable);
        }
        else if (239 == variableId) {
            setOnImageFromGallerySelected((View.OnClickListener) variable);
        }
        else if (66 == variableId) {
            setChooserVisibility((Boolean) variable);
        }
        else if (46 == variableId) {
            setBottomSheetCallback((BottomSheetBehavior.BottomSheetCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnImageFromCameraSelected(@Nullable View.OnClickListener OnImageFromCameraSelected) {
        this.mOnImageFromCameraSelected = OnImageFromCameraSelected;
        synchronized(this) {
            // Bit 0x1 is read only by the 0x11 check that sets the camera view's listener, so
            // changing this listener repaints nothing else.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(238);
        super.requestRebind();
    }
    @Override
    public void setOnImageFromGallerySelected(@Nullable View.OnClickListener OnImageFromGallerySelected) {
        this.mOnImageFromGallerySelected = OnImageFromGallerySelected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(239);
        super.requestRebind();
    }
    @Override
    public void setChooserVisibility(@Nullable Boolean ChooserVisibility) {
        this.mChooserVisibility = ChooserVisibility;
        synchronized(this) {
            // Bit 0x4 falls inside mask 0x14, so a new visibility value updates both the root's
            // visibility and the bottom-sheet state.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setBottomSheetCallback(@Nullable BottomSheetBehavior.BottomSheetCallback BottomSheetCallback) {
        this.mBottomSheetCallback = BottomSheetCallback;
        synchronized(this) {
            // Bit 0x8 falls inside mask 0x18, which only reattaches the bottom-sheet callback.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the constructor registers no observable fields, so no field change
        // can require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter that runs during this
            // pass marks fresh bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        Boolean chooserVisibility = mChooserVisibility;
        BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = mBottomSheetCallback;
        View.OnClickListener onImageFromGallerySelected = mOnImageFromGallerySelected;
        View.OnClickListener onImageFromCameraSelected = mOnImageFromCameraSelected;
        // chooserVisibility unboxed, null counts as false
        boolean chooserVisibilityJavaLangBooleanFalse = false;
        // chooserVisibility ? View.VISIBLE : View.GONE
        int chooserVisibilityViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x14L) != 0) {
            // safeUnbox maps null to false. For example, setChooserVisibility(null) leaves 0x4
            // set, yields false here, and so produces View.GONE below.
            chooserVisibilityJavaLangBooleanFalse = ViewDataBinding.safeUnbox(chooserVisibility);
            dirtyFlags |= chooserVisibilityJavaLangBooleanFalse ? 0x40L : 0x20L;
            chooserVisibilityViewVISIBLEViewGONE = ((chooserVisibilityJavaLangBooleanFalse) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView0.setVisibility(chooserVisibilityViewVISIBLEViewGONE);
            // The adapter receives the boxed value, so a null flag reaches it as null, while the
            // visibility above came from the unboxed value.
            CommonBindingAdaptersKt.setShowBottomSheet(this.mboundView0, chooserVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            CommonBindingAdaptersKt.setBottomSheetCallback(this.mboundView0, bottomSheetCallback);
        }
        // Index 2 takes the gallery listener and the view from index 1 takes the camera listener.
        // Each is set only when its own bit or the full-refresh bit is set.
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView2.setOnClickListener(onImageFromGallerySelected);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.viewProfileBottomSheetCamera.setOnClickListener(onImageFromCameraSelected);
        }
    }
}
