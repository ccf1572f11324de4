/*
 * Binds the schedule screen to two view models. ScheduleViewModel supplies the current
 * ScheduleState and the confirm button title; CalendarViewModel supplies the selected DateTime,
 * which the schedule model turns into a title and subtitle. Each model is registered as its own
 * observable, and their property changes become dirty bits that decide which views executeBindings
 * refreshes. The state decides whether the date or the time section is visible, and the confirm
 * button calls moveToNextStateOrFinish to advance.
 */
package com.talvovan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.R;
import com.talvovan.app.screens.schedule.ScheduleState;

import androidx.databinding.adapters.TextViewBindingAdapter;

import org.joda.time.DateTime;

public class FragmentScheduleBindingImpl extends FragmentScheduleBinding implements com.talvovan.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no expressions take slots 8 to 12 of the bindings array; slots 0 to 7
        // hold the views reached through binding tags.
        sViewsWithIds.put(R.id.selectedDateContainer, 8);
        sViewsWithIds.put(R.id.dateTimeContainer, 9);
        sViewsWithIds.put(R.id.calendarContainer, 10);
        sViewsWithIds.put(R.id.timeWheel, 11);
        sViewsWithIds.put(R.id.btnConfirm, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    @NonNull
    private final android.widget.Button mboundView7;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback205;

    public FragmentScheduleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots cover indices 0 to 12, all used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentScheduleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: the schedule view model at index 0 and the calendar view model at
        // index 1.
        super(bindingComponent, root, 2
            , (FrameLayout) bindings[12]
            , (FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[3]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (com.aigestudio.wheelpicker.WheelPicker) bindings[11]
            );
        this.calendarHeadersContainer.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        mCallback205 = new com.talvovan.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 matches every outer mask in executeBindings and alone attaches the click
                // listener, so setting it forces a full refresh.
                mDirtyFlags = 0x20L;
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
        // Accepts two variable ids: 390 for the schedule model and 53 for the calendar model. Any
        // other id returns false.
        if (390 == variableId) {
            setVm((com.talvovan.app.screens.schedule.ScheduleViewModel) variable);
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
    public void setVm(@Nullable com.talvovan.app.screens.schedule.ScheduleViewModel Vm) {
        // Observes the schedule model as local field 0, so its changes arrive at onChangeVm.
        updateRegistration(0, Vm);
        this.mVm = Vm;

        synchronized(this) {
            // Bit 0x1 is in both the state mask 0x25 and the selection mask 0x2b, because this
            // model also formats the title and subtitle.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(390);
        super.requestRebind();
    }
    @Override
    public void setCalendarVm(@Nullable com.talvovan.app.screens.calendar.CalendarViewModel CalendarVm) {
        // Observes the calendar model as local field 1, whose changes are routed to
        // onChangeCalendarVm.
        updateRegistration(1, CalendarVm);
        this.mCalendarVm = CalendarVm;

        synchronized(this) {
            // Bit 0x2 is in the selection mask 0x2b but not the state mask 0x25, so a new calendar
            // model rewrites only the title and subtitle.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local field index given to updateRegistration; a true result asks the
        // base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.talvovan.app.screens.schedule.ScheduleViewModel) object, fieldId);
            case 1 :
                return onChangeCalendarVm((com.talvovan.app.screens.calendar.CalendarViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.talvovan.app.screens.schedule.ScheduleViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 351) {
            // Bit 0x4 is only in the state mask 0x25, so this change reruns the section
            // visibility, the subtitle colour and the button title.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        else if (fieldId == 326) {
            synchronized(this) {
                    // Two different fields, 326 and 134, both set 0x8. That bit is in the
                    // selection mask 0x2b and causes a fresh read of calendarVm.selection.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 134) {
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
        synchronized(this) {
            // Snapshots and clears the bits under the lock, so changes reported during the refresh
            // set new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        com.talvovan.app.screens.schedule.ScheduleViewModel vm = mVm;
        // calendarVm
        com.talvovan.app.screens.calendar.CalendarViewModel calendarVm = mCalendarVm;
        // calendarVm.selection
        DateTime calendarVmSelection = null;
        // vm.state
        ScheduleState vmState = null;
        // vm.state == ScheduleState.DATE
        boolean vmStateDATE = false;
        // vm.state == ScheduleState.TIME
        boolean vmStateTIME = false;
        // vm.state == ScheduleState.DATE ? View.VISIBLE : View.GONE
        int vmStateDATEViewVISIBLEViewGONE = 0;
        // vm.state == ScheduleState.TIME ? View.VISIBLE : View.GONE
        int vmStateTIMEViewVISIBLEViewGONE = 0;
        // vm.getSelectionTitle(calendarVm.selection)
        java.lang.String vmSelectedDateTimeTitle = null;
        // vm.getSelectionSubtitle(calendarVm.selection)
        java.lang.String vmSelectedDateTimeSubtitle = null;
        // text color of the selection subtitle
        int vmSelectedDateTimeSubtitleColorRes = 0;
        // vm.getConfirmButtonTitle(vm.state)
        java.lang.String vmGetConfirmButtonTitleVmState = null;

        // Outer guard for the state-derived values; only the inner mask 0x25 does work inside it.
        if ((dirtyFlags & 0x2fL) != 0) {
            if ((dirtyFlags & 0x25L) != 0) {
                if (vm != null) {
                    // read vm.state
                    vmState = vm.getState();
                }
                // With no view model, vmState stays null, so both comparisons are false and both
                // sections are hidden.
                vmStateDATE = (vmState) == (ScheduleState.DATE);
                vmStateTIME = (vmState) == (ScheduleState.TIME);
                if ((dirtyFlags & 0x25L) != 0) {
                    if (vmStateDATE) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x25L) != 0) {
                    if (vmStateTIME) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if (vm != null) {
                    // read vm.getConfirmButtonTitle(vm.state)
                    vmGetConfirmButtonTitleVmState = vm.getConfirmButtonTitle(vmState);
                }
                vmStateDATEViewVISIBLEViewGONE = ((vmStateDATE) ? (View.VISIBLE) : (View.GONE));
                // Holds a resolved colour value, as setTextColor needs, not a resource id. It is
                // userColor4 while choosing a date, and colorAccent for any other state, including
                // a null one.
                vmSelectedDateTimeSubtitleColorRes = ((vmStateDATE) ? (getColorFromResource(this.mboundView2, R.color.userColor4)) : (getColorFromResource(this.mboundView2, R.color.colorAccent)));
                // A state cannot equal both DATE and TIME, so at most one section is shown; any
                // other state hides both.
                vmStateTIMEViewVISIBLEViewGONE = ((vmStateTIME) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0x3bL) != 0) {
            if ((dirtyFlags & 0x32L) != 0) {
                if (calendarVm != null) {
                    // read calendarVm.firstSelectableDay
                    calendarVm.getFirstSelectableDay();
                }
            }
            // 0x2b joins bits from both models, because the selection comes from calendarVm while
            // vm produces the text. Example: calendarVm reports field 134, setting 0x8; 0x2b
            // matches and 0x25 does not, so only the title and subtitle are redone.
            if ((dirtyFlags & 0x2bL) != 0) {
                if (calendarVm != null) {
                    // read calendarVm.selection
                    calendarVmSelection = calendarVm.getSelection();
                }
                // Without a schedule model both strings stay null, which clears the two text
                // views. A missing calendar model passes a null selection to the formatting
                // methods.
                if (vm != null) {
                    // read vm.getSelectionTitle(calendarVm.selection)
                    vmSelectedDateTimeTitle = vm.getSelectionTitle(calendarVmSelection);
                    // read vm.getSelectionSubtitle(calendarVm.selection)
                    vmSelectedDateTimeSubtitle = vm.getSelectionSubtitle(calendarVmSelection);
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x25L) != 0) {
            // DATE shows the calendar header and the frame in slot 5; TIME shows the frame in slot
            // 6 and the time selector header. Hidden views use GONE and take no layout space.
            this.calendarHeadersContainer.setVisibility(vmStateDATEViewVISIBLEViewGONE);
            this.mboundView2.setTextColor(vmSelectedDateTimeSubtitleColorRes);
            this.mboundView5.setVisibility(vmStateDATEViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(vmStateTIMEViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView7, vmGetConfirmButtonTitleVmState);
            this.timeSelectorHeader.setVisibility(vmStateTIMEViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2bL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, vmSelectedDateTimeTitle);
            TextViewBindingAdapter.setText(this.mboundView2, vmSelectedDateTimeSubtitle);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Attached once per full refresh. The callback reads mVm at click time, so later setVm
            // calls need no reattachment.
            this.mboundView7.setOnClickListener(mCallback205);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.talvovan.app.screens.schedule.ScheduleViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // Uses the view model current at click time; a click with no view model does nothing.
        // sourceId is not checked, as mCallback205 is this binding's only click callback.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.moveToNextStateOrFinish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
