/*
 * Keeps an address field row (a container, a title, an EditText and an error TextView) in step
 * with an AddressFieldItem, in both directions. setItem and the item's property callbacks set bits
 * in mDirtyFlags and request a rebind. executeBindings takes and clears the bits and rewrites only
 * the matching view groups. Text typed into the EditText flows back through
 * mboundView2androidTextAttrChanged into item.setValue. Bit 0x1 marks a new item, 0x2 and 0x4 mark
 * single properties, and 0x10 marks a full refresh.
 */
package com.talvovan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemAddressFieldBindingImpl extends ItemAddressFieldBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemAddressFieldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAddressFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every group mask tested in executeBindings contains 0x10, so a full refresh
                // rewrites all views. It also installs the text watcher, which no other bit does.
                mDirtyFlags = 0x10L;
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
        // 200 is the id of the item variable
        if (200 == variableId) {
            setItem((com.talvovan.app.screens.common.address.AddressFieldItem) variable);
        }
        else {
            // Ids other than 200 are not variables of this layout, and false reports that nothing
            // was set.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.talvovan.app.screens.common.address.AddressFieldItem Item) {
        // Observes the new item as local field 0, the single slot declared in the constructor, so
        // its property changes reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // 0x1 matches every group mask, so the whole row is redrawn from the new item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.talvovan.app.screens.common.address.AddressFieldItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.talvovan.app.screens.common.address.AddressFieldItem Item, int fieldId) {
        // fieldId 0 stands for all properties of item
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 384) {
            // Id 384 sets 0x6, which matches 0x13 (value) through 0x2 and 0x15 (error) through
            // 0x4. It does not match 0x11, so the placeholder and editable state stay as they are.
            synchronized(this) {
                    mDirtyFlags |= 0x6L;
            }
            return true;
        }
        else if (fieldId == 126) {
            // Ids 126 and 348 set only 0x4, so only the error text and its visibility are
            // rewritten.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 348) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the setters' lock means a change that arrives
            // during binding marks a new pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemError = null;
        int itemErrorVisibility = 0;
        boolean itemEditable = false;
        java.lang.String itemPlaceholder = null;
        boolean itemShowValidationErrors = false;
        java.lang.String itemValue = null;
        com.talvovan.app.screens.common.address.AddressFieldItem item = mItem;

        if ((dirtyFlags & 0x1fL) != 0) {


            if (((dirtyFlags & 0x11L) != 0)) {

                    // With no item, the placeholder, value and error stay null and editable stays
                    // false, so the field shows empty, is not editable and the error view is
                    // hidden.
                    if (item != null) {
                        // read item.placeholder
                        itemPlaceholder = item.getPlaceholder();
                        // read item.editable
                        itemEditable = item.isEditable();
                    }
            }
            // No property case sets 0x8, so this read happens only on a new item or a full
            // refresh.
            if (((dirtyFlags & 0x19L) != 0)) {

                    if (item != null) {
                        // read item.showValidationErrors
                        itemShowValidationErrors = item.getShowValidationErrors();
                    }
            }
            if (((dirtyFlags & 0x13L) != 0)) {

                    if (item != null) {
                        // read item.value
                        itemValue = item.getValue();
                    }
            }
            if (((dirtyFlags & 0x15L) != 0)) {

                    if (item != null) {
                        // read item.error
                        itemError = item.getError();
                    }


                    // read item.error != null
                    boolean itemErrorJavaLangObjectNull = false;
                    // read (item.error) != (null)
                    itemErrorJavaLangObjectNull = (itemError) != (null);
                // A non-null error makes the message view VISIBLE, while a null error makes it
                // GONE, so it takes no layout space.
                if((dirtyFlags & 0x15L) != 0) {
                    if(itemErrorJavaLangObjectNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read item.error != null ? View.VISIBLE : View.GONE
                    itemErrorVisibility = itemErrorJavaLangObjectNull ? ((int) View.VISIBLE) : ((int) View.GONE);
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemPlaceholder);
            this.mboundView2.setHint(itemPlaceholder);
            // Both adapters receive the editable flag, so they run again whenever the placeholder
            // group is refreshed.
            EnablerEditTextBindingAdapterKt.setViewEnabled(this.mboundView2, itemEditable);
            CursorKeeperBindingAdapterKt.keepCursorAtTheEnd(this.mboundView2, itemEditable);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // TextViewBindingAdapter.setText returns early when the text already matches. Writing
            // back a value that came from typing therefore does not reset the text or loop through
            // the watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemValue);
            CommonBindingAdaptersKt.autoWrapText(this.mboundView2, itemValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the after-change callback is supplied; it fires on each edit and pushes the
            // text into the item.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemError);
            this.mboundView3.setVisibility(itemErrorVisibility);
        }
    }
    /**
     * Field initializers run after the super constructor returns and before the constructor body,
     * so this listener exists before invalidateAll schedules the first binding.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of com.talvovan.app.screens.common.address.AddressFieldItem.value
            //         is item.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // item.value
            java.lang.String itemValue = null;
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item
            com.talvovan.app.screens.common.address.AddressFieldItem item = mItem;



            itemJavaLangObjectNull = (item) != (null);
            // Typing while no item is bound changes only the view, and nothing is stored.
            if (itemJavaLangObjectNull) {




                itemValue = callbackArg_0;
                item.setValue(((java.lang.String) (itemValue)));
            }
        }
    };
}
