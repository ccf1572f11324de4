/*
 * Keeps the job builder screen's app bar, toolbar and service icon in step with a
 * JobBuilderViewModel. setVm registers the model as observed field 0 and marks it dirty. Property
 * changes arrive through onFieldChange, and onChangeVm turns each property id into dirty bits.
 * executeBindings snapshots and clears those bits under the lock, reads only the model values
 * whose masks match, then pushes them to the views. A full invalidation (bit 0x40) also applies
 * the status bar padding and the navigation icon tint.
 */
package com.talvovan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.talvovan.app.R;
import com.talvovan.app.base.ToolbarData;
import com.talvovan.app.base.ToolbarToolsKt;
import com.talvovan.app.model.FutureJob;
import com.talvovan.app.model.Service;
import com.talvovan.app.screens.job_builder.JobBuilderViewModel;

public class ActivityJobBuilderBindingImpl extends ActivityJobBuilderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding tag get array slots through this id map: toolbarTitle lands in
        // bindings[4] and container in bindings[5].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarTitle, 4);
        sViewsWithIds.put(R.id.container, 5);
    }
    // views
    private final AppBarLayout appBarLayout;

    // Old value handed to the status bar padding adapter
    private boolean statusBarPaddingApplied;

    public ActivityJobBuilderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree into a six-slot array, which matches the indexes 0
        // to 5 that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityJobBuilderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields; the view model is the only one, and setVm
        // registers it at index 0.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[5]
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[3]
            , (Toolbar) bindings[2]
            , (AppCompatTextView) bindings[4]
            );
        // Clearing the tags used during mapping frees each view's tag, and setRootTag then links
        // the root to this binding.
        this.contentView.setTag(null);
        this.appBarLayout = (AppBarLayout) bindings[1];
        this.appBarLayout.setTag(null);
        this.serviceIcon.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Runs last so that the first executeBindings applies every binding, including the block
        // that runs only under 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x40 is set, but every mask in executeBindings contains it (0x7f, 0x49,
                // 0x41, 0x43, 0x45, 0x51, 0x61), so every read and every view update runs.
                mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the id routed to setVm is accepted; any other id returns false, which tells the
        // caller the variable does not belong to this layout.
        if (390 == variableId) {
            setVm((JobBuilderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(JobBuilderViewModel Vm) {
        // Slot 0 now observes this model, so its property changes reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is in every read mask, so a new model causes every model-derived value to be
            // read again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(390);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((JobBuilderViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(JobBuilderViewModel Vm, int fieldId) {
        // fieldId 0 stands for all properties at once, so it sets 0x1, just as a new model does.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 374) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 351) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 371) {
            // 0xc sets 0x4 and 0x8 together, which matches mask 0x45 (toolbar data) and mask 0x49
            // (service icon visibility).
            synchronized(this) {
                    mDirtyFlags |= 0xcL;
            }
            return true;
        }
        else if (fieldId == 372) {
            synchronized(this) {
                    mDirtyFlags |= 0xcL;
            }
            return true;
        }
        else if (fieldId == 345) {
            // 0x8 alone matches only mask 0x49, so the icon visibility is recomputed without
            // touching the toolbar.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives while views
        // update sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when vm is null: the icon becomes GONE, the app bar gets 0
        // (View.VISIBLE), and null toolbar data and a null service are passed on.
        boolean vmShowServiceIcon = false;
        int vmToolbarVisibility = 0;
        int serviceIconVisibility = 0;
        ToolbarData vmToolbarData = null;
        JobBuilderViewModel vm = mVm;
        FutureJob vmJob = null;
        Service vmJobService = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x49L) != 0) {
                if (vm != null) {
                    // read vm.showServiceIcon
                    vmShowServiceIcon = vm.getShowServiceIcon();
                }
                if ((dirtyFlags & 0x49L) != 0) {
                    if(vmShowServiceIcon) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // Example: showServiceIcon true gives VISIBLE; false, or a null vm, gives
                    // GONE.
                    serviceIconVisibility = vmShowServiceIcon ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x51L) != 0) {
                if (vm != null) {
                    // read vm.state
                    vm.getState();
                }
            }
            if ((dirtyFlags & 0x41L) != 0) {


                if (vm != null) {
                    // read vm.job
                    vmJob = vm.getJob();
                }


                // A model with no job leaves vmJobService null, and loadServiceIcon still receives
                // it.
                if (vmJob != null) {


                        // read vm.job.service
                        vmJobService = vmJob.getService();
                }
            }
            if ((dirtyFlags & 0x43L) != 0) {
                if (vm != null) {
                    // read vm.toolbarVisibility
                    vmToolbarVisibility = vm.getToolbarVisibility();
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {




                if (vm != null) {
                    // read vm.toolbarDataProvider
                    vm.getToolbarDataProvider();
                }
            }
            if ((dirtyFlags & 0x45L) != 0) {


                if (vm != null) {
                    // read vm.toolbarData
                    vmToolbarData = vm.getToolbarData();
                }
            }
        }
        if ((dirtyFlags & 0x43L) != 0) {

            this.appBarLayout.setVisibility(vmToolbarVisibility);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The adapter gets the previous value, which is false on the first full pass and true
            // on later ones, together with true as the new value.
            CommonBindingAdaptersKt.applyStatusBarPadding(this.appBarLayout, statusBarPaddingApplied, true);
            // The tint comes from a resource and not from the model, so it is applied only on a
            // full invalidation.
            ToolbarToolsKt.setNavIconTint(this.toolbar, getColorFromResource(toolbar, R.color.colorAccent));
        }
        if ((dirtyFlags & 0x49L) != 0) {

            this.serviceIcon.setVisibility(serviceIconVisibility);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // Mask 0x41 means the icon reloads only for a new model, fieldId 0 or a full rebind,
            // and not for the narrower property ids.
            CommonBindingAdaptersKt.loadServiceIcon(this.serviceIcon, vmJobService);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            ToolbarToolsKt.setToolbarData(this.toolbar, vmToolbarData);
        }
        // This is set after the adapter call so that the adapter sees the old value, false, on the
        // first pass.
        if ((dirtyFlags & 0x40L) != 0) {
                statusBarPaddingApplied = true;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
