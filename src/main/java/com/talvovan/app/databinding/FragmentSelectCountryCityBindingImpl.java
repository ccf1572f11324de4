/*
 * Binds the select-country-city layout to a SelectCountryCityViewModel and to an included
 * loading-error view. setVm registers the model as observed field 0, onChangeVm converts
 * property-change ids to dirty bits, and executeBindings reads only the flagged getters, updates
 * the refresh spinner, loader, error view and save button, then runs the included binding's own
 * pending work. Three listeners created in the constructor route back into this class:
 * swipe-to-refresh and the error view's retry both call refresh on the model, and the save button
 * calls save. Bit 0x100 marks a full refresh that reattaches those listeners.
 */
package com.talvovan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talvovan.app.R;
import com.talvovan.app.generated.callback.OnClickListener;
import com.talvovan.app.generated.callback.OnRefreshListener;
import com.talvovan.app.screens.select_region.country_city.SelectCountryCityViewModel;

public class FragmentSelectCountryCityBindingImpl extends FragmentSelectCountryCityBinding implements com.talvovan.app.generated.callback.Runnable.Listener, OnRefreshListener.Listener, OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root, slot 0, includes view_loading_error, whose binding goes into slot 4 of the
        // six-slot array; the list is found by its id in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] { "view_loading_error" },
            new int[] { 4 },
            new int[] { R.layout.view_loading_error });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 5);
    }
    // views
    private final ViewLoadingErrorBinding mboundView0;
    private final ProgressBar mboundView3;
    // listeners
    private final Runnable mCallback199;
    /**
     * Source ids are 1 for refresh, 2 for the save click and 3 for the retry runnable, but each
     * callback method below handles a single listener type, so it does not examine the id.
     */
    private final SwipeRefreshLayout.OnRefreshListener mCallback197;
    private final View.OnClickListener mCallback198;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x100; bits
     * 0x1 to 0x20 track model properties.
     */
    private long mDirtyFlags = -1L;
    public FragmentSelectCountryCityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 matches the size given to sIncludes and covers slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSelectCountryCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (SwipeRefreshLayout) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[5]
            , (Button) bindings[2]
            );
        this.contentContainer.setTag(null);
        this.contentView.setTag(null);
        this.mboundView0 = (ViewLoadingErrorBinding) bindings[4];
        // Links the included binding to this one, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.mboundView0);
        this.mboundView3 = (ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.saveButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback199 = new com.talvovan.app.generated.callback.Runnable(this, 3);
        mCallback197 = new OnRefreshListener(this, 1);
        mCallback198 = new OnClickListener(this, 2);
        // Runs after the three listeners exist, since the 0x100 pass it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 256 is 0x100, present in every mask in executeBindings, so the next pass
                // re-reads every value and reattaches listeners; the included binding is
                // invalidated too so it redraws fully.
                mDirtyFlags = 256L;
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
        // Pending work in the included binding also counts, because executeBindings runs it
        // through executeBindingsOn.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 390 is the one variable id accepted; other ids return false and leave the binding
        // unchanged.
        if (390 == variableId) {
            setVm((SelectCountryCityViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(SelectCountryCityViewModel Vm) {
        // Observes Vm as local field 0 so its changes reach onFieldChange; bit 0x1 then makes
        // every getter be re-read.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(390);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding follows the same lifecycle owner as this one.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((SelectCountryCityViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true for the ids it maps so the base class schedules a rebind. Some ids fan out: 351
     * sets 0x32, that is 0x2, 0x10 and 0x20, refreshing the spinner, loader and error view
     * together, and 320 sets 0xc, updating both the save button's enabled state and its
     * visibility.
     */
    private boolean onChangeVm(SelectCountryCityViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 351) {
            synchronized(this) {
                    mDirtyFlags |= 0x32L;
            }
            return true;
        }
        else if (fieldId == 294) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 320) {
            synchronized(this) {
                    mDirtyFlags |= 0xcL;
            }
            return true;
        }
        else if (fieldId == 310) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 311) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 210) {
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags inside the lock means changes that arrive mid-pass set
            // new bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the model is null: nothing refreshing, loader and error view hidden,
        // save button disabled and hidden.
        boolean vmLoadingErrorVisible = false;
        boolean vmRefreshing = false;
        boolean vmLoaderVisible = false;
        boolean vmSaveButtonEnabled = false;
        boolean vmSaveButtonVisible = false;
        SelectCountryCityViewModel vm = mVm;

        // 0x1ff spans bits 0x1 through 0x100; with none set no getter is called, though the
        // included binding still runs at the end.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x141L) != 0) {
                if (vm != null) {
                    // read vm.state
                    vm.getState();
                }
            }
            if ((dirtyFlags & 0x121L) != 0) {
                if (vm != null) {
                    // read vm.loadingErrorVisible
                    vmLoadingErrorVisible = vm.isLoadingErrorVisible();
                }
                if((dirtyFlags & 0x121L) != 0) {
                    if(vmLoadingErrorVisible) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            // 0x103 matches a full refresh, a model swap, or bit 0x2, which ids 351 and 294 set.
            if ((dirtyFlags & 0x103L) != 0) {
                if (vm != null) {
                    // read vm.refreshing
                    vmRefreshing = vm.isRefreshing();
                }
            }
            if ((dirtyFlags & 0x181L) != 0) {
                if (vm != null) {
                    // read vm.selectedCity
                    vm.getSelectedCity();
                }
            }
            if ((dirtyFlags & 0x105L) != 0) {
                if (vm != null) {
                    // read vm.saveButtonEnabled
                    vmSaveButtonEnabled = vm.isSaveButtonEnabled();
                }
            }
            if ((dirtyFlags & 0x111L) != 0) {
                if (vm != null) {
                    // read vm.loaderVisible
                    vmLoaderVisible = vm.isLoaderVisible();
                }
                if((dirtyFlags & 0x111L) != 0) {
                    if(vmLoaderVisible) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            if ((dirtyFlags & 0x109L) != 0) {
                if (vm != null) {
                    // read vm.saveButtonVisible
                    vmSaveButtonVisible = vm.isSaveButtonVisible();
                }
                if((dirtyFlags & 0x109L) != 0) {
                    if(vmSaveButtonVisible) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x103L) != 0) {
            // Drives the swipe container's spinner from the model's refreshing flag.
            SwipeRefreshLayoutBindingAdaptersKt.setRefreshing(this.contentContainer, vmRefreshing);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Attached only on the full-refresh pass, since the listener objects are fixed at
            // construction; the swipe gesture and the error view's retry both end in vm.refresh().
            SwipeRefreshLayoutBindingAdaptersKt.onRefresh(this.contentContainer, mCallback197);
            this.mboundView0.setOnRetry(mCallback199);
            this.saveButton.setOnClickListener(mCallback198);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            // Visibility is set on the included view's root, so the whole error block appears or
            // disappears as one.
            this.mboundView0.getRoot().setVisibility(vmLoadingErrorVisible ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            this.mboundView3.setVisibility(vmLoaderVisible ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            // The same flag goes to setEnabled and to setViewAndChildrenEnabled, so the button and
            // any children share one enabled state.
            this.saveButton.setEnabled(vmSaveButtonEnabled);
            CommonBindingAdaptersKt.setViewAndChildrenEnabled(this.saveButton, vmSaveButtonEnabled);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            this.saveButton.setVisibility(vmSaveButtonVisible ? View.VISIBLE : View.GONE);
        }
        // Runs after this binding's own updates, so the included view's pending bindings execute
        // in the same pass.
        executeBindingsOn(mboundView0);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        SelectCountryCityViewModel vm = mVm;
        // Only the save button uses a click listener here, so sourceId is not checked; save() is
        // skipped when no model is bound.
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.save();
        }
    }
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        SelectCountryCityViewModel vm = mVm;
        // Called by the swipe gesture; refresh is skipped when no model is set.
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.refresh();
        }
    }
    @Override
    public final void _internalCallbackRun(int sourceId) {
        // localize variables for thread safety
        SelectCountryCityViewModel vm = mVm;
        // The error view's retry runnable triggers the same refresh as a swipe, also skipped when
        // no model is set.
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.refresh();
        }
    }
}
