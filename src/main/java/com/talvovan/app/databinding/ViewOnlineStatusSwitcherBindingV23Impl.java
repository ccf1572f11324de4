/*
 * Binds an online-status row to a MainViewModel. A TextSwitcher for the status text, a progress
 * bar, a container and a SwitchCompat are looked up once, and executeBindings refreshes them from
 * the view model's status text, alert state, switcher visibility and loader flag. onFieldChange,
 * setVm and invalidateAll only record dirty bits in mDirtyFlags, and setVm and invalidateAll also
 * request a rebind. executeBindings takes and clears those bits under the lock and touches only
 * the views whose masks match. A click on the status text toggles the switch, and each checked
 * change goes to changeAlertState.
 */
package com.talvovan.app.databinding;

import android.view.View;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;

public class ViewOnlineStatusSwitcherBindingV23Impl extends ViewOnlineStatusSwitcherBinding implements com.talvovan.app.generated.callback.OnCheckedChangeListener.Listener, com.talvovan.app.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.TextSwitcher mboundView1;
    private final android.widget.ProgressBar mboundView3;
    // listeners
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback78;
    private final android.view.View.OnClickListener mCallback77;

    public ViewOnlineStatusSwitcherBindingV23Impl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Collects four views, indices 0 to 3, with no included layouts or id-only views to
        // resolve.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewOnlineStatusSwitcherBindingV23Impl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observed local field, slot 0, which holds the view model.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            );
        // Index 1 is cast to TextSwitcher, so the layout must place a TextSwitcher there or
        // construction throws ClassCastException.
        this.mboundView1 = (android.widget.TextSwitcher) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.notificationSwitcherContainer.setTag(null);
        this.switchState.setTag(null);
        setRootTag(root);
        // listeners
        mCallback78 = new com.talvovan.app.generated.callback.OnCheckedChangeListener(this, 2);
        mCallback77 = new com.talvovan.app.generated.callback.OnClickListener(this, 1);
        // Called after field initializers have run, so it overwrites the all-ones starting value
        // of mDirtyFlags with 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 belongs to every view mask and to the listener block, so this single bit
                // forces a complete pass.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included bindings, pending work exists exactly when a dirty bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 390 is the only one this layout takes; other ids return false and are left
        // to the caller.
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
        // Drops the listener on the old view model in slot 0 and registers one on the new object,
        // so its later property changes arrive in onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x1 appears in every view mask, so a new or null view model refreshes everything.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(390);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 exists; changes reported for other slots are ignored.
                return onChangeVm((com.talvovan.app.screens.main.MainViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.talvovan.app.screens.main.MainViewModel Vm, int fieldId) {
        // Field 0 marks a change to every property, so it is treated like a new view model.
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
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0xcL;
            }
            return true;
        }
        else if (fieldId == 352) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Unknown field ids return false, so no rebind is requested for them.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock lets changes that land mid-pass add new
        // bits and schedule another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmStatusText = null;
        int vmIsLoaderVisibleInt8Int0 = 0;
        boolean vmAlertState = false;
        com.talvovan.app.screens.main.AlertState vmAlertsState = null;
        com.talvovan.app.screens.main.MainViewModel vm = mVm;
        int vmIsLoaderVisibleInt0Int8 = 0;
        boolean vmIsLoaderVisible = false;
        int vmNotificationSwitcherVisibleInt0Int8 = 0;
        boolean vmNotificationSwitcherVisible = false;
        boolean vmIsLoaderVisibleNot = false;

        // 0x3f spans all bits that can be set; if none is set, no view model getter is called.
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


                    // read vm.alertsState == com.talvovan.app.screens.main.AlertState.ON
                    vmAlertState = (vmAlertsState) == (com.talvovan.app.screens.main.AlertState.ON);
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


                    // read vm.notificationSwitcherVisible ? 0 : 8
                    vmNotificationSwitcherVisibleInt0Int8 = (vmNotificationSwitcherVisible) ? (0) : (8);
            }
            // One read yields three values. With the loader visible, the progress bar is 0
            // (visible), the switch is 8 (gone) and the status text is disabled. With the loader
            // hidden, the bar is gone, the switch is shown and the text is enabled.
            if ((dirtyFlags & 0x23L) != 0) {

                    if (vm != null) {
                        // read vm.isLoaderVisible()
                        vmIsLoaderVisible = vm.isLoaderVisible();
                    }
                if((dirtyFlags & 0x23L) != 0) {
                    if(vmIsLoaderVisible) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read vm.isLoaderVisible() ? 8 : 0
                    vmIsLoaderVisibleInt8Int0 = (vmIsLoaderVisible) ? (8) : (0);
                    // read vm.isLoaderVisible() ? false : true
                    vmIsLoaderVisibleNot = !vmIsLoaderVisible;
                    // read vm.isLoaderVisible() ? 0 : 8
                    vmIsLoaderVisibleInt0Int8 = (vmIsLoaderVisible) ? (0) : (8);
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.viewState
                        vm.getViewState();
                    }
            }
        }
        // Only the switch's visibility follows the loader here; its enabled state is never set by
        // this pass.
        if ((dirtyFlags & 0x23L) != 0) {

            this.mboundView1.setEnabled(vmIsLoaderVisibleNot);
            this.mboundView3.setVisibility(vmIsLoaderVisibleInt0Int8);
            this.switchState.setVisibility(vmIsLoaderVisibleInt8Int0);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Listeners are attached only when 0x20 is set, which the constructor's invalidateAll
            // ensures once; later passes leave them in place.
            this.mboundView1.setOnClickListener(mCallback77);
            // With no attribute-change listener, mCallback78 is set straight on the switch, so
            // every checked change, including one from setChecked below, reaches changeAlertState.
            CompoundButtonBindingAdapter.setListeners(this.switchState, mCallback78, null);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // TextSwitcher.setText writes the text into its next child and shows that child, so
            // each status refresh moves to the other child view.
            this.mboundView1.setText(vmStatusText);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.notificationSwitcherContainer.setVisibility(vmNotificationSwitcherVisibleInt0Int8);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Example: alertsState becomes ON while the switch is off; the switch turns checked
            // and its listener calls changeAlertState(true).
            CompoundButtonBindingAdapter.setChecked(this.switchState, vmAlertState);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // vm
        com.talvovan.app.screens.main.MainViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // mVm is read at event time, so with no view model set the change is dropped.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            // callbackArg_1 carries the switch's new checked state.
            vm.changeAlertState(callbackArg_1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // switchState
        androidx.appcompat.widget.SwitchCompat switchState = null;
        // The click becomes a switch toggle, so the view model is only updated through the
        // checked-change handler.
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
