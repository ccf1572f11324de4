/*
 * Binds a ProvinceHeaderItem to a layout whose only bound view is a root TextView, and shows the
 * item's title there. setItem stores the item, sets dirty bit 0x1 and requests a rebind, and
 * invalidateAll sets bit 0x2. executeBindings later takes and clears the flags under the object
 * lock and writes the title when either bit is set. The item is not registered for observation, so
 * changes inside it reach the view only when setItem or invalidateAll is called again.
 */
package com.talvovan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.screens.select_region.province.ProvinceHeaderItem;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ProvinceHeaderItemLayoutBindingImpl extends ProvinceHeaderItemLayoutBinding  {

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
    private final TextView mboundView0;

    public ProvinceHeaderItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps one view slot, the root at index 0, with no included layouts and no views found
        // only by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ProvinceHeaderItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange below always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 sets the full-rebind bit, and executeBindings tests mask 0x3, so
                // this alone makes the title be written again: 0x2 & 0x3 = 2, which is non-zero.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 200 is accepted; any other id returns false so the caller can tell the
        // value was ignored.
        if (200 == variableId) {
            setItem((ProvinceHeaderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ProvinceHeaderItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock means a setItem racing with this pass sets its
            // bit for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProvinceHeaderItem item = mItem;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemTitle = null;

        // A null item leaves the title null, so the text view is set to null text rather than
        // keeping the previous header.
        if ((dirtyFlags & 0x3L) != 0) {
            // read item.title
                if (item != null) {
                    // read item.getTitle()
                    androidxDatabindingViewDataBindingSafeUnboxItemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
