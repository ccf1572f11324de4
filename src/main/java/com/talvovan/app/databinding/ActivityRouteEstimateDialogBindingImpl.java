/*
 * Connects the route estimate dialog layout to a RouteEstimateDialogViewModel. A click on the root
 * FrameLayout calls vm.finish(), a click on the Button calls vm.selectTime(), and the base class
 * holds the two wheel pickers. The constructor locates the views once with mapBindings, then
 * invalidateAll sets bit 0x2 and requests a rebind, and executeBindings attaches both listeners
 * when that bit is set. setVm stores the model and sets bit 0x1, but no binding step tests that
 * bit; the click handlers read mVm at click time instead.
 */
package com.talvovan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityRouteEstimateDialogBindingImpl extends ActivityRouteEstimateDialogBinding implements com.talvovan.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The wheels have ids but no expressions, so they are located by id into slots 2 and 3,
        // after the root (0) and the Button (1).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talvovan.app.R.id.wheelHours, 2);
        sViewsWithIds.put(com.talvovan.app.R.id.wheelMinutes, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    // listeners
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;

    public ActivityRouteEstimateDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are scanned: root, Button and the two wheels.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityRouteEstimateDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observed slot, slot 0, used for the view model.
        super(bindingComponent, root, 1
            , (com.aigestudio.wheelpicker.WheelPicker) bindings[2]
            , (com.aigestudio.wheelpicker.WheelPicker) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tag only served mapBindings in finding this view, so it is cleared once the view is
        // held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.talvovan.app.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.talvovan.app.generated.callback.OnClickListener(this, 2);
        // Sets the full-rebind bit so that the first executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones start value with the single full-rebind
                // bit 0x2.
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
        // 390 is the id mapped to setVm here; any other id returns false so the caller can tell
        // that nothing was set.
        if (390 == variableId) {
            setVm((com.talvovan.app.screens.dialogs.route_estimate.RouteEstimateDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.talvovan.app.screens.dialogs.route_estimate.RouteEstimateDialogViewModel Vm) {
        // Moves the slot 0 observer from the previous model to this one, so the old model's
        // changes stop reaching onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the variable with id 390 changed.
        notifyPropertyChanged(390);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.talvovan.app.screens.dialogs.route_estimate.RouteEstimateDialogViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole model changed; other ids return false because no binding step
     * here depends on them.
     */
    private boolean onChangeVm(com.talvovan.app.screens.dialogs.route_estimate.RouteEstimateDialogViewModel Vm, int fieldId) {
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
            mDirtyFlags = 0;
        }
        // Only a full rebind attaches listeners; a new model needs no view update because the
        // handlers fetch mVm when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(mCallback3);
            this.mboundView1.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // vm
                com.talvovan.app.screens.dialogs.route_estimate.RouteEstimateDialogViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                // mVm is copied to a local, so a concurrent setVm cannot null it between the check
                // and the call; with no model the Button click does nothing.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.selectTime();
                }
                break;
            }
            // Source 1 is the root FrameLayout; it calls finish() under the same null guard.
            case 1: {
                // localize variables for thread safety
                // vm
                com.talvovan.app.screens.dialogs.route_estimate.RouteEstimateDialogViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.finish();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
