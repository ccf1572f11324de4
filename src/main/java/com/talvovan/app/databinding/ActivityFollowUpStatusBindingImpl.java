/*
 * Concrete binding for the follow-up-status layout. setVm registers the FollowUpStatusViewModel in
 * observable slot 0 and sets bit 0x1. executeBindings acts only on the full-rebind bit 0x2, where
 * it pads the app bar for the status bar, tints the navigation icon and wires the navigation click
 * to mCallback11. That click reaches _internalCallbackRun, which calls goBack on whatever model is
 * set at that moment.
 */
package com.talvovan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvovan.app.R;
import com.talvovan.app.base.ToolbarToolsKt;

public class ActivityFollowUpStatusBindingImpl extends ActivityFollowUpStatusBinding implements com.talvovan.app.generated.callback.Runnable.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView is found by id at index 3 and, unlike the other three views, is not
        // touched after mapping.
        sViewsWithIds.put(R.id.followUpStepsRecyclerView, 3);
    }
    @Nullable
    private final Runnable mCallback11;

    public ActivityFollowUpStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityFollowUpStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.appBar.setTag(null);
        this.contentView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first full pass can hand it to onNavigationClick.
        mCallback11 = new com.talvovan.app.generated.callback.Runnable(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with 0x2 so the first pass runs the one-time
                // setup.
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
        if (390 == variableId) {
            setVm((com.talvovan.app.screens.follow_up_status.FollowUpStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.talvovan.app.screens.follow_up_status.FollowUpStatusViewModel Vm) {
        // Once registered, a whole-model change notice (field id 0) sets bit 0x1 through
        // onChangeVm and schedules another pass.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(390);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.talvovan.app.screens.follow_up_status.FollowUpStatusViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.talvovan.app.screens.follow_up_status.FollowUpStatusViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock; a change that arrives during the pass schedules a
            // new one rather than being lost.
            mDirtyFlags = 0;
        }
        // Nothing here reads the model, so a pass triggered only by bit 0x1 just clears the flags.
        if ((dirtyFlags & 0x2L) != 0) {
            // mOldBooleanTrue is false only on the first full pass, so the adapter sees false to
            // TRUE once and TRUE to TRUE afterwards.
            CommonBindingAdaptersKt.applyStatusBarPadding(this.appBar, mOldBooleanTrue, Boolean.TRUE);
            ToolbarToolsKt.setNavIconTint(this.toolbar, androidx.databinding.ViewDataBinding.getColorFromResource(this.toolbar, R.color.colorAccent));
            CommonBindingAdaptersKt.onNavigationClick(this.toolbar, mCallback11);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            mOldBooleanTrue = true;
        }
    }

    @Override
    public final void _internalCallbackRun(
            int sourceId ) {
        // Reads the model when the click happens, so with no model set the click is dropped.
        com.talvovan.app.screens.follow_up_status.FollowUpStatusViewModel vm = mVm;
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.goBack();
        }
    }

    // previous value passed to applyStatusBarPadding
    private boolean mOldBooleanTrue;
    // bit 0x1: vm changed, bit 0x2: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
