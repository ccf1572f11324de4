/*
 * Binds the province-selection layout to a ProvinceActivityViewModel. The app bar gets status-bar
 * padding. The toolbar gets a tinted navigation icon shown only while the view model enables the
 * back button, a click handler that calls onBackPressed, and the view model's toolbar data. setVm
 * and onFieldChange only set dirty bits and request a rebind. executeBindings takes a snapshot of
 * the bits and updates just the affected views.
 */
package com.talvovan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.R;

import androidx.appcompat.content.res.AppCompatResources;

@SuppressWarnings("unchecked")
public class ActivityProvinceBindingImpl extends ActivityProvinceBinding implements com.talvovan.app.generated.callback.Runnable.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // R.id.container fills slot 3 of the four-slot array. Slot 0 is the root LinearLayout
        // (contentView), slot 1 the app bar and slot 2 the toolbar.
        sViewsWithIds.put(R.id.container, 3);
    }
    // views
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.Toolbar mboundView2;
    // variables
    private boolean mOldBooleanTrue;
    // runnable
    private final java.lang.Runnable mCallback95;
    // state
    private long mDirtyFlags = -1L;

    public ActivityProvinceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityProvinceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // One observable slot, index 0, is reserved for the view model.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the tag that mapBindings used to locate this view, now that the view is held in a
        // field.
        this.contentView.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.Toolbar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback95 = new com.talvovan.app.generated.callback.Runnable(this, 1);
        // invalidateAll sets 0x10, which every mask in executeBindings includes, so the first pass
        // reads every value and runs the one-time setup.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits used here: 0x1 view model replaced, 0x2 back-button flag changed (field id
                // 39), 0x4 toolbar data changed (371 or 372), 0x10 full refresh. Plain assignment
                // drops the other bits without loss, because 0x10 is in every mask.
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
        // 390 is the only variable id this binding accepts; any other id returns false.
        if (390 == variableId) {
            setVm((com.talvovan.app.screens.select_region.province.ProvinceActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setVm(@Nullable com.talvovan.app.screens.select_region.province.ProvinceActivityViewModel Vm) {
        // Moves the slot-0 listener from the old view model to the new one, or drops it for null.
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
                return onChangeVm((com.talvovan.app.screens.select_region.province.ProvinceActivityViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.talvovan.app.screens.select_region.province.ProvinceActivityViewModel Vm, int fieldId) {
        // Id 0 sets the same bit as replacing the view model, so the icon and toolbar data are
        // both recomputed. Ids not listed return false and schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 371) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 372) {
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
            // Copying and clearing under the lock means a change made during this pass sets a
            // fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmBackButtonEnabled = false;
        com.talvovan.app.base.ToolbarData androidxDatabindingViewDataBindingSafeUnboxVmToolbarData = null;
        android.graphics.drawable.Drawable vmBackButtonEnabledMboundView2AndroidGetDrawableMboundView2ContextR_drawable_ic_backViewDataBindingSafeUnboxVmBackButtonEnabled = null;
        com.talvovan.app.screens.select_region.province.ProvinceActivityViewModel vm = mVm;
        boolean oldBooleanTrue = mOldBooleanTrue;

        // Example: field 39 changes, so dirtyFlags is 0x2. Since 0x2 & 0x13 is nonzero,
        // backButtonEnabled is reread and the icon reset. 0x2 & 0x15 is zero, so the toolbar data
        // is untouched.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    // read vm
                    if (vm != null) {
                        // read vm.toolbarDataProvider
                        vm.getToolbarDataProvider();
                    }
            }
            // With no view model the flag stays false, so the toolbar receives a null navigation
            // icon.
            if ((dirtyFlags & 0x13L) != 0) {
                    // read vm.backButtonEnabled
                    vmBackButtonEnabled = false;
                    // read vm
                    if (vm != null) {
                        // read vm.backButtonEnabled
                        vmBackButtonEnabled = vm.getBackButtonEnabled();
                    }


                    if((dirtyFlags & 0x13L) != 0) {
                        if(vmBackButtonEnabled) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read vmBackButtonEnabled ? @drawable/ic_back : null
                        vmBackButtonEnabledMboundView2AndroidGetDrawableMboundView2ContextR_drawable_ic_backViewDataBindingSafeUnboxVmBackButtonEnabled = ((vmBackButtonEnabled) ? (AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_back)) : (null));
            }
            if ((dirtyFlags & 0x15L) != 0) {
                    // With no view model, setToolbarData below receives null.
                    androidxDatabindingViewDataBindingSafeUnboxVmToolbarData = null;
                    // read vm
                    if (vm != null) {
                        // read vm.toolbarData
                        androidxDatabindingViewDataBindingSafeUnboxVmToolbarData = vm.getToolbarData();
                    }
            }
        }
        // Runs only on a full refresh: padding, icon tint and the click listener do not depend on
        // the view model.
        if ((dirtyFlags & 0x10L) != 0) {

                // The previous value is false on the first full refresh and true after it, and it
                // is passed alongside the new value true.
                CommonBindingAdaptersKt.applyStatusBarPadding(this.mboundView1, oldBooleanTrue, true);
                com.talvovan.app.base.ToolbarToolsKt.setNavIconTint(this.mboundView2, getColorFromResource(this.mboundView2, R.color.colorAccent));
                CommonBindingAdaptersKt.onNavigationClick(this.mboundView2, mCallback95);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // A null drawable clears the navigation icon, so the back arrow shows only while
            // backButtonEnabled is true.
            this.mboundView2.setNavigationIcon(vmBackButtonEnabledMboundView2AndroidGetDrawableMboundView2ContextR_drawable_ic_backViewDataBindingSafeUnboxVmBackButtonEnabled);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            com.talvovan.app.base.ToolbarToolsKt.setToolbarData(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxVmToolbarData);
        }
        if ((dirtyFlags & 0x10L) != 0) {

                // Stored after the adapter call, so later full refreshes pass true as the previous
                // value.
                this.mOldBooleanTrue = true;
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackRun(int sourceId) {
        // localize variables for thread safety
        com.talvovan.app.screens.select_region.province.ProvinceActivityViewModel vm = mVm;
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
