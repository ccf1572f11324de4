/*
 * Concrete binding for the attachment fragment: it observes the view model as local field 0 and
 * the included attachment-viewer binding as field 1, and passes the view model down to that
 * binding. setVm and onFieldChange set bits in mDirtyFlags. executeBindings takes and clears those
 * bits, calls contentView.setVm when bit 0x1 or the initial bit 0x4 is set, and then runs the
 * included binding's own pass. invalidateAll, hasPendingBindings and setLifecycleOwner also cover
 * the included binding.
 */
package com.talvovan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class FragmentAttachmentBindingImpl extends FragmentAttachmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are two slots: the root FrameLayout at index 0 includes view_attachment_viewer,
        // whose binding goes into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"view_attachment_viewer"},
            new int[] {1},
            new int[] {com.talvovan.app.R.layout.view_attachment_viewer});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentAttachmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentAttachmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observable slots for the view model (0) and the
        // included binding (1).
        super(bindingComponent, root, 2
            , (com.talvovan.app.databinding.ViewAttachmentViewerBinding) bindings[1]
            );
        setContainedBinding(this.contentView);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of the 0x5 mask, so the first pass after invalidation always passes
                // the view model down, even when it is null.
                mDirtyFlags = 0x4L;
        }
        contentView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 390 is the variable id of vm
        if (390 == variableId) {
            setVm((com.talvovan.app.screens.attachment_viewer.AttachmentViewerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.talvovan.app.screens.attachment_viewer.AttachmentViewerViewModel Vm) {
        // updateRegistration swaps the observer from any previous view model to this one, so later
        // changes reach onFieldChange with local id 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(390);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the included binding on the same lifecycle owner as this one.
        contentView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.talvovan.app.screens.attachment_viewer.AttachmentViewerViewModel) object, fieldId);
            case 1 :
                // Changes reported by the included binding come in as local field 1.
                return onChangeContentView((com.talvovan.app.databinding.ViewAttachmentViewerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.talvovan.app.screens.attachment_viewer.AttachmentViewerViewModel Vm, int fieldId) {
        // field id 0 stands for all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentView(com.talvovan.app.databinding.ViewAttachmentViewerBinding ContentView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is not in the 0x5 mask, so a change reported by the included binding
                    // skips setVm and only leads to executeBindingsOn at the end of the pass.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so changes made during this pass set
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talvovan.app.screens.attachment_viewer.AttachmentViewerViewModel vm = mVm;

        // 0x5 is 0x4 (full invalidation) | 0x1 (vm changed). For example, setVm sets 0x1, and 0x1
        // & 0x5 is nonzero, so contentView.setVm runs.
        if ((dirtyFlags & 0x5L) != 0) {

            this.contentView.setVm(vm);
        }
        // The included binding runs its own pending work after receiving the view model.
        executeBindingsOn(contentView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
