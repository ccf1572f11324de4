/*
 * Drives the history screen from a HistoryViewModel: the list, a loading spinner, empty-state
 * text, a loading-error view, swipe-to-refresh and a progress frame. setVm registers the model as
 * observable slot 0, so its property changes reach onChangeVm, which turns each property id into a
 * dirty bit. executeBindings then calls only the getters whose bits are set and updates the
 * matching views. Swipe-to-refresh and the error view's retry both go through callback objects
 * back into this class, where each calls vm.refresh(). An included error-layout binding is
 * invalidated, given the lifecycle owner and executed alongside this one.
 */
package com.talvovan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.screens.history.HistoryViewModel;

import androidx.appcompat.content.res.AppCompatResources;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentHistoryBindingImpl extends FragmentHistoryBinding implements com.talvovan.app.generated.callback.OnClickListener.Listener, com.talvovan.app.generated.callback.OnRefreshListener.Listener, com.talvovan.app.generated.callback.Runnable.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the 8 binding slots; view_loading_error, included under root slot 0, takes
        // slot 7 and gets a full binding of its own.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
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
     * The overlay in slot 6 is bound by hand and stays null if no view was found there.
     */
    @Nullable
    private final com.talvovan.app.databinding.ViewLoadingOverlayBinding mboundView51;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback172;
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback170;
    @NonNull
    private final java.lang.Runnable mCallback171;

    public FragmentHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, used by the view model's observable registration.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.contentView.setTag(null);
        this.mboundView0 = (com.talvovan.app.databinding.ViewLoadingErrorBinding) bindings[7];
        // Registers the included binding as a child, so its rebind requests go through this
        // binding.
        setContainedBinding(this.mboundView0);
        this.mboundView1 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView51 = bindings[6] != null ? com.talvovan.app.databinding.ViewLoadingOverlayBinding.bind((View) bindings[6]) : null;
        this.rvHistory.setTag(null);
        setRootTag(root);
        // listeners
        mCallback172 = new com.talvovan.app.generated.callback.OnClickListener(this, 3);
        mCallback170 = new com.talvovan.app.generated.callback.OnRefreshListener(this, 1);
        mCallback171 = new com.talvovan.app.generated.callback.Runnable(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full-refresh bit: it appears in every mask and alone triggers the
                // one-time listener and drawable setup.
                mDirtyFlags = 0x200L;
        }
        // The included error binding is invalidated too, so its own values are pushed on the next
        // pass.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included binding also counts as pending here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (390 == variableId) {
            setVm((HistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable HistoryViewModel Vm) {
        // Moves observation slot 0 to the new model, so changes on the old model stop reaching
        // onChangeVm; passing null leaves nothing observed.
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
        // The included binding gets the same lifecycle owner, so its bindings follow the same
        // lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((HistoryViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(HistoryViewModel Vm, int fieldId) {
        // fieldId 0 means the whole object changed; bit 0x1 is in every mask, so every getter is
        // read again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 294) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 351) {
            synchronized(this) {
                    // 0x66 is 0x2 plus 0x4, 0x20 and 0x40, which refreshes the refreshing, loader,
                    // empty-text and loading-error bindings at once.
                    mDirtyFlags |= 0x66L;
            }
            return true;
        }
        else if (fieldId == 210) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 309) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 65) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 120) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 212) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 277) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means changes that arrive mid-pass set bits
        // for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable values
        com.talvovan.app.screens.history.HistoryViewModel vm = mVm;
        // vm.runLayoutAnimation
        boolean vmRunLayoutAnimation = false;
        // vm.childrenEnabled
        boolean vmChildrenEnabled = false;
        // vm.progressBarVisible
        boolean vmProgressBarVisible = false;
        // vm.isRefreshing
        boolean vmIsRefreshing = false;
        // vm.isLoaderVisible
        boolean vmIsLoaderVisible = false;
        // vm.isEmptyTextVisible
        boolean vmIsEmptyTextVisible = false;
        // vm.isLoadingErrorVisible
        boolean vmIsLoadingErrorVisible = false;
        int vmIsEmptyTextVisibleViewVISIBLEViewGONE = 0;

        int vmIsLoaderVisibleViewINVISIBLEViewVISIBLE = 0;
        int vmIsLoadingErrorVisibleViewVISIBLEViewGONE = 0;

        int vmIsLoaderVisibleViewVISIBLEViewGONE = 0;
        int vmProgressBarVisibleViewVISIBLEViewGONE = 0;

        // 0x3ff covers every bit from 0x1 to 0x200, so getters are read only when at least one
        // binding is dirty.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x209L) != 0) {

                    // With a null vm every value below stays false: empty text and error GONE,
                    // spinner and progress frame GONE, and the list VISIBLE.
                    if (vm != null) {
                        // read vm.runLayoutAnimation
                        vmRunLayoutAnimation = vm.getRunLayoutAnimation();
                    }
            }
            if ((dirtyFlags & 0x221L) != 0) {

                    if (vm != null) {
                        // read vm.isEmptyTextVisible
                        vmIsEmptyTextVisible = vm.isEmptyTextVisible();
                    }
                if((dirtyFlags & 0x221L) != 0) {
                    if(vmIsEmptyTextVisible) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                // read vm.isEmptyTextVisible ? View.VISIBLE : View.GONE
                vmIsEmptyTextVisibleViewVISIBLEViewGONE = ((vmIsEmptyTextVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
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
                vmProgressBarVisibleViewVISIBLEViewGONE = ((vmProgressBarVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x203L) != 0) {

                    if (vm != null) {
                        // read vm.isRefreshing
                        vmIsRefreshing = vm.isRefreshing();
                    }
            }
            if ((dirtyFlags & 0x241L) != 0) {

                    if (vm != null) {
                        // read vm.isLoadingErrorVisible
                        vmIsLoadingErrorVisible = vm.isLoadingErrorVisible();
                    }
                if((dirtyFlags & 0x241L) != 0) {
                    if(vmIsLoadingErrorVisible) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                // read vm.isLoadingErrorVisible ? View.VISIBLE : View.GONE
                vmIsLoadingErrorVisibleViewVISIBLEViewGONE = ((vmIsLoadingErrorVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x205 is the loader bit 0x4, the vm bit 0x1 or 0x200.
            if ((dirtyFlags & 0x205L) != 0) {

                    if (vm != null) {
                        // read vm.isLoaderVisible
                        vmIsLoaderVisible = vm.isLoaderVisible();
                    }
                if((dirtyFlags & 0x205L) != 0) {
                    if(vmIsLoaderVisible) {
                            dirtyFlags |= 0x800L | 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x400L | 0x4000L;
                    }
                }


                    // read vm.isLoaderVisible ? View.VISIBLE : View.GONE
                    vmIsLoaderVisibleViewVISIBLEViewGONE = ((vmIsLoaderVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read vm.isLoaderVisible ? View.INVISIBLE : View.VISIBLE
                    vmIsLoaderVisibleViewINVISIBLEViewVISIBLE = ((vmIsLoaderVisible) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
        }
        // Runs only on a full refresh: the retry runnable, refresh listener, empty-state icon and
        // frame click listener are set once and do not depend on vm.
        if ((dirtyFlags & 0x200L) != 0) {

            this.mboundView0.setOnRetry(mCallback171);
            SwipeRefreshLayoutBindingAdaptersKt.onRefresh(this.mboundView1, mCallback170);
            TextViewBindingAdapter.setDrawableTop(this.mboundView4, AppCompatResources.getDrawable(this.mboundView4.getContext(), com.talvovan.app.R.drawable.ic_history_empty));
            this.mboundView5.setOnClickListener(mCallback172);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            // The error layout is shown or hidden through the included binding's root view.
            this.mboundView0.getRoot().setVisibility(vmIsLoadingErrorVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x203L) != 0) {

            // Drives the SwipeRefreshLayout indicator from vm.isRefreshing through a Kotlin
            // binding adapter.
            SwipeRefreshLayoutBindingAdaptersKt.setRefreshing(this.mboundView1, vmIsRefreshing);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            this.mboundView3.setVisibility(vmIsLoaderVisibleViewVISIBLEViewGONE);
            this.rvHistory.setVisibility(vmIsLoaderVisibleViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            this.mboundView4.setVisibility(vmIsEmptyTextVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            this.mboundView5.setVisibility(vmProgressBarVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            CommonBindingAdaptersKt.runLayoutAnimation(this.rvHistory, vmRunLayoutAnimation);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            // Enables or disables the list together with its children, following
            // vm.childrenEnabled.
            CommonBindingAdaptersKt.setViewAndChildrenEnabled(this.rvHistory, vmChildrenEnabled);
        }
        // The included binding runs its own pending updates after this binding's views are set.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    }
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        com.talvovan.app.screens.history.HistoryViewModel vm = mVm;
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.refresh();

        }
    }
    @Override
    public final void _internalCallbackRun(int sourceId) {
        // localize variables for thread safety
        com.talvovan.app.screens.history.HistoryViewModel vm = mVm;
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.refresh();

        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
