/*
 * Binds one address-with-map list row to an AddressMapItem. setItem stores the item and registers
 * it for property changes, and onChangeItem turns each reported property into dirty bits.
 * executeBindings then reads the item and applies the title, hint, enabled state, error text, map
 * marker and view visibilities. The bits live in mDirtyFlags, shared under the instance lock: each
 * update ORs bits in, and executeBindings takes and clears them all at once. Two click listeners
 * created in the constructor route back through _internalCallbackOnClick to the item.
 */
package com.talvovan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemAddressMapBindingImpl extends ItemAddressMapBinding implements com.talvovan.app.generated.callback.OnClickListener.Listener {

    /**
     * Both are null because the layout has no included layouts and no views found only by id, so
     * mapBindings locates all seven views through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 marks a new item, 0x2 and 0x4 mark changed item properties, and 0x10 marks a full
     * rebind. Starting at -1 leaves every bit set until the constructor's invalidateAll replaces
     * the value.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    @Nullable
    private final android.view.View.OnClickListener mCallback75;

    public ItemAddressMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the number of views in the layout; mapBindings fills the array by tag index,
        // and the private constructor then unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemAddressMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: only the item is observed, in slot 0. Array indexes
        // follow the layout's tag numbers, so editButton is bindings[2] and the root is
        // bindings[0].
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.talvovan.app.utils.mapview.StaticMapView) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.editButton.setTag(null);
        this.editText.setTag(null);
        this.errorTextView.setTag(null);
        this.geolocationView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.separator.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback74 = new com.talvovan.app.generated.callback.OnClickListener(this, 1);
        mCallback75 = new com.talvovan.app.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x10 lies inside every mask in
                // executeBindings, so this one bit drives every branch, including the listener
                // setup that only 0x10 triggers.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 200 is accepted and passed to setItem; false tells the caller this
        // layout does not use the variable.
        if (200 == variableId) {
            setItem((com.talvovan.app.screens.common.address.AddressMapItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.talvovan.app.screens.common.address.AddressMapItem Item) {
        // Registers the item as the observable in local slot 0, which is why onFieldChange routes
        // slot 0 to onChangeItem; this replaces the registration of any earlier item.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Signals observers of this binding that variable 200 changed, then schedules a rebind
        // instead of binding synchronously.
        notifyPropertyChanged(200);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.talvovan.app.screens.common.address.AddressMapItem) object, fieldId);
        }
        return false;
    }
    // field ids are the generated BR constants
    private boolean onChangeItem(com.talvovan.app.screens.common.address.AddressMapItem Item, int fieldId) {
        // Field id 0 is the all-properties id, so it is treated like a new item (0x1).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 384) {
            // Property 384 sets 0x2 and 0x4 together, refreshing the value-driven views as well as
            // the error text and separator.
            synchronized(this) {
                    mDirtyFlags |= 0x6L;
            }
            return true;
        }
        else if (fieldId == 126) {
            // Properties 126 and 348 set only 0x4, which reaches the error text and separator but
            // not the editButton, editText visibility or map views.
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
            // Taking and clearing the bits under the lock means a change that arrives during this
            // pass sets fresh bits and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemError = null;
        int itemValueGeolocationViewVISIBLEItemValueNullJavaLangObjectNullGONE = 0;
        int valueX2FVISIBLE = 0;
        java.lang.String itemPlaceholder = null;
        boolean itemEditable = false;
        int separatorVISIBLEItemErrorNullJavaLangObjectNullGONE = 0;
        com.talvovan.app.screens.common.address.AddressMapItem item = mItem;
        android.location.Location itemValue = null;
        boolean itemValueNull = false;
        int itemErrorNullJavaLangObjectNull = 0;
        boolean itemErrorNull = false;
        int itemValueGeolocationViewVISIBLEItemValueNullJavaLangObjectNullGONE1 = 0;

        // 0x1f covers every bit a caller can set. Higher bits up to 0x4000 are added only to this
        // local copy, to record which side of each null test was taken.
        if ((dirtyFlags & 0x1fL) != 0) {


            if (((dirtyFlags & 0x11L) != 0)) {
                    if (item != null) {
                        // read item.isEditable()
                        itemEditable = item.isEditable();
                        // read item.placeholder
                        itemPlaceholder = item.getPlaceholder();
                    }
            }
            if (((dirtyFlags & 0x19L) != 0)) {
                    if (item != null) {
                        // read item.showValidationErrors
                        item.getShowValidationErrors();
                    }
            }
            // Example: if item.getError() returns a string, itemErrorNull is true and
            // errorTextView becomes VISIBLE. A null error, or a null item, makes it GONE.
            if (((dirtyFlags & 0x15L) != 0)) {
                    if (item != null) {
                        // read item.error
                        itemError = item.getError();
                    }


                    // read (item.error) != (null)
                    itemErrorNull = (itemError) != (null);
                if((dirtyFlags & 0x15L) != 0) {
                    if(itemErrorNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read (item.error) != (null) ? View.VISIBLE : View.GONE
                    itemErrorNullJavaLangObjectNull = ((itemErrorNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Example: with a non-null location, editText gets GONE while editButton and
            // geolocationView get VISIBLE; with a null location it is the reverse.
            if (((dirtyFlags & 0x17L) != 0)) {
                    if (item != null) {
                        // read item.value
                        itemValue = item.getValue();
                    }


                    // read item.value != null
                    itemValueNull = (itemValue) != (null);
                if((dirtyFlags & 0x13L) != 0) {
                    if(itemValueNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x17L) != 0) {
                    if(itemValueNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read item.value != null ? View.GONE : View.VISIBLE
                    valueX2FVISIBLE = ((itemValueNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read item.value == null
                    itemValueNull = (itemValue) == (null);


                    // read item.value == null ? View.GONE : View.VISIBLE
                    itemValueGeolocationViewVISIBLEItemValueNullJavaLangObjectNullGONE1 = ((itemValueNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // By this point itemValueNull has been reassigned to mean the location is absent,
                // the opposite of its meaning a few lines above.
                if((dirtyFlags & 0x13L) != 0) {
                    if(itemValueNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read item.value == null ? View.GONE : View.VISIBLE
                    itemValueGeolocationViewVISIBLEItemValueNullJavaLangObjectNullGONE = ((itemValueNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // 0x800 is set when the location is present. The error is read again here so the separator
        // decision below has it even when the 0x15 block did not run.
        if ((dirtyFlags & 0x800L) != 0) {

                if (item != null) {
                    // read item.error
                    itemError = item.getError();
                }


                // read (item.error) != (null)
                itemErrorNull = (itemError) != (null);
            if((dirtyFlags & 0x15L) != 0) {
                if(itemErrorNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // itemValueNull now means "no location or an error present", so the separator shows in
        // either case. Example: a location with a null error gives false and the separator is
        // GONE; a null location gives VISIBLE.
        if ((dirtyFlags & 0x17L) != 0) {

                // read (itemValueNull) || (itemErrorNull)
                itemValueNull = (itemValueNull) || (itemErrorNull);
            if((dirtyFlags & 0x17L) != 0) {
                if(itemValueNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read (itemValueNull) ? View.VISIBLE : View.GONE
                separatorVISIBLEItemErrorNullJavaLangObjectNullGONE = ((itemValueNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.editButton.setVisibility(itemValueGeolocationViewVISIBLEItemValueNullJavaLangObjectNullGONE1);
            this.editText.setVisibility(valueX2FVISIBLE);
            this.geolocationView.setVisibility(itemValueGeolocationViewVISIBLEItemValueNullJavaLangObjectNullGONE);
            // The map receives the location exactly as read, which is null when the item or its
            // value is null.
            com.talvovan.app.utils.mapview.StaticMapViewKt.putMarker(this.geolocationView, itemValue);
        }
        // The listeners depend on no item data, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            this.editButton.setOnClickListener(mCallback74);
            this.editText.setOnClickListener(mCallback75);
        }
        // The placeholder serves both as the editText hint and as the title text. When the item is
        // null both stay null and setViewEnabled receives false.
        if ((dirtyFlags & 0x11L) != 0) {

            this.editText.setHint(itemPlaceholder);
            CommonBindingAdaptersKt.setViewEnabled(this.editText, itemEditable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemPlaceholder);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorTextView, itemError);
            this.errorTextView.setVisibility(itemErrorNullJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x17L) != 0) {

            this.separator.setVisibility(separatorVISIBLEItemErrorNullJavaLangObjectNullGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.talvovan.app.screens.common.address.AddressMapItem item = mItem;


        // The item is read at click time, so a click after setItem(null) does nothing.
        switch(sourceId) {
            case 1: {
                // item != null
                boolean itemJavaLangObjectNull = false;

                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {





                    item.onEditClick();
                }
                break;
            }
            case 2: {
                // item != null
                boolean itemJavaLangObjectNull = false;

                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {

                    item.onClick();
                }
                break;
            }
        }
    }
}
