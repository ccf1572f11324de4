/*
 * Keeps a calendar RecyclerView in step with a CalendarViewModel through the androidx data binding
 * dirty-bit scheme. setVm and the change callbacks only set bits in mDirtyFlags under the object
 * lock and request a rebind. executeBindings later takes and clears those bits, reads only the
 * view-model values whose bits are set, and applies padding, span setup and scroll position to the
 * recycler. Local field 0 watches the items list and field 1 watches the view model, and replacing
 * the view model re-registers field 0 on the new model's list.
 */
package com.talvovan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.app.R;
import com.talvovan.app.screens.calendar.CalendarFragmentState;
import com.talvovan.app.screens.calendar.CalendarViewModel;

import androidx.databinding.adapters.ViewBindingAdapter;

import org.joda.time.DateTime;

public class FragmentCalendarBindingImpl extends FragmentCalendarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentCalendarBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 sizes the bindings array for a single view; with no ids or includes to map, only
        // the recycler at index 0 is found.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentCalendarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 tells the base class there are two observable local fields: 0 for the items list
        // and 1 for the view model.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[0]
            );
        // Clears the layout tag that located this view while mapping.
        this.recycler.setTag(null);
        setRootTag(root);
        // Marks every binding dirty, so the first executeBindings fills the view even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x10 lies in each of the 0x16, 0x12, 0x13 and 0x1a masks in executeBindings, so
            // one pass rereads every value; it also replaces the all-ones start value of
            // mDirtyFlags.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use, so a bit set on another thread is
        // seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 390: id of the "vm" variable
        if (390 == variableId) {
            setVm((CalendarViewModel) variable);
        }
        else {
            // Returning false reports that this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable CalendarViewModel Vm) {
        // Registering first routes property changes on the new view model to onFieldChange as
        // local field 1.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is in all four masks of executeBindings, so a new view model rebinds
            // padding, spans and scroll.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(390);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by the local field id given to updateRegistration: 0 is the items list, 1 the
        // view model.
        switch (localFieldId) {
        case 0 :
            return onChangeVmItems((ObservableArrayList) object, fieldId);
        case 1 :
            return onChangeVm((CalendarViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmItems(ObservableArrayList Vm, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 matches only the 0x13 mask: 0x1 & 0x16, 0x1 & 0x12 and 0x1 & 0x1a
                    // are all zero, so a list change reruns just the span setup.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(CalendarViewModel Vm, int fieldId) {
        // A fieldId of 0 means the whole view model changed, so it gets the same 0x2 bit as
        // replacing it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 141) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 267) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Any other field id leaves the flags alone and returns false, so no rebind is scheduled.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isHeadersOnly = false;
        int vmPositionToScroll = 0;
        CalendarViewModel vm = mVm;
        boolean jobVmIsForScheduledJobs = false;
        CalendarFragmentState fragmentState = null;
        DateTime vmScrollToDay = null;
        ObservableArrayList vmItems = null;
        float headersOnlyPadding = 0f;
        float fragmentStatePadding = 0f;

        // 0x1f is the union of bits 0x1 through 0x10; if none is set, no value is read at all.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x16L) != 0) {
                    // read vm.fragmentState
                    fragmentState = (vm != null) ? vm.getFragmentState() : null;


                    // read vm.fragmentState == FOR_SCHEDULED_JOBS
                    jobVmIsForScheduledJobs = (fragmentState) == (CalendarFragmentState.FOR_SCHEDULED_JOBS);
                if((dirtyFlags & 0x16L) != 0) {
                    if(jobVmIsForScheduledJobs) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // scheduled jobs ? @dimen/zero : @dimen/calendar_padding
                    fragmentStatePadding = ((jobVmIsForScheduledJobs) ? (recycler.getResources().getDimension(R.dimen.zero)) : (recycler.getResources().getDimension(R.dimen.calendar_padding)));
            }
            // Mask 0x12 holds only 0x2 and 0x10, so headersOnly is reread only when the view model
            // is replaced or everything is invalidated, never on a single field change.
            if ((dirtyFlags & 0x12L) != 0) {


                    // read vm.isHeadersOnly
                    isHeadersOnly = (vm != null) ? vm.isHeadersOnly() : false;
                if((dirtyFlags & 0x12L) != 0) {
                    if(isHeadersOnly) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // vm.isHeadersOnly ? @dimen/calendar_padding : @dimen/zero
                    headersOnlyPadding = ((isHeadersOnly) ? (recycler.getResources().getDimension(R.dimen.calendar_padding)) : (recycler.getResources().getDimension(R.dimen.zero)));
            }
            // Re-registering local field 0 on each read keeps the list watch on whatever list the
            // current view model returns.
            if ((dirtyFlags & 0x13L) != 0) {


                    // read vm.items
                    vmItems = (vm != null) ? vm.getItems() : null;


                    updateRegistration(0, vmItems);
            }
            // With no view model the scroll target falls back to position 0 and a null day.
            if ((dirtyFlags & 0x1aL) != 0) {


                    // read vm.positionToScroll
                    vmPositionToScroll = (vm != null) ? vm.getPositionToScroll() : 0;
                    // read vm.scrollToDay
                    vmScrollToDay = (vm != null) ? vm.getScrollToDay() : null;
            }
        }
        // Headers-only mode puts calendar_padding on both the start and end sides; otherwise both
        // sides are zero.
        if ((dirtyFlags & 0x12L) != 0) {

            ViewBindingAdapter.setPaddingEnd(this.recycler, headersOnlyPadding);
            ViewBindingAdapter.setPaddingStart(this.recycler, headersOnlyPadding);
        }
        // Top padding is zero for the FOR_SCHEDULED_JOBS state and calendar_padding for any other
        // state, including a null state when there is no view model.
        if ((dirtyFlags & 0x16L) != 0) {

            ViewBindingAdapter.setPaddingTop(this.recycler, fragmentStatePadding);
        }
        // Runs when the list changes or the view model is replaced, and may pass null when there
        // is no view model.
        if ((dirtyFlags & 0x13L) != 0) {

            CalendarRecyclerSpansBindingAdapterKt.initRecyclerSpans(this.recycler, vmItems);
        }
        // Position and day are passed together, so the adapter receives both from the same pass.
        if ((dirtyFlags & 0x1aL) != 0) {

            CalendarViewBindingAdaptersKt.scrollToCalendarItem(this.recycler, vmPositionToScroll, vmScrollToDay);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
