/*
 * Binds a pickup-and-delivery screen layout to a PickupDeliveryActivityViewModel. The layout has a
 * toolbar inside an app bar, a frame whose visibility follows the view model's progress flag, and
 * an included loading overlay. setVm and view-model field changes reported through onFieldChange
 * only set bits in mDirtyFlags and request a rebind. executeBindings later reads the view model
 * and updates just the views whose bits were set. A toolbar navigation click goes through
 * mCallback61 to _internalCallbackRun, which forwards it to the view model's onBackPressed.
 */
package com.talvovan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.R;

@SuppressWarnings("unchecked")
public class ActivityPickupDeliveryBindingImpl extends ActivityPickupDeliveryBinding implements com.talvovan.app.generated.callback.Runnable.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 5 of the six-slot bindings array is filled by looking up R.id.container;
        // mapBindings fills the other slots without this table.
        sViewsWithIds.put(R.id.container, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @Nullable
    private final com.talvovan.app.databinding.ViewLoadingOverlayBinding mboundView31;
    // variables
    private boolean mOldBooleanTrue;
    // runnable
    private final java.lang.Runnable mCallback61;
    // state
    private long mDirtyFlags = -1L;

    public ActivityPickupDeliveryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPickupDeliveryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 1 reserves one observable slot, index 0, which setVm uses for the view model. Slot 1
        // is the app bar, 2 the toolbar, 5 the container, 0 the root LinearLayout, 3 the progress
        // frame and 4 the overlay.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // Clears the tag that mapBindings used to locate this view, now that the view is held in a
        // field.
        this.appBar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        // The overlay binding is only created when slot 4 holds a view, so mboundView31 can be
        // null.
        this.mboundView31 = bindings[4] != null ? com.talvovan.app.databinding.ViewLoadingOverlayBinding.bind((android.view.View) bindings[4]) : null;
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback61 = new com.talvovan.app.generated.callback.Runnable(this, 1);
        // invalidateAll sets only 0x10, which every mask in executeBindings includes. The first
        // pass therefore reads every view-model value and also runs the one-time toolbar setup.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits used here: 0x1 view model replaced, 0x2 toolbar data changed (field ids 372
                // or 371), 0x4 progress flag changed (277), 0x10 full refresh. Plain assignment
                // drops the other bits without loss, because 0x10 is part of every mask.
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
        // Only variable id 390 belongs to this layout; any other id returns false and leaves the
        // binding unchanged.
        if (390 == variableId) {
            setVm((com.talvovan.app.screens.schedule.PickupDeliveryActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setVm(@Nullable com.talvovan.app.screens.schedule.PickupDeliveryActivityViewModel Vm) {
        // Moves the slot-0 listener to the new view model, or drops it for null, so later property
        // changes from it reach onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id that setVariable accepts.
        notifyPropertyChanged(390);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.talvovan.app.screens.schedule.PickupDeliveryActivityViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a view-model property id to a dirty bit and returns true if it did. Id 0 sets the same
     * bit as replacing the view model, so everything derived from it is recomputed. Ids it does
     * not list return false and schedule nothing.
     */
    private boolean onChangeVm(com.talvovan.app.screens.schedule.PickupDeliveryActivityViewModel Vm, int fieldId) {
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
        else if (fieldId == 371) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 277) {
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
            // Copying and clearing under the lock means a change arriving during this pass sets a
            // fresh bit and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmProgressBarVisible = false;
        com.talvovan.app.base.ToolbarData androidxDatabindingViewDataBindingSafeUnboxVmToolbarData = null;
        int vmProgressBarVisibleViewVISIBLEViewGONE = 0;
        com.talvovan.app.screens.schedule.PickupDeliveryActivityViewModel vm = mVm;
        boolean oldBooleanTrue = mOldBooleanTrue;

        // Example: only field 277 changed, so dirtyFlags is 0x4. Since 0x4 & 0x15 is nonzero, the
        // progress flag is reread. Both 0x4 & 0x13 and 0x4 & 0x19 are zero, so toolbar data is
        // left alone.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    if(vm != null) {
                        // read vm.toolbarDataProvider
                        vm.getToolbarDataProvider();
                    }
            }
            if ((dirtyFlags & 0x13L) != 0) {
                    // read vm.toolbarData
                    androidxDatabindingViewDataBindingSafeUnboxVmToolbarData = null;
                    // With no view model the toolbar data stays null, and setToolbarData below
                    // receives null.
                    if (vm != null) {
                        androidxDatabindingViewDataBindingSafeUnboxVmToolbarData = vm.getToolbarData();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {



                    // With no view model the flag stays false, so the progress frame becomes GONE.
                    if(vm != null) {
                        // read vm.getProgressBarVisible()
                        vmProgressBarVisible = vm.getProgressBarVisible();
                    }
                    if((dirtyFlags & 0x15L) != 0) {
                        if(vmProgressBarVisible) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                    // read vmProgressBarVisible ? View.VISIBLE : View.GONE
                    vmProgressBarVisibleViewVISIBLEViewGONE = ((vmProgressBarVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Runs only on a full refresh: status-bar padding, the navigation click listener and the
        // colorAccent icon tint do not depend on the view model.
        if ((dirtyFlags & 0x10L) != 0) {

                // The previous value is false on the first full refresh and true after it, and it
                // is passed alongside the new value true.
                CommonBindingAdaptersKt.applyStatusBarPadding(this.appBar, oldBooleanTrue, true);
                CommonBindingAdaptersKt.onNavigationClick(this.toolbar, mCallback61);
                com.talvovan.app.base.ToolbarToolsKt.setNavIconTint(this.toolbar, getColorFromResource(this.toolbar, R.color.colorAccent));
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.mboundView3.setVisibility(vmProgressBarVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            com.talvovan.app.base.ToolbarToolsKt.setToolbarData(this.toolbar, androidxDatabindingViewDataBindingSafeUnboxVmToolbarData);
        }
        if ((dirtyFlags & 0x10L) != 0) {

                // Stored after the adapter call, so the next full refresh passes true as the
                // previous value.
                this.mOldBooleanTrue = true;
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackRun(int sourceId) {
        // localize variables for thread safety
        com.talvovan.app.screens.schedule.PickupDeliveryActivityViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        // The view model is read once into a local; if none is set, the navigation click does
        // nothing.
        if (vmJavaLangObjectNull) {


            vm.onBackPressed();
        }
    }
}
