/*
 * Binds the edit-address screen layout to an EditAddressViewModel using the androidx data binding
 * library. setVm stores the model, watches it as observable slot 0 and sets bit 0x1. invalidateAll
 * sets bit 0x2. executeBindings later consumes those bits: it pulls toolbar data from the model
 * when either bit is set, and applies the one-time toolbar and status-bar setup only on 0x2. The
 * toolbar's navigation click goes through mCallback7 into _internalCallbackRun, which forwards to
 * the model's goBack.
 */
package com.talvovan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvovan.app.R;
import com.talvovan.app.base.ToolbarData;
import com.talvovan.app.base.ToolbarToolsKt;

public class ActivityEditAddressBindingImpl extends ActivityEditAddressBinding implements com.talvovan.app.generated.callback.Runnable.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the container is looked up by id, and it lands at index 3 of the four-slot array
        // built by mapBindings, while slots 0 to 2 are filled from the layout's own view tags.
        sViewsWithIds.put(R.id.container, 3);
    }
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;
    @Nullable
    private final Runnable mCallback7;

    public ActivityEditAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityEditAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // Tags used for mapping are cleared so these views' tag slots are free again once binding
        // is set up.
        this.contentView.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Must exist before invalidateAll, because the first binding pass hands it to
        // onNavigationClick; the 1 comes back as sourceId.
        mCallback7 = new com.talvovan.app.generated.callback.Runnable(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, so the all-ones start value becomes just 0x2, a full
                // rebind that the 0x3 mask below also treats as a reason to refetch toolbar data.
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
            setVm((com.talvovan.app.screens.selecte_address.edit_address.EditAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.talvovan.app.screens.selecte_address.edit_address.EditAddressViewModel Vm) {
        // Slot 0 matches the one local field given to the super constructor; registering moves the
        // change listener from any previous model to this one.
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
                return onChangeVm((com.talvovan.app.screens.selecte_address.edit_address.EditAddressViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.talvovan.app.screens.selecte_address.edit_address.EditAddressViewModel Vm, int fieldId) {
        // Field id 0 means the whole model reported a change, handled like a new model so toolbar
        // data is refetched; any other property returns false and triggers nothing here.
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
            // Flags are snapshotted and cleared under the lock, so a change arriving mid-pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talvovan.app.screens.selecte_address.edit_address.EditAddressViewModel vm = mVm;
        ToolbarData vmToolbarData = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With no model, vmToolbarData stays null and that null is still handed to
                // setToolbarData.
                if (vm != null) {
                    vmToolbarData = vm.provideToolbarData();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The adapter gets old and new values: false then TRUE on the first pass, and TRUE
            // then TRUE on later full rebinds once the flag below flips.
            CommonBindingAdaptersKt.applyStatusBarPadding(mboundView1, mOldBooleanTrue, Boolean.TRUE);
            CommonBindingAdaptersKt.onNavigationClick(this.toolbar, mCallback7);
            ToolbarToolsKt.setNavIconTint(this.toolbar, androidx.databinding.ViewDataBinding.getColorFromResource(this.toolbar, R.color.colorAccent));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ToolbarToolsKt.setToolbarData(this.toolbar, vmToolbarData);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            mOldBooleanTrue = true;
        }
    }

    @Override
    public final void _internalCallbackRun(
            int sourceId ) {
        // The model is read at click time, so a later setVm is honoured and a click with no model
        // does nothing; with a single callback, sourceId is not consulted.
        com.talvovan.app.screens.selecte_address.edit_address.EditAddressViewModel vm = mVm;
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
