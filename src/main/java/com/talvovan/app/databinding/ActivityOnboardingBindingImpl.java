/*
 * Binds an onboarding screen's root FrameLayout, skip button, get-started button and page
 * indicator to an OnboardingViewModel. setVm and property changes of the registered view model OR
 * bits into mDirtyFlags and request a rebind. executeBindings then takes and clears those bits
 * under the lock, calls only the getters whose masks match, and sets the visibility of each
 * affected view. The 0x80 bit, set by invalidateAll from the constructor, matches every mask and
 * also attaches both click listeners, whose clicks reach _internalCallbackOnClick.
 */
package com.talvovan.app.databinding;

import android.view.View;

import com.talvovan.app.R;

/**
 * Implements the callback listener interface so both click listeners built in the constructor can
 * route back into _internalCallbackOnClick, each with its own source id.
 */
public class ActivityOnboardingBindingImpl extends ActivityOnboardingBinding implements com.talvovan.app.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The pager has no binding expression, so it is found through this id map and placed at
        // index 4 of the array that mapBindings builds.
        sViewsWithIds.put(R.id.pager, 4);
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback227;
    private final android.view.View.OnClickListener mCallback226;

    public ActivityOnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns an array of 5 views, which the private
        // constructor casts into fields by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityOnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields; slot 0 is the view model, registered in setVm
        // and dispatched in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (me.relex.circleindicator.CircleIndicator3) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.btnGetStarted.setTag(null);
        this.btnSkip.setTag(null);
        this.indicator.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback227 = new com.talvovan.app.generated.callback.OnClickListener(this, 2);
        mCallback226 = new com.talvovan.app.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first pass sets the listeners and visibilities even before
        // setVm is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x80 on its own matches every mask in
                // executeBindings, so every getter runs and both listeners are attached again.
                mDirtyFlags = 0x80L;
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

    /**
     * Any variable id other than 390 returns false and leaves the binding unchanged; a value that
     * is not an OnboardingViewModel makes the cast throw ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 390 is the generated id of the "vm" variable
        if (390 == variableId) {
            setVm((com.talvovan.app.screens.onboarding.OnboardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(com.talvovan.app.screens.onboarding.OnboardingViewModel Vm) {
        // Registering in slot 0 moves observation from the previous view model to the new one, so
        // its later property changes arrive through onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is in every mask in executeBindings, so a new view model re-reads all
            // getters; a null one leaves every flag false.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(390);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.talvovan.app.screens.onboarding.OnboardingViewModel) object, fieldId);
        }
        return false;
    }
    // fieldId values are generated binding ids of the view model's properties
    private boolean onChangeVm(com.talvovan.app.screens.onboarding.OnboardingViewModel Vm, int fieldId) {
        // Field id 0 means all properties changed, so it sets the same bit as replacing the view
        // model. The other ids set only the bits for the views they feed. For example, 85 ORs 0xe,
        // which matches masks 0x83, 0x85 and 0x89, so all three visibilities refresh. The
        // listeners, guarded by 0x80 alone, are left as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 85) {
            synchronized(this) {
                    mDirtyFlags |= 0xeL;
            }
            return true;
        }
        else if (fieldId == 346) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 81) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 206) {
            synchronized(this) {
                    mDirtyFlags |= 0xeL;
            }
            return true;
        }
        else if (fieldId == 332) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 335) {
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
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talvovan.app.screens.onboarding.OnboardingViewModel vm = mVm;
        boolean vmShowGetStarted = false;
        int agetVisibilityFromBooleanVmShowSkipAndroidViewViewVISIBLEAndroidViewViewINVISIBLE = 0;
        int agetVisibilityFromBooleanVmShowIndicatorAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        boolean vmShowSkip = false;
        boolean vmShowIndicator = false;
        int agetVisibilityFromBooleanVmShowGetStartedAndroidViewViewVISIBLEAndroidViewViewGONE = 0;

        if ((dirtyFlags & 0xffL) != 0) {


            // Mask 0x85 combines a replaced view model (0x1), a showGetStarted change (0x4) and
            // full invalidation (0x80). With a null view model the flag stays false and the button
            // is GONE.
            if ((dirtyFlags & 0x85L) != 0) {
                    if (vm != null) {
                        // read vm.showGetStarted
                        vmShowGetStarted = vm.getShowGetStarted();
                    }
                if((dirtyFlags & 0x85L) != 0) {
                    if(vmShowGetStarted) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read vm.showGetStarted ? View.VISIBLE : View.GONE
                    agetVisibilityFromBooleanVmShowGetStartedAndroidViewViewVISIBLEAndroidViewViewGONE = ((vmShowGetStarted) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // No handled field id sets 0x10, 0x20 or 0x40, so these three reads run only after
            // setVm (0x1) or invalidateAll (0x80).
            if ((dirtyFlags & 0xa1L) != 0) {


                    if (vm != null) {
                        // read vm.currentPageNumber; the value is not bound to any view
                        vm.getCurrentPageNumber();
                    }
            }


            // Bit 0x8 in this mask is set by field ids 335, 85 and 206.
            if ((dirtyFlags & 0x89L) != 0) {
                    if (vm != null) {
                        // read vm.showIndicator
                        vmShowIndicator = vm.getShowIndicator();
                    }
                if((dirtyFlags & 0x89L) != 0) {
                    if(vmShowIndicator) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read vm.showIndicator ? View.VISIBLE : View.GONE
                    agetVisibilityFromBooleanVmShowIndicatorAndroidViewViewVISIBLEAndroidViewViewGONE = ((vmShowIndicator) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Bit 0x2 is set by ids 346, 81, 85 and 206. A hidden skip button becomes INVISIBLE
            // rather than GONE, so it keeps its space in the layout.
            if ((dirtyFlags & 0x83L) != 0) {

                    if (vm != null) {
                        // read vm.showSkip
                        vmShowSkip = vm.getShowSkip();
                    }
                if((dirtyFlags & 0x83L) != 0) {
                    if(vmShowSkip) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read vm.showSkip ? View.VISIBLE : View.INVISIBLE
                    agetVisibilityFromBooleanVmShowSkipAndroidViewViewVISIBLEAndroidViewViewINVISIBLE = ((vmShowSkip) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x91L) != 0) {



                    if (vm != null) {
                        // read vm.lastPage; the value is not bound to any view
                        vm.isLastPage();
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {



                    if (vm != null) {
                        // read vm.countOfPages; the value is not bound to any view
                        vm.getCountOfPages();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x85L) != 0) {

            // Views are written only after all reads, each under the same mask as its read, so a
            // pass that saw only bit 0x8 changes the indicator alone.
            this.btnGetStarted.setVisibility(agetVisibilityFromBooleanVmShowGetStartedAndroidViewViewVISIBLEAndroidViewViewGONE);
        }
        // Only full invalidation attaches the listeners. They look up mVm when clicked, so
        // replacing the view model needs no new listeners.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btnGetStarted.setOnClickListener(mCallback227);
            this.btnSkip.setOnClickListener(mCallback226);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            this.btnSkip.setVisibility(agetVisibilityFromBooleanVmShowSkipAndroidViewViewVISIBLEAndroidViewViewINVISIBLE);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            this.indicator.setVisibility(agetVisibilityFromBooleanVmShowIndicatorAndroidViewViewVISIBLEAndroidViewViewGONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.talvovan.app.screens.onboarding.OnboardingViewModel vm = mVm;

        // Each case does nothing while no view model is set, so a click before setVm is ignored.
        switch(sourceId) {
            case 2: {
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.completeTutorial();
                }
                break;
            }
            case 1: {
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.skipTutorial();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
