/*
 * Connects the schedule screen to a ScheduleActivityViewModel: it puts vm.getToolbarTitle() into
 * the TextView, pads the AppBarLayout for the status bar, and sends ImageView clicks to
 * vm.goBack(). Changes arrive as dirty bits: 0x1 for a new or wholly changed model, 0x2 for model
 * properties 371, 372 and 373, and 0x10 for a full rebind. executeBindings tests each step against
 * a mask of the bits it depends on. The container FrameLayout is only located by id and gets no
 * values.
 */
package com.talvovan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityScheduleBindingImpl extends ActivityScheduleBinding implements com.talvovan.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The container takes slot 4, after the four bound views in slots 0 to 3.
        sViewsWithIds.put(com.talvovan.app.R.id.container, 4);
    }
    // previous value handed to applyStatusBarPadding
    private boolean mOldBooleanTrue;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    private final View.OnClickListener mCallback113;

    public ActivityScheduleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: four bound views plus the container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityScheduleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback113 = new com.talvovan.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit, and every mask tested in executeBindings includes
                // it.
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
        if (390 == variableId) {
            setVm((com.talvovan.app.screens.schedule.ScheduleActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.talvovan.app.screens.schedule.ScheduleActivityViewModel Vm) {
        // Moves the slot 0 listener from the previous model to this one.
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
                return onChangeVm((com.talvovan.app.screens.schedule.ScheduleActivityViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.talvovan.app.screens.schedule.ScheduleActivityViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 372) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 373) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 371) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        // localize variables for thread safety
        // vm.toolbarTitle()
        java.lang.String vmToolbarTitle = null;
        // vm
        com.talvovan.app.screens.schedule.ScheduleActivityViewModel vm = mVm;

        // 0x1f covers bits 0x1 through 0x10, so the model getters are skipped when no bit is set.
        if ((dirtyFlags & 0x1fL) != 0) {
                // Masks 0x19 and 0x15 also contain bits 0x8 and 0x4, which nothing in this binding
                // sets. These reads therefore happen only on a new model or a full rebind.
                if ((dirtyFlags & 0x19L) != 0 && vm != null) {
                    // read vm.toolbarDataProvider()
                    vm.getToolbarDataProvider();
                }
                if ((dirtyFlags & 0x15L) != 0 && vm != null) {
                    // read vm.toolbarData()
                    vm.getToolbarData();
                }
                // Mask 0x13 is 0x10|0x2|0x1: a full rebind, a watched property or a new model
                // refreshes the title. With a null vm the title stays null.
                if ((dirtyFlags & 0x13L) != 0 && vm != null) {
                    // read vm.toolbarTitle()
                    vmToolbarTitle = vm.getToolbarTitle();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Receives the previous and the new flag: false and true on the first pass, then true
            // and true on later full rebinds.
            CommonBindingAdaptersKt.applyStatusBarPadding(this.mboundView1, mOldBooleanTrue, Boolean.TRUE);
            this.mboundView3.setOnClickListener(mCallback113);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // A null vm passes a null title through to the TextView.
            TextViewBindingAdapter.setText(this.mboundView2, vmToolbarTitle);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Updated after the adapter call, so that call saw the old value.
            mOldBooleanTrue = true;
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.talvovan.app.screens.schedule.ScheduleActivityViewModel vm = mVm;

        // The local copy keeps a concurrent setVm from nulling the model between check and call;
        // with no model the click does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.goBack();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
