/*
 * Binds one city row: a name label and a checkbox whose checked state and visibility follow a
 * CityItem, and it routes taps on the row back to that item. setItem and the field-change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes a
 * snapshot of those bits, clears them, and updates only the views whose inputs changed. Bit 0x1
 * marks a new or wholly changed item, 0x2 the selected field, 0x4 the showCheckbox field, and 0x8
 * a full refresh, which is the only case that attaches the click listener.
 */
package com.talvovan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemSelectCityBindingImpl extends ItemSelectCityBinding implements com.talvovan.app.generated.callback.OnClickListener.Listener {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.CheckBox mboundView2;
    /**
     * Built once in the constructor with callback id 1 and forwards taps to
     * _internalCallbackOnClick. executeBindings installs it on the root row only when the 0x8
     * full-refresh bit is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemSelectCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the three tagged views (root, label, checkbox) into an array
        // indexed by binding position, and the private constructor unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSelectCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 holds the item, which setItem
        // registers.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.CheckBox) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.talvovan.app.generated.callback.OnClickListener(this, 1);
        // Sets 0x8 so the first executeBindings reads every item field and attaches the click
        // listener, even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending item bits are dropped. 0x8 alone still
                // passes every mask in executeBindings (0xb, 0x9, 0xd), so no view is skipped.
                mDirtyFlags = 0x8L;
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
            setItem((com.talvovan.app.screens.select_region.country_city.CityItem) variable);
        }
        else {
            // Any other variable id leaves variableSet false, telling the caller this layout does
            // not declare that variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.talvovan.app.screens.select_region.country_city.CityItem Item) {
        // Moves the change listener from the old item to the new one in local slot 0, so later
        // field notifications arrive in onFieldChange with localFieldId 0.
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
                // A true result makes the base class schedule a rebind.
                return onChangeItem((com.talvovan.app.screens.select_region.country_city.CityItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.talvovan.app.screens.select_region.country_city.CityItem Item, int fieldId) {
        // whole item
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // item.selected
        else if (fieldId == 319) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // item.showCheckbox
        else if (fieldId == 331) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Any other field, name included, returns false and causes no rebind. The name is reread
        // only when the whole item changes or on a full refresh.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives mid-pass sets fresh bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when item is null: a null label text, an unchecked box, and
        // convertBooleanToVisibility(false) for the checkbox.
        java.lang.String itemName = null;
        boolean itemSelected = false;
        boolean itemShowCheckbox = false;
        com.talvovan.app.screens.select_region.country_city.CityItem item = mItem;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: only selected changed, so dirtyFlags is 0x2. 0x2 & 0xb is nonzero, so
            // selected is read and the box is rechecked, while 0x2 & 0x9 and 0x2 & 0xd are zero,
            // leaving the label and visibility untouched.
            if ((dirtyFlags & 0xbL) != 0) {
                    if (item != null) {
                        // read item.selected
                        itemSelected = item.getSelected();
                    }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                    if (item != null) {
                        // read item.name
                        itemName = item.getName();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                    if (item != null) {
                        // read item.showCheckbox
                        itemShowCheckbox = item.getShowCheckbox();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, itemName);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.mboundView2, itemSelected);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView2.setVisibility(ConvertersKt.convertBooleanToVisibility(itemShowCheckbox));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.talvovan.app.screens.select_region.country_city.CityItem item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // mItem is read once into a local so a concurrent setItem(null) cannot null it between the
        // check and the call. Taps with no item do nothing, and every tap goes to item.onClick()
        // whatever sourceId is.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            item.onClick();
        }
    }
}
