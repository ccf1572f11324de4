/*
 * Keeps an online-status row in step with a MainViewModel: a status text view, a progress bar, a
 * container and a SwitchCompat are looked up once, and executeBindings copies the view model's
 * status text, alert state, switcher visibility and loader flag onto them. setVm, invalidateAll
 * and onFieldChange only set bits in mDirtyFlags, and the first two also request a rebind.
 * executeBindings later takes and clears those bits under the same lock and refreshes only the
 * views whose masks match. Clicking the status text toggles the switch, and each checked change is
 * passed to the view model's changeAlertState.
 */
package com.talvovan.app.databinding;

import android.view.View;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ViewOnlineStatusSwitcherBindingImpl extends ViewOnlineStatusSwitcherBinding implements com.talvovan.app.generated.callback.OnCheckedChangeListener.Listener, com.talvovan.app.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.TextView mboundView1;
    private final android.widget.ProgressBar mboundView3;
    // listeners
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback63;
    private final android.view.View.OnClickListener mCallback62;

    public ViewOnlineStatusSwitcherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four views, indices 0 to 3, are collected from the layout; there are no included layouts
        // and no id-only views, so both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewOnlineStatusSwitcherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, slot 0, the view model; setVm registers it and
        // onFieldChange dispatches on it.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.notificationSwitcherContainer.setTag(null);
        this.switchState.setTag(null);
        setRootTag(root);
        // listeners
        mCallback63 = new com.talvovan.app.generated.callback.OnCheckedChangeListener(this, 2);
        mCallback62 = new com.talvovan.app.generated.callback.OnClickListener(this, 1);
        // Runs after the field initializer, so the all-ones starting value of mDirtyFlags is
        // replaced by the single full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 is part of every mask in executeBindings (0x21,
                // 0x23, 0x25, 0x29), so this one bit forces every view and both listeners to be
                // bound.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included bindings, any set dirty bit is the only pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 390 is accepted; any other id returns false, so the caller knows the variable
        // does not belong to this layout.
        if (390 == variableId) {
            setVm((com.talvovan.app.screens.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(com.talvovan.app.screens.main.MainViewModel Vm) {
        // Moves the property-change listener in slot 0 from the previous view model to the new
        // one; with null nothing stays observed.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is in every view mask, so replacing the view model, even with null,
            // refreshes all bound values on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(390);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed object; changes reported for any other slot are
                // ignored.
                return onChangeVm((com.talvovan.app.screens.main.MainViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.talvovan.app.screens.main.MainViewModel Vm, int fieldId) {
        // Each recognised field id sets the dirty bits of the views that read it and returns true
        // so a rebind follows; unknown ids return false. Field 0 means every property changed, so
        // it sets 0x1 like a new view model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 389) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 210) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 352) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    // 0xc is 0x4 plus 0x8, so this id refreshes the status text (mask 0x25) and
                    // the switch's checked state (mask 0x29) together.
                    mDirtyFlags |= 0xcL;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while views are being
        // set adds fresh bits and triggers another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmStatusText = null;
        com.talvovan.app.screens.main.MainViewModel vm = mVm;
        com.talvovan.app.screens.main.AlertState vmAlertsState = null;
        boolean vmAlertsStateOn = false;
        boolean vmNotificationSwitcherVisible = false;
        int vmNotificationSwitcherVisibleInt0Int8 = 0;
        boolean vmIsLoaderVisible = false;
        int vmIsLoaderVisibleInt0Int8 = 0;
        boolean vmIsLoaderVisibleNot = false;

        // 0x3f covers every bit the setters and onFieldChange can set; when none is set, no view
        // model getter is called.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x25L) != 0) {

                    // A null view model leaves vmStatusText null.
                    if (vm != null) {
                        // read vm.statusText
                        vmStatusText = vm.getStatusText();
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    // AlertState is compared by identity with ON; a null state, including the one
                    // from a null view model, leaves the switch unchecked.
                    if (vm != null) {
                        // read vm.alertsState
                        vmAlertsState = vm.getAlertsState();
                    }


                    // read (vm.alertsState) == (com.talvovan.app.screens.main.AlertState.ON)
                    vmAlertsStateOn = (vmAlertsState) == (com.talvovan.app.screens.main.AlertState.ON);
            }
            if ((dirtyFlags & 0x21L) != 0) {

                    // The container gets 0 (View.VISIBLE) when the flag is true and 8 (View.GONE)
                    // otherwise, so a null view model hides it.
                    if (vm != null) {
                        // read vm.notificationSwitcherVisible
                        vmNotificationSwitcherVisible = vm.isNotificationSwitcherVisible();
                    }
                if((dirtyFlags & 0x21L) != 0) {
                    if(vmNotificationSwitcherVisible) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read (vm.notificationSwitcherVisible) ? (0) : (8)
                    vmNotificationSwitcherVisibleInt0Int8 = (vmNotificationSwitcherVisible) ? (0) : (8);
            }
            if ((dirtyFlags & 0x23L) != 0) {

                    // One read drives three outputs. While the loader is visible, the progress bar
                    // shows (0) and both the status text and the switch are disabled. Otherwise
                    // the bar is gone (8) and both are enabled.
                    if (vm != null) {
                        // read vm.isLoaderVisible()
                        vmIsLoaderVisible = vm.isLoaderVisible();
                    }
                if((dirtyFlags & 0x23L) != 0) {
                    if(vmIsLoaderVisible) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read (vm.isLoaderVisible()) ? (0) : (8)
                    vmIsLoaderVisibleInt0Int8 = (vmIsLoaderVisible) ? (0) : (8);
                    // read (vm.isLoaderVisible()) ? (false) : (true)
                    vmIsLoaderVisibleNot = !vmIsLoaderVisible;
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.viewState
                        vm.getViewState();
                    }
            }
        }
        // Listeners are attached only when 0x20 is set, which the constructor's invalidateAll
        // ensures once; later passes set values but keep the same listeners.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView1.setOnClickListener(mCallback62);
            // With a null attribute-change listener, mCallback63 is set directly on the switch, so
            // any checked change, including one made by setChecked below, reaches
            // changeAlertState.
            CompoundButtonBindingAdapter.setListeners(this.switchState, mCallback63, null);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            this.mboundView1.setEnabled(vmIsLoaderVisibleNot);
            this.mboundView3.setVisibility(vmIsLoaderVisibleInt0Int8);
            this.switchState.setEnabled(vmIsLoaderVisibleNot);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, vmStatusText);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.notificationSwitcherContainer.setVisibility(vmNotificationSwitcherVisibleInt0Int8);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Example: alertsState becomes ON while the switch is off; the switch turns checked,
            // mCallback63 fires and changeAlertState(true) is called.
            CompoundButtonBindingAdapter.setChecked(this.switchState, vmAlertsStateOn);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // vm
        com.talvovan.app.screens.main.MainViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // mVm is read when the event happens, so a toggle made while no view model is set changes
        // nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            // callbackArg_1 is the switch's new checked state.
            vm.changeAlertState(callbackArg_1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // switchState
        androidx.appcompat.widget.SwitchCompat switchState = null;
        // A click on the status text only flips the switch; the view model is then updated through
        // the checked-change handler above, so both gestures share one path.
        switchState = this.switchState;
        // switchState != null
        boolean switchStateJavaLangObjectNull = false;



        switchStateJavaLangObjectNull = (switchState) != (null);
        if (switchStateJavaLangObjectNull) {



            switchState.toggle();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
