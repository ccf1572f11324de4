/*
 * Binds a ListedViewModel to the list screen: a swipe-to-refresh list, a loader, an empty-state
 * text, a progress frame and an included loading-error view. Model property changes arrive through
 * onFieldChange, which sets bits in mDirtyFlags. requestRebind then leads to executeBindings,
 * which snapshots and clears those bits, reads only the properties whose bits are set and pushes
 * them into the views. Swipe refresh and the error view's retry both reach refresh on the current
 * model. The included error binding is invalidated, checked for pending work and executed along
 * with this one.
 */
package com.talvovan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talvovan.app.R;
import com.talvovan.app.generated.callback.OnClickListener;
import com.talvovan.app.generated.callback.OnRefreshListener;
import com.talvovan.app.screens.listed.ListedViewModel;

import androidx.appcompat.content.res.AppCompatResources;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentListedBindingImpl extends FragmentListedBinding implements OnClickListener.Listener,
        OnRefreshListener.Listener, com.talvovan.app.generated.callback.Runnable.Listener {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots match the count passed to mapBindings; slot 0, the root, includes
        // view_loading_error, and its binding lands at index 7.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"view_loading_error"},
            new int[] {7},
            new int[] {R.layout.view_loading_error});
        sViewsWithIds = null;
    }
    private final ViewLoadingErrorBinding mboundView0;
    private final SwipeRefreshLayout mboundView1;
    private final ProgressBar mboundView3;
    private final TextView mboundView4;
    private final FrameLayout mboundView5;
    /**
     * Bound on its own with bind rather than registered through setContainedBinding, so
     * invalidateAll, hasPendingBindings and executeBindings here never reach it; it is null when
     * slot 6 is empty.
     */
    private final ViewLoadingOverlayBinding mboundView51;
    /**
     * The three callback wrappers carry source ids 3, 1 and 2, one per listener interface, so the
     * handlers below ignore sourceId.
     */
    private final View.OnClickListener mCallback238;
    private final SwipeRefreshLayout.OnRefreshListener mCallback236;
    private final Runnable mCallback237;

    public FragmentListedBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and fills an array of eight views or bindings,
        // which the private constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentListedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the view model, the slot that
        // setVm registers with updateRegistration.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[0]
            , (RecyclerView) bindings[2]
            );
        // Clearing the tags drops the markers mapBindings used to find these views; setRootTag
        // then ties the root view to this binding.
        this.contentView.setTag(null);
        this.mboundView0 = (ViewLoadingErrorBinding) bindings[7];
        setContainedBinding(this.mboundView0);
        this.mboundView1 = (SwipeRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView51 = bindings[6] != null ? ViewLoadingOverlayBinding.bind((View) bindings[6]) : null;
        this.rvListed.setTag(null);
        setRootTag(root);
        // listeners
        mCallback238 = new com.talvovan.app.generated.callback.OnClickListener(this, 3);
        mCallback236 = new com.talvovan.app.generated.callback.OnRefreshListener(this, 1);
        mCallback237 = new com.talvovan.app.generated.callback.Runnable(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only the static-bindings bit is set. Every section
                // mask in executeBindings includes 0x100, so the next pass still rereads all model
                // properties and reattaches the listeners.
                mDirtyFlags = 0x100L;
        }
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
        // Pending work in the included error view also counts, because executeBindings runs it
        // through executeBindingsOn.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the vm variable id is handled; any other id changes nothing and returns false, so
        // the caller knows it was not set.
        if (390 == variableId) {
            setVm((ListedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(ListedViewModel Vm) {
        // Registers the new model in observer slot 0, replacing any earlier one, so its property
        // changes reach onFieldChange with localFieldId 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is part of every section mask, so a new or null model refreshes all views on
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(390);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included error binding observes with the same owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((ListedViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(ListedViewModel Vm, int fieldId) {
        // fieldId 0 marks the whole model dirty through bit 0x1, which every section reads.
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
                    // 0x36 sets flags 1, 2, 4 and 5 from the mapping below, so one notification
                    // refreshes the refreshing state, the loader and list visibility, the empty
                    // text and the error view together.
                    mDirtyFlags |= 0x36L;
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
        else if (fieldId == 120) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 212) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 277) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Any other field id leaves the flags untouched and returns false, so it causes no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives mid-pass sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // These defaults stand when Vm is null: every flag reads false, so the error view,
            // loader, empty text and progress frame go GONE, the list stays VISIBLE and refreshing
            // is off.
            boolean runLayoutAnimation = false;
            boolean loadingErrorVisible = false;
            ListedViewModel Vm = mVm;
            boolean isRefreshing = false;
            boolean isLoaderVisible = false;
            boolean emptyTextVisible = false;
            int loadingErrorVisibility = 0;
            int loaderVisibility = 0;
            int listVisibility = 0;
            int emptyTextVisibility = 0;
            boolean VmGetProgressBarVisible = false;
            int progressBarVisibility = 0;

        // 0x1ff covers all nine mapped flags; each read below tests its own mask, made of its
        // property bit plus 0x1 and 0x100.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Example: a runLayoutAnimation change sets 0x8, which matches 0x109 and no other read
            // mask, so only this getter runs and only the layout animation is applied to rvListed.
            if ((dirtyFlags & 0x109L) != 0) {
                    if (Vm != null) {
                        // read Vm.runLayoutAnimation
                        runLayoutAnimation = Vm.getRunLayoutAnimation();
                    }
            }
            if ((dirtyFlags & 0x181L) != 0) {
                    if (Vm != null) {
                        // read Vm.state
                        Vm.getState();
                    }
            }
            if ((dirtyFlags & 0x121L) != 0) {



                    if (Vm != null) {
                        // read Vm.loadingErrorVisible
                        loadingErrorVisible = Vm.isLoadingErrorVisible();
                    }
                if((dirtyFlags & 0x121L) != 0) {
                    if(loadingErrorVisible) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    loadingErrorVisibility = ((loadingErrorVisible) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x103L) != 0) {
                    if (Vm != null) {
                        // read Vm.isRefreshing
                        isRefreshing = Vm.isRefreshing();
                    }
            }
            if ((dirtyFlags & 0x105L) != 0) {



                    if (Vm != null) {
                        // read Vm.isLoaderVisible
                        isLoaderVisible = Vm.isLoaderVisible();
                    }
                if((dirtyFlags & 0x105L) != 0) {
                    if(isLoaderVisible) {
                            dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x20000L;
                    }
                }
                    // the list stays laid out but hidden while the loader shows
                    loaderVisibility = ((isLoaderVisible) ? (View.VISIBLE) : (View.GONE));
                    listVisibility = ((isLoaderVisible) ? (View.INVISIBLE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x111L) != 0) {



                    if (Vm != null) {
                        // read Vm.emptyTextVisible
                        emptyTextVisible = Vm.isEmptyTextVisible();
                    }
                if((dirtyFlags & 0x111L) != 0) {
                    if(emptyTextVisible) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    emptyTextVisibility = ((emptyTextVisible) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x141L) != 0) {



                    if (Vm != null) {
                        // read Vm.progressBarVisible
                        VmGetProgressBarVisible = Vm.getProgressBarVisible();
                    }
                if((dirtyFlags & 0x141L) != 0) {
                    if(VmGetProgressBarVisible) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    progressBarVisibility = ((VmGetProgressBarVisible) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Only invalidateAll sets this bit, so these listeners and the empty-state drawable are
        // attached on the first pass and after each full invalidation, not on model changes.
        if ((dirtyFlags & 0x100L) != 0) {

                this.mboundView0.setOnRetry(mCallback237);
                // Swipe gestures go through mCallback236 to _internalCallbackOnRefresh, and the
                // error view's retry goes through mCallback237 to _internalCallbackRun; both end
                // in Vm.refresh().
                SwipeRefreshLayoutBindingAdaptersKt.onRefresh(this.mboundView1, mCallback236);
                TextViewBindingAdapter.setDrawableTop(this.mboundView4, AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.ic_listed_empty));
            this.mboundView5.setOnClickListener(mCallback238);
        }
        // Writes happen only after all reads, each guarded by the same mask as its read, so a view
        // is touched only when its source flag was dirty.
        if ((dirtyFlags & 0x121L) != 0) {

                this.mboundView0.getRoot().setVisibility(loadingErrorVisibility);
        }
        if ((dirtyFlags & 0x103L) != 0) {

                SwipeRefreshLayoutBindingAdaptersKt.setRefreshing(this.mboundView1, isRefreshing);
        }
        if ((dirtyFlags & 0x105L) != 0) {

                this.mboundView3.setVisibility(loaderVisibility);
            this.rvListed.setVisibility(listVisibility);
        }
        if ((dirtyFlags & 0x111L) != 0) {

                this.mboundView4.setVisibility(emptyTextVisibility);
        }
        if ((dirtyFlags & 0x141L) != 0) {

                this.mboundView5.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0x109L) != 0) {

                CommonBindingAdaptersKt.runLayoutAnimation(this.rvListed, runLayoutAnimation);
        }
        // Runs the included error binding's pending work last, after its root visibility has been
        // set above.
        executeBindingsOn(mboundView0);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    }
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        ListedViewModel Vm = mVm;
        // vm != null
        boolean VmJavaLangObjectNull = false;



        // The model is read at call time, so a swipe that arrives before setVm, or while the model
        // is null, does nothing.
        VmJavaLangObjectNull = (Vm) != (null);
        if (VmJavaLangObjectNull) {

            Vm.refresh();
        }
    }
    @Override
    public final void _internalCallbackRun(int sourceId) {
        ListedViewModel Vm = mVm;
        // vm != null
        boolean VmJavaLangObjectNull = false;



        // Uses the same null guard as the refresh handler.
        VmJavaLangObjectNull = (Vm) != (null);
        if (VmJavaLangObjectNull) {

            Vm.refresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.isRefreshing
        flag 2 (0x4L): vm.isLoaderVisible
        flag 3 (0x8L): vm.runLayoutAnimation
        flag 4 (0x10L): vm.emptyTextVisible
        flag 5 (0x20L): vm.loadingErrorVisible
        flag 6 (0x40L): vm.progressBarVisible
        flag 7 (0x80L): vm.state
        flag 8 (0x100L): static bindings
    flag mapping end*/
}
