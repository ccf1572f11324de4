/*
 * Concrete binding for yield_view_large_screen_with_circle. Its constructor has mapBindings
 * collect the root and the six id-tagged views into an array and passes them to the base class. It
 * then marks itself dirty and requests a rebind. As this layout has no variables or observable
 * fields, executeBindings only clears the dirty flags.
 */
package com.talvovan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.R;

public class YieldViewLargeScreenWithCircleBindingImpl extends YieldViewLargeScreenWithCircleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child id to its slot in the bindings array. Slot 0 is the root, so mapBindings
        // is asked for 7 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.headerLayout, 4);
        sViewsWithIds.put(R.id.circle, 5);
        sViewsWithIds.put(R.id.content, 6);
    }
    // views
    @NonNull
    private final com.talvovan.app.base.wigets.ElevateFirstViewOnScrollLinearLayout mboundView0;

    public YieldViewLargeScreenWithCircleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private YieldViewLargeScreenWithCircleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow sViewsWithIds: circle was put at 5 and content at 6, so bindings[5] and
        // bindings[6] come first to match the base constructor's parameter order. Zero local
        // fields means no observables are tracked.
        super(bindingComponent, root, 0
            , (me.tatarka.yieldlayout.Yield) bindings[5]
            , (me.tatarka.yieldlayout.Yield) bindings[6]
            , (me.tatarka.yieldlayout.Yield) bindings[3]
            , (me.tatarka.yieldlayout.YieldLayout) bindings[4]
            , (android.widget.ScrollView) bindings[2]
            , (me.tatarka.yieldlayout.Yield) bindings[1]
            );
        this.mboundView0 = (com.talvovan.app.base.wigets.ElevateFirstViewOnScrollLinearLayout) bindings[0];
        // Clears the layout's marker tag on the root after mapping. setRootTag then stores this
        // binding on root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. Setting it makes hasPendingBindings return true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true is returned for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
