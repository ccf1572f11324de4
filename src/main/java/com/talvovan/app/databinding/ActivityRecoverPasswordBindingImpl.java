/*
 * Binds a RecoverPasswordViewModel to a toolbar in the recover-password layout: each pass that
 * sees a change pushes the model's toolbar data into the toolbar, and a full invalidation also
 * applies status-bar padding to the toolbar and fragment container, tints the navigation icon with
 * colorAccent and hooks the navigation click. Bit 0x1 of mDirtyFlags marks a model change and bit
 * 0x2 a full invalidation; executeBindings snapshots and clears them. The callback object numbered
 * 1 reports navigation clicks to _internalCallbackRun, which calls the model's back method.
 */
package com.talvovan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Implements the Runnable listener so that mCallback19 can report navigation clicks back to this
 * instance.
 */
public class ActivityRecoverPasswordBindingImpl extends ActivityRecoverPasswordBinding implements com.talvovan.app.generated.callback.Runnable.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No views are mapped by id alone; all three are found through their layout tags.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final Toolbar mboundView1;

    // old value holders
    private boolean mOldBooleanTrue;

    // callbacks
    private final Runnable mCallback19;
    // state
    private long mDirtyFlags = -1L;

    public ActivityRecoverPasswordBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings builds a 3-slot array: slot 0 is contentView, 1 the toolbar and 2
        // fragmentContainer.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityRecoverPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single registration slot 0 that setVm uses for the
        // model.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[2]
        );
        this.contentView.setTag(null);
        this.fragmentContainer.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.Toolbar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new com.talvovan.app.generated.callback.Runnable(this, 1);
        // Sets the flags to 0x2 alone, which selects every block in executeBindings, including the
        // one-time toolbar setup.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVm((com.talvovan.app.screens.password.recover_password.RecoverPasswordViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVm(com.talvovan.app.screens.password.recover_password.RecoverPasswordViewModel Vm, int fieldId) {
        // Only field id 0, a whole-model notification, marks bit 0x1; notifications for single
        // properties return false and do not refresh the toolbar data.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 390 is accepted and cast to RecoverPasswordViewModel; any other id
        // returns false with nothing changed.
        if (390 == variableId) {
            setVm((com.talvovan.app.screens.password.recover_password.RecoverPasswordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.talvovan.app.screens.password.recover_password.RecoverPasswordViewModel Vm) {
        // Re-registers the change listener on the new model under local id 0, then marks bit 0x1
        // so the toolbar data is re-read.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(390);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear happen under one lock, so a change during the pass sets bits for the
            // next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talvovan.app.screens.password.recover_password.RecoverPasswordViewModel Vm = mVm;
        java.lang.Boolean JavaLangBooleanTrue = null;
        com.talvovan.app.base.ToolbarData VmProvideToolbarData = null;
        boolean JavaLangBooleanTrueBooleanTrueFalse = false;

        // Mask 0x3 matches either a model change or a full invalidation; with no model set, null
        // toolbar data is passed to the toolbar.
        if ((dirtyFlags & 0x3L) != 0) {
                if (Vm != null) {
                    // read vm.provideToolbarData()
                    VmProvideToolbarData = Vm.provideToolbarData();
                }
        }
        // The constant TRUE for the padding adapter is prepared only on a full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

                // read java.lang.Boolean.TRUE
                JavaLangBooleanTrue = (true);
                // read java.lang.Boolean.TRUE.booleanValue()
                JavaLangBooleanTrueBooleanTrueFalse = (((JavaLangBooleanTrue)==null) ? false :JavaLangBooleanTrue.booleanValue());
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Both padding calls get the previous value and TRUE: false on the first pass, since
            // mOldBooleanTrue starts false, and true on later full invalidations.
            com.talvovan.app.databinding.CommonBindingAdaptersKt.applyStatusBarPadding(this.fragmentContainer, mOldBooleanTrue, JavaLangBooleanTrue);
            com.talvovan.app.databinding.CommonBindingAdaptersKt.applyStatusBarPadding(this.mboundView1, mOldBooleanTrue, JavaLangBooleanTrue);
            // The navigation click goes through mCallback19, which runs _internalCallbackRun with
            // source number 1.
            com.talvovan.app.databinding.CommonBindingAdaptersKt.onNavigationClick(this.mboundView1, mCallback19);
            // The tint color is read from resources through the toolbar each time this block runs.
            com.talvovan.app.base.ToolbarToolsKt.setNavIconTint(this.mboundView1, androidx.databinding.ViewDataBinding.getColorFromResource(this.mboundView1, com.talvovan.app.R.color.colorAccent));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.talvovan.app.base.ToolbarToolsKt.setToolbarData(this.mboundView1, VmProvideToolbarData);
        }
        if ((dirtyFlags & 0x2L) != 0) {
                // Saved after the adapter calls so that the next full invalidation passes this
                // pass's value as the old one.
                mOldBooleanTrue = JavaLangBooleanTrueBooleanTrueFalse;
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackRun(int sourceId ) {
        // localize variables for thread safety
        // vm
        com.talvovan.app.screens.password.recover_password.RecoverPasswordViewModel Vm = mVm;


        // vm != null
        boolean VmJavaLangObjectNull = false;

        // vm != null
        VmJavaLangObjectNull = (Vm) != (null);
        // vm != null
        if (VmJavaLangObjectNull) {



            // Reached only when a model is set; otherwise a navigation click has no effect.
            Vm.back();
        }
    }
}
