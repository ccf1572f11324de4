/*
 * Connects the select address screen to a SelectAddressViewModel. It feeds the recycler's layout
 * animation, the empty placeholder's visibility, the loading container's visibility and the
 * toolbar data, and sends toolbar navigation to vm.goBack(). Slot 0 observes the model and slot 1
 * observes its listItems ObservableList. Changes set dirty bits: 0x1 for a new model, 0x2 for list
 * contents, 0x4 for property 309, 0x8 for property 211 and 0x10 for a full rebind. executeBindings
 * reads and clears these bits under the lock, reads only the model values whose masks are hit,
 * then pushes them to the views.
 */
package com.talvovan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.content.res.AppCompatResources;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivitySelectAddressBindingImpl extends ActivitySelectAddressBinding implements com.talvovan.app.generated.callback.Runnable.Listener, com.talvovan.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every view is found through the layout's binding tags or its include, so no id-only lookups
     * are needed.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // previous value handed to applyStatusBarPadding
    private boolean mOldBooleanTrue;
    // views
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    /**
     * Null when the inflated layout has nothing in slot 6.
     */
    @Nullable
    private final ViewLoadingOverlayBinding mboundView51;
    // listeners
    private final Runnable mCallback10;
    /**
     * mCallback10 runs vm.goBack() on toolbar navigation; mCallback11 becomes the loading
     * container's click listener.
     */
    private final View.OnClickListener mCallback11;

    public ActivitySelectAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root, app bar, toolbar, recycler, placeholder text, loading container and
        // the included overlay.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySelectAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives one slot for the model and one for its list.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.appBar.setTag(null);
        this.contentView.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        // The included view is wrapped in its own binding when it exists.
        this.mboundView51 = (bindings[6] != null) ? ViewLoadingOverlayBinding.bind((android.view.View) bindings[6]) : null;
        this.recycler.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.talvovan.app.generated.callback.Runnable(this, 1);
        mCallback11 = new com.talvovan.app.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops partial bits, because the full-rebind bit recomputes
                // everything.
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
            setVm((com.talvovan.app.screens.selecte_address.SelectAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.talvovan.app.screens.selecte_address.SelectAddressViewModel Vm) {
        // Moves the slot 0 listener to the new model; executeBindings re-registers the list in
        // slot 1.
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
                return onChangeVm((com.talvovan.app.screens.selecte_address.SelectAddressViewModel) object, fieldId);
            case 1 :
                return onChangeVmListItems((androidx.databinding.ObservableList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.talvovan.app.screens.selecte_address.SelectAddressViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 309) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 211) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmListItems(androidx.databinding.ObservableList VmListItems, int fieldId) {
        // A list content change arrives with field id 0 and sets 0x2. Mask 0x1b picks it up but
        // 0x19 does not, so inserting an item recomputes the placeholder without resetting the
        // loading container.
        if (fieldId == 0) {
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
        boolean vmLoading = false;
        boolean vmPlaceHolderVisibility = false;
        androidx.databinding.ObservableList vmListItems = null;
        boolean vmRunLayoutAnimation = false;
        com.talvovan.app.base.ToolbarData vmProvideToolbarData = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmLoadingViewVISIBLEViewGONE = 0;
        com.talvovan.app.screens.selecte_address.SelectAddressViewModel vm = mVm;

        if ((dirtyFlags & 0x1fL) != 0) {

            // read vm.runLayoutAnimation
            vmRunLayoutAnimation = ((dirtyFlags & 0x15L) != 0) ? ((vm != null) ? vm.getRunLayoutAnimation() : false) : false;
            if ((dirtyFlags & 0x1bL) != 0) {

                if (vm != null) {
                    // read vm.listItems
                    vmListItems = vm.getListItems();
                    // read vm.loading
                    vmLoading = vm.isLoading();
                }
                // Re-registering on every read follows a replaced list; with a null vm the list is
                // null, which removes the previous registration.
                updateRegistration(1, vmListItems);

                if ((dirtyFlags & 0x19L) != 0) {
                    if(vmLoading) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read vm.getPlaceholderVisibility(vm.listItems, vm.loading)
                vmPlaceHolderVisibility = vm != null ? vm.getPlaceholderVisibility(vmListItems, vmLoading) : false;
                if ((dirtyFlags & 0x19L) != 0) {
                    // read vm.loading ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxVmLoadingViewVISIBLEViewGONE = ((vmLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            // Toolbar data depends only on a new model or a full rebind, which is mask 0x11.
            if ((dirtyFlags & 0x11L) != 0) {

                if (vm != null) {
                    // read vm.provideToolbarData()
                    vmProvideToolbarData = vm.provideToolbarData();
                }
            }
        }

        if ((dirtyFlags & 0x1bL) != 0) {
            // ConvertersKt turns the boolean into a visibility constant.
            mboundView4.setVisibility(ConvertersKt.convertBooleanToVisibility(vmPlaceHolderVisibility));
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // These views are set once per full rebind: padding, placeholder icon, listeners and
            // navigation icon tint.
            CommonBindingAdaptersKt.applyStatusBarPadding(this.appBar, mOldBooleanTrue, Boolean.TRUE);

            TextViewBindingAdapter.setDrawableTop(this.mboundView4, AppCompatResources.getDrawable(this.mboundView4.getContext(), com.talvovan.app.R.drawable.ic_address_empty));

            // Attaching a listener makes the container clickable, so while visible it takes taps
            // away from the list below; its click handler has no body.
            this.mboundView5.setOnClickListener(mCallback11);

            CommonBindingAdaptersKt.onNavigationClick(this.toolbar, mCallback10);

            com.talvovan.app.base.ToolbarToolsKt.setNavIconTint(this.toolbar, androidx.databinding.ViewDataBinding.getColorFromResource(this.toolbar, com.talvovan.app.R.color.colorAccent));
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Mask 0x19 lies inside 0x1b, so this value was computed and is VISIBLE or GONE, never
            // the initial 0.
            this.mboundView5.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            CommonBindingAdaptersKt.runLayoutAnimation(this.recycler, vmRunLayoutAnimation);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Passes null when there is no model.
            com.talvovan.app.base.ToolbarToolsKt.setToolbarData(this.toolbar, vmProvideToolbarData);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Recorded after the call, so applyStatusBarPadding saw false on the first pass.
            mOldBooleanTrue = true;
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackRun(int sourceId) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.talvovan.app.screens.selecte_address.SelectAddressViewModel vm = mVm;

        // The local copy keeps a concurrent setVm from nulling the model between check and call;
        // with no model the navigation press does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.goBack();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
