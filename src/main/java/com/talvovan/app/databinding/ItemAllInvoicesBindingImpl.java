/*
 * Keeps one invoice row in step with an AllInvoicesItem. The checkbox's checked state and the
 * price label follow the item, and user input flows back to it. Setting or changing the item ORs
 * bits into mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits
 * under the lock and updates only the views whose bits are set. Checkbox toggles are written back
 * through setSelected, and clicks on the checkbox and its container are routed by source id to the
 * item's handlers; these callbacks do nothing when no item is bound.
 */
package com.talvovan.app.databinding;

import android.view.View;

import androidx.databinding.InverseBindingListener;

import com.talvovan.app.R;
import com.talvovan.app.model.Price;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;

public class ItemAllInvoicesBindingImpl extends ItemAllInvoicesBinding implements com.talvovan.app.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the three views that have ids but no bound value at slots 4 to 6 of the array that
        // mapBindings fills, where the super call picks them up.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topRow, 4);
        sViewsWithIds.put(R.id.invoiceLabel, 5);
        sViewsWithIds.put(R.id.invoicesContainer, 6);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private InverseBindingListener checkboxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getSelected()
            //         is viewModel.setSelected((boolean) callbackArg_0)
            boolean callbackArg_0 = checkbox.isChecked();
            // localize variables for thread safety
            // viewModel
            com.talvovan.app.screens.invoice.AllInvoicesItem viewModel = mItem;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no item bound, the toggle is not stored anywhere.
            if (viewModelJavaLangObjectNull) {

                viewModel.setSelected(((boolean) (callbackArg_0)));
            }
        }
    };

    public ItemAllInvoicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemAllInvoicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single observable slot that setItem uses for the item.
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
        mCallback133 = new com.talvovan.app.generated.callback.OnClickListener(this, 2);
        mCallback132 = new com.talvovan.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are assigned rather than ORed, because 0x4 already passes both masks in
                // executeBindings (0x7 and 0x5), so every view is refreshed anyway.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 200 is accepted; any other id returns false and changes nothing.
        if (200 == variableId) {
            setItem((com.talvovan.app.screens.invoice.AllInvoicesItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(com.talvovan.app.screens.invoice.AllInvoicesItem Item) {
        // Observes the new item in slot 0 so that its notifications reach onFieldChange with
        // localFieldId 0.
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
                return onChangeItem((com.talvovan.app.screens.invoice.AllInvoicesItem) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a field change on the watched item into dirty bits and returns true when a rebind is
     * needed. Field id 0 sets 0x1, and field id 319 sets only 0x2. For example, a 319 notification
     * leaves flags at 0x2: 0x2 & 0x7 re-reads selected for the checkbox, but 0x2 & 0x5 is zero, so
     * the price is not reformatted. Any other field id returns false and schedules nothing.
     */
    private boolean onChangeItem(com.talvovan.app.screens.invoice.AllInvoicesItem Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 319) {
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
            // Copying and zeroing under the lock means bits set by another thread during this pass
            // are kept for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talvovan.app.screens.invoice.AllInvoicesItem item = mItem;
        // localize variables for thread safety
        // item.selected
        boolean itemSelected = false;
        // item.total
        Price itemTotal = null;
        // item != null
        boolean itemJavaLangObjectNull = false;

        if ((dirtyFlags & 0x7L) != 0) {

            itemJavaLangObjectNull = (item) != (null);
            // The total is read only for 0x1 or 0x4, so a change reported as field 319 leaves the
            // price alone.
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemJavaLangObjectNull) {

                    itemTotal = item.getTotal();
                }
            }
            if (itemJavaLangObjectNull) {

                itemSelected = item.getSelected();
            }
        }

        // This runs for any dirty bit, so a null item unchecks the box.
        if ((dirtyFlags & 0x7L) != 0) {

                CompoundButtonBindingAdapter.setChecked(this.checkbox, itemSelected);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.checkbox.setOnClickListener(mCallback133);
            CompoundButtonBindingAdapter.setListeners(this.checkbox, null, checkboxandroidCheckedAttrChanged);
            this.checkboxContainer.setOnClickListener(mCallback132);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            PriceBindingAdapterKt.formatPrice(this.priceLabel, itemTotal, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from the container listener and forwards the click to the item's
        // checkbox handler; id 2 comes from the checkbox itself. With no item bound, either click
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                com.talvovan.app.screens.invoice.AllInvoicesItem item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;

                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {

                    item.forwardCheckboxClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item
                com.talvovan.app.screens.invoice.AllInvoicesItem item = mItem;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    private final View.OnClickListener mCallback133;
    private final View.OnClickListener mCallback132;
}
