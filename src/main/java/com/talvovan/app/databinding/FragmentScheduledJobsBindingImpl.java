/*
 * Binds the scheduled-jobs layout to a ScheduledJobsViewModel. setVm registers the model as
 * observed local field 0, onChangeVm turns each property-change id into dirty bits, and
 * executeBindings calls only the getters whose bits are set and pushes those values into the
 * views. The pending bits live in mDirtyFlags, guarded by this object's monitor: setters and
 * change callbacks OR bits in and request a rebind, and executeBindings takes and clears them in
 * one locked step. Bit 0x400 marks a full refresh that also attaches the click listeners.
 * mOldVmCalOffset carries the last offset between passes so the calendar header animates from
 * where it was.
 */
package com.talvovan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talvovan.app.R;
import com.talvovan.app.generated.callback.OnClickListener;
import com.talvovan.app.screens.scheduled_jobs.ScheduledJobsViewModel;

public class FragmentScheduledJobsBindingImpl extends FragmentScheduledJobsBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the array built by mapBindings; the two headers are found by id
     * and land in slots 9 and 10, which the constructor hands to the base class.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flDaysHeader, 9);
        sViewsWithIds.put(R.id.flCalHeader, 10);
    }
    // views
    private final FrameLayout mboundView2;
    private final ProgressBar mboundView3;
    private final LinearLayout mboundView4;
    private final FloatingActionButton mboundView6;
    private final FrameLayout mboundView7;
    /**
     * Holds the binding for the view in slot 8, and stays null when that slot is empty, as the
     * constructor checks before calling bind.
     */
    private final ViewLoadingOverlayBinding mboundView71;
    // values
    private int mOldVmCalOffset;
    // listeners
    private final View.OnClickListener mCallback21;
    /**
     * Created once in the constructor: mCallback20 carries source id 1 and mCallback21 carries id
     * 2, and both route clicks into _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback20;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x400 before
     * any binding runs; bits 0x1 to 0x80 mark changed model properties.
     */
    private long mDirtyFlags = -1L;
    public FragmentScheduledJobsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 is the size of the bindings array, which mapBindings fills by walking the view tree
        // from root using tags and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentScheduledJobsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the view model, registered as field 0
        // in setVm, occupies it.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[1]
            , (FrameLayout) bindings[0]
            , (FrameLayout) bindings[10]
            , (FrameLayout) bindings[9]
            , (RecyclerView) bindings[5]
            );
        // mapBindings has already located these views by their tags, so the tags are cleared here.
        this.calContainer.setTag(null);
        this.contentView.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (FloatingActionButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView71 = (bindings[8] != null) ? ViewLoadingOverlayBinding.bind((View) bindings[8]) : null;
        this.rvScheduledJobs.setTag(null);
        // Ties this binding to the root view so later lookups on that view find this instance.
        setRootTag(root);
        // listeners
        mCallback21 = new OnClickListener(this, 2);
        mCallback20 = new OnClickListener(this, 1);
        // Must come after the listeners are created, because the 0x400 pass it schedules attaches
        // them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is in every mask executeBindings tests, so the next pass re-reads all
                // model values and reattaches the click listeners.
                mDirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work, including bits queued by a change
            // that arrived after the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 390 is the only variable id accepted; any other id returns false, telling the caller the
        // value was not applied.
        if (390 == variableId) {
            setVm((ScheduledJobsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(ScheduledJobsViewModel Vm) {
        // Observes Vm as local field 0, so its property-change notifications arrive in
        // onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is in every property mask, so swapping the model re-reads all its values;
            // with a null model the locals keep 0 and false, so the bound views are hidden and the
            // offset and max height go to 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(390);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered, so any other id is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((ScheduledJobsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true for each mapped id so the base class schedules a rebind; unknown ids return
     * false and cause no work. Some ids fan out: 351 sets 0x1c, that is 0x4, 0x8 and 0x10, which
     * refresh the loader, the empty placeholder and the list visibility together.
     */
    private boolean onChangeVm(ScheduledJobsViewModel Vm, int fieldId) {
        // Sets 0x1, the bit every mask in executeBindings includes, so all values are re-read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 210) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 351) {
            synchronized(this) {
                    mDirtyFlags |= 0x1cL;
            }
            return true;
        }
        else if (fieldId == 119) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 89) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 309) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 57) {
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
        // Copies and clears the flags under the lock so a change that lands while views are being
        // updated sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the model is null; a view is written only when its own mask matches,
        // and the same mask guards the read, so a value that was never read never reaches the
        // screen.
        int vmCalOffset = 0;
        boolean vmRunLayoutAnimation = false;
        boolean vmEmptyPlaceHolderVisible = false;
        boolean vmLoaderVisible = false;
        boolean vmDataVisible = false;
        int vmMaxCalHeight = 0;
        boolean vmProgressBarVisible = false;
        boolean vmCanScheduleJob = false;
        ScheduledJobsViewModel vm = mVm;

        // 0x7ff covers bits 0x1 through 0x400; when none is set there is nothing to read.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // Each mask combines 0x400, 0x1 and one property bit, such as 0x421 for the
            // layout-animation flag, so a full refresh, a model swap or that property's own change
            // causes the read.
            if ((dirtyFlags & 0x421L) != 0) {
                if (vm != null) {
                    // read vm.runLayoutAnimation
                    vmRunLayoutAnimation = vm.getRunLayoutAnimation();
                }
            }
            if ((dirtyFlags & 0x403L) != 0) {
                if (vm != null) {
                    // read vm.calOffset
                    vmCalOffset = vm.getCalOffset();
                }
            }
            if ((dirtyFlags & 0x401L) != 0) {
                if (vm != null) {
                    // read vm.maxCalHeight
                    vmMaxCalHeight = vm.getMaxCalHeight();
                }
            }
            if ((dirtyFlags & 0x501L) != 0) {
                if (vm != null) {
                    // read vm.calState
                    vm.getCalState();
                }
            }
            if ((dirtyFlags & 0x411L) != 0) {
                // read vm.dataVisible
                vmDataVisible = ((vm) != null) ? vm.getDataVisible() : false;
                if((dirtyFlags & 0x411L) != 0) {
                    if(vmDataVisible) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            if ((dirtyFlags & 0x601L) != 0) {
                if (vm != null) {
                    // read vm.state
                    vm.getState();
                }
            }
            if ((dirtyFlags & 0x409L) != 0) {
                if (vm != null) {
                    // read vm.emptyPlaceHolderVisible
                    vmEmptyPlaceHolderVisible = vm.getEmptyPlaceHolderVisible();
                }
                if((dirtyFlags & 0x409L) != 0) {
                    if(vmEmptyPlaceHolderVisible) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
            if ((dirtyFlags & 0x481L) != 0) {
                if (vm != null) {
                    // read vm.progressBarVisible
                    vmProgressBarVisible = vm.getProgressBarVisible();
                }
                if((dirtyFlags & 0x481L) != 0) {
                    if(vmProgressBarVisible) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            if ((dirtyFlags & 0x441L) != 0) {
                if (vm != null) {
                    // read vm.canScheduleJob
                    vmCanScheduleJob = vm.getCanScheduleJob();
                }
                if((dirtyFlags & 0x441L) != 0) {
                    if(vmCanScheduleJob) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
            if ((dirtyFlags & 0x405L) != 0) {
                if (vm != null) {
                    // read vm.loaderVisible
                    vmLoaderVisible = vm.getLoaderVisible();
                }
                if((dirtyFlags & 0x405L) != 0) {
                    if(vmLoaderVisible) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
        }
        // Caps the calendar container's height; with a null model it receives 0.
        if ((dirtyFlags & 0x401L) != 0) {
            CommonBindingAdaptersKt.maxHeight(this.calContainer, vmMaxCalHeight);
        }
        if ((dirtyFlags & 0x403L) != 0) {
            // Animates from the offset applied on the previous pass to the new one; on the first
            // pass mOldVmCalOffset is 0, so an offset of 120 animates from 0 to 120.
            CommonBindingAdaptersKt.animateTopOffset(this.mboundView2, mOldVmCalOffset, vmCalOffset);
        }
        if ((dirtyFlags & 0x405L) != 0) {
            this.mboundView3.setVisibility(((vmLoaderVisible) ? (View.VISIBLE) : (View.GONE)));
        }
        if ((dirtyFlags & 0x409L) != 0) {
            this.mboundView4.setVisibility(((vmEmptyPlaceHolderVisible) ? (View.VISIBLE) : (View.GONE)));
        }
        // Attached only on the full-refresh pass, since the listener objects never change after
        // construction.
        if ((dirtyFlags & 0x400L) != 0) {
            this.mboundView6.setOnClickListener(mCallback20);
            this.mboundView7.setOnClickListener(mCallback21);
        }
        if ((dirtyFlags & 0x441L) != 0) {
            // The schedule button shows only while canScheduleJob is true and is removed from
            // layout with GONE otherwise.
            this.mboundView6.setVisibility(((vmCanScheduleJob) ? (View.VISIBLE) : (View.GONE)));
        }
        if ((dirtyFlags & 0x481L) != 0) {
            this.mboundView7.setVisibility(((vmProgressBarVisible) ? (View.VISIBLE) : (View.GONE)));
        }
        if ((dirtyFlags & 0x411L) != 0) {
            // INVISIBLE rather than GONE, so the list keeps its layout space while hidden.
            this.rvScheduledJobs.setVisibility(((vmDataVisible) ? (View.VISIBLE) : (View.INVISIBLE)));
        }
        if ((dirtyFlags & 0x421L) != 0) {
            CommonBindingAdaptersKt.runLayoutAnimation(this.rvScheduledJobs, vmRunLayoutAnimation);
        }
        // Saved after the animation call so the next pass starts from this value; storing it
        // before the call would make the start and target equal.
        if ((dirtyFlags & 0x403L) != 0) {
            mOldVmCalOffset = vmCalOffset;
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Only source id 1, the listener on mboundView6, has a case, and it asks the model to
        // schedule a new job when a model is set; a click on mboundView7 carries id 2, matches no
        // case and calls nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                ScheduledJobsViewModel vm = mVm;
                // mVm is read once into a local so a concurrent setVm cannot swap it between the
                // null check and the call.
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.scheduleNewJob();
                }
                break;
            }
        }
    }
}
