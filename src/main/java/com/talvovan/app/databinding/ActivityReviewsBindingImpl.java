/*
 * Drives the reviews screen from a ReviewsViewModel. It shows or hides a progress bar and an
 * included loading-error view, sends the toolbar's navigation click to vm.back() and the error
 * view's retry to vm.refresh(), and sets status-bar padding and an accent tint on each full
 * invalidation. The model's changes reach onFieldChange, which sets bits in mDirtyFlags.
 * executeBindings then clears the mask, updates only the affected views and runs the included
 * error binding in the same pass. The included binding also follows this one's invalidation,
 * pending check and lifecycle owner.
 */
package com.talvovan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvovan.app.R;

public class ActivityReviewsBindingImpl extends ActivityReviewsBinding implements com.talvovan.app.generated.callback.Runnable.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The FrameLayout in slot 3 holds an include of view_loading_error whose binding fills
        // slot 5. The recycler has only an id and gets slot 6, for 7 slots in all.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(3, 
            new String[] {"view_loading_error"},
            new int[] {5},
            new int[] {R.layout.view_loading_error});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.reviewsRecycler, 6);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.Toolbar mboundView2;
    @Nullable
    private final com.talvovan.app.databinding.ViewLoadingErrorBinding mboundView31;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final android.widget.ProgressBar mboundView4;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;
    // listeners
    private final java.lang.Runnable mCallback168;
    /**
     * mCallback167 carries id 1 and becomes the toolbar's navigation click; mCallback168 carries
     * id 2 and becomes the error view's retry.
     */
    private final java.lang.Runnable mCallback167;
    /**
     * The old value handed to applyStatusBarPadding: false before the first full pass and true
     * after it.
     */
    private boolean mOldBooleanTrue;
    /**
     * Bits: 0x1 new model, 0x2 loader visibility, 0x4 error visibility, 0x8 state, 0x10 everything
     * including toolbar, padding and retry setup.
     */
    private long mDirtyFlags = -1L;
    public ActivityReviewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 7 slots, using sIncludes to create the included error binding in
        // slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityReviewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.contentView.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.Toolbar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.talvovan.app.databinding.ViewLoadingErrorBinding) bindings[5];
        // Makes this binding the parent of the included error binding.
        setContainedBinding(this.mboundView31);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback168 = new com.talvovan.app.generated.callback.Runnable(this, 2);
        mCallback167 = new com.talvovan.app.generated.callback.Runnable(this, 1);
        // The full invalidation lets the first pass do the toolbar, padding and retry setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Invalidates the included error binding as well, so its own bindings are redone along
        // with this one's.
        mboundView31.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still owed by the included error view also counts as pending here.
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (390 == variableId) {
            setVm((com.talvovan.app.screens.reviews.ReviewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.talvovan.app.screens.reviews.ReviewsViewModel Vm) {
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(390);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner as this one.
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.talvovan.app.screens.reviews.ReviewsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Example: id 351 ORs in 0x6, which meets both the loader mask 0x13 and the error mask 0x15,
     * so both visibilities are recomputed in one pass. Id 210 touches only the loader, and id 212
     * only the error view.
     */
    private boolean onChangeVm(com.talvovan.app.screens.reviews.ReviewsViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 210) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 351) {
            synchronized(this) {
                    mDirtyFlags |= 0x6L;
            }
            return true;
        }
        else if (fieldId == 212) {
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
        com.talvovan.app.screens.reviews.ReviewsViewModel vm = mVm;
        int vmIsLoadingErrorVisibleViewVISIBLEViewGONE = 0;
        int vmIsLoaderVisibleViewVISIBLEViewGONE = 0;
        boolean vmIsLoadingErrorVisible = false;
        boolean vmIsLoaderVisible = false;

        // 0x1f covers every stored bit, so the model is not read when nothing is stale.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 joins full invalidation, a new model and the 0x8 bit. The getter is called
            // without storing its result.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read vm.state
                    if ((vm) != null) {
                        vm.getState();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                    // read vm.isLoadingErrorVisible()
                    vmIsLoadingErrorVisible = ((vm) != null) ? vm.isLoadingErrorVisible() : false;
                if((dirtyFlags & 0x15L) != 0) {
                    if(vmIsLoadingErrorVisible) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read vm.isLoadingErrorVisible() ? View.VISIBLE : View.GONE
                    vmIsLoadingErrorVisibleViewVISIBLEViewGONE = (vmIsLoadingErrorVisible) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x13L) != 0) {
                    // read vm.isLoaderVisible()
                    vmIsLoaderVisible = ((vm) != null) ? vm.isLoaderVisible() : false;
                if((dirtyFlags & 0x13L) != 0) {
                    if(vmIsLoaderVisible) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read vm.isLoaderVisible() ? View.VISIBLE : View.GONE
                    vmIsLoaderVisibleViewVISIBLEViewGONE = (vmIsLoaderVisible) ? View.VISIBLE : View.GONE;
            }
        }
        // Runs only on full invalidation: the status-bar padding, navigation click, nav icon tint
        // from colorAccent and retry callback do not depend on the model.
        if ((dirtyFlags & 0x10L) != 0) {

            // TRUE is always the new value. mOldBooleanTrue supplies the previous one, which is
            // false on the first full pass and true afterwards.
            CommonBindingAdaptersKt.applyStatusBarPadding(this.mboundView1, mOldBooleanTrue, java.lang.Boolean.TRUE);
            CommonBindingAdaptersKt.onNavigationClick(this.mboundView2, this.mCallback167);
            androidx.appcompat.widget.Toolbar mboundView2JavaLangObjectNull = null;
            mboundView2JavaLangObjectNull = this.mboundView2;
            com.talvovan.app.base.ToolbarToolsKt.setNavIconTint(mboundView2JavaLangObjectNull, androidx.databinding.ViewDataBinding.getColorFromResource(mboundView2, R.color.colorAccent));
            // The retry goes through mCallback168 (id 2), which calls vm.refresh() when a model is
            // set.
            this.mboundView31.setOnRetry(this.mCallback168);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The included layout's root is shown or hidden, not the FrameLayout in slot 3 that
            // holds it.
            this.mboundView31.getRoot().setVisibility(vmIsLoadingErrorVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.mboundView4.setVisibility(vmIsLoaderVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // remembers the previous padding flag for the next call
            this.mOldBooleanTrue = true;
        }
        // Runs the included binding's pending work right after this binding's, in the same pass.
        executeBindingsOn(mboundView31);
    }
    // callback impls
    @Override
    public final void _internalCallbackRun(int sourceId ) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.talvovan.app.screens.reviews.ReviewsViewModel vm = mVm;
        // vm != null
        vmJavaLangObjectNull = (vm) != (null);



        // mVm is read when the callback fires, not when it was built. Id 1 calls back() and id 2
        // calls refresh(), each skipped when no model is set, and other ids do nothing.
        switch(sourceId) {
            case 1: {
                // vm != null
                if (vmJavaLangObjectNull) {
                    vm.back();
                }
                break;
            }
            case 2: {
                // vm != null
                if (vmJavaLangObjectNull) {
                    vm.refresh();
                }
                break;
            }
        }
    }
}
