/*
 * Binds a scheduling fragment's views to two observable view models. The schedule view model's
 * state chooses between a date step and a time step and supplies the time header text and the
 * confirm button title. The calendar view model supplies the selected date, which the schedule
 * view model formats into a title and subtitle. Setters and change callbacks only OR bits into
 * mDirtyFlags under the lock and ask for a rebind; executeBindings later takes and clears those
 * bits and recomputes and writes only the values whose masks they hit. The confirm button's click
 * advances the schedule view model's state.
 */
package com.talvovan.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.talvovan.app.R;
import com.talvovan.app.screens.schedule.ScheduleState;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentPickupDeliveryBindingImpl
    extends FragmentPickupDeliveryBinding
    implements com.talvovan.app.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expressions get fixed slots 8 to 12 in the bindings
        // array; the base constructor call below reads slots 8 to 12 by these indexes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.selectedDateContainer, 8);
        sViewsWithIds.put(R.id.dateTimeContainer, 9);
        sViewsWithIds.put(R.id.calendarContainer, 10);
        sViewsWithIds.put(R.id.timeWheel, 11);
        sViewsWithIds.put(R.id.btnConfirm, 12);
    }
    // views
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.FrameLayout mboundView5;
    private final android.widget.FrameLayout mboundView6;
    private final android.widget.Button mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback215;

    /**
     * Maps all 13 views of the layout (slots 0 to 12) into one array, then hands it to the private
     * constructor.
     */
    public FragmentPickupDeliveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentPickupDeliveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 is the number of observable objects this binding tracks: the schedule view
        // model under local id 0 and the calendar view model under local id 1, as used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (com.aigestudio.wheelpicker.WheelPicker) bindings[11]
            );
        // Each bound view's tag is cleared once the view has been found and stored.
        this.calendarHeadersContainer.setTag(null);
        this.contentView.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.timeSelectorHeader.setTag(null);
        setRootTag(root);
        // listeners
        mCallback215 = new com.talvovan.app.generated.callback.OnClickListener(this, 1);
        // Queues a first full bind, so the views get their values and the button gets its listener
        // before anything else sets a variable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x100 is part of every mask tested in
                // executeBindings, so any other pending bits add nothing.
                mDirtyFlags = 0x100L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its typed setter; any other id is reported back as not handled.
        if (390 == variableId) {
            setVm((com.talvovan.app.screens.schedule.PickupDeliveryFragmentViewModel) variable);
        }
        else if (53 == variableId) {
            setCalendarVm((com.talvovan.app.screens.calendar.CalendarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(com.talvovan.app.screens.schedule.PickupDeliveryFragmentViewModel Vm) {
        // Re-registers the observer on local id 0, so property changes from the new object reach
        // onFieldChange and changes from the old one no longer do.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is in every schedule-derived mask, so replacing the view model recomputes
            // all its values, including the selection texts through 0x143.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(390);
        super.requestRebind();
    }
    @Override
    public void setCalendarVm(com.talvovan.app.screens.calendar.CalendarViewModel CalendarVm) {
        // Local id 1 routes calendar changes to onChangeCalendarVm; bit 0x2 reaches only the
        // selection mask 0x143.
        updateRegistration(1, CalendarVm);
        this.mCalendarVm = CalendarVm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown local ids return false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.talvovan.app.screens.schedule.PickupDeliveryFragmentViewModel) object, fieldId);
            case 1 :
                return onChangeCalendarVm((com.talvovan.app.screens.calendar.CalendarViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a schedule property id into dirty bits. Bit 0x4 feeds the state visibilities, 0x8 the
     * time header, and 0x10 the button title; id 0 means the whole object changed.
     */
    private boolean onChangeVm(com.talvovan.app.screens.schedule.PickupDeliveryFragmentViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 351) {
            synchronized(this) {
                    // One property id sets 0x14. For example, 0x14 & 0x105 = 0x4 refreshes the
                    // state visibilities, 0x14 & 0x111 = 0x10 refreshes the button title, and 0x14
                    // & 0x109 = 0 leaves the time header alone.
                    mDirtyFlags |= 0x14L;
            }
            return true;
        }
        else if (fieldId == 217) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 312) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCalendarVm(com.talvovan.app.screens.calendar.CalendarViewModel CalendarVm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 134) {
            synchronized(this) {
                    // Either of these two calendar property ids marks only the selection title and
                    // subtitle.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 326) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a change that arrives while binding is
        // running sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talvovan.app.screens.schedule.PickupDeliveryFragmentViewModel vm = mVm;
        com.talvovan.app.screens.calendar.CalendarViewModel calendarVm = mCalendarVm;
        java.lang.CharSequence vmScheduleTimeMessage = null;
        java.lang.String vmConfirmButtonTitle = null;
        ScheduleState vmState = null;
        boolean vmStateDate = false;
        boolean vmStateTime = false;
        int vmStateDateVisibility = 0;
        int vmStateDateTextColor = 0;
        int vmStateTimeVisibility = 0;
        org.joda.time.DateTime calendarVmSelection = null;
        java.lang.String vmSelectionTitle = null;
        java.lang.String vmSelectionSubtitle = null;

        // Mask 0x17f covers every bit that can feed a schedule-derived value.
        if ((dirtyFlags & 0x17fL) != 0) {
            if ((dirtyFlags & 0x109L) != 0) {
                if (vm != null) {
                    // read vm.scheduleTimeMessage
                    vmScheduleTimeMessage = vm.getScheduleTimeMessage();
                }
            }
            if ((dirtyFlags & 0x121L) != 0) {
                if (vm != null) {
                    // read vm.getMode()
                    vm.getMode();
                }
            }
            // With a null view model the state stays null, so neither DATE nor TIME matches. Both
            // groups of views then get GONE and the subtitle gets colorAccent.
            if ((dirtyFlags & 0x105L) != 0) {

                if (vm != null) {
                    // read vm.state
                    vmState = vm.getState();
                }

                // read vm.state == DATE
                vmStateDate = (vmState) == (ScheduleState.DATE);
                // read vm.state == TIME
                vmStateTime = (vmState) == (ScheduleState.TIME);
                if((dirtyFlags & 0x105L) != 0) {
                    if(vmStateDate) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x105L) != 0) {
                    if(vmStateTime) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // read vm.state == DATE ? View.VISIBLE : View.GONE
                vmStateDateVisibility = ((vmStateDate) ? (View.VISIBLE) : (View.GONE));
                // read vm.state == DATE ? @color/userColor4 : @color/colorAccent
                vmStateDateTextColor = ((vmStateDate) ? (getColorFromResource(mboundView2, R.color.userColor4)) : (getColorFromResource(mboundView2, R.color.colorAccent)));
                // read vm.state == TIME ? View.VISIBLE : View.GONE
                vmStateTimeVisibility = ((vmStateTime) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x111L) != 0) {
                if (vm != null) {
                    // read vm.confirmButtonTitle
                    vmConfirmButtonTitle = vm.getConfirmButtonTitle();
                }
            }
        }
        if ((dirtyFlags & 0x1c3L) != 0) {
            if ((dirtyFlags & 0x182L) != 0) {
                if (calendarVm != null) {
                    // read calendarVm.firstSelectableDay
                    calendarVm.getFirstSelectableDay();
                }
            }
            // The title and subtitle depend on both objects. A null calendar view model passes a
            // null selection to the formatters, and a null schedule view model leaves both texts
            // null.
            if ((dirtyFlags & 0x143L) != 0) {

                if (calendarVm != null) {
                    // read calendarVm.selection
                    calendarVmSelection = calendarVm.getSelection();
                }
                if (vm != null) {
                    // read vm.getSelectionTitle(calendarVm.selection)
                    vmSelectionTitle = vm.getSelectionTitle(calendarVmSelection);
                    // read vm.getSelectionSubtitle(calendarVm.selection)
                    vmSelectionSubtitle = vm.getSelectionSubtitle(calendarVmSelection);
                }
            }
        }

        // The date-step views share one visibility and the time-step views share the other. Only a
        // state that is neither DATE nor TIME hides both groups.
        if ((dirtyFlags & 0x105L) != 0) {
            this.calendarHeadersContainer.setVisibility(vmStateDateVisibility);
            this.mboundView2.setTextColor(vmStateDateTextColor);
            this.mboundView5.setVisibility(vmStateDateVisibility);
            this.mboundView6.setVisibility(vmStateTimeVisibility);
            this.timeSelectorHeader.setVisibility(vmStateTimeVisibility);
        }
        if ((dirtyFlags & 0x143L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, vmSelectionTitle);
            TextViewBindingAdapter.setText(this.mboundView2, vmSelectionSubtitle);
        }
        // The listener never changes, so it is attached only on a full invalidation.
        if ((dirtyFlags & 0x100L) != 0) {


                this.mboundView7.setOnClickListener(mCallback215);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, vmConfirmButtonTitle);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            TextViewBindingAdapter.setText(this.timeSelectorHeader, vmScheduleTimeMessage);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.talvovan.app.screens.schedule.PickupDeliveryFragmentViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // Reads mVm once into a local so that a concurrent setVm can't swap it between the null
        // check and the call. sourceId isn't checked, since the only listener created here uses id
        // 1.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.moveToNextState();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
