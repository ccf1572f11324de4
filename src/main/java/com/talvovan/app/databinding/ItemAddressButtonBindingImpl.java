/*
 * Keeps one address-button row (a container, a title, an EditText and a message TextView) in step
 * with an AddressButtonItem. setItem and the item's property callbacks (onFieldChange, then
 * onChangeItem) only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits and rewrites just the views whose bit groups are set. Bit 0x1 marks a new
 * item, 0x2 and 0x4 mark single item properties, and 0x10 marks a full refresh. A click on the
 * EditText goes back through mCallback189 to the item's onClick.
 */
package com.talvovan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvovan.app.R;

public class ItemAddressButtonBindingImpl extends ItemAddressButtonBinding implements com.talvovan.app.generated.callback.OnClickListener.Listener {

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
    // listeners
    private final android.view.View.OnClickListener mCallback189;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemAddressButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 4 bound views of the layout into an array indexed 0 to 3, which
        // the private constructor casts in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAddressButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // listeners
        mCallback189 = new com.talvovan.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, because 0x10 alone is enough: every
                // mask tested in executeBindings includes 0x10, so all views are rewritten and the
                // click listener is attached.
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
            setItem((com.talvovan.app.screens.common.address.AddressButtonItem) variable);
        }
        else {
            // Only the item variable (id 200) belongs to this layout, and false tells the caller
            // the variable was not applied.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.talvovan.app.screens.common.address.AddressButtonItem Item) {
        // Registers the new item as observed local field 0, so its property changes arrive in
        // onFieldChange; passing null drops the observation of the previous item.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // The OR keeps bits that earlier property changes left pending, and 0x1 matches every
            // group mask in executeBindings, so the whole row is rebound from the new item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.talvovan.app.screens.common.address.AddressButtonItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.talvovan.app.screens.common.address.AddressButtonItem Item, int fieldId) {
        // fieldId 0 stands for all properties of item
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 384) {
            // Id 384 sets 0x6. Then 0x6 & 0x13 = 0x2 re-reads the value and 0x6 & 0x15 = 0x4
            // re-reads the error, while 0x6 & 0x11 = 0 leaves the placeholder, color and enabled
            // state alone.
            synchronized(this) {
                    mDirtyFlags |= 0x6L;
            }
            return true;
        }
        else if (fieldId == 348) {
            // Ids 348 and 126 both set only 0x4, which matches the 0x15 mask, so just the error
            // text and its visibility are refreshed.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 126) {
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
            // The snapshot and clear happen under the same lock the setters use, so a change that
            // arrives while views are being written sets fresh bits and schedules another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemError = null;
        boolean itemEditable = false;
        int itemValidationMessageViewVISIBLEGONE = 0;
        java.lang.String itemPlaceholder = null;
        int itemTextViewColor = 0;
        boolean itemShowValidationErrors = false;
        java.lang.String itemValue = null;
        com.talvovan.app.screens.common.address.AddressButtonItem item = mItem;
        boolean itemEnable = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            if (((dirtyFlags & 0x11L) != 0)) {

                    // With a null item the defaults above stay: a null placeholder, not editable
                    // and not enabled, so the text gets the grey500 color.
                    if (item != null) {
                        // read item.placeholder
                        itemPlaceholder = item.getPlaceholder();
                        // read item.editable
                        itemEditable = item.isEditable();
                        // read item.enable
                        itemEnable = item.isEnable();
                    }
                if((dirtyFlags & 0x11L) != 0) {
                    if(itemEnable) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read item.enable ? @color/black : @color/grey500
                    itemTextViewColor = itemEnable ? getColorFromResource(mboundView2, R.color.black) : getColorFromResource(mboundView2, R.color.grey500);
            }
            // None of the property cases in onChangeItem sets bit 0x8, so this value is re-read
            // only when the item is replaced or everything is invalidated.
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
                // A non-null error shows the message view, while a null error hides it with GONE,
                // so it takes no space in the row.
                if((dirtyFlags & 0x15L) != 0) {
                    if(itemErrorJavaLangObjectNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read item.error != null ? View.VISIBLE : View.GONE
                    itemValidationMessageViewVISIBLEGONE = itemErrorJavaLangObjectNull ? ((int) View.VISIBLE) : ((int) View.GONE);
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemPlaceholder);
            this.mboundView2.setHint(itemPlaceholder);
            this.mboundView2.setTextColor(itemTextViewColor);
            CommonBindingAdaptersKt.setViewEnabled(this.mboundView2, itemEditable);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener is attached only on a full refresh (0x10). It reads mItem at click
            // time, so replacing the item needs no reattachment.
            this.mboundView2.setOnClickListener(mCallback189);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemValue);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemError);
            this.mboundView3.setVisibility(itemValidationMessageViewVISIBLEGONE);
        }
    }
    // Listener Impl Methods
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        com.talvovan.app.screens.common.address.AddressButtonItem item = mItem;



        itemJavaLangObjectNull = (item) != (null);
        // A click while no item is bound does nothing.
        if (itemJavaLangObjectNull) {

            item.onClick();
        }
    }
}
