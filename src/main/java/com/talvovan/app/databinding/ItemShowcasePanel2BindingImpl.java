/*
 * Keeps a ConstraintLayout row with an icon, a title and a trailing "more" view in step with a
 * ShowcasePanelItem. No view is updated when something changes: setItem and onChangeItem set bit
 * 0x1 in mDirtyFlags, invalidateAll sets bit 0x2, and each of them requests a rebind.
 * executeBindings later takes and clears those bits under the object's lock and redraws only the
 * views the set bits cover. The item is registered as observed local field 0, so a whole-object
 * change on it comes back in through onFieldChange.
 */
package com.talvovan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemShowcasePanel2BindingImpl extends ItemShowcasePanel2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemShowcasePanel2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of its 4 views with the root at index 0;
        // this layout declares no included layouts and no id-only views, so both static tables are
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemShowcasePanel2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observed slot that the item uses; array
        // slots 1, 3 and 2 hold the icon, the "more" view and the title.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.panelIcon.setTag(null);
        this.panelMore.setTag(null);
        this.panelTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 is dropped; executeBindings
                // tests 0x3 for the item views (0x2 & 0x3 = 2), so they are still rebound.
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
        // Only id 200 is accepted and any other id returns false. A value of the wrong type fails
        // the cast with ClassCastException.
        boolean variableSet = true;
        // 200: id of the "item" variable
        if (200 == variableId) {
            setItem((com.talvovan.app.screens.showcase.ShowcasePanelItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.talvovan.app.screens.showcase.ShowcasePanelItem Item) {
        // Registering the item at slot 0 makes its change events arrive through onFieldChange with
        // localFieldId 0. A null item is accepted, and the next pass then binds a null title and a
        // null icon.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.talvovan.app.screens.showcase.ShowcasePanelItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.talvovan.app.screens.showcase.ShowcasePanelItem Item, int fieldId) {
        // 0: the whole item changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Only a whole-object change (field id 0) marks the item dirty; a
                    // single-property notification returns false and leaves the views as they are.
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
            // Flags are copied and cleared in one locked step, so a setItem that lands while the
            // views are updating sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talvovan.app.screens.showcase.ShowcasePanelItem item = mItem;
        java.lang.String itemTitle = null;
        com.talvovan.app.model.Icon itemIcon = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.icon
                    itemIcon = item.getIcon();
                }
        }
        // For example, after setItem alone the flags are 0x1: 0x1 & 0x3 rebinds the icon and the
        // title, while 0x1 & 0x2 = 0 skips the tint.
        if ((dirtyFlags & 0x3L) != 0) {

            CommonBindingAdaptersKt.loadShowcaseIcon(this.panelIcon, itemIcon);
            TextViewBindingAdapter.setText(this.panelTitle, itemTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The tint is a fixed color resource, so it is applied only on a full invalidation
            // (bit 0x2) and never on item changes.
            CommonBindingAdaptersKt.drawableEndTint(this.panelMore, getColorFromResource(this.panelMore, R.color.commonTextColor2));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
