/*
 * Binds the activity_job_details_router layout: a ConstraintLayout root holding a LinearLayout
 * that receives a click listener. The constructor maps both views, clears their tags, builds the
 * listener with source id 1 and invalidates. executeBindings attaches that listener only on a full
 * invalidation. setVm only stores the model, and the binding pass reads nothing from it.
 */
package com.talvovan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.generated.callback.OnClickListener;
import com.talvovan.app.screens.routing.JobDetailsRouterViewModel;

public class ActivityJobDetailsRouterBindingImpl extends ActivityJobDetailsRouterBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final ConstraintLayout rootLayout;
    private final LinearLayout contentLayout;
    // listeners
    private final View.OnClickListener clickCallback;

    public ActivityJobDetailsRouterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: bindings[0] is the root ConstraintLayout, bindings[1] the LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityJobDetailsRouterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field is declared, matching slot 0, which onFieldChange handles.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.clickCallback = new OnClickListener(this, 1);
        // The callback exists before this call, so the first executeBindings can attach it to
        // contentLayout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit executeBindings checks, so only a full invalidation
                // re-attaches the listener.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than the one routed to setVm returns false.
        if (390 == variableId) {
            setVm((JobDetailsRouterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(JobDetailsRouterViewModel Vm) {
        // Only stores the reference; it sets no dirty bits and requests no rebind.
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((JobDetailsRouterViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(JobDetailsRouterViewModel Vm, int fieldId) {
        // fieldId 0 (all properties) sets 0x1, but executeBindings checks only 0x2, so this bit is
        // cleared without updating any view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so bits set during the pass
            // start a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Clicks on contentLayout go through clickCallback to _internalCallbackOnClick with
            // source id 1.
            this.contentLayout.setOnClickListener(clickCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
