/*
 * Concrete binding for the geolocation layout, with no observable slots. setOnBackPressed stores
 * the listener and sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings attaches the
 * listener to the ImageView in slot 2 when either bit is set. It pads the app bar for the status
 * bar only on a full rebind.
 */
package com.talvovan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvovan.app.R;

public class ActivityGeolocationBindingImpl extends ActivityGeolocationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the container is found by id, at index 3; the root, app bar and ImageView fill
        // slots 0 to 2.
        sViewsWithIds.put(R.id.container, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ActivityGeolocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityGeolocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the listener is a plain object with nothing to observe, so
        // onFieldChange below always returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with 0x2; the 0x3 mask in executeBindings
                // still matches it, so the listener is applied on the first pass.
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
        if (233 == variableId) {
            setOnBackPressed((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnBackPressed(@Nullable android.view.View.OnClickListener OnBackPressed) {
        // No updateRegistration here, since a click listener raises no change events to watch.
        this.mOnBackPressed = OnBackPressed;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(233);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onBackPressed = mOnBackPressed;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener leaves the ImageView with no click action.
            this.mboundView2.setOnClickListener(onBackPressed);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The first full pass sees old false and new TRUE; later full passes see TRUE twice
            // once the flag below is set.
            CommonBindingAdaptersKt.applyStatusBarPadding(mboundView1, mOldBooleanTrue, Boolean.TRUE);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            mOldBooleanTrue = true;
        }
    }

    // previous value passed to applyStatusBarPadding
    private boolean mOldBooleanTrue;
    // bit 0x1: onBackPressed changed, bit 0x2: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
