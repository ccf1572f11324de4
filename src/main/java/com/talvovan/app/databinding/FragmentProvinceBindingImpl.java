/*
 * Keeps the province screen's views in step with a ProvinceViewModel. setVm subscribes to the view
 * model and marks it dirty, and onChangeVm turns each reported property change into dirty bits.
 * executeBindings then reads only the properties whose bits are set and pushes them into the
 * filter field, the warning text, the progress bar and the empty-state text. Text typed into the
 * filter EditText flows the other way, through an inverse listener, into vm.setFilterText. All
 * pending bits live in one long guarded by the binding's monitor, and executeBindings consumes
 * them as a single snapshot.
 */
package com.talvovan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.app.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentProvinceBindingImpl extends FragmentProvinceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expressions take the top slots of the bindings array:
        // topBar takes slot 5 and provinceRecycler slot 6. Slots 0 to 4 hold the views reached
        // through binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 5);
        sViewsWithIds.put(R.id.provinceRecycler, 6);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.filterText
            //         is vm.setFilterText((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // vm
            com.talvovan.app.screens.select_region.province.ProvinceViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vm.setFilterText(((java.lang.String) callbackArg_0));
            }
        }
    };

    public FragmentProvinceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 7 slots, enough for indices 0 to 6, and hands the filled array to
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentProvinceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields: only the view model, which setVm
        // registers as local field 0.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[6]
            , (LinearLayout) bindings[5]
            );
        // Clears each bound view's tag once its reference is held in a field.
        this.contentView.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Starts with a full refresh pending, so the first executeBindings fills every view and
        // attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit: every mask tested in executeBindings includes it,
                // and it alone attaches the text watcher. Assigning rather than OR-ing replaces
                // the all-ones start value of mDirtyFlags.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 390 is the only variable id this binding accepts. Any other id returns false, so the
        // caller can tell the variable was not applied.
        if (390 == variableId) {
            setVm((com.talvovan.app.screens.select_region.province.ProvinceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.talvovan.app.screens.select_region.province.ProvinceViewModel Vm) {
        // Registers the new view model as observable local field 0, so its later property changes
        // arrive at onChangeVm.
        updateRegistration(0, Vm);
        this.mVm = Vm;

        synchronized(this) {
            // Bit 0x1 is part of every refresh mask, so setting a view model, or null, recomputes
            // all four views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(390);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // A true result tells the base class that the change marked something dirty and a
                // rebind is needed. Unknown local fields return false.
                return onChangeVm((com.talvovan.app.screens.select_region.province.ProvinceViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.talvovan.app.screens.select_region.province.ProvinceViewModel Vm, int fieldId) {
        // fieldId 0 sets the same bit 0x1 as setVm, refreshing all four views. Each other id sets
        // only the bit for the view that reads that property.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 133) {
            synchronized(this) {
                    // Bit 0x2 appears only in mask 0x23, so this change rewrites the filter text
                    // alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 210) {
            synchronized(this) {
                    // Bit 0x4 falls in mask 0x25, refreshing only the progress bar.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 389) {
            // invalidates both the loader and the empty view
            synchronized(this) {
                    mDirtyFlags |= 0xcL;
            }
            return true;
        }
        else if (fieldId == 121) {
            synchronized(this) {
                    // Bit 0x8 falls in mask 0x29, refreshing only the empty-state text.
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
            // Takes the pending bits and clears them in one locked step. A change reported while
            // the views are being updated then sets fresh bits for another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        com.talvovan.app.screens.select_region.province.ProvinceViewModel vm = mVm;
        // vmFilterText
        java.lang.String vmFilterText = null;
        // vmLoaderVisible
        boolean vmLoaderVisible = false;
        // vmLoaderVisibleViewVISIBLEViewINVISIBLE
        int vmLoaderVisibleViewVISIBLEViewINVISIBLE = 0;
        // vm.showExtraFeeWarning
        boolean vmExtraFeeWarningVisible = false;
        // vmEmptyViewVisible
        boolean vmEmptyViewVisible = false;
        // vm.showExtraFeeWarning ? View.VISIBLE : View.GONE
        int vfVisibilityVmExtraFeeWarningVisible = 0;
        // vmEmptyViewVisibleViewVISIBLEViewINVISIBLE
        int vmEmptyViewVisibleViewVISIBLEViewINVISIBLE = 0;

        // 0x3f covers bits 0x1 to 0x20. Example: a filter change sets 0x2, so of the masks below
        // only 0x23 matches, and only the filter text is read and set.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x29L) != 0) {
                // With no view model the flags keep their false defaults, so the empty view,
                // loader and warning all end up hidden.
                if (vm != null) {
                    // read vm.emptyViewVisible
                    vmEmptyViewVisible = vm.isEmptyViewVisible();
                }
                if ((dirtyFlags & 0x29L) != 0) {
                    if (vmEmptyViewVisible) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // read vm.emptyViewVisible ? View.VISIBLE : View.INVISIBLE
                vmEmptyViewVisibleViewVISIBLEViewINVISIBLE = ((vmEmptyViewVisible) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            if ((dirtyFlags & 0x21L) != 0) {
                if (vm != null) {
                    // read vm.showExtraFeeWarning
                    vmExtraFeeWarningVisible = vm.getShowExtraFeeWarning();
                }
                if ((dirtyFlags & 0x21L) != 0) {
                    if (vmExtraFeeWarningVisible) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // read vm.showExtraFeeWarning ? View.VISIBLE : View.GONE
                vfVisibilityVmExtraFeeWarningVisible = ((vmExtraFeeWarningVisible) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (vm != null) {
                    // read vm.loaderVisible
                    vmLoaderVisible = vm.isLoaderVisible();
                }
                if ((dirtyFlags & 0x25L) != 0) {
                    if (vmLoaderVisible) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }
                // read vm.loaderVisible ? View.VISIBLE : View.INVISIBLE
                vmLoaderVisibleViewVISIBLEViewINVISIBLE = ((vmLoaderVisible) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            if ((dirtyFlags & 0x23L) != 0) {
                if (vm != null) {
                    // read vm.filterText
                    vmFilterText = vm.getFilterText();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (vm != null) {
                    // read vm.viewState
                    vm.getViewState();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x21L) != 0) {
            // Mask 0x21: none of the property ids in onChangeVm reaches the warning; only bit 0x1
            // (a new view model or fieldId 0) or a full refresh updates it.
            this.mboundView1.setVisibility(vfVisibilityVmExtraFeeWarningVisible);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, vmFilterText);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Attached once per full refresh. From then on, the inverse listener carries typed
            // text into vm.setFilterText.
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // Progress bar follows vm.loaderVisible and is hidden with INVISIBLE.
            this.mboundView3.setVisibility(vmLoaderVisibleViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.mboundView4.setVisibility(vmEmptyViewVisibleViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
