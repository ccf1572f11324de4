/*
 * Binds the active-jobs screen's views to an ActiveJobsViewModel using the Android data binding
 * library. Property changes from the observed view model arrive in onFieldChange, which sets bits
 * in mDirtyFlags under a lock. executeBindings then takes and clears those bits, reads only the
 * properties whose bits are set, and pushes the results into the swipe-refresh layout, progress
 * bar, empty text, overlay frame, recycler and the included loading-error view. Retry and
 * pull-to-refresh come back through numbered callback objects into vm.refresh(). The included
 * error binding gets the same invalidation, lifecycle owner and execution pass as this one.
 */
package com.talvovan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

/**
 * It implements the three listener interfaces so that each callback object built in the
 * constructor can call back into the matching _internalCallback method, passing its own source id.
 */
public class FragmentActiveJobsBindingImpl extends FragmentActiveJobsBinding implements com.talvovan.app.generated.callback.Runnable.Listener, com.talvovan.app.generated.callback.OnClickListener.Listener, com.talvovan.app.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight binding slots: the root at index 0 includes view_loading_error, and the
        // binding for that include is placed in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"view_loading_error"},
            new int[] {7},
            new int[] {com.talvovan.app.R.layout.view_loading_error});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.talvovan.app.databinding.ViewLoadingErrorBinding mboundView0;
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    /**
     * This binding is only created when slot 6 holds a view; otherwise the field stays null.
     */
    @Nullable
    private final com.talvovan.app.databinding.ViewLoadingOverlayBinding mboundView51;
    // listeners
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback202;
    /**
     * Each listener is created once in the constructor and attached only in the one-time setup
     * block of executeBindings.
     */
    private final Runnable mCallback203;
    private final android.view.View.OnClickListener mCallback204;

    public FragmentActiveJobsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the eight-slot array, which the
        // private constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentActiveJobsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, used by the view model at local id
        // 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // The tags that mapBindings used to find these views are cleared once the views are held
        // in fields.
        this.contentView.setTag(null);
        this.mboundView0 = (com.talvovan.app.databinding.ViewLoadingErrorBinding) bindings[7];
        // Registering the include as a contained binding makes it a child of this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView1 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView51 = bindings[6] != null ? com.talvovan.app.databinding.ViewLoadingOverlayBinding.bind((android.view.View) bindings[6]) : null;
        this.recycler.setTag(null);
        setRootTag(root);
        // listeners
        mCallback203 = new com.talvovan.app.generated.callback.Runnable(this, 2);
        mCallback204 = new com.talvovan.app.generated.callback.OnClickListener(this, 3);
        mCallback202 = new com.talvovan.app.generated.callback.OnRefreshListener(this, 1);
        // Invalidating at the end of construction means the first pass reads every property and
        // runs the one-time setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x200 is assigned rather than OR-ed and belongs to every mask in
                // executeBindings, so the next pass reads all values and attaches listeners and
                // the drawable.
                mDirtyFlags = 0x200L;
        }
        // The included binding is invalidated too, so it rebinds during the same pass.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has dirty bits or the included binding has
            // unfinished work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 390 is the variable id of vm
        if (390 == variableId) {
            setVm((com.talvovan.app.screens.active_jobs.ActiveJobsViewModel) variable);
        }
        else {
            // Any variable id other than the vm id returns false, so the caller can tell that this
            // layout does not use it.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.talvovan.app.screens.active_jobs.ActiveJobsViewModel Vm) {
        // updateRegistration moves the property observer from the old view model to the new one at
        // local field 0; with null, no observer remains.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is part of every read mask in executeBindings, so a new view model causes
            // every property to be reread.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(390);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the included binding on the same lifecycle owner as this one.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.talvovan.app.screens.active_jobs.ActiveJobsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.talvovan.app.screens.active_jobs.ActiveJobsViewModel Vm, int fieldId) {
        // field ids are the ids of the view model's bindable properties
        if (fieldId == 0) {
            // Id 0 means the whole object changed, so only the vm bit 0x1 is set, and that bit is
            // included in every read.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 351) {
            // refreshing, loaderVisible, emptyTextVisible and loadingErrorVisible
            synchronized(this) {
                    // 0x66 is 0x2 | 0x4 | 0x20 | 0x40, one bit for each of the four properties
                    // listed above.
                    mDirtyFlags |= 0x66L;
            }
            return true;
        }
        else if (fieldId == 294) {
            // refreshing
            synchronized(this) {
                    // Each remaining id sets one bit: refreshing 0x2, loaderVisible 0x4,
                    // runLayoutAnimation 0x8, childrenEnabled 0x10, emptyTextVisible 0x20,
                    // loadingErrorVisible 0x40 and progressBarVisible 0x80.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 210) {
            // loaderVisible
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 309) {
            // runLayoutAnimation
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 65) {
            // childrenEnabled
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 120) {
            // emptyTextVisible
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 212) {
            // loadingErrorVisible
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 277) {
            // progressBarVisible
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Returning false for an unknown id reports that nothing here changed.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When vm is null these booleans stay false, so each VISIBLE/GONE pair resolves to GONE
        // and the recycler resolves to VISIBLE.
        boolean vmLoadingErrorVisible = false;
        int vmLoadingErrorVisibleViewVisibilityGone = 0;
        boolean vmChildrenEnabled = false;
        boolean vmRefreshing = false;
        boolean vmProgressBarVisible = false;
        int vmProgressBarVisibleViewVisibilityGone = 0;
        boolean vmRunLayoutAnimation = false;
        int vmLoaderVisibleViewInvisibleViewVisible = 0;
        boolean vmEmptyTextVisible = false;
        int vmEmptyTextVisibleViewVisibilityGone = 0;
        boolean vmLoaderVisible = false;
        int vmLoaderVisibleViewVisibilityGone = 0;
        com.talvovan.app.screens.active_jobs.ActiveJobsViewModel vm = mVm;

        // 0x3ff covers every bit from 0x1 through 0x200.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each mask is 0x200 (setup) plus 0x1 (vm) plus the property's bit, so here 0x209 =
            // 0x200 | 0x8 | 0x1.
            if ((dirtyFlags & 0x209L) != 0) {
                    if (vm != null) {
                        // read vm.runLayoutAnimation
                        vmRunLayoutAnimation = vm.getRunLayoutAnimation();
                    }
            }
            // For example, a loadingErrorVisible change sets 0x40, and 0x40 & 0x241 is nonzero, so
            // only this block and its matching setter run.
            if ((dirtyFlags & 0x241L) != 0) {
                    if (vm != null) {
                        // read vm.loadingErrorVisible
                        vmLoadingErrorVisible = vm.isLoadingErrorVisible();
                    }
                if((dirtyFlags & 0x241L) != 0) {
                    if(vmLoadingErrorVisible) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                    // read vm.loadingErrorVisible ? View.VISIBLE : View.GONE
                    vmLoadingErrorVisibleViewVisibilityGone = ((vmLoadingErrorVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x221L) != 0) {
                    if (vm != null) {
                        // read vm.emptyTextVisible
                        vmEmptyTextVisible = vm.isEmptyTextVisible();
                    }
                if((dirtyFlags & 0x221L) != 0) {
                    if(vmEmptyTextVisible) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read vm.emptyTextVisible ? View.VISIBLE : View.GONE
                    vmEmptyTextVisibleViewVisibilityGone = ((vmEmptyTextVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x301L) != 0) {
                    if (vm != null) {
                        // read vm.state
                        vm.getState();
                    }
            }
            if ((dirtyFlags & 0x211L) != 0) {
                    if (vm != null) {
                        // read vm.childrenEnabled
                        vmChildrenEnabled = vm.getChildrenEnabled();
                    }
            }
            if ((dirtyFlags & 0x281L) != 0) {
                    if (vm != null) {
                        // read vm.progressBarVisible
                        vmProgressBarVisible = vm.getProgressBarVisible();
                    }
                if((dirtyFlags & 0x281L) != 0) {
                    if(vmProgressBarVisible) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                    // read vm.progressBarVisible ? View.VISIBLE : View.GONE
                    vmProgressBarVisibleViewVisibilityGone = ((vmProgressBarVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x203L) != 0) {
                    if (vm != null) {
                        // read vm.refreshing
                        vmRefreshing = vm.isRefreshing();
                    }
            }
            // One property drives two views: the progress bar becomes VISIBLE or GONE, and the
            // recycler becomes INVISIBLE or VISIBLE, so the recycler keeps its layout space while
            // hidden.
            if ((dirtyFlags & 0x205L) != 0) {
                    if (vm != null) {
                        // read vm.loaderVisible
                        vmLoaderVisible = vm.isLoaderVisible();
                    }
                if((dirtyFlags & 0x205L) != 0) {
                    if(vmLoaderVisible) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x205L) != 0) {
                    if(vmLoaderVisible) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read vm.loaderVisible ? View.VISIBLE : View.GONE
                    vmLoaderVisibleViewVisibilityGone = ((vmLoaderVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read vm.loaderVisible ? View.INVISIBLE : View.VISIBLE
                    vmLoaderVisibleViewInvisibleViewVisible = ((vmLoaderVisible) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x200L) != 0) {

            // This block runs only when 0x200 is set, which happens after invalidateAll. That is
            // when the retry, pull-to-refresh, empty-state drawable and click listener are
            // attached.
            this.mboundView0.setOnRetry(mCallback203);
            SwipeRefreshLayoutBindingAdaptersKt.onRefresh(this.mboundView1, mCallback202);
            // The drawable is resolved through AppCompatResources with the empty text view's own
            // context.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.mboundView4, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView4.getContext(), com.talvovan.app.R.drawable.ic_active_jobs_empty));
            this.mboundView5.setOnClickListener(mCallback204);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            // Visibility is applied to the root view of the included error layout.
            this.mboundView0.getRoot().setVisibility(vmLoadingErrorVisibleViewVisibilityGone);
        }
        if ((dirtyFlags & 0x203L) != 0) {

            SwipeRefreshLayoutBindingAdaptersKt.setRefreshing(this.mboundView1, vmRefreshing);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            // For loaderVisible true, mboundView3 becomes VISIBLE and recycler becomes INVISIBLE;
            // for false, they become GONE and VISIBLE.
            this.mboundView3.setVisibility(vmLoaderVisibleViewVisibilityGone);
            this.recycler.setVisibility(vmLoaderVisibleViewInvisibleViewVisible);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            this.mboundView4.setVisibility(vmEmptyTextVisibleViewVisibilityGone);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            this.mboundView5.setVisibility(vmProgressBarVisibleViewVisibilityGone);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            CommonBindingAdaptersKt.runLayoutAnimation(this.recycler, vmRunLayoutAnimation);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            // The adapter receives the recycler itself, and childrenEnabled decides whether it and
            // its children accept input.
            CommonBindingAdaptersKt.setViewAndChildrenEnabled(this.recycler, vmChildrenEnabled);
        }
        // The included binding runs its own pending work after this binding's setters.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    public final void _internalCallbackOnRefresh(int sourceId) {
        // vm
        com.talvovan.app.screens.active_jobs.ActiveJobsViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // If the swipe gesture fires before a view model is set, nothing happens.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            vm.refresh();
        }
    }
    public final void _internalCallbackRun(int sourceId) {
        // vm
        com.talvovan.app.screens.active_jobs.ActiveJobsViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // Retry from the error view takes the same path as pull-to-refresh, calling vm.refresh()
        // only when vm is non-null.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            vm.refresh();
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
