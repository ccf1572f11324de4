/*
 * Binds a cashback info layout, made of a root LinearLayout and one ImageView, to its variables.
 * Each setter call becomes a bit in mDirtyFlags, and executeBindings applies only the flagged
 * changes. Bit 0x1 marks a new close-click listener and 0x4 marks a full refresh set by
 * invalidateAll. executeBindings takes and clears the flags under the object lock, then attaches
 * the listener to the image and applies status bar padding to the root. The constructor calls
 * invalidateAll, so the first pass runs both steps.
 */
package com.talvovan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewCashbackInfoBindingImpl extends ViewCashbackInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // variables
    private boolean mOldBooleanTrue;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ViewCashbackInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views into the bindings array, the root at index 0 and the image
        // at index 1, which the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewCashbackInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the view's tag once it has been collected into bindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing drops any single-variable bits, which is harmless
                // because 0x4 on its own selects every step in executeBindings.
                mDirtyFlags = 0x4L;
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
        // Dispatch is by variable id; any other id leaves everything untouched and returns false,
        // so a caller can tell the variable is not part of this layout.
        if (237 == variableId) {
            setOnCloseClick((android.view.View.OnClickListener) variable);
        }
        else if (215 == variableId) {
            setMinOrder((com.talvovan.app.model.Price) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnCloseClick(@Nullable android.view.View.OnClickListener OnCloseClick) {
        this.mOnCloseClick = OnCloseClick;
        synchronized(this) {
            // ORing keeps bits already set since the last pass, so several changes before one
            // rebind are applied together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(237);
        super.requestRebind();
    }
    @Override
    public void setMinOrder(@Nullable com.talvovan.app.model.Price MinOrder) {
        this.mMinOrder = MinOrder;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the super constructor was given a local field
        // count of 0, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the same lock the setters use, so a bit set
            // concurrently is either handled in this pass or kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable values
        android.view.View.OnClickListener OnCloseClick = mOnCloseClick;

        // 0x5 combines the listener bit 0x1 with the refresh bit 0x4. After setOnCloseClick alone
        // the flags are 0x1, so only the listener is reattached and the padding step is skipped.
        long dirtyFlagsReference5 = dirtyFlags & 0x5L;
        boolean mOldBooleanTrueReference0 = false;

        boolean mOldBooleanTrueDirtyFlag = (dirtyFlags & 0x4L) != 0;
        // getValue or read variables
        if (mOldBooleanTrueDirtyFlag) {
           mOldBooleanTrueReference0 = this.mOldBooleanTrue;
        }
        // setValue for viewDataBinding & variables
        if ((dirtyFlags & 0x4L) != 0) {
            // The previous value of mOldBooleanTrue goes in alongside true. The first pass after
            // construction passes false, true; once the flag below records true, every later
            // refresh passes true, true.
            CommonBindingAdaptersKt.applyStatusBarPadding(this.mboundView0, mOldBooleanTrueReference0, true);
        }
        // events
        if (dirtyFlagsReference5 != 0) {
            this.mboundView1.setOnClickListener(OnCloseClick);
        }
        if ((dirtyFlags & 0x4L) != 0) {
                this.mOldBooleanTrue = true;
        }
    }
}
