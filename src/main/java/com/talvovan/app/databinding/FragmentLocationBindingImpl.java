/*
 * Binds the location step's layout to a LocationViewModel. It shows or hides three buttons and a
 * loading overlay from the model's values, sends button clicks to the model, and passes the
 * model's nested DynamicAddressViewModel to an included address layout. Setters and change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose masks match. The included address binding
 * shares this binding's pending check, rebind pass and lifecycle owner.
 */
package com.talvovan.app.databinding;

import android.view.View;

import com.talvovan.app.R;
import com.talvovan.app.screens.job_builder.location.LocationViewModel;

/**
 * Implements the callback Listener so the four click listeners built in the constructor can call
 * _internalCallbackOnClick with their source id.
 */
public class FragmentLocationBindingImpl extends FragmentLocationBinding implements com.talvovan.app.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout maps into nine slots, and the view at slot 1 includes dynamic_address_layout,
        // whose binding fills slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"dynamic_address_layout"},
            new int[] {7},
            new int[] {com.talvovan.app.R.layout.dynamic_address_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The buttons container has no binding tag, so it is located by id into slot 8 and handed
        // to the base class as its LinearLayout.
        sViewsWithIds.put(R.id.buttons, 8);
    }
    // views
    private final android.widget.RelativeLayout mboundView1;
    private final android.widget.Button mboundView2;
    private final android.widget.Button mboundView3;
    private final android.widget.Button mboundView4;
    private final android.widget.FrameLayout mboundView5;
    private final com.talvovan.app.databinding.ViewLoadingOverlayBinding mboundView51;
    private final android.view.View.OnClickListener mCallback122;
    private final android.view.View.OnClickListener mCallback120;
    private final android.view.View.OnClickListener mCallback121;
    private final android.view.View.OnClickListener mCallback119;
    // dirty flag
    private  long mDirtyFlags = -1L;

    // binding paired variable
    @Override
    public void setVm(LocationViewModel vm) {
        // Registers the model as local field 2, so its change notifications arrive through
        // onFieldChange case 2 and onChangeVm.
        updateRegistration(2, vm);
        this.mVm = vm;
        synchronized(this) {
            // Bit 0x4 lies in every model-driven mask of executeBindings (0x8c, 0x94, 0xc4, 0x86,
            // 0xa4), so a new model refreshes all of those views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(390);
        // Schedules executeBindings instead of running it now, so several changes in a row are
        // applied in one pass.
        super.requestRebind();
    }

    public FragmentLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree and returns a 9-slot array of views and included
        // bindings, which the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching the three cases of onFieldChange.
        super(bindingComponent, root, 3
            , (com.talvovan.app.databinding.DynamicAddressLayoutBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[0]
            );
        // Makes this binding the parent of the included one, so the included binding's rebind
        // requests are forwarded here.
        setContainedBinding(this.addressSection);
        // The tags carry binding markers that are only needed while mapBindings runs.
        this.contentView.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        // Slot 6 holds the root of the loading overlay layout, which is wrapped in its own
        // binding, or left null when the slot is empty.
        this.mboundView51 = (bindings[6] != null) ? com.talvovan.app.databinding.ViewLoadingOverlayBinding.bind((android.view.View) bindings[6]) : null;
        setRootTag(root);
        // listeners
        mCallback122 = new com.talvovan.app.generated.callback.OnClickListener(this, 4);
        mCallback120 = new com.talvovan.app.generated.callback.OnClickListener(this, 2);
        mCallback121 = new com.talvovan.app.generated.callback.OnClickListener(this, 3);
        mCallback119 = new com.talvovan.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x80 is in every mask of executeBindings and
                // makes the other bits redundant. The included binding is invalidated too, since
                // its pass runs at the end of this one.
                mDirtyFlags = 0x80L;
        }
        addressSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included address layout also counts as pending here.
        if (addressSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 390 is the id of the "vm" variable
        if (390 == variableId) {
            setVm((com.talvovan.app.screens.job_builder.location.LocationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id is a registration slot: 0 is the included address binding, 1 is the
        // nested DynamicAddressViewModel, and 2 is the LocationViewModel. A true result means a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeAddressSection((com.talvovan.app.databinding.DynamicAddressLayoutBinding) object, fieldId);
            case 1 :
                return onChangeVmDynamicAddressVM((com.talvovan.app.screens.common.address.DynamicAddressViewModel) object, fieldId);
            case 2 :
                return onChangeVm((com.talvovan.app.screens.job_builder.location.LocationViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddressSection(com.talvovan.app.databinding.DynamicAddressLayoutBinding AddressSection, int fieldId) {
        // field id 0 means that every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDynamicAddressVM(com.talvovan.app.screens.common.address.DynamicAddressViewModel VmDynamicAddressVM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 matches mask 0x86, so the nested model is re-read and passed to the
                    // included layout.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.talvovan.app.screens.job_builder.location.LocationViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 351) {
            synchronized(this) {
                    // 0x18 sets both 0x8 and 0x10, so this property refreshes the state-driven
                    // buttons (mask 0x8c) and the select-address button (mask 0x94).
                    mDirtyFlags |= 0x18L;
            }
            return true;
        }
        else if (fieldId == 318) {
            synchronized(this) {
                    // Ids 318 and 114 both map to 0x10, which only affects the select-address
                    // button's visibility.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 114) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 277) {
            synchronized(this) {
                    // 0x20 appears only in mask 0xa4, which sets the overlay frame's visibility.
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
            // Copies and clears the flags under the lock, so a change arriving during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talvovan.app.screens.job_builder.location.LocationViewModel vm = mVm;
        com.talvovan.app.screens.common.address.DynamicAddressViewModel vmDynamicAddressVM = null;
        com.talvovan.app.screens.job_builder.location.LocationViewModel.State vmState = null;
        boolean vmStateEditAddress = false;
        int vmStateEditAddressViewVISIBLEViewGONE = 0;
        int vmStateEditAddressViewGONEViewVISIBLE = 0;
        boolean vmSelectAddressButtonVisible = false;
        boolean vmProgressBarVisible = false;
        int vmProgressBarVisibleViewVISIBLEViewGONE = 0;

        // 0xfe covers every bit except 0x1. Each inner mask also includes 0x4 (new model) and 0x80
        // (full invalidate).
        if ((dirtyFlags & 0xfeL) != 0) {


                // Example: state EDIT_ADDRESS gives button 2 VISIBLE and button 4 GONE. Any other
                // state, a null state or a null model leaves the flag false, giving button 2 GONE
                // and button 4 VISIBLE.
                if((dirtyFlags & 0x8cL) != 0) {

                        if (vm != null) {
                            // read vm.state
                            vmState = vm.getState();
                        }

                        if (vmState != null) {
                            // read vm.getState() == LocationViewModel.State.EDIT_ADDRESS
                            vmStateEditAddress = vmState.equals(com.talvovan.app.screens.job_builder.location.LocationViewModel.State.EDIT_ADDRESS);
                        }
                    if((dirtyFlags & 0x8cL) != 0) {
                        if(vmStateEditAddress) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x1000L;
                        }
                    }


                        // read vm.getState() == LocationViewModel.State.EDIT_ADDRESS ? View.VISIBLE : View.GONE
                        vmStateEditAddressViewVISIBLEViewGONE = ((vmStateEditAddress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read vm.getState() == LocationViewModel.State.EDIT_ADDRESS ? View.GONE : View.VISIBLE
                        vmStateEditAddressViewGONEViewVISIBLE = ((vmStateEditAddress) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                if ((dirtyFlags & 0x94L) != 0) {


                        if (vm != null) {
                            // read vm.isSelectAddressButtonVisible()
                            vmSelectAddressButtonVisible = vm.isSelectAddressButtonVisible();
                        }
                }
                if ((dirtyFlags & 0xc4L) != 0) {


                        if (vm != null) {
                            // read vm.getDoesUserHaveAddresses(); no view uses the value
                            vm.getDoesUserHaveAddresses();
                        }
                }
                if ((dirtyFlags & 0x86L) != 0) {


                        if (vm != null) {
                            // read vm.dynamicAddressVM
                            vmDynamicAddressVM = vm.getDynamicAddressVM();
                        }
                        // Re-registering as local field 1 moves the change listener to the nested
                        // model the current vm holds.
                        updateRegistration(1, vmDynamicAddressVM);
                }
                // A null model leaves the flag false, so the overlay frame is GONE.
                if ((dirtyFlags & 0xa4L) != 0) {


                        if (vm != null) {
                            // read vm.progressBarVisible
                            vmProgressBarVisible = vm.getProgressBarVisible();
                        }


                        if((dirtyFlags & 0xa4L) != 0) {
                            if(vmProgressBarVisible) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                        }


                        // read vm.getProgressBarVisible() ? View.VISIBLE : View.GONE
                        vmProgressBarVisibleViewVISIBLEViewGONE = ((vmProgressBarVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x86L) != 0) {

            // Set before executeBindingsOn at the end, so the included layout binds the new nested
            // model within this same pass.
            this.addressSection.setVm(vmDynamicAddressVM);
        }
        // Listeners are attached only on a full invalidate, because the listener objects are fixed
        // at construction.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView2.setOnClickListener(mCallback119);
            this.mboundView3.setOnClickListener(mCallback120);
            this.mboundView4.setOnClickListener(mCallback121);
            // Source 4 has no case in _internalCallbackOnClick, but attaching a listener still
            // makes the frame clickable, so it consumes taps on its area.
            this.mboundView5.setOnClickListener(mCallback122);
        }
        if ((dirtyFlags & 0x8cL) != 0) {

            this.mboundView2.setVisibility(vmStateEditAddressViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(vmStateEditAddressViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            this.mboundView3.setVisibility(ConvertersKt.convertBooleanToVisibility(vmSelectAddressButtonVisible));
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            this.mboundView5.setVisibility(vmProgressBarVisibleViewVISIBLEViewGONE);
        }
        // Runs the included address binding's own pending work as part of this pass.
        executeBindingsOn(addressSection);
    }
    // callback impls; source 4 (the loading overlay) has no action
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mVm again and does nothing when it is null, so a click before setVm is
        // ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.talvovan.app.screens.job_builder.location.LocationViewModel vm = mVm;
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    // Source 1 is button 2, which is visible only in EDIT_ADDRESS.
                    vm.saveAddress();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.talvovan.app.screens.job_builder.location.LocationViewModel vm = mVm;
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    // Source 2 is button 3, whose visibility follows isSelectAddressButtonVisible.
                    vm.selectAddress();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.talvovan.app.screens.job_builder.location.LocationViewModel vm = mVm;
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    // Source 3 is button 4, which is visible outside EDIT_ADDRESS.
                    vm.onContinue();
                }
                break;
            }
        }
    }
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included layout observes lifecycle-aware sources under the
        // same lifecycle as this binding.
        this.addressSection.setLifecycleOwner(lifecycleOwner);
    }
}
