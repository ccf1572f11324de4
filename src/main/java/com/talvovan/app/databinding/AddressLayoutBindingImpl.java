/*
 * Connects an address form layout to an AddressViewModel. Model values flow into nine views passed
 * to the superclass, into four error labels and into four row containers. Text typed into seven
 * EditTexts flows back through the model's setters. A change arrives in one of two ways: setVm
 * swaps the model and marks bit 0x1, and onFieldChange maps a model property id to a group of bits
 * in mDirtyFlags. executeBindings later takes and clears those bits under the object lock, then
 * rewrites only the views whose masks overlap them. Bit 0x400000, set by invalidateAll from the
 * constructor, forces a full pass and is the only trigger that installs the click listener and
 * text watchers.
 */
package com.talvovan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.talvovan.app.screens.common.address.AddressViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binding for the address layout; it also serves as the click-callback target, so a tap on the
 * area view comes back through _internalCallbackOnClick with source id 1.
 */
@SuppressWarnings("unchecked")
public class AddressLayoutBindingImpl extends AddressLayoutBinding implements com.talvovan.app.generated.callback.OnClickListener.Listener {

    /**
     * Null here means the layout pulls in no included layouts, so mapBindings has nothing extra to
     * resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null means no view is looked up by id alone; every view used below comes from the tagged
     * bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables stay null for the life of the class; they are only read by mapBindings in
        // the public constructor.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows vm.houseError; it is visible only while that error is non-null.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Container whose visibility follows vm.avenueVisible; it is GONE, not INVISIBLE, when false,
     * so it takes no space.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    /**
     * Container whose visibility follows vm.floorVisible.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    /**
     * Container whose visibility follows vm.officeVisible.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    /**
     * Container whose visibility follows vm.extraDirectionsVisible.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    /**
     * Shows vm.geolocationError and hides itself when that error is null.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shows vm.areaError and hides itself when that error is null.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Shows vm.blockError and hides itself when that error is null.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Shows vm.streetError and hides itself when that error is null.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Two-way link for the block field: when the EditText's text changes, this listener pushes the
     * new text into the model. It is attached only on the full pass guarded by bit 0x400000.
     */
    @NonNull
    private InverseBindingListener blockandroidTextAttrChanged = new InverseBindingListener() {
        // Reads the EditText's current text as a String, then calls vm.setBlock. If the model then
        // reports field id 42 or 43, the block text or block error is redrawn.
        // TextViewBindingAdapter.setText leaves the view alone when the text is equal, so the echo
        // does not reset the cursor.
        @Override
        public void onChange() {
            // Inverse of vm.block
            //         is vm.setBlock((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(block);
            // localize variables for thread safety
            // vm
            AddressViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            // mVm is copied to a local first, so that a concurrent setVm cannot turn the reference
            // null between the check and the call.
            vmJavaLangObjectNull = (vm) != (null);
            // With no model bound, typed text is simply not stored anywhere; the view keeps it
            // until the next rebind overwrites it.
            if (vmJavaLangObjectNull) {
                vm.setBlock(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Two-way link for the extraDirections field, built the same way as the block listener but
     * writing through vm.setExtraDirections.
     */
    @NonNull
    private InverseBindingListener extraDirectionsandroidTextAttrChanged = new InverseBindingListener() {
        // A model change reported as field id 128 sets bit 0x100000, which makes executeBindings
        // re-set this text and rerun autoWrapText on it.
        @Override
        public void onChange() {
            // Inverse of vm.extraDirections
            //         is vm.setExtraDirections((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(extraDirections);
            // localize variables for thread safety
            // vm
            AddressViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            // The same null guard applies: text typed before a model is set is dropped rather than
            // stored.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vm.setExtraDirections(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Two-way link for the floor field; typed text goes to vm.setFloor.
     */
    @NonNull
    private InverseBindingListener floorandroidTextAttrChanged = new InverseBindingListener() {
        // The text comes back into the view when field id 136 sets bit 0x10000.
        @Override
        public void onChange() {
            // Inverse of vm.floor
            //         is vm.setFloor((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(floor);
            // localize variables for thread safety
            // vm
            AddressViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            // Skips the setter while no model is bound.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vm.setFloor(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Two-way link for the house field; typed text goes to vm.setHouse.
     */
    @NonNull
    private InverseBindingListener houseandroidTextAttrChanged = new InverseBindingListener() {
        // The text is redrawn, along with autoWrapText, when field id 161 sets bit 0x800.
        @Override
        public void onChange() {
            // Inverse of vm.house
            //         is vm.setHouse((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(house);
            // localize variables for thread safety
            // vm
            AddressViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            // Skips the setter while no model is bound.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vm.setHouse(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * The jaddah EditText is bound to the model's avenue property, not to a property with its own
     * name. Typed text goes to vm.setAvenue.
     */
    @NonNull
    private InverseBindingListener jaddahandroidTextAttrChanged = new InverseBindingListener() {
        // The reverse direction fills jaddah from vm.avenue whenever bit 0x4000 is set, which
        // happens on field id 37.
        @Override
        public void onChange() {
            // Inverse of vm.avenue
            //         is vm.setAvenue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(jaddah);
            // localize variables for thread safety
            // vm
            AddressViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            // Skips the setter while no model is bound.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vm.setAvenue(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Two-way link for the office field; typed text goes to vm.setOffice.
     */
    @NonNull
    private InverseBindingListener officeandroidTextAttrChanged = new InverseBindingListener() {
        // The text is redrawn when field id 230 sets bit 0x40000.
        @Override
        public void onChange() {
            // Inverse of vm.office
            //         is vm.setOffice((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(office);
            // localize variables for thread safety
            // vm
            AddressViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            // Skips the setter while no model is bound.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vm.setOffice(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Two-way link for the street field; typed text goes to vm.setStreet.
     */
    @NonNull
    private InverseBindingListener streetandroidTextAttrChanged = new InverseBindingListener() {
        // The text is redrawn, with autoWrapText, when field id 354 sets bit 0x200.
        @Override
        public void onChange() {
            // Inverse of vm.street
            //         is vm.setStreet((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(street);
            // localize variables for thread safety
            // vm
            AddressViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            // Skips the setter while no model is bound.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vm.setStreet(((java.lang.String) callbackArg_0));
            }
        }
    };
    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    /**
     * 19 is the number of tagged views the layout holds, indexed 0 to 18. The nine indexes passed
     * to the superclass and the ten mboundView indexes below cover all of them.
     */
    public AddressLayoutBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private AddressLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the superclass there is one observable slot. It is local field 0, which
        // setVm fills with the model.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[14]
            , (com.talvovan.app.utils.mapview.StaticMapView) bindings[1]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[7]
            );
        // Each view's tag is cleared once its reference is captured, since the tag was only needed
        // to find the view in mapBindings.
        this.area.setTag(null);
        this.block.setTag(null);
        this.extraDirections.setTag(null);
        this.floor.setTag(null);
        this.geolocationView.setTag(null);
        this.house.setTag(null);
        this.jaddah.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.office.setTag(null);
        this.street.setTag(null);
        // Ties this binding object to the root view so it can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback9 = new com.talvovan.app.generated.callback.OnClickListener(this, 1);
        // Runs last, after every view and the click callback exist, so the first full pass can
        // attach listeners to non-null objects.
        invalidateAll();
    }

    /**
     * Schedules a full rebind of every view and reattaches all listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned, not ORed, because 0x400000 alone already matches every
                // mask checked in executeBindings and so makes any other pending bits redundant.
                mDirtyFlags = 0x400000L;
        }
        // The rebind is only requested here; the views change later, when executeBindings runs.
        requestRebind();
    }

    /**
     * Reports whether any dirty bit is still waiting for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock that setVm, onChangeVm and executeBindings
            // use, so a half-written value is never seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic variable entry point. Only id 390, the vm variable, is accepted; any other id
     * returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (390 == variableId) {
            // A value that is not an AddressViewModel makes this cast throw a ClassCastException.
            // Null is accepted and clears the model.
            setVm((com.talvovan.app.screens.common.address.AddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Replaces the bound model and forces every model-derived view to refresh on the next pass.
     */
    @Override
    public void setVm(@Nullable com.talvovan.app.screens.common.address.AddressViewModel Vm) {
        // Registers the new model as observable slot 0 and drops the old registration. From then
        // on, property changes on the model reach onFieldChange with localFieldId 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is part of every property mask in executeBindings, so a new model refreshes
            // all values. It does not include 0x400000, so listeners are not attached again.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 390 (vm) changed.
        notifyPropertyChanged(390);
        super.requestRebind();
    }

    /**
     * Only slot 0 is observed, so any other slot returns false and requests no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.talvovan.app.screens.common.address.AddressViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a changed model property id into the dirty bits of the views that read it. Returning
     * true lets the binding schedule a rebind.
     */
    private boolean onChangeVm(com.talvovan.app.screens.common.address.AddressViewModel Vm, int fieldId) {
        // fieldId 0 means every property of the view model changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 alone is enough, because every property mask in executeBindings also
                    // tests 0x1.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 115) {
            synchronized(this) {
                    // Field id 115 marks bit 0x2, which drives the enabled and editable adapters.
                    // It also marks the four row-visibility bits 0x2000, 0x8000, 0x20000 and
                    // 0x80000, so those rows are re-evaluated with it.
                    mDirtyFlags |= 0xaa002L;
            }
            return true;
        }
        else if (fieldId == 145) {
            synchronized(this) {
                    // Field id 145 marks three bits at once: 0x4 (map visibility), 0x8 (map
                    // marker) and 0x10 (geolocation error label).
                    mDirtyFlags |= 0x1cL;
            }
            return true;
        }
        else if (fieldId == 154) {
            synchronized(this) {
                    // Field id 154 marks only bit 0x4, the geolocation view's VISIBLE or GONE
                    // state.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 146) {
            synchronized(this) {
                    // Field id 146 marks only bit 0x10, the geolocation error label.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    // Field id 28 marks bit 0x20 (area text) and bit 0x40 (area error label).
                    mDirtyFlags |= 0x60L;
            }
            return true;
        }
        else if (fieldId == 348) {
            synchronized(this) {
                    // Field id 348 marks the four error bits 0x40, 0x100, 0x400 and 0x1000
                    // together. As a result, the area, block, street and house error labels are
                    // all refreshed in one pass.
                    mDirtyFlags |= 0x1540L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    // Field id 29 marks only bit 0x40, the area error label.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 42) {
            synchronized(this) {
                    // Field id 42 marks bit 0x80 (block text) and bit 0x100 (block error). For
                    // example, the flags become 0x180, and executeBindings then runs only the
                    // blocks masked with 0x400081 and 0x400101.
                    mDirtyFlags |= 0x180L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    // Field id 43 marks only the block error bit 0x100.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 354) {
            synchronized(this) {
                    // Field id 354 marks bit 0x200 (street text) and bit 0x400 (street error).
                    mDirtyFlags |= 0x600L;
            }
            return true;
        }
        else if (fieldId == 355) {
            synchronized(this) {
                    // Field id 355 marks only the street error bit 0x400.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 161) {
            synchronized(this) {
                    // Field id 161 marks bit 0x800 (house text) and bit 0x1000 (house error).
                    mDirtyFlags |= 0x1800L;
            }
            return true;
        }
        else if (fieldId == 162) {
            synchronized(this) {
                    // Field id 162 marks only the house error bit 0x1000.
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                    // Field id 37 marks bit 0x2000 (avenue row visibility) and bit 0x4000 (the
                    // avenue text shown in jaddah).
                    mDirtyFlags |= 0x6000L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized(this) {
                    // Field id 38 marks only the avenue row visibility bit 0x2000.
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 137) {
            synchronized(this) {
                    // Field id 137 marks only the floor row visibility bit 0x8000.
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 136) {
            synchronized(this) {
                    // Field id 136 marks bit 0x8000 (floor row) and bit 0x10000 (floor text).
                    mDirtyFlags |= 0x18000L;
            }
            return true;
        }
        else if (fieldId == 231) {
            synchronized(this) {
                    // Field id 231 marks only the office row visibility bit 0x20000.
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 230) {
            synchronized(this) {
                    // Field id 230 marks bit 0x20000 (office row) and bit 0x40000 (office text).
                    mDirtyFlags |= 0x60000L;
            }
            return true;
        }
        else if (fieldId == 129) {
            synchronized(this) {
                    // Field id 129 marks only the extraDirections row visibility bit 0x80000.
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 128) {
            synchronized(this) {
                    // Field id 128 marks bit 0x80000 (extraDirections row) and bit 0x100000
                    // (extraDirections text).
                    mDirtyFlags |= 0x180000L;
            }
            return true;
        }
        // An unlisted property id sets no bits and returns false, so no rebind is requested for
        // it.
        return false;
    }

    /**
     * Applies all pending changes. First it reads the model values whose bits are set, then it
     * writes only the matching views. Any bit set while this runs waits for the next pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a change arriving during the
        // pass is kept for the next run instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm.avenueVisible
        boolean vmAvenueVisible = false;
        // vm.extraDirectionsHint
        java.lang.String vmExtraDirectionsHint = null;
        // vm
        com.talvovan.app.screens.common.address.AddressViewModel vm = mVm;
        // vm.officeHint
        java.lang.String vmOfficeHint = null;
        // vm.extraDirectionsVisible
        boolean vmExtraDirectionsVisible = false;
        // vm.extraDirectionsVisible ? View.VISIBLE : View.GONE
        int vmExtraDirectionsVisibleViewVISIBLEViewGONE = 0;
        // !(vm.editable)
        boolean vmEditable = false;
        // vm.officeVisible
        boolean vmOfficeVisible = false;
        // vm.floorHint
        java.lang.String vmFloorHint = null;
        // vm.avenueHint
        java.lang.String vmAvenueHint = null;
        // vm.area.name
        java.lang.String vmAreaName = null;
        // vm.geolocationError
        java.lang.String vmGeolocationError1 = null;
        // vm.geolocation
        android.location.Location vmGeolocation1 = null;
        // vm.floorVisible ? View.VISIBLE : View.GONE
        int vmFloorVisibleViewVISIBLEViewGONE = 0;
        // vm.office
        java.lang.String vmOffice1 = null;
        // vm.avenue
        java.lang.String vmAvenue1 = null;
        // vm.block
        java.lang.String vmBlock2 = null;
        // vm.floorVisible
        boolean vmFloorVisible = false;
        // vm.street
        java.lang.String vmStreet1 = null;
        // vm.officeVisible ? View.VISIBLE : View.GONE
        int vmOfficeVisibleViewVISIBLEViewGONE = 0;
        // vm.hasGeolocation
        boolean vmHasGeolocation = false;
        // vm.avenueVisible ? View.VISIBLE : View.GONE
        int vmAvenueVisibleViewVISIBLEViewGONE = 0;
        // vm.area
        com.talvovan.app.model.Area vmArea2 = null;
        // vm.area != null
        boolean vmAreaJavaLangObjectNull = false;
        // vm.area != null ? vm.area.name : ""
        java.lang.String areaVmAreaJavaLangObjectNullVmAreaName = null;
        // vm.extraDirections
        java.lang.String vmExtraDirections = null;
        // vm.houseError
        java.lang.String vmHouseError1 = null;
        // vm.house
        java.lang.String vmHouse = null;
        // vm.hasGeolocation ? View.VISIBLE : View.GONE
        int vmHasGeolocationViewVISIBLEViewGONE = 0;
        // vm.areaError != null
        boolean vmAreaErrorJavaLangObjectNull = false;
        // vm.blockError
        java.lang.String vmBlockError = null;
        // vm.blockError != null
        boolean vmBlockErrorJavaLangObjectNull = false;
        // vm.blockError != null ? View.VISIBLE : View.GONE
        int vmBlockErrorJavaLangObjectNullViewVISIBLEViewGONE = 0;
        // vm.areaError
        java.lang.String vmAreaError = null;
        // vm.floor
        java.lang.String vmFloor1 = null;
        // vm.editable
        boolean vmEditable1 = false;
        // vm.streetError != null ? View.VISIBLE : View.GONE
        int vmStreetErrorJavaLangObjectNullViewVISIBLEViewGONE = 0;
        // vm.geolocationError != null
        boolean vmGeolocationErrorJavaLangObjectNull = false;
        // vm.geolocationError != null ? View.VISIBLE : View.GONE
        int vmGeolocationErrorJavaLangObjectNullViewVISIBLEViewGONE = 0;
        // vm.areaError != null ? View.VISIBLE : View.GONE
        int vmAreaErrorJavaLangObjectNullViewVISIBLEViewGONE = 0;
        // vm.houseError != null
        boolean vmHouseErrorJavaLangObjectNull = false;
        // vm.streetError != null
        boolean vmStreetErrorJavaLangObjectNull = false;
        // vm.houseError != null ? View.VISIBLE : View.GONE
        int vmHouseErrorJavaLangObjectNullViewVISIBLEViewGONE = 0;
        // vm.streetError
        java.lang.String vmStreetError = null;

        // 0x7fffff covers bits 0x1 through 0x400000, the full set that setVm, onChangeVm and
        // invalidateAll can set. Bits above it are only ever set on the local copy.
        if ((dirtyFlags & 0x7fffffL) != 0) {

            // The area value is read whenever the model, field 28 or a full pass is pending.
            // vm.area may itself be null.
            if ((dirtyFlags & 0x400021L) != 0) {
                    if (vm != null) {
                        // read vm.area
                        vmArea2 = vm.getArea();
                    }

                    // read vm.area != null
                    vmAreaJavaLangObjectNull = (vmArea2) != (null);
                // Records which side of the area null check was taken. Bit 0x4000000000 is later
                // the signal to read the area's name.
                if((dirtyFlags & 0x400021L) != 0) {
                    if(vmAreaJavaLangObjectNull) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
            }

            // Reads the avenue text for jaddah only when the model, a full pass or bit 0x4000 is
            // pending.
            if ((dirtyFlags & 0x404001L) != 0) {
                if (vm != null) {
                        // read vm.avenue
                        vmAvenue1 = vm.getAvenue();
                }
            }

            if ((dirtyFlags & 0x400005L) != 0) {
                if (vm != null) {
                        // read vm.hasGeolocation
                        vmHasGeolocation = vm.getHasGeolocation();
                }
                // Records the map-visibility branch in local bits; the visibility int computed
                // just below is what actually reaches the view.
                if((dirtyFlags & 0x400005L) != 0) {
                    if(vmHasGeolocation) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }

                // read vm.hasGeolocation ? View.VISIBLE : View.GONE
                vmHasGeolocationViewVISIBLEViewGONE = ((vmHasGeolocation) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // A null street error yields GONE for its label and any non-null string yields
            // VISIBLE. An empty string still counts as an error here, so the label is shown.
            if ((dirtyFlags & 0x400401L) != 0) {
                if (vm != null) {
                        // read vm.streetError
                        vmStreetError = vm.getStreetError();
                }

                // read vm.streetError != null
                vmStreetErrorJavaLangObjectNull = (vmStreetError) != (null);
                if((dirtyFlags & 0x400401L) != 0) {
                    if(vmStreetErrorJavaLangObjectNull) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }

                // read vm.streetError != null ? View.VISIBLE : View.GONE
                vmStreetErrorJavaLangObjectNullViewVISIBLEViewGONE = ((vmStreetErrorJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // The extraDirections text is read for bit 0x100000; the same value also feeds
            // autoWrapText later.
            if ((dirtyFlags & 0x500001L) != 0) {
                if (vm != null) {
                        // read vm.extraDirections
                        vmExtraDirections = vm.getExtraDirections();
                }
            }

            // The block error label follows the same rule: visible exactly when vm.blockError is
            // non-null.
            if ((dirtyFlags & 0x400101L) != 0) {
                if (vm != null) {
                        // read vm.blockError
                        vmBlockError = vm.getBlockError();
                }

                // read vm.blockError != null
                vmBlockErrorJavaLangObjectNull = (vmBlockError) != (null);
                if((dirtyFlags & 0x400101L) != 0) {
                    if(vmBlockErrorJavaLangObjectNull) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }

                // read vm.blockError != null ? View.VISIBLE : View.GONE
                vmBlockErrorJavaLangObjectNullViewVISIBLEViewGONE = ((vmBlockErrorJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // The area error label is shown exactly when vm.areaError is non-null.
            if ((dirtyFlags & 0x400041L) != 0) {
                if (vm != null) {
                        // read vm.areaError
                        vmAreaError = vm.getAreaError();
                }

                // read vm.areaError != null
                vmAreaErrorJavaLangObjectNull = (vmAreaError) != (null);
                if((dirtyFlags & 0x400041L) != 0) {
                    if(vmAreaErrorJavaLangObjectNull) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }

                // read vm.areaError != null ? View.VISIBLE : View.GONE
                vmAreaErrorJavaLangObjectNullViewVISIBLEViewGONE = ((vmAreaErrorJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // The location is read even when it is null; null is passed straight to putMarker on
            // the map view.
            if ((dirtyFlags & 0x400009L) != 0) {
                if (vm != null) {
                        // read vm.geolocation
                        vmGeolocation1 = vm.getGeolocation();
                }
            }

            // Office row visibility: true gives VISIBLE and false gives GONE. With no model bound,
            // the default false hides the row.
            if ((dirtyFlags & 0x420001L) != 0) {
                if (vm != null) {
                        // read vm.officeVisible
                        vmOfficeVisible = vm.isOfficeVisible();
                }
                if((dirtyFlags & 0x420001L) != 0) {
                    if(vmOfficeVisible) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }

                // read vm.officeVisible ? View.VISIBLE : View.GONE
                vmOfficeVisibleViewVISIBLEViewGONE = ((vmOfficeVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x400801L) != 0) {
                if (vm != null) {
                        // read vm.house
                        vmHouse = vm.getHouse();
                }
            }

            // The mask includes bit 0x200000, and none of the methods shown here sets that bit by
            // itself.
            if ((dirtyFlags & 0x600001L) != 0) {
                if (vm != null) {
                        // read vm.showValidationErrors; the value itself is not bound here
                        vm.getShowValidationErrors();
                }
            }

            // The negated value is kept separately because hideLastDivider takes !editable, while
            // every other adapter takes editable itself.
            if ((dirtyFlags & 0x400003L) != 0) {
                if (vm != null) {
                        // read vm.editable
                        vmEditable1 = vm.isEditable();
                }

                // read !(vm.editable)
                vmEditable = !(vmEditable1);
            }

            if ((dirtyFlags & 0x440001L) != 0) {
                if (vm != null) {
                        // read vm.office
                        vmOffice1 = vm.getOffice();
                }
            }

            if ((dirtyFlags & 0x410001L) != 0) {
                if (vm != null) {
                        // read vm.floor
                        vmFloor1 = vm.getFloor();
                }
            }

            // The four hints are read only on a full pass or a model swap, since no property id in
            // onChangeVm maps to a hint bit.
            if ((dirtyFlags & 0x400001L) != 0) {
                if (vm != null) {
                        // read vm.floorHint
                        vmFloorHint = vm.getFloorHint();
                        // read vm.extraDirectionsHint
                        vmExtraDirectionsHint = vm.getExtraDirectionsHint();
                        // read vm.avenueHint
                        vmAvenueHint = vm.getAvenueHint();
                        // read vm.officeHint
                        vmOfficeHint = vm.getOfficeHint();
                }
            }

            // The geolocation error label is shown exactly when vm.geolocationError is non-null.
            if ((dirtyFlags & 0x400011L) != 0) {
                if (vm != null) {
                        // read vm.geolocationError
                        vmGeolocationError1 = vm.getGeolocationError();
                }

                // read vm.geolocationError != null
                vmGeolocationErrorJavaLangObjectNull = (vmGeolocationError1) != (null);
                if((dirtyFlags & 0x400011L) != 0) {
                    if(vmGeolocationErrorJavaLangObjectNull) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }

                // read vm.geolocationError != null ? View.VISIBLE : View.GONE
                vmGeolocationErrorJavaLangObjectNullViewVISIBLEViewGONE = ((vmGeolocationErrorJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // ExtraDirections row visibility; with no model bound it defaults to GONE.
            if ((dirtyFlags & 0x480001L) != 0) {
                if (vm != null) {
                        // read vm.extraDirectionsVisible
                        vmExtraDirectionsVisible = vm.isExtraDirectionsVisible();
                }
                if((dirtyFlags & 0x480001L) != 0) {
                    if(vmExtraDirectionsVisible) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }

                // read vm.extraDirectionsVisible ? View.VISIBLE : View.GONE
                vmExtraDirectionsVisibleViewVISIBLEViewGONE = ((vmExtraDirectionsVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x400201L) != 0) {
                if (vm != null) {
                        // read vm.street
                        vmStreet1 = vm.getStreet();
                }
            }

            if ((dirtyFlags & 0x400081L) != 0) {
                if (vm != null) {
                        // read vm.block
                        vmBlock2 = vm.getBlock();
                }
            }

            // Avenue row visibility; the row holds the jaddah field.
            if ((dirtyFlags & 0x402001L) != 0) {
                if (vm != null) {
                        // read vm.avenueVisible
                        vmAvenueVisible = vm.isAvenueVisible();
                }
                if((dirtyFlags & 0x402001L) != 0) {
                    if(vmAvenueVisible) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }

                // read vm.avenueVisible ? View.VISIBLE : View.GONE
                vmAvenueVisibleViewVISIBLEViewGONE = ((vmAvenueVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Floor row visibility, driven by bits 0x8000 and 0x1.
            if ((dirtyFlags & 0x408001L) != 0) {
                if (vm != null) {
                        // read vm.floorVisible
                        vmFloorVisible = vm.isFloorVisible();
                }
                if((dirtyFlags & 0x408001L) != 0) {
                    if(vmFloorVisible) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }

                // read vm.floorVisible ? View.VISIBLE : View.GONE
                vmFloorVisibleViewVISIBLEViewGONE = ((vmFloorVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // The house error label is shown exactly when vm.houseError is non-null.
            if ((dirtyFlags & 0x401001L) != 0) {
                if (vm != null) {
                        // read vm.houseError
                        vmHouseError1 = vm.getHouseError();
                }

                // read vm.houseError != null
                vmHouseErrorJavaLangObjectNull = (vmHouseError1) != (null);
                if((dirtyFlags & 0x401001L) != 0) {
                    if(vmHouseErrorJavaLangObjectNull) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }

                // read vm.houseError != null ? View.VISIBLE : View.GONE
                vmHouseErrorJavaLangObjectNullViewVISIBLEViewGONE = ((vmHouseErrorJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // This runs only when the area was non-null. The name it returns may still be null, and a
        // null name is shown as empty text.
        if ((dirtyFlags & 0x4000000000L) != 0) {
            if (vmArea2 != null) {
                // read vm.area.name
                vmAreaName = vmArea2.getName();
            }
        }
        // Example: with no area selected the view shows ""; with an area selected it shows that
        // area's name.
        if ((dirtyFlags & 0x400021L) != 0) {

                // read vm.area != null ? vm.area.name : ""
                areaVmAreaJavaLangObjectNullVmAreaName = ((vmAreaJavaLangObjectNull) ? (vmAreaName) : (""));
        }
        // Only the full pass attaches listeners, so they are attached once per invalidateAll, not
        // on every model change. Passing null for the three callbacks keeps only the inverse
        // listener, which writes text back to the model.
        if ((dirtyFlags & 0x400000L) != 0) {

            this.area.setOnClickListener(mCallback9);
            TextViewBindingAdapter.setTextWatcher(this.block, null, null, null, blockandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.extraDirections, null, null, null, extraDirectionsandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.floor, null, null, null, floorandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.house, null, null, null, houseandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.jaddah, null, null, null, jaddahandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.office, null, null, null, officeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.street, null, null, null, streetandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x400021L) != 0) {

            // The area view gets display text only; it has no text watcher, and it changes only
            // through the click that calls selectArea.
            TextViewBindingAdapter.setText(this.area, areaVmAreaJavaLangObjectNullVmAreaName);
        }
        // When the model is null, vmEditable1 stays false, so every field is handed false and the
        // root divider helper receives true.
        if ((dirtyFlags & 0x400003L) != 0) {

                // read vm.editable
                com.talvovan.app.databinding.CommonBindingAdaptersKt.setViewEnabled(this.area, vmEditable1);
            // read vm.editable
            com.talvovan.app.databinding.EnablerEditTextBindingAdapterKt.setViewEnabled(this.block, vmEditable1);
            // read vm.editable
            com.talvovan.app.databinding.CursorKeeperBindingAdapterKt.keepCursorAtTheEnd(this.block, vmEditable1);
            // read vm.editable
            com.talvovan.app.databinding.EnablerEditTextBindingAdapterKt.setViewEnabled(this.extraDirections, vmEditable1);
            // read vm.editable
            com.talvovan.app.databinding.CursorKeeperBindingAdapterKt.keepCursorAtTheEnd(this.extraDirections, vmEditable1);
            // read vm.editable
            com.talvovan.app.databinding.EnablerEditTextBindingAdapterKt.setViewEnabled(this.floor, vmEditable1);
            // read vm.editable
            com.talvovan.app.databinding.CursorKeeperBindingAdapterKt.keepCursorAtTheEnd(this.floor, vmEditable1);
            // read vm.editable
            com.talvovan.app.databinding.EnablerEditTextBindingAdapterKt.setViewEnabled(this.house, vmEditable1);
            // read vm.editable
            com.talvovan.app.databinding.CursorKeeperBindingAdapterKt.keepCursorAtTheEnd(this.house, vmEditable1);
            // read vm.editable
            com.talvovan.app.databinding.EnablerEditTextBindingAdapterKt.setViewEnabled(this.jaddah, vmEditable1);
            // read vm.editable
            com.talvovan.app.databinding.CursorKeeperBindingAdapterKt.keepCursorAtTheEnd(this.jaddah, vmEditable1);
                // read !(vm.editable)
                com.talvovan.app.databinding.HideLastDividerBindingAdapterKt.hideLastDivider(this.mboundView0, vmEditable);
            // read vm.editable
            com.talvovan.app.databinding.EnablerEditTextBindingAdapterKt.setViewEnabled(this.office, vmEditable1);
            // read vm.editable
            com.talvovan.app.databinding.CursorKeeperBindingAdapterKt.keepCursorAtTheEnd(this.office, vmEditable1);
            // read vm.editable
            com.talvovan.app.databinding.EnablerEditTextBindingAdapterKt.setViewEnabled(this.street, vmEditable1);
            // read vm.editable
            com.talvovan.app.databinding.CursorKeeperBindingAdapterKt.keepCursorAtTheEnd(this.street, vmEditable1);
        }
        if ((dirtyFlags & 0x400081L) != 0) {

            // Because of the echo through the block listener, this call must not disturb text that
            // already matches, and TextViewBindingAdapter.setText skips equal text.
            TextViewBindingAdapter.setText(this.block, vmBlock2);
        }
        // Only four hints are bound; the block, house, street and area fields get none here.
        if ((dirtyFlags & 0x400001L) != 0) {

            this.extraDirections.setHint(vmExtraDirectionsHint);
            this.floor.setHint(vmFloorHint);
            this.jaddah.setHint(vmAvenueHint);
            this.office.setHint(vmOfficeHint);
        }
        // autoWrapText receives the same text that was just set, so both stay in step on each
        // pass.
        if ((dirtyFlags & 0x500001L) != 0) {

            TextViewBindingAdapter.setText(this.extraDirections, vmExtraDirections);
                com.talvovan.app.databinding.CommonBindingAdaptersKt.autoWrapText(this.extraDirections, vmExtraDirections);
        }
        if ((dirtyFlags & 0x410001L) != 0) {

            TextViewBindingAdapter.setText(this.floor, vmFloor1);
        }
        // VISIBLE when vm.hasGeolocation is true, GONE otherwise. The map marker is handled by a
        // separate bit, so a location can be set on a hidden map.
        if ((dirtyFlags & 0x400005L) != 0) {

            this.geolocationView.setVisibility(vmHasGeolocationViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x400009L) != 0) {

                // Called for bit 0x8, the model swap, and a full pass, even when the location is
                // null.
                com.talvovan.app.utils.mapview.StaticMapViewKt.putMarker(this.geolocationView, vmGeolocation1);
        }
        if ((dirtyFlags & 0x400801L) != 0) {

            TextViewBindingAdapter.setText(this.house, vmHouse);
                com.talvovan.app.databinding.CommonBindingAdaptersKt.autoWrapText(this.house, vmHouse);
        }
        if ((dirtyFlags & 0x404001L) != 0) {

            TextViewBindingAdapter.setText(this.jaddah, vmAvenue1);
        }
        if ((dirtyFlags & 0x401001L) != 0) {

            // The label's text and its visibility always change together, so a cleared error both
            // empties and hides it.
            TextViewBindingAdapter.setText(this.mboundView10, vmHouseError1);
            this.mboundView10.setVisibility(vmHouseErrorJavaLangObjectNullViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x402001L) != 0) {

            // Hiding the container also hides the jaddah field inside it.
            this.mboundView11.setVisibility(vmAvenueVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x408001L) != 0) {

            this.mboundView13.setVisibility(vmFloorVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x420001L) != 0) {

            this.mboundView15.setVisibility(vmOfficeVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x480001L) != 0) {

            this.mboundView17.setVisibility(vmExtraDirectionsVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x400011L) != 0) {

            // The text and visibility of the geolocation error label are updated together.
            TextViewBindingAdapter.setText(this.mboundView2, vmGeolocationError1);
            this.mboundView2.setVisibility(vmGeolocationErrorJavaLangObjectNullViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x400041L) != 0) {

            // The text and visibility of the area error label are updated together.
            TextViewBindingAdapter.setText(this.mboundView4, vmAreaError);
            this.mboundView4.setVisibility(vmAreaErrorJavaLangObjectNullViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x400101L) != 0) {

            // The text and visibility of the block error label are updated together.
            TextViewBindingAdapter.setText(this.mboundView6, vmBlockError);
            this.mboundView6.setVisibility(vmBlockErrorJavaLangObjectNullViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x400401L) != 0) {

            // The text and visibility of the street error label are updated together.
            TextViewBindingAdapter.setText(this.mboundView8, vmStreetError);
            this.mboundView8.setVisibility(vmStreetErrorJavaLangObjectNullViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x440001L) != 0) {

            TextViewBindingAdapter.setText(this.office, vmOffice1);
        }
        if ((dirtyFlags & 0x400201L) != 0) {

            // The street text is written first, then autoWrapText receives the same text.
            TextViewBindingAdapter.setText(this.street, vmStreet1);
                com.talvovan.app.databinding.CommonBindingAdaptersKt.autoWrapText(this.street, vmStreet1);
        }
    }

    /**
     * Handles the tap on the area view. The sourceId is not checked, because only one click
     * callback, with id 1, targets this binding.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read into a local and null-checked, so a tap with no model bound does
        // nothing.
        com.talvovan.app.screens.common.address.AddressViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.selectArea();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
