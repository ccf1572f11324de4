/*
 * Binds one country row: a name label, an icon, and two checkboxes that both mirror the item's
 * toggled state. Each checkbox's visibility is taken as an int straight from the item, and taps on
 * the row are routed to the item. setItem and the field-change callbacks only set bits in
 * mDirtyFlags and request a rebind; executeBindings then consumes those bits. Bit 0x1 marks a new
 * or wholly changed item, 0x2 the toggled field, and 0x4 a full refresh, which is the only case
 * that attaches the click listener.
 */
package com.talvovan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemSelectCountryBindingImpl extends ItemSelectCountryBinding implements com.talvovan.app.generated.callback.OnClickListener.Listener {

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
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatCheckBox mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatCheckBox mboundView4;
    /**
     * Created once in the constructor with callback id 1 and attached to the root row when
     * executeBindings sees the 0x4 full-refresh bit.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemSelectCountryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five tagged views are collected: root, label, icon, and the two checkboxes at positions
        // 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSelectCountryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatCheckBox) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatCheckBox) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.talvovan.app.generated.callback.OnClickListener(this, 1);
        // The initial 0x4 makes the first pass set every view and install the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both masks, 0x5 and 0x7, so every view is refreshed.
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
        // 200: item
        if (200 == variableId) {
            setItem((com.talvovan.app.screens.select_region.country_city.CountryItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.talvovan.app.screens.select_region.country_city.CountryItem Item) {
        // Registers the item in local slot 0 so its field notifications reach onFieldChange.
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
                return onChangeItem((com.talvovan.app.screens.select_region.country_city.CountryItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.talvovan.app.screens.select_region.country_city.CountryItem Item, int fieldId) {
        // whole item
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // item.toggled
        else if (fieldId == 370) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Only the toggled field is tracked here. Changes to name, icon or the visibilities are
        // picked up only when the item is set again, the whole item is reported changed, or
        // invalidateAll runs.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so notifications that arrive during the pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        int itemExpandVisibility = 0;
        boolean itemToggled = false;
        // With a null item these ints stay 0, which is View.VISIBLE, so both checkboxes show. The
        // label gets null and imageResource gets 0.
        int itemShowCheckbox = 0;
        int itemIconId = 0;
        com.talvovan.app.screens.select_region.country_city.CountryItem item = mItem;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {
                    if (item != null) {
                        // read item.toggled
                        itemToggled = item.getToggled();
                    }
            }
            // Example: a toggled notification gives dirtyFlags 0x2. 0x2 & 0x7 is nonzero, so
            // toggled is read and both boxes are rechecked; 0x2 & 0x5 is zero, so name, icon and
            // visibilities are neither reread nor reapplied.
            if ((dirtyFlags & 0x5L) != 0) {
                    if (item != null) {
                        // read item.name
                        itemName = item.getName();
                        // read item.expandVisibility
                        itemExpandVisibility = item.getExpandVisibility();
                        // read item.iconId
                        itemIconId = item.getIconId();
                        // read item.showCheckbox
                        itemShowCheckbox = item.getShowCheckbox();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, itemName);
            CommonBindingAdaptersKt.imageResource(this.mboundView2, itemIconId);
            // expandVisibility and showCheckbox go straight to setVisibility, so the item must
            // supply View visibility values.
            this.mboundView3.setVisibility(itemExpandVisibility);
            this.mboundView4.setVisibility(itemShowCheckbox);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.mboundView3, itemToggled);
            CompoundButtonBindingAdapter.setChecked(this.mboundView4, itemToggled);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.talvovan.app.screens.select_region.country_city.CountryItem item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // Reading mItem into a local once keeps a concurrent setItem(null) from nulling it between
        // the check and onClick. Taps with no item are ignored.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            item.onClick();
        }
    }
}
