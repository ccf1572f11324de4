/*
 * Fills one saved-address row from an AddressItem and forwards taps on two of its icons to that
 * item. setItem registers the item as observed local field 0, stores it, sets dirty bit 0x1 and
 * requests a rebind; a change the item reports with field id 0 sets the same bit through
 * onFieldChange. executeBindings reads and clears the flags, then sets the full address, the text
 * colors, the row background and the visibility of icons and label from item.isOutside(). Click
 * listeners are attached only on a full rebind (bit 0x2), and each click re-reads mItem, so it
 * acts on whichever item is bound at tap time.
 */
package com.talvovan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.talvovan.app.R;
import com.talvovan.app.generated.callback.OnClickListener;
import com.talvovan.app.screens.selecte_address.AddressItem;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class SelectAddressItemLayoutBindingImpl extends SelectAddressItemLayoutBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // jobHeader is found by its id rather than by a binding tag, and it is placed at index 7,
        // after the tagged views at 0 to 6.
        sViewsWithIds.put(R.id.jobHeader, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final Space mboundView4;
    @NonNull
    private final ImageView mboundView5;
    // listeners
    private final View.OnClickListener mCallback157;
    private final View.OnClickListener mCallback156;

    public SelectAddressItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: indices 0 to 6 for tagged views plus jobHeader at 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SelectAddressItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the item; views are passed from their slots: address 6,
        // jobHeader 7, outsideLabel 2, tvServiceName 1.
        super(bindingComponent, root, 1
            , (TextView) bindings[6]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.address.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (Space) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.outsideLabel.setTag(null);
        this.tvServiceName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback157 = new OnClickListener(this, 2);
        mCallback156 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind bit, and it is the only bit that reattaches the click
                // listeners in executeBindings.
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
        if (200 == variableId) {
            setItem((AddressItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable AddressItem Item) {
        // Registering the item as local field 0 lets its own change notifications come back
        // through onFieldChange with id 0.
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
                return onChangeItem((AddressItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(AddressItem Item, int fieldId) {
        // Only field id 0 marks the item dirty; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddressItem item = mItem;
        java.lang.String itemFullAddress = null;
        int colorFromResource = 0;
        boolean itemOutside = false;
        boolean itemNotOutside = false;
        int colorFromResource1 = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, the address stays null and itemOutside stays false, so the row
                // is drawn as a normal address: icons and space visible, outside label hidden,
                // both texts in blackTransparent50.
                if (item != null) {
                    // read item.fullAddress
                    itemFullAddress = item.getFullAddress();
                    // read item.isOutside()
                    itemOutside = item.isOutside();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemOutside) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                // read !item.isOutside()
                itemNotOutside = !itemOutside;
                // read item.isOutside() ? @color/userColor2Transparent50 : @color/blackTransparent50
                colorFromResource = itemOutside
                    ? ViewDataBinding.getColorFromResource(address, R.color.userColor2Transparent50)
                    : ViewDataBinding.getColorFromResource(address, R.color.blackTransparent50);
                // read item.isOutside() ? @color/userColor2Transparent50 : @color/blackTransparent50 for tvServiceName
                colorFromResource1 = itemOutside
                    ? ViewDataBinding.getColorFromResource(tvServiceName, R.color.userColor2Transparent50)
                    : ViewDataBinding.getColorFromResource(tvServiceName, R.color.blackTransparent50);
        }
        // Example: for an outside item, itemOutside is true and itemNotOutside false, so the two
        // icons and the space get the visibility for false, the outside label gets the visibility
        // for true, and both texts take userColor2Transparent50.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.address, itemFullAddress);
            this.address.setTextColor(colorFromResource);
            CommonBindingAdaptersKt.setSelectableBackground(this.mboundView0, itemNotOutside);
            this.mboundView3.setVisibility(ConvertersKt.convertBooleanToVisibility(itemNotOutside));
            this.mboundView4.setVisibility(ConvertersKt.convertBooleanToVisibility(itemNotOutside));
            this.mboundView5.setVisibility(ConvertersKt.convertBooleanToVisibility(itemNotOutside));
            this.outsideLabel.setVisibility(ConvertersKt.convertBooleanToVisibility(itemOutside));
            this.tvServiceName.setTextColor(colorFromResource1);
        }
        // A setItem call alone sets only 0x1, and 0x1 & 0x2 is zero, so the listeners stay in
        // place; they hold no item reference.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView3.setOnClickListener(mCallback156);
            this.mboundView5.setOnClickListener(mCallback157);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        AddressItem item = mItem;

        switch(sourceId) {
            // Source id 2 is the listener on mboundView5; it calls editAddress.
            case 2: {
                // item != null
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    item.editAddress();
                }
                break;
            }
            // Source id 1 is the listener on mboundView3; it calls deleteAddress, and with no item
            // bound a tap does nothing.
            case 1: {
                // item != null
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    item.deleteAddress();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
