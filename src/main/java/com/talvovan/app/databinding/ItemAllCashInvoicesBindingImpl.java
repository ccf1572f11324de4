/*
 * Binds one cash-invoice row to an AllCashInvoicesItem. setItem registers the item, onChangeItem
 * maps its property changes to dirty bits, and executeBindings applies the checked state and the
 * formatted total. Clicks on the checkbox and its container go through _internalCallbackOnClick to
 * the item, while a checked-state change is written back to item.selected by an inverse listener.
 * mDirtyFlags is shared under the instance lock and cleared by each executeBindings pass.
 */
package com.talvovan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.R;

public class ItemAllCashInvoicesBindingImpl extends ItemAllCashInvoicesBinding implements com.talvovan.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression get fixed slots 4 to 6, so mapBindings can
        // place topRow, invoiceLabel and invoicesContainer in the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topRow, 4);
        sViewsWithIds.put(R.id.invoiceLabel, 5);
        sViewsWithIds.put(R.id.invoicesContainer, 6);
    }

    /**
     * Bit 0x1 is a new item, 0x2 is the item's property 319, and 0x4 is a full rebind.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;

    public ItemAllCashInvoicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemAllCashInvoicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed field, the item. Index order follows the layout tags, and slots 4
        // to 6 come from sViewsWithIds.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        this.checkbox.setTag(null);
        this.checkboxContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.priceLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new com.talvovan.app.generated.callback.OnClickListener(this, 2);
        mCallback48 = new com.talvovan.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside every mask in executeBindings, so it forces the listeners and
                // all item data to bind.
                mDirtyFlags = 0x4L;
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
        // Only variable id 200 is accepted and passed to setItem.
        if (200 == variableId) {
            setItem((com.talvovan.app.screens.invoice.cash.AllCashInvoicesItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.talvovan.app.screens.invoice.cash.AllCashInvoicesItem Item) {
        // Registers the item in observation slot 0 so its property changes reach onFieldChange.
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
                return onChangeItem((com.talvovan.app.screens.invoice.cash.AllCashInvoicesItem) object, fieldId);
        }
        return false;
    }
    // field ids are the generated BR constants
    private boolean onChangeItem(com.talvovan.app.screens.invoice.cash.AllCashInvoicesItem Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 319) {
            // Property 319 sets 0x2, which falls only in the 0x7 mask, so it refreshes the
            // checkbox state but not the price.
            synchronized(this) {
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
            // The bits are snapshotted and cleared under the lock; a change during binding sets
            // new bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemSelected = false;
        com.talvovan.app.model.Price itemTotal = null;
        com.talvovan.app.screens.invoice.cash.AllCashInvoicesItem item = mItem;

        if ((dirtyFlags & 0x7L) != 0) {


            if (((dirtyFlags & 0x5L) != 0)) {
                    if (item != null) {
                        // read item.total
                        itemTotal = item.getTotal();
                    }
            }
            // item.selected is read for any dirty bit, but item.total only for 0x1 or 0x4, so a
            // 0x2 change alone does not redraw the price.
            if (item != null) {
                // read item.selected
                itemSelected = item.getSelected();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, itemSelected);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The inverse listener is attached only on full rebinds; it pushes user toggles back
            // into item.selected.
            this.checkbox.setOnClickListener(mCallback49);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, null, checkboxandroidCheckedAttrChanged);
            this.checkboxContainer.setOnClickListener(mCallback48);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // formatPrice receives null as the total when the item is null.
            PriceBindingAdapterKt.formatPrice(this.priceLabel, itemTotal, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.talvovan.app.screens.invoice.cash.AllCashInvoicesItem item = mItem;


        // mItem is read at click time, so with no item both clicks do nothing. Source 1 forwards
        // the container click to the item, and source 2 reports a click on the checkbox itself.
        switch(sourceId) {
            case 1: {
                // item != null
                boolean itemJavaLangObjectNull = false;

                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {





                    item.forwardCheckboxClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // item != null
                boolean itemJavaLangObjectNull = false;

                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {

                    item.onCheckedClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener checkboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.selected
            boolean checkboxAndroidChecked = checkbox.isChecked();
            // item.selected = checkboxAndroidChecked
            // item
            com.talvovan.app.screens.invoice.cash.AllCashInvoicesItem item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                item.setSelected(checkboxAndroidChecked);
            }
        }
    };
}
