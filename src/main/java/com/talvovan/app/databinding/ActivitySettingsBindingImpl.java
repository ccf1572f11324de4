/*
 * Connects the settings screen layout to a SettingsViewModel. setVm and change events from the
 * model set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those
 * bits, reads only the model values whose bits are set, and pushes them into the toolbar, the text
 * rows, the spinner and the loading overlay. Click and navigation listeners are created once in
 * the constructor and wired on the first full pass; they route back through the two
 * _internalCallback methods, which forward to the model only while mVm is non-null. Spinner
 * selection flows the other way, through an inverse listener into setCurrentLanguage.
 */
package com.talvovan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.R;

import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Implements both callback listener interfaces, so each OnClickListener or Runnable built with
 * this object and a source id calls back into _internalCallbackOnClick or _internalCallbackRun
 * here.
 */
public class ActivitySettingsBindingImpl extends ActivitySettingsBinding implements com.talvovan.app.generated.callback.OnClickListener.Listener, com.talvovan.app.generated.callback.Runnable.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.View mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.view.View mboundView12;
    @NonNull
    private final android.widget.FrameLayout mboundView13;
    @Nullable
    private final com.talvovan.app.databinding.ViewLoadingOverlayBinding mboundView131;
    @NonNull
    private final androidx.appcompat.widget.Toolbar mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatSpinner mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.view.View mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback164;
    /**
     * The number passed to each of these listeners in the constructor is the source id that the
     * callback methods switch on.
     */
    private final android.view.View.OnClickListener mCallback162;
    private final java.lang.Runnable mCallback160;
    private final android.view.View.OnClickListener mCallback165;
    private final android.view.View.OnClickListener mCallback163;
    private final android.view.View.OnClickListener mCallback161;
    /**
     * Writes the user's spinner choice back to the model. It is attached only in the first full
     * binding pass, and it forwards only when a model is set.
     */
    private InverseBindingListener mboundView5androidSelectedItemPositionAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.currentLanguage
            //         is vm.setCurrentLanguage((int) callbackArg_0)
            int callbackArg_0 = mboundView5.getSelectedItemPosition();
            // localize variables for thread safety
            // vm
            com.talvovan.app.screens.settings.SettingsViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vm.setCurrentLanguage(((int) callbackArg_0));
            }
        }
    };
    // oldValue
    private boolean mOldBooleanTrue;
    // dirtyFlags
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Maps the 15 tagged views of the layout into an array whose indexes match the casts in the
     * private constructor.
     */
    public ActivitySettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed objects; only the model, in slot 0, is registered through
        // updateRegistration.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Each view's tag is cleared after mapping, because the layout tags are needed only to
        // locate the views.
        this.appBarLayout.setTag(null);
        this.contentView.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.FrameLayout) bindings[13];
        this.mboundView13.setTag(null);
        // Slot 14 is read as Object and checked for null before the overlay binding is attached to
        // it.
        Object _mboundView131 = (Object) bindings[14];
        this.mboundView131 = _mboundView131 != null
            ? com.talvovan.app.databinding.ViewLoadingOverlayBinding.bind((android.view.View) _mboundView131) : null;
        this.mboundView2 = (androidx.appcompat.widget.Toolbar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatSpinner) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);

        setRootTag(root);
        // listeners
        mCallback164 = new com.talvovan.app.generated.callback.OnClickListener(this, 5);
        mCallback162 = new com.talvovan.app.generated.callback.OnClickListener(this, 3);
        mCallback160 = new com.talvovan.app.generated.callback.Runnable(this, 1);
        mCallback165 = new com.talvovan.app.generated.callback.OnClickListener(this, 6);
        mCallback163 = new com.talvovan.app.generated.callback.OnClickListener(this, 4);
        mCallback161 = new com.talvovan.app.generated.callback.OnClickListener(this, 2);
        // Schedules the first full pass; without it, the listeners and the toolbar styling would
        // not be applied until the model changed.
        invalidateAll();
    }

    /**
     * Bit meanings: 0x1 is a replaced model or field 0, 0x2 is field 84, 0x4 is field 214, 0x8 is
     * field 3, 0x10 is field 277, and 0x20 is a full rebind. This method replaces any pending bits
     * with 0x20, which every mask in executeBindings includes, so every value is reapplied.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Takes the same lock as every writer of mDirtyFlags, so a flag set on another thread is
        // seen here.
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
        // Only variable id 390 is accepted; any other id returns false so the caller knows it was
        // not handled, and a value of the wrong type fails the cast.
        if (390 == variableId) {
            setVm((com.talvovan.app.screens.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.talvovan.app.screens.settings.SettingsViewModel Vm) {
        // Registers the new model in observer slot 0, so its property change events arrive in
        // onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 390 changed, then asks for a rebind
        // that will see the 0x1 bit.
        notifyPropertyChanged(390);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; events from any other slot are ignored and report false.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.talvovan.app.screens.settings.SettingsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.talvovan.app.screens.settings.SettingsViewModel VmObject, int fieldId) {
        // Each recognised field id sets one bit, so executeBindings reads just that value.
        // Returning true tells the caller to rebind, while unknown ids return false and schedule
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 84) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 214) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 277) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so changes arriving during this pass set
        // fresh bits and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once into a local, so the whole pass uses one model even if setVm runs
        // meanwhile.
        com.talvovan.app.screens.settings.SettingsViewModel vm = mVm;
        // These defaults remain when the model is null, so the views receive false, null or 0
        // rather than keeping stale values.
        boolean vmIsAccountDeletionAvailable = false;
        java.lang.String[] vmLanguages = null;
        boolean vmBuildVersionVisible = false;
        java.lang.String vmBuildVersion = null;
        com.talvovan.app.base.ToolbarData vmProvideToolbarData = null;
        int vmProgressBarVisibleViewVISIBLEViewGONE = 0;
        int vmCurrentLanguage = 0;
        boolean vmIsMarketingPrefsAvailable = false;

        // 0x3f is the union of all six bits, and each inner test combines one value's bit with 0x1
        // and 0x20. Example: a change to field 84 sets 0x2, which matches only the 0x23 test, so
        // only the languages and the current language are read and only the spinner is updated.
        if ((dirtyFlags & 0x3fL) != 0) {
            if (((dirtyFlags & 0x25L) != 0) && (vm != null)) {
                // read vm.isMarketingPrefsAvailable()
                vmIsMarketingPrefsAvailable = vm.isMarketingPrefsAvailable();
            }
            if (((dirtyFlags & 0x23L) != 0) && (vm != null)) {
                // read vm.languages
                vmLanguages = vm.getLanguages();
                // read vm.currentLanguage
                vmCurrentLanguage = vm.getCurrentLanguage();
            }
            if (((dirtyFlags & 0x21L) != 0) && (vm != null)) {
                // read vm.buildVersionVisible
                vmBuildVersionVisible = vm.isBuildVersionVisible();
                // read vm.buildVersion
                vmBuildVersion = vm.getBuildVersion();
                // read vm.provideToolbarData()
                vmProvideToolbarData = vm.provideToolbarData();
            }
            // Unlike the other reads, this block runs even with a null model, so the overlay
            // becomes GONE.
            if ((dirtyFlags & 0x31L) != 0) {
                boolean vmProgressBarVisible = false;
                if (vm != null) {
                    // read vm.progressBarVisible
                    vmProgressBarVisible = vm.getProgressBarVisible();
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if (vmProgressBarVisible) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read vm.progressBarVisible ? View.VISIBLE : View.GONE
                vmProgressBarVisibleViewVISIBLEViewGONE = vmProgressBarVisible ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if (((dirtyFlags & 0x29L) != 0) && (vm != null)) {
                // read vm.isAccountDeletionAvailable()
                vmIsAccountDeletionAvailable = vm.isAccountDeletionAvailable();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {
            // mOldBooleanTrue is false on the first full pass and true afterwards, so the adapter
            // receives the previous value alongside the new value true.
            CommonBindingAdaptersKt.applyStatusBarPadding(this.appBarLayout, mOldBooleanTrue, true);
            com.talvovan.app.base.ToolbarToolsKt.setNavIconTint(mboundView2, androidx.databinding.ViewDataBinding.getColorFromResource(mboundView2, R.color.colorAccent));
            // Navigation clicks go to the Runnable with source id 1, which calls finish on the
            // model.
            CommonBindingAdaptersKt.onNavigationClick(this.mboundView2, mCallback160);
            // The rows map to source ids 2 (restorePassword) for this one, 3 (changePassword) for
            // the next, then 4 for data download, 5 for marketing preferences and 6 for account
            // deletion.
            this.mboundView3.setOnClickListener(mCallback161);
            this.mboundView4.setOnClickListener(mCallback162);
            // Only the inverse listener is passed; the two nulls supply no other selection
            // callbacks.
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.mboundView5, null, null, mboundView5androidSelectedItemPositionAttrChanged);
            this.mboundView6.setOnClickListener(mCallback163);
            this.mboundView7.setOnClickListener(mCallback164);
            this.mboundView9.setOnClickListener(mCallback165);
        }
        // The three account deletion views share one boolean, so they show or hide together.
        if ((dirtyFlags & 0x29L) != 0) {
                this.mboundView10.setVisibility(ConvertersKt.convertBooleanToVisibility(vmIsAccountDeletionAvailable));
                this.mboundView8.setVisibility(ConvertersKt.convertBooleanToVisibility(vmIsAccountDeletionAvailable));
                this.mboundView9.setVisibility(ConvertersKt.convertBooleanToVisibility(vmIsAccountDeletionAvailable));
        }
        // The build version text, its two views and the toolbar data have no field bit of their
        // own, so they update only on a model change or a full rebind.
        if ((dirtyFlags & 0x21L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView11, vmBuildVersion);
                this.mboundView11.setVisibility(ConvertersKt.convertBooleanToVisibility(vmBuildVersionVisible));
                this.mboundView12.setVisibility(ConvertersKt.convertBooleanToVisibility(vmBuildVersionVisible));
                com.talvovan.app.base.ToolbarToolsKt.setToolbarData(this.mboundView2, vmProvideToolbarData);
        }
        if ((dirtyFlags & 0x31L) != 0) {
                this.mboundView13.setVisibility(vmProgressBarVisibleViewVISIBLEViewGONE);
        }
        // Runs on 0x1, 0x2 or 0x20, so the language list and the selected index are always applied
        // together.
        if ((dirtyFlags & 0x23L) != 0) {
                AdapterViewBindingAdapter.setSelectedItemPosition(this.mboundView5, vmCurrentLanguage);
                CommonBindingAdaptersKt.setSpinnerParams(mboundView5, vmLanguages, vmCurrentLanguage);
        }
        if ((dirtyFlags & 0x25L) != 0) {
                this.mboundView7.setVisibility(ConvertersKt.convertBooleanToVisibility(vmIsMarketingPrefsAvailable));
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // the status bar padding has been applied once
            mOldBooleanTrue = true;
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackRun(int sourceId) {
        // localize variables for thread safety
        // vm
        com.talvovan.app.screens.settings.SettingsViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        // sourceId is not checked, because the only Runnable created uses id 1.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.finish();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean vmJavaLangObjectNull = false;
        // Each case matches the id given to one OnClickListener in the constructor. The clicked
        // view is unused, and a click while no model is set does nothing.
        switch(sourceId) {
            case 5: {
                // localize variables for thread safety
                // vm
                com.talvovan.app.screens.settings.SettingsViewModel vm = mVm;
                // vm != null

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.openMarketingPrefsScreen();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm
                com.talvovan.app.screens.settings.SettingsViewModel vm = mVm;
                // vm != null

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.changePassword();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // vm
                com.talvovan.app.screens.settings.SettingsViewModel vm = mVm;
                // vm != null

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.openDeleteAccountScreen();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vm
                com.talvovan.app.screens.settings.SettingsViewModel vm = mVm;
                // vm != null

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.openDataDownloadScreen();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                com.talvovan.app.screens.settings.SettingsViewModel vm = mVm;
                // vm != null

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.restorePassword();
                }
                break;
            }
        }
    }
}
