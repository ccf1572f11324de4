/*
 * Binds the main screen's layout to a MainViewModel. It captures the toolbar, five menu buttons
 * with their icons and labels, two badge images and an included online-status switcher, then keeps
 * them in step with the view model. setVm and onFieldChange only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and re-reads only the view
 * model values whose masks match, so one changed property touches only its own views. Clicks on
 * the five buttons go through numbered callbacks into _internalCallbackOnClick, which asks the
 * view model to open the matching MenuScreen, and the included switcher shares the view model and
 * lifecycle owner and is flushed at the end of each pass.
 */
package com.talvovan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvovan.app.R;

/**
 * Implements the callback Listener so each numbered OnClickListener made in the constructor
 * reports back here with its source id.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding implements com.talvovan.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout is described by 21 binding slots, which is also the count passed to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // Marks slot 1, the Toolbar cast from bindings[1], as holding the
        // view_online_status_switcher include, whose binding is placed in slot 19.
        sIncludes.setIncludes(1, 
            new String[] {"view_online_status_switcher"},
            new int[] {19},
            new int[] {R.layout.view_online_status_switcher});
        sViewsWithIds = new android.util.SparseIntArray();
        // contentContainer is located by id rather than by tag and gets slot 20, which the
        // constructor passes on as the FrameLayout argument.
        sViewsWithIds.put(R.id.contentContainer, 20);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView14;
    // listeners
    private final android.view.View.OnClickListener mCallback196;
    private final android.view.View.OnClickListener mCallback192;
    private final android.view.View.OnClickListener mCallback193;
    private final android.view.View.OnClickListener mCallback194;
    private final android.view.View.OnClickListener mCallback195;
    /**
     * Last value handed to applyStatusBarPadding; it stays false until the first full bind
     * finishes, so that first call sees the value go from false to true.
     */
    private boolean mOldBooleanTrue;

    /**
     * mapBindings walks the inflated tree and returns the 21-slot array described by sIncludes and
     * sViewsWithIds, which the private constructor then unpacks.
     */
    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: 0 is the view model and 1 is the included switcher
        // binding, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.talvovan.app.databinding.ViewOnlineStatusSwitcherBinding) bindings[19]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        // Each captured view's tag is reset to null once it has been taken from the bindings
        // array.
        this.activeJobsButton.setTag(null);
        this.activeJobsIcon.setTag(null);
        this.activeJobsText.setTag(null);
        this.contentView.setTag(null);
        this.historyButton.setTag(null);
        this.historyIcon.setTag(null);
        this.historyText.setTag(null);
        this.listedJobsButton.setTag(null);
        this.listedJobsIcon.setTag(null);
        this.listedJobsText.setTag(null);
        this.mainToolbar.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        // Links the included binding to this one so its change notices reach onFieldChange as
        // local field 1.
        setContainedBinding(this.notificationSwitcherContainer);
        this.profileButton.setTag(null);
        this.profileIcon.setTag(null);
        this.profileText.setTag(null);
        this.scheduleButton.setTag(null);
        this.scheduleIcon.setTag(null);
        this.scheduleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback196 = new com.talvovan.app.generated.callback.OnClickListener(this, 5);
        mCallback192 = new com.talvovan.app.generated.callback.OnClickListener(this, 1);
        mCallback193 = new com.talvovan.app.generated.callback.OnClickListener(this, 2);
        mCallback194 = new com.talvovan.app.generated.callback.OnClickListener(this, 3);
        mCallback195 = new com.talvovan.app.generated.callback.OnClickListener(this, 4);
        // Sets the full-invalidate bit so the first pass wires the listeners and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with 0x80, which every mask in executeBindings
                // includes, so the next pass re-reads all values and also re-runs the listener and
                // padding setup.
                mDirtyFlags = 0x80L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        notificationSwitcherContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included switcher counts as pending for this binding too.
        if (notificationSwitcherContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 390 is the id of the vm variable
        if (390 == variableId) {
            setVm((com.talvovan.app.screens.main.MainViewModel) variable);
        }
        else {
            // Ids other than the vm variable are left alone and reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.talvovan.app.screens.main.MainViewModel Vm) {
        // Moves the change observer from the previous view model to this one as local field 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is in every read mask, so a new view model refreshes all bound values but
            // leaves the listeners as they are.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that vm changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(390);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included switcher observes with the same lifecycle as this
        // binding.
        notificationSwitcherContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or setContainedBinding; a true
        // result means a bit was set and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.talvovan.app.screens.main.MainViewModel) object, fieldId);
            case 1 :
                return onChangeNotificationSwitcherContainer((com.talvovan.app.databinding.ViewOnlineStatusSwitcherBinding) object, fieldId);
        }
        return false;
    }
    // maps the ids of the view model's changed properties to dirty flags
    private boolean onChangeVm(com.talvovan.app.screens.main.MainViewModel Vm, int fieldId) {
        // fieldId 0 means the whole view model changed and sets 0x1, which every read uses; each
        // other id sets the one bit whose mask re-reads a single value: 0x4 the toolbar data, 0x8
        // the selected screen, 0x10 the active-jobs badge, 0x20 the listed-jobs flag.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 371) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 372) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 319) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 208) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Any other property id is ignored and returns false, so no rebind is requested.
        return false;
    }
    private boolean onChangeNotificationSwitcherContainer(com.talvovan.app.databinding.ViewOnlineStatusSwitcherBinding NotificationSwitcherContainer, int fieldId) {
        // Only a whole-binding change of the switcher counts; bit 0x2 is in none of the read
        // masks, so it just keeps a pass pending, and that pass ends by flushing the switcher.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so changes made while this pass runs set fresh
        // bits and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so every step of this pass sees the same
        // instance even if setVm runs meanwhile.
        com.talvovan.app.screens.main.MainViewModel vm = mVm;
        // These defaults are what the views get when vm is null: listed jobs GONE, both badge
        // values false, no menu entry selected, null toolbar data.
        int vmShowListedJobsViewVISIBLEViewGONE = 0;
        com.talvovan.app.base.ToolbarData vmToolbarData = null;
        boolean vmIsActiveJobsBadgeVisible = false;
        boolean selectedActiveJobs = false;
        boolean vmIsListedJobsBadgeVisible = false;
        boolean vmShowListedJobsListedJobsBadgeVisible = false;
        boolean selectedProfile = false;
        com.talvovan.app.screens.MenuScreen vmSelected = null;
        boolean selectedSchedule = false;
        boolean selectedListedJobs = false;
        boolean selectedHistory = false;
        boolean vmShowListedJobs = false;

        // 0xfd covers every bit that feeds a read except 0x2, the switcher bit, which needs no
        // value from vm.
        if ((dirtyFlags & 0xfdL) != 0) {


            // 0x91 is full invalidate, vm, or the active-jobs badge bit.
            if ((dirtyFlags & 0x91L) != 0) {

                if (vm != null) {
                    // read vm.isActiveJobsBadgeVisible()
                    vmIsActiveJobsBadgeVisible = vm.isActiveJobsBadgeVisible();
                }
            }
            // 0xa1 is full invalidate, vm, or the listed-jobs flag bit; the flag decides the
            // listed button's visibility and whether the listed badge is read at all.
            if ((dirtyFlags & 0xa1L) != 0) {


                    if (vm != null) {
                        // read vm.showListedJobs
                        vmShowListedJobs = vm.getShowListedJobs();
                    }
                if((dirtyFlags & 0xa1L) != 0) {
                    // Branch bit 0x200 means the listed badge must be read further down; 0x100
                    // means it can be skipped.
                    if(vmShowListedJobs) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x81L) != 0) {
                    if (vmShowListedJobs) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // read vm.showListedJobs ? View.VISIBLE : View.GONE
                vmShowListedJobsViewVISIBLEViewGONE = ((vmShowListedJobs) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A menu entry is selected only when vm.getSelected() is that exact MenuScreen
            // constant, compared by reference; a null selection marks none.
            if ((dirtyFlags & 0x89L) != 0) {


                    if (vm != null) {
                        // read vm.selected
                        vmSelected = vm.getSelected();
                    }


                    // read com.talvovan.app.screens.MenuScreen.SCHEDULE
                    com.talvovan.app.screens.MenuScreen mySelectedSCHEDULE = com.talvovan.app.screens.MenuScreen.SCHEDULE;


                    // read vm.selected == com.talvovan.app.screens.MenuScreen.SCHEDULE
                    selectedSchedule = (vmSelected) == (mySelectedSCHEDULE);


                    // read com.talvovan.app.screens.MenuScreen.ACTIVE_JOBS
                    com.talvovan.app.screens.MenuScreen mySelectedACTIVE_JOBS = com.talvovan.app.screens.MenuScreen.ACTIVE_JOBS;


                    // read vm.selected == com.talvovan.app.screens.MenuScreen.ACTIVE_JOBS
                    selectedActiveJobs = (vmSelected) == (mySelectedACTIVE_JOBS);


                    // read com.talvovan.app.screens.MenuScreen.LISTED
                    com.talvovan.app.screens.MenuScreen mySelectedLISTED = com.talvovan.app.screens.MenuScreen.LISTED;


                    // read vm.selected == com.talvovan.app.screens.MenuScreen.LISTED
                    selectedListedJobs = (vmSelected) == (mySelectedLISTED);


                    // read com.talvovan.app.screens.MenuScreen.HISTORY
                    com.talvovan.app.screens.MenuScreen mySelectedHISTORY = com.talvovan.app.screens.MenuScreen.HISTORY;


                    // read vm.selected == com.talvovan.app.screens.MenuScreen.HISTORY
                    selectedHistory = (vmSelected) == (mySelectedHISTORY);


                    // read com.talvovan.app.screens.MenuScreen.PROFILE
                    com.talvovan.app.screens.MenuScreen mySelectedPROFILE = com.talvovan.app.screens.MenuScreen.PROFILE;


                    // read vm.selected == com.talvovan.app.screens.MenuScreen.PROFILE
                    selectedProfile = (vmSelected) == (mySelectedPROFILE);
            }
            // The toolbar data is re-read on full invalidate, on a vm change, or when bit 0x4 is
            // set.
            if ((dirtyFlags & 0x85L) != 0) {


                    if (vm != null) {
                        // read vm.toolbarData
                        vmToolbarData = vm.getToolbarData();
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {


                    if (vm != null) {
                        // read vm.toolbarDataProvider
                        vm.getToolbarDataProvider();
                    }
            }
        }
        // The listed badge is read only when showListedJobs was true in this pass, so with the
        // flag false vm is not asked and the value stays false.
        if ((dirtyFlags & 0x200L) != 0) {

                if (vm != null) {
                    // read vm.isListedJobsBadgeVisible()
                    vmIsListedJobsBadgeVisible = vm.isListedJobsBadgeVisible();
                }
        }

        // Example: showListedJobs true and isListedJobsBadgeVisible true gives true;
        // showListedJobs false gives false whatever the badge method would return.
        if ((dirtyFlags & 0xa1L) != 0) {

                // read vm.showListedJobs ? vm.isListedJobsBadgeVisible() : false
                vmShowListedJobsListedJobsBadgeVisible = ((vmShowListedJobs) ? (vmIsListedJobsBadgeVisible) : (false));
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {

            // Runs only on a full invalidate, not on every vm change; the callbacks read mVm at
            // click time, so they never need rewiring.
            this.activeJobsButton.setOnClickListener(mCallback194);
            // Passes the old value, then the new one: false on the first pass, true on later full
            // invalidations.
            CommonBindingAdaptersKt.applyStatusBarPadding(contentView, mOldBooleanTrue, true);
            this.historyButton.setOnClickListener(mCallback193);
            this.listedJobsButton.setOnClickListener(mCallback195);
            this.profileButton.setOnClickListener(mCallback192);
            this.scheduleButton.setOnClickListener(mCallback196);
        }
        // Each icon and its label get the same selected state, so they always highlight together.
        if ((dirtyFlags & 0x89L) != 0) {

            CommonBindingAdaptersKt.setViewSelected(this.activeJobsIcon, selectedActiveJobs);
            CommonBindingAdaptersKt.setViewSelected(this.activeJobsText, selectedActiveJobs);
            CommonBindingAdaptersKt.setViewSelected(this.historyIcon, selectedHistory);
            CommonBindingAdaptersKt.setViewSelected(this.historyText, selectedHistory);
            CommonBindingAdaptersKt.setViewSelected(this.listedJobsIcon, selectedListedJobs);
            CommonBindingAdaptersKt.setViewSelected(this.listedJobsText, selectedListedJobs);
            CommonBindingAdaptersKt.setViewSelected(this.profileIcon, selectedProfile);
            CommonBindingAdaptersKt.setViewSelected(this.profileText, selectedProfile);
            CommonBindingAdaptersKt.setViewSelected(this.scheduleIcon, selectedSchedule);
            CommonBindingAdaptersKt.setViewSelected(this.scheduleText, selectedSchedule);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // Button, icon and label share one visibility, so hiding listed jobs removes the whole
            // entry.
            this.listedJobsButton.setVisibility(vmShowListedJobsViewVISIBLEViewGONE);
            this.listedJobsIcon.setVisibility(vmShowListedJobsViewVISIBLEViewGONE);
            this.listedJobsText.setVisibility(vmShowListedJobsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            // The switcher gets the same view model; under mask 0x81 this happens only on a full
            // invalidate or a vm change.
            this.notificationSwitcherContainer.setVm(vm);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            com.talvovan.app.base.ToolbarToolsKt.setToolbarData(this.mainToolbar, vmToolbarData);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // The image in slot 10 shows or hides with the active-jobs badge value.
            this.mboundView10.setVisibility(ConvertersKt.convertBooleanToVisibility(vmIsActiveJobsBadgeVisible));
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // The image in slot 14 follows the combined value, already forced false when listed
            // jobs are hidden.
            this.mboundView14.setVisibility(ConvertersKt.convertBooleanToVisibility(vmShowListedJobsListedJobsBadgeVisible));
        }
        if ((dirtyFlags & 0x80L) != 0) {

                // Recorded after the padding call, so the next full invalidate passes true as the
                // old value.
                mOldBooleanTrue = true;
        }
        // Runs the switcher's own pending bindings last, after it received vm above, so it binds
        // against the new model in this same pass.
        executeBindingsOn(notificationSwitcherContainer);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.talvovan.app.screens.main.MainViewModel vm = mVm;
        // com.talvovan.app.screens.MenuScreen.LISTED
        com.talvovan.app.screens.MenuScreen mySelectedLISTED = com.talvovan.app.screens.MenuScreen.LISTED;
        // com.talvovan.app.screens.MenuScreen.PROFILE
        com.talvovan.app.screens.MenuScreen mySelectedPROFILE = com.talvovan.app.screens.MenuScreen.PROFILE;
        // com.talvovan.app.screens.MenuScreen.HISTORY
        com.talvovan.app.screens.MenuScreen mySelectedHISTORY = com.talvovan.app.screens.MenuScreen.HISTORY;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // com.talvovan.app.screens.MenuScreen.SCHEDULE
        com.talvovan.app.screens.MenuScreen mySelectedSCHEDULE = com.talvovan.app.screens.MenuScreen.SCHEDULE;
        // com.talvovan.app.screens.MenuScreen.ACTIVE_JOBS
        com.talvovan.app.screens.MenuScreen mySelectedACTIVE_JOBS = com.talvovan.app.screens.MenuScreen.ACTIVE_JOBS;



        // sourceId comes from the OnClickListener built in the constructor; a click while no view
        // model is set does nothing, and so does an id outside 1 to 5.
        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.openScreen(mySelectedPROFILE);
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.openScreen(mySelectedHISTORY);
                }
                break;
            }
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.openScreen(mySelectedACTIVE_JOBS);
                }
                break;
            }
            case 4: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.openScreen(mySelectedLISTED);
                }
                break;
            }
            case 5: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.openScreen(mySelectedSCHEDULE);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
