/*
 * Binds a showcase content row to a ShowcaseContentItem: title and text go to two labels, and the
 * item's Icon goes to loadShowcaseIcon for the image view. Only whole-item changes are tracked:
 * bit 0x1 marks a new or wholly changed item and 0x2 a full refresh. Either bit makes
 * executeBindings reread all three fields and reapply every view.
 */
package com.talvovan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemShowcaseContentBindingImpl extends ItemShowcaseContentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemShowcaseContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged views: root at 0, icon at 1, title at 2 and content at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemShowcaseContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Content comes from slot 3 and title from slot 2 because the superclass takes them in the
        // order icon, sectionContent, sectionTitle. Swapping these casts would put the text in the
        // wrong label.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.icon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sectionContent.setTag(null);
        this.sectionTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which still passes the 0x3 mask in
                // executeBindings.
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
        // 200: item
        if (200 == variableId) {
            setItem((com.talvovan.app.screens.showcase.ShowcaseContentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.talvovan.app.screens.showcase.ShowcaseContentItem Item) {
        // Registers the item in local slot 0 so its whole-item change notifications reach
        // onFieldChange.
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
                return onChangeItem((com.talvovan.app.screens.showcase.ShowcaseContentItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.talvovan.app.screens.showcase.ShowcaseContentItem Item, int fieldId) {
        // whole item
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Changes to individual fields return false and trigger no rebind. Title, text and icon
        // are reread only when the whole item is reported changed, set again, or invalidated.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so changes made during the pass mark the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTextContent = null;
        java.lang.String itemTitleContent = null;
        com.talvovan.app.screens.showcase.ShowcaseContentItem item = mItem;
        com.talvovan.app.model.Icon itemIcon = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all three values null, which clears both labels and passes
                // null to loadShowcaseIcon.
                if (item != null) {
                    // read item.text
                    itemTextContent = item.getText();
                    // read item.title
                    itemTitleContent = item.getTitle();
                    // read item.icon
                    itemIcon = item.getIcon();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            CommonBindingAdaptersKt.loadShowcaseIcon(this.icon, itemIcon);
            TextViewBindingAdapter.setText(this.sectionContent, itemTextContent);
            TextViewBindingAdapter.setText(this.sectionTitle, itemTitleContent);
        }
    }
}
