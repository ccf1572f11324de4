/*
 * Copies the view model's title and description strings into two TextViews of the
 * activity_large_dialog layout. The model is the only observed object (local field 0); its
 * property callbacks set bits in mDirtyFlags, and executeBindings later takes and clears those
 * bits under the lock. It then reads and writes only the texts whose bits are set. Only title,
 * description and the root FrameLayout get cleared tags here; the other views are just looked up
 * by id.
 */
package com.talvovan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.R;
import com.talvovan.app.screens.dialogs.large_dialog.LargeDialogViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityLargeDialogBindingImpl extends ActivityLargeDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spaceTop, 3);
        sViewsWithIds.put(R.id.logo_myhome, 4);
        sViewsWithIds.put(R.id.spaceBottom, 5);
        // mapBindings fills 7 slots: tagged views at 0 to 2 (root, title, description) and the
        // four views found by id at 3 to 6.
        sViewsWithIds.put(R.id.recycler_view, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // pending binding flags, all set until the first rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLargeDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLargeDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.Space) bindings[5]
            , (android.widget.Space) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.description.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both the 0xb and 0xd masks, so the first rebind sets both texts.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (390 == variableId) {
            setVm((LargeDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable LargeDialogViewModel Vm) {
        // Swaps the listener to the new model so its property callbacks reach onChangeVm.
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
                return onChangeVm((LargeDialogViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(LargeDialogViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 367) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 99) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            mDirtyFlags = 0;
        }
        java.lang.String vmDescription = null;
        java.lang.String vmTitle = null;
        LargeDialogViewModel vm = mVm;

        // Example: after a callback with field id 99 only 0x4 is set; 0x4 & 0xb is 0, so the title
        // is neither read nor reset, while 0x4 & 0xd is nonzero and the description is refreshed.
        // With a null vm the selected texts are set to null.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xbL) != 0) {
                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (vm != null) {
                    // read vm.description
                    vmDescription = vm.getDescription();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.description, vmDescription);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.title, vmTitle);
        }
    }
}
