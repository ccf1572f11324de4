/*
 * Connects the showcase layout to a ShowcaseViewModel. setVm and model change events set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits, reads the toolbar
 * title whenever any bit is set, and sets it on the toolbar. The first full pass also styles the
 * app bar and toolbar and attaches a navigation Runnable that calls goBack on the model through
 * _internalCallbackRun.
 */
package com.talvovan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.R;

public class ActivityShowcaseBindingImpl extends ActivityShowcaseBinding implements com.talvovan.app.generated.callback.Runnable.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // The recycler has no binding tag, so it is found by its view id and stored at index 3;
        // mapBindings is sized 4 to cover indexes 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentRecycler, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final Runnable mCallback230;
    // oldValue
    private boolean mOldBooleanTrue;
    // dirtyFlags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityShowcaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityShowcaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
        );
        // Only the tagged views have their tags cleared; the recycler, found by id, is left alone.
        this.appBar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);

        setRootTag(root);
        // listeners
        mCallback230 = new com.talvovan.app.generated.callback.Runnable(this, 1);
        // Starts the first full pass, which applies the status bar padding, the toolbar tint and
        // the navigation listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit meanings: 0x1 is a replaced model or field 0, 0x2 is field 373, and 0x4 is a
            // full rebind. This method discards any pending bits in favour of 0x4.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 390 is handled; any other id returns false.
        if (390 == variableId) {
            setVm((com.talvovan.app.screens.showcase.ShowcaseViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.talvovan.app.screens.showcase.ShowcaseViewModel Vm) {
        // Registers the model in observer slot 0, so its change events reach onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(390);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVm((com.talvovan.app.screens.showcase.ShowcaseViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVm(com.talvovan.app.screens.showcase.ShowcaseViewModel VmObject, int fieldId) {
        // Field 0 and field 373 each set their own bit and return true; other field ids set
        // nothing and return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 373) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so changes arriving mid-pass set fresh
        // bits for a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmToolbarTitle = null;
        com.talvovan.app.screens.showcase.ShowcaseViewModel vm = mVm;

        // 0x7 covers every bit, so the title is read on any change; with a null model it stays
        // null, and the toolbar title is set to null.
        if ((dirtyFlags & 0x7L) != 0) {
            if (vm != null) {
                // read vm.toolbarTitle
                vmToolbarTitle = vm.getToolbarTitle();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // mOldBooleanTrue is false on the first full pass and true afterwards, giving the
            // adapter the previous value alongside the new value true.
            CommonBindingAdaptersKt.applyStatusBarPadding(appBar, mOldBooleanTrue, true);
            com.talvovan.app.base.ToolbarToolsKt.setNavIconTint(toolbar, androidx.databinding.ViewDataBinding.getColorFromResource(toolbar, R.color.colorAccent));
            CommonBindingAdaptersKt.onNavigationClick(this.toolbar, mCallback230);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.toolbar.setTitle(vmToolbarTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // the status bar padding has been applied once
            mOldBooleanTrue = true;
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackRun(int sourceId) {
        // localize variables for thread safety
        // vm
        com.talvovan.app.screens.showcase.ShowcaseViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        // sourceId is ignored because the only Runnable created uses id 1; nothing happens while
        // no model is set.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.goBack();
        }
    }
}
