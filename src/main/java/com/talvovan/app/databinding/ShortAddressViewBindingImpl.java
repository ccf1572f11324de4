/*
 * Binds a ShortAddressViewModel to a fixed tree of 38 views, filling address text and switching
 * rows on and off. setVm or setVariable stores the model, observes it as local field 0 and marks
 * it dirty. Later property changes arrive through onFieldChange and onChangeVm, which OR bits into
 * mDirtyFlags. executeBindings then takes and clears those bits under the lock and refreshes only
 * the views whose masks they hit. Bit 0x1 stands for a new model, bits 0x2 to 0x200 each drive one
 * part of the refresh, and 0x400 is the full refresh that invalidateAll requests.
 */
package com.talvovan.app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ShortAddressViewBindingImpl extends ShortAddressViewBinding  {

    /**
     * Both stay null, so mapBindings in the public constructor is told of no included layouts and
     * no extra views with ids.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    /**
     * Each mboundViewN holds the view at index N of the array mapBindings returns. Every
     * LinearLayout except mboundView0 has its visibility set in executeBindings. The TextViews
     * split into twelve that get endWithColon and twelve that get model text.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.LinearLayout mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.LinearLayout mboundView26;
    @NonNull
    private final android.widget.TextView mboundView27;
    @NonNull
    private final android.widget.TextView mboundView28;
    @NonNull
    private final android.widget.LinearLayout mboundView29;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView30;
    @NonNull
    private final android.widget.TextView mboundView31;
    @NonNull
    private final android.widget.LinearLayout mboundView32;
    @NonNull
    private final android.widget.TextView mboundView33;
    @NonNull
    private final android.widget.TextView mboundView34;
    @NonNull
    private final android.widget.LinearLayout mboundView35;
    @NonNull
    private final android.widget.TextView mboundView36;
    @NonNull
    private final android.widget.TextView mboundView37;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Collects the views under root into an array indexed by binding position and hands it to the
     * private constructor. The count 38 must be the highest index used there plus one, or
     * bindings[37] would be out of range.
     */
    public ShortAddressViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ShortAddressViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; the view model is field 0, as used in
        // setVm and onFieldChange.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.LinearLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.LinearLayout) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.LinearLayout) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.LinearLayout) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.TextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.widget.TextView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag links this binding to root so it can be found again from the view.
        // invalidateAll comes last, after every view field is assigned, because the pass it
        // requests writes to all of them.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the dirty bits with 0x400 rather than OR-ing it in. Dropping pending bits loses
     * nothing, because every mask in executeBindings includes 0x400. The next pass therefore
     * rereads every model value and also reapplies endWithColon, which runs only on this bit.
     * Example: after invalidateAll, dirtyFlags & 0x441 is nonzero, so the visibility of
     * mboundView11 is set again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, that is, until an executeBindings pass zeroes
     * mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 390 is accepted and routed to setVm; a value of another type there throws
     * ClassCastException from the cast. Any other id leaves state unchanged and returns false, so
     * the caller knows the value was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (390 == variableId) {
            setVm((com.talvovan.app.screens.common.address.ShortAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and marks bit 0x1, which every refresh mask in executeBindings includes, so
     * all model-driven views update on the next pass. A null model is allowed: every visibility
     * converter then receives false, except mboundView10, and every setText receives null.
     */
    @Override
    public void setVm(@Nullable com.talvovan.app.screens.common.address.ShortAddressViewModel Vm) {
        // Moves the observation of local field 0 to the new model, so its property notifications
        // reach onFieldChange with localFieldId 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable 390 changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(390);
        super.requestRebind();
    }

    /**
     * Only local field 0, the view model, is observed. Any other id returns false, and nothing is
     * marked dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.talvovan.app.screens.common.address.ShortAddressViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id from the model to the dirty bits of the views it feeds, returning true
     * once bits are set. Each bit is later matched against masks in executeBindings. For example,
     * fieldId 105 sets 0x2, which among the refresh masks only 0x403 contains, so only the
     * visibility of mboundView1 is recomputed.
     */
    private boolean onChangeVm(com.talvovan.app.screens.common.address.ShortAddressViewModel Vm, int fieldId) {
        // fieldId 0 means the whole view model changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 19) {
            // 0x3de is 0x2|0x4|0x8|0x10|0x40|0x80|0x100|0x200, every property bit except 0x20. The
            // address texts and all display flags but the only-area one are reread, while the row
            // under mask 0x421 stays untouched.
            synchronized(this) {
                    mDirtyFlags |= 0x3deL;
            }
            return true;
        }
        else if (fieldId == 105) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 108) {
            synchronized(this) {
                    // 0x8 is contained only in mask 0x409, so only the visibility of mboundView4
                    // is refreshed.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 111) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 112) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 106) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 107) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 109) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 113) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // Property ids not listed leave mDirtyFlags unchanged and cause no rebind work.
        return false;
    }


    /**
     * Runs one refresh pass. It snapshots and clears the dirty bits, reads from the model only the
     * values whose masks are hit, then writes only the views whose masks are hit. Locals start at
     * false or null, so anything not read keeps that default.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing mDirtyFlags in one locked step means a change arriving during this
        // pass sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmDisplayVilla = false;
        java.lang.String addressAvenue = null;
        boolean vmDisplayBuilding = false;
        boolean addressExtraDirectionsIsEmptyJavaLangObjectNull = false;
        java.lang.String addressApartment = null;
        boolean vmDisplayOnlyAreaInverse = false;
        boolean addressAvenueIsEmptyJavaLangObjectNull = false;
        java.lang.String addressAreaName = null;
        com.talvovan.app.screens.common.address.ShortAddressViewModel vm = mVm;
        boolean vmDisplayHouse = false;
        java.lang.String addressStreet = null;
        boolean addressApartmentIsEmptyJavaLangObjectNull = false;
        java.lang.String addressCityName = null;
        boolean addressExtraDirectionsIsEmptyJavaLangObjectNullInverse = false;
        boolean vmDisplayCity = false;
        boolean vmDisplayNeighbourhood = false;
        com.talvovan.app.model.Address address1 = null;
        java.lang.String addressFloor = null;
        com.talvovan.app.model.Neighborhood addressNeighborhood = null;
        boolean addressStreetIsEmptyJavaLangObjectNull = false;
        boolean vmDisplayOnlyArea = false;
        com.talvovan.app.model.AddressCity addressCity = null;
        java.lang.String addressHouse = null;
        java.lang.String addressMisc = null;
        java.lang.String addressExtraDirections = null;
        com.talvovan.app.model.Area addressArea = null;
        boolean vmDisplayBlock = false;
        boolean vmDisplayArea = false;
        boolean addressFloorIsEmptyJavaLangObjectNull = false;
        java.lang.String addressNeighborhoodName = null;
        boolean addressApartmentIsEmptyJavaLangObjectNullInverse = false;
        boolean addressFloorIsEmptyJavaLangObjectNullInverse = false;
        boolean addressStreetIsEmptyJavaLangObjectNullInverse = false;
        boolean addressAvenueIsEmptyJavaLangObjectNullInverse = false;

        // 0x7ff covers all eleven bits, so any dirty bit enters the read phase. Each read below is
        // further gated by its own mask, and every such mask includes 0x1 (new model) and 0x400
        // (full refresh).
        if ((dirtyFlags & 0x7ffL) != 0) {
                // read vm
                vm = mVm;


                // Mask 0x481 is 0x80|0x1|0x400. The same pattern of one property bit plus 0x1 and
                // 0x400 gates each display flag here and its matching visibility write later. The
                // read and the write for a row are therefore always taken together.
                if (((dirtyFlags & 0x481L) != 0) && vm != null) {
                    // read vm.getDisplayBuilding()
                    vmDisplayBuilding = vm.getDisplayBuilding();
                }
                if (((dirtyFlags & 0x409L) != 0) && vm != null) {
                    // read vm.getDisplayCity()
                    vmDisplayCity = vm.getDisplayCity();
                }
                if (((dirtyFlags & 0x601L) != 0) && vm != null) {
                    // read vm.getDisplayVilla()
                    vmDisplayVilla = vm.getDisplayVilla();
                }
                if (((dirtyFlags & 0x501L) != 0) && vm != null) {
                    // read vm.getDisplayHouse()
                    vmDisplayHouse = vm.getDisplayHouse();
                }
                if (((dirtyFlags & 0x441L) != 0) && vm != null) {
                    // read vm.getDisplayBlock()
                    vmDisplayBlock = vm.getDisplayBlock();
                }
                // Bit 0x4, together with 0x1 and 0x400, reloads the whole address at once, so
                // every field is reread even if only one changed. When vm or its address is null,
                // every string stays null, TextUtils.isEmpty returns true for it, and each
                // optional row gets false.
                if (((dirtyFlags & 0x405L) != 0)) {
                    if (vm != null) {
                        // read vm.getAddress()
                        address1 = vm.getAddress();
                    }


                    if (address1 != null) {
                        // read vm.address.extraDirections
                        addressExtraDirections = address1.getExtraDirections();
                        // read vm.address.area
                        addressArea = address1.getArea();
                        // read vm.address.apartment
                        addressApartment = address1.getApartment();
                        // read vm.address.misc
                        addressMisc = address1.getMisc();
                        // read vm.address.house
                        addressHouse = address1.getHouse();
                        // read vm.address.floor
                        addressFloor = address1.getFloor();
                        // read vm.address.city
                        addressCity = address1.getCity();
                        // read vm.address.street
                        addressStreet = address1.getStreet();
                        // read vm.address.neighborhood
                        addressNeighborhood = address1.getNeighborhood();
                        // read vm.address.avenue
                        addressAvenue = address1.getAvenue();
                    }


                    // read TextUtils.isEmpty(vm.address.extraDirections)
                    addressExtraDirectionsIsEmptyJavaLangObjectNull = TextUtils.isEmpty(addressExtraDirections);
                    // read TextUtils.isEmpty(vm.address.apartment)
                    addressApartmentIsEmptyJavaLangObjectNull = TextUtils.isEmpty(addressApartment);
                    // read TextUtils.isEmpty(vm.address.floor)
                    addressFloorIsEmptyJavaLangObjectNull = TextUtils.isEmpty(addressFloor);
                    // read TextUtils.isEmpty(vm.address.street)
                    addressStreetIsEmptyJavaLangObjectNull = TextUtils.isEmpty(addressStreet);
                    // read TextUtils.isEmpty(vm.address.avenue)
                    addressAvenueIsEmptyJavaLangObjectNull = TextUtils.isEmpty(addressAvenue);
                    // Nested objects are checked separately, so an address without an area, city
                    // or neighborhood yields a null name instead of a NullPointerException.
                    if (addressArea != null) {
                        // read vm.address.area.name
                        addressAreaName = addressArea.getName();
                    }
                    if (addressCity != null) {
                        // read vm.address.city.name
                        addressCityName = addressCity.getName();
                    }
                    if (addressNeighborhood != null) {
                        // read vm.address.neighborhood.name
                        addressNeighborhoodName = addressNeighborhood.getName();
                    }
                }
                if (((dirtyFlags & 0x411L) != 0) && vm != null) {
                    // read vm.getDisplayNeighbourhood()
                    vmDisplayNeighbourhood = vm.getDisplayNeighbourhood();
                }
                if (((dirtyFlags & 0x403L) != 0) && vm != null) {
                    // read vm.getDisplayArea()
                    vmDisplayArea = vm.getDisplayArea();
                }
                // The only-area flag is used negated for mboundView10. When vm is null the local
                // stays false, so mboundView10 receives true.
                if (((dirtyFlags & 0x421L) != 0)) {
                    if (vm != null) {
                        // read vm.getDisplayOnlyArea()
                        vmDisplayOnlyArea = vm.getDisplayOnlyArea();
                    }

                    // read !vm.getDisplayOnlyArea()
                    vmDisplayOnlyAreaInverse = !vmDisplayOnlyArea;
                }


                // read !TextUtils.isEmpty(vm.address.extraDirections)
                addressExtraDirectionsIsEmptyJavaLangObjectNullInverse = !addressExtraDirectionsIsEmptyJavaLangObjectNull;
                // read !TextUtils.isEmpty(vm.address.apartment)
                addressApartmentIsEmptyJavaLangObjectNullInverse = !addressApartmentIsEmptyJavaLangObjectNull;
                // read !TextUtils.isEmpty(vm.address.floor)
                addressFloorIsEmptyJavaLangObjectNullInverse = !addressFloorIsEmptyJavaLangObjectNull;
                // read !TextUtils.isEmpty(vm.address.street)
                addressStreetIsEmptyJavaLangObjectNullInverse = !addressStreetIsEmptyJavaLangObjectNull;
                // read !TextUtils.isEmpty(vm.address.avenue)
                addressAvenueIsEmptyJavaLangObjectNullInverse = !addressAvenueIsEmptyJavaLangObjectNull;
        }

        // Runs only on the 0x400 bit. Its argument is the constant true and depends on no model
        // value, so a new model or a property change does not redo it.
        if ((dirtyFlags & 0x400L) != 0) {
            CommonBindingAdaptersKt.endWithColon(this.mboundView12, true);
            CommonBindingAdaptersKt.endWithColon(this.mboundView15, true);
            CommonBindingAdaptersKt.endWithColon(this.mboundView18, true);
            CommonBindingAdaptersKt.endWithColon(this.mboundView2, true);
            CommonBindingAdaptersKt.endWithColon(this.mboundView21, true);
            CommonBindingAdaptersKt.endWithColon(this.mboundView24, true);
            CommonBindingAdaptersKt.endWithColon(this.mboundView27, true);
            CommonBindingAdaptersKt.endWithColon(this.mboundView30, true);
            CommonBindingAdaptersKt.endWithColon(this.mboundView33, true);
            CommonBindingAdaptersKt.endWithColon(this.mboundView36, true);
            CommonBindingAdaptersKt.endWithColon(this.mboundView5, true);
            CommonBindingAdaptersKt.endWithColon(this.mboundView8, true);
        }
        // Each visibility write repeats its read mask, so a row is updated exactly when its flag
        // was reread. Example: fieldId 106 sets 0x40, so of these writes only mboundView11
        // changes.
        if ((dirtyFlags & 0x441L) != 0) {
            this.mboundView11.setVisibility(ConvertersKt.convertBooleanToVisibility(vmDisplayBlock));
        }
        if ((dirtyFlags & 0x403L) != 0) {
            this.mboundView1.setVisibility(ConvertersKt.convertBooleanToVisibility(vmDisplayArea));
        }
        if ((dirtyFlags & 0x481L) != 0) {
            this.mboundView14.setVisibility(ConvertersKt.convertBooleanToVisibility(vmDisplayBuilding));
        }
        if ((dirtyFlags & 0x501L) != 0) {
            this.mboundView20.setVisibility(ConvertersKt.convertBooleanToVisibility(vmDisplayHouse));
        }
        if ((dirtyFlags & 0x421L) != 0) {
            this.mboundView10.setVisibility(ConvertersKt.convertBooleanToVisibility(vmDisplayOnlyAreaInverse));
        }
        if ((dirtyFlags & 0x409L) != 0) {
            this.mboundView4.setVisibility(ConvertersKt.convertBooleanToVisibility(vmDisplayCity));
        }
        if ((dirtyFlags & 0x601L) != 0) {
            this.mboundView23.setVisibility(ConvertersKt.convertBooleanToVisibility(vmDisplayVilla));
        }
        if ((dirtyFlags & 0x411L) != 0) {
            this.mboundView7.setVisibility(ConvertersKt.convertBooleanToVisibility(vmDisplayNeighbourhood));
        }
        // All address texts and the five optional rows share mask 0x405. The street, avenue,
        // floor, apartment and extra-directions rows each get true only when their text is
        // non-empty. Example: a floor of "" or null passes false for mboundView29, while
        // mboundView31 is still given that same empty value as its text.
        if ((dirtyFlags & 0x405L) != 0) {
            // mboundView13 and mboundView16 both show misc, just as mboundView22 and mboundView25
            // both show house.
            TextViewBindingAdapter.setText(this.mboundView13, addressMisc);
            TextViewBindingAdapter.setText(this.mboundView16, addressMisc);
            this.mboundView17.setVisibility(ConvertersKt.convertBooleanToVisibility(addressStreetIsEmptyJavaLangObjectNullInverse));
            TextViewBindingAdapter.setText(this.mboundView19, addressStreet);
            TextViewBindingAdapter.setText(this.mboundView22, addressHouse);
            TextViewBindingAdapter.setText(this.mboundView25, addressHouse);
            this.mboundView26.setVisibility(ConvertersKt.convertBooleanToVisibility(addressAvenueIsEmptyJavaLangObjectNullInverse));
            TextViewBindingAdapter.setText(this.mboundView28, addressAvenue);
            this.mboundView29.setVisibility(ConvertersKt.convertBooleanToVisibility(addressFloorIsEmptyJavaLangObjectNullInverse));
            TextViewBindingAdapter.setText(this.mboundView3, addressAreaName);
            TextViewBindingAdapter.setText(this.mboundView31, addressFloor);
            this.mboundView32.setVisibility(ConvertersKt.convertBooleanToVisibility(addressApartmentIsEmptyJavaLangObjectNullInverse));
            TextViewBindingAdapter.setText(this.mboundView34, addressApartment);
            this.mboundView35.setVisibility(ConvertersKt.convertBooleanToVisibility(addressExtraDirectionsIsEmptyJavaLangObjectNullInverse));
            TextViewBindingAdapter.setText(this.mboundView37, addressExtraDirections);
            TextViewBindingAdapter.setText(this.mboundView6, addressCityName);
            TextViewBindingAdapter.setText(this.mboundView9, addressNeighborhoodName);
        }
    }
    /**
     * Holds one bit per dirty reason as set in onChangeVm, setVm and invalidateAll. The all-ones
     * start value lasts only until the constructor calls invalidateAll, which replaces it with
     * 0x400. Every read and write of it in this class happens under synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
