/*
 * Binds a profile screen layout to the ProfileViewModel held in mVm and feeds user input back into
 * it. The view model is observed under local id 0, and its phone-code and dynamic-address view
 * models under ids 2 and 4. Three included layouts (referral banner, phone code, address) are held
 * as child bindings. Property changes arrive in onFieldChange, which ORs bits into mDirtyFlags;
 * executeBindings then takes and clears those bits under the lock, rereads only the affected
 * getters, pushes the values into views and finally runs each child binding. Text and checkbox
 * edits flow back through InverseBindingListener fields into the view model's setters, while
 * clicks and link taps route by integer source id through _internalCallbackOnClick and
 * _internalCallbackRun to view model actions.
 */
package com.talvovan.app.databinding;

import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.talvovan.app.R;
import com.talvovan.app.generated.callback.OnClickListener;
import com.talvovan.app.model.Price;
import com.talvovan.app.screens.common.address.DynamicAddressViewModel;
import com.talvovan.app.screens.common.phone_code.PhoneCodeNumberViewModel;
import com.talvovan.app.screens.profile.ProfileActionType;
import com.talvovan.app.screens.profile.ProfileViewModel;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * This binding is the listener target for every click and run callback it creates, so one switch
 * per method maps a source id to a view model action; a new callback needs its own id and a
 * matching case there.
 */
public class ViewProfileContentBindingImpl extends ViewProfileContentBinding implements OnClickListener.Listener, com.talvovan.app.generated.callback.Runnable.Listener {

    /**
     * Describes the three layouts included into the root at index 0; their bindings land in slots
     * 46, 47 and 48 of the 49-slot array that mapBindings fills.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(49);
        // The three arrays line up by position: the first name goes with index 46 and the first
        // layout resource, and so on. Reordering one array without the others would make the
        // constructor cast the wrong binding.
        sIncludes.setIncludes(0, new String[]{"view_referral_banner_2", "view_phone_number_code", "dynamic_address_layout"},
            new int[]{46, 47, 48},
            new int[]{com.talvovan.app.R.layout.view_referral_banner_2, com.talvovan.app.R.layout.view_phone_number_code,
                com.talvovan.app.R.layout.dynamic_address_layout});
        // Null means no extra views are looked up by id alone; every slot the constructor reads
        // comes from the bound views and the includes.
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mboundView0;
    /**
     * Child binding for the referral banner. It receives a title, a subtitle, root visibility and
     * a click callback, and its own pending work counts toward hasPendingBindings.
     */
    private final ViewReferralBanner2Binding mboundView01;
    /**
     * Rating display, hidden for user builds and filled through setRatingToIndicator from
     * vm.getRating().
     */
    private final MaterialRatingBar mboundView1;
    /**
     * Read-only email text, shown outside user builds. Tapping it calls editTechEmail, and it
     * turns grey600 while an email update request is pending.
     */
    private final TextView mboundView10;
    private final ImageView mboundView11;
    private final TextView mboundView12;
    private final TextView mboundView13;
    private final LinearLayout mboundView14;
    private final TextView mboundView15;
    private final TextView mboundView16;
    /**
     * Password field, visible only when the profile type is CREATE; its edits are written back
     * through mboundView17androidTextAttrChanged.
     */
    private final TextInputEditText mboundView17;
    private final TextView mboundView18;
    private final View mboundView19;
    /**
     * Editable name field, shown only for user builds; mboundView3 shows the same name as
     * read-only text for other builds.
     */
    private final EditText mboundView2;
    private final TextView mboundView20;
    private final TextView mboundView21;
    private final EditText mboundView22;
    private final View mboundView23;
    private final TextView mboundView24;
    private final EditText mboundView25;
    private final View mboundView26;
    private final TextView mboundView27;
    private final TextView mboundView28;
    private final View mboundView29;
    private final TextView mboundView3;
    private final FrameLayout mboundView30;
    private final ImageView mboundView31;
    private final LinearLayout mboundView32;
    /**
     * Switch whose checked state comes one way from isAbleToCaterFemaleOnlyJobs. A tap calls
     * editAbleToCaterFemaleOnlyJobs instead of storing the new state, so the view model must
     * change the property and notify field 2 for the switch to stay in step.
     */
    private final SwitchCompat mboundView33;
    private final FrameLayout mboundView34;
    private final TextView mboundView35;
    private final LinearLayout mboundView37;
    /**
     * Terms checkbox, bound both ways to checkedTermsAndCond and shown only in CREATE.
     */
    private final CheckBox mboundView38;
    private final TextView mboundView39;
    private final ImageView mboundView4;
    private final LinearLayout mboundView40;
    /**
     * Opt-in checkbox, bound both ways to receiveCommercials and shown only in CREATE.
     */
    private final CheckBox mboundView41;
    private final TextView mboundView42;
    /**
     * Register button, shown in CREATE and enabled only while getRequiredDataEntered returns true.
     */
    private final Button mboundView43;
    /**
     * Save button, shown only for EDIT and enabled by getEditedTextFields.
     */
    private final Button mboundView44;
    /**
     * Logout button, hidden for user builds.
     */
    private final Button mboundView45;
    private final TextView mboundView5;
    private final LinearLayout mboundView6;
    private final TextView mboundView8;
    private final TextInputEditText mboundView9;
    // callbacks
    private final View.OnClickListener mCallback136;
    /**
     * The Runnable callbacks 140 and 141 (ids 7 and 8) are handed to setTermsAndConditionLink for
     * mboundView39 and dispatch through _internalCallbackRun, not through the click switch.
     */
    private final Runnable mCallback140;
    private final View.OnClickListener mCallback137;
    private final Runnable mCallback141;
    /**
     * Each OnClickListener wrapper holds this binding and a source id; callback 134 carries id 1
     * and drives the banner tap. The number in the field name differs from the id, so check the id
     * in the constructor before editing a case.
     */
    private final View.OnClickListener mCallback134;
    private final View.OnClickListener mCallback135;
    private final View.OnClickListener mCallback144;
    private final View.OnClickListener mCallback145;
    private final View.OnClickListener mCallback138;
    private final View.OnClickListener mCallback142;
    private final View.OnClickListener mCallback139;
    private final View.OnClickListener mCallback143;
    // listeners
    private InverseBindingListener mboundView17androidTextAttrChanged = new InverseBindingListener() {
        // Copies the password field's text into vm.setPassword on every change. While no view
        // model is set, the edit is dropped rather than kept. Because it hangs on a TextWatcher,
        // it also fires when executeBindings itself sets the text.
        @Override
        public void onChange() {
            // Inverse of: vm.password
            //         is vm.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView17);
            // localize variables for thread safety
            // vm
            com.talvovan.app.screens.profile.ProfileViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vm.setPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes the name field's text to vm.setName. When the view model later reports field 218, bit
     * 0x200 refreshes both this field and the read-only mboundView3.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: vm.name
            //         is vm.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // vm
            com.talvovan.app.screens.profile.ProfileViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vm.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Sends company name input to vm.setCompanyName. The field takes focus only while
     * isCompanyInfoEditable is true, but setText during a binding pass still triggers this
     * listener and writes the same value back.
     */
    private InverseBindingListener mboundView22androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: vm.companyName
            //         is vm.setCompanyName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView22);
            // localize variables for thread safety
            // vm
            com.talvovan.app.screens.profile.ProfileViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vm.setCompanyName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Sends company registration number input to vm.setCompanyRegNumber, gated by the same
     * company-info visibility and focusability as the company name.
     */
    private InverseBindingListener mboundView25androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: vm.companyRegNumber
            //         is vm.setCompanyRegNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView25);
            // localize variables for thread safety
            // vm
            com.talvovan.app.screens.profile.ProfileViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vm.setCompanyRegNumber(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * mboundView28 is a TextView, not an EditText, yet its text is still watched into
     * setCitiesOfOperation. Any text change, including those made by executeBindings, is copied to
     * the view model.
     */
    private InverseBindingListener mboundView28androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: vm.citiesOfOperation
            //         is vm.setCitiesOfOperation((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView28);
            // localize variables for thread safety
            // vm
            com.talvovan.app.screens.profile.ProfileViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vm.setCitiesOfOperation(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Reads the terms checkbox with isChecked and stores the value through setCheckedTermsAndCond;
     * the listener is attached with CompoundButtonBindingAdapter.setListeners during the first
     * full pass.
     */
    private InverseBindingListener mboundView38androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: vm.checkedTermsAndCond
            //         is vm.setCheckedTermsAndCond((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView38.isChecked();
            // localize variables for thread safety
            // vm
            com.talvovan.app.screens.profile.ProfileViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vm.setCheckedTermsAndCond(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern for the opt-in checkbox, storing the value through setReceiveCommercials.
     */
    private InverseBindingListener mboundView41androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: vm.receiveCommercials
            //         is vm.setReceiveCommercials((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView41.isChecked();
            // localize variables for thread safety
            // vm
            com.talvovan.app.screens.profile.ProfileViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vm.setReceiveCommercials(callbackArg_0);
            }
        }
    };
    /**
     * Email input for user builds. Its value goes to setEmail and, once field 117 is reported,
     * comes back to both this field and the read-only mboundView10.
     */
    private InverseBindingListener mboundView9androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: vm.email
            //         is vm.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            // vm
            com.talvovan.app.screens.profile.ProfileViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vm.setEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * phoneNumberInput is a superclass field. Edits go to setPhoneNumber, though the input only
     * takes focus, clicks and a cursor when the type is CREATE.
     */
    private InverseBindingListener phoneNumberInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: vm.phoneNumber
            //         is vm.setPhoneNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneNumberInput);
            // localize variables for thread safety
            // vm
            com.talvovan.app.screens.profile.ProfileViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vm.setPhoneNumber(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * Public entry point: mapBindings walks the inflated root and fills a 49-entry array using
     * sIncludes, and the private constructor then casts the entries into fields.
     */
    public ViewProfileContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array. Each cast's index must match the layout's binding order; for
     * example, slot 7 is the phone input and slot 36 is the specializations RecyclerView.
     */
    private ViewProfileContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observable local ids, matching cases 0 to 4 in onFieldChange;
        // slots 48 and 47 become addressSection and phoneNumberContainer.
        super(bindingComponent, root, 5
            , (com.talvovan.app.databinding.DynamicAddressLayoutBinding) bindings[48]
            , (com.talvovan.app.databinding.ViewPhoneNumberCodeBinding) bindings[47]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            );
        // Registers the included address binding as a child, so it takes part in this binding's
        // passes.
        setContainedBinding(this.addressSection);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Layout views carry tags used while mapping; once a view is stored, its tag is cleared to
        // null.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.talvovan.app.databinding.ViewReferralBanner2Binding) bindings[46];
        // Registers the banner binding as a child, like the address and phone-code includes.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (MaterialRatingBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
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
        this.mboundView17 = (com.google.android.material.textfield.TextInputEditText) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.view.View) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.EditText) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.view.View) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.EditText) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.view.View) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.view.View) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.FrameLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.ImageView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.LinearLayout) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (androidx.appcompat.widget.SwitchCompat) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.FrameLayout) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.TextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView37 = (android.widget.LinearLayout) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (android.widget.CheckBox) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (android.widget.TextView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView40 = (android.widget.LinearLayout) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (android.widget.CheckBox) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (android.widget.TextView) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView43 = (android.widget.Button) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView44 = (android.widget.Button) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView45 = (android.widget.Button) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.google.android.material.textfield.TextInputEditText) bindings[9];
        this.mboundView9.setTag(null);
        // Registers the phone-code include as a child. The phone input and the recycler are
        // superclass fields, so only their tags need clearing.
        setContainedBinding(this.phoneNumberContainer);
        this.phoneNumberInput.setTag(null);
        this.specializationsRecycler.setTag(null);
        // Attaches this binding to the root view so it can be found from the root later.
        setRootTag(root);
        // listeners
        mCallback136 = new com.talvovan.app.generated.callback.OnClickListener(this, 3);
        // Ids 7 and 8 go to Runnable wrappers; ids 1 to 6 and 9 to 12 go to click wrappers. Each
        // id must match a case in _internalCallbackRun or _internalCallbackOnClick, or the event
        // does nothing.
        mCallback140 = new com.talvovan.app.generated.callback.Runnable(this, 7);
        mCallback137 = new com.talvovan.app.generated.callback.OnClickListener(this, 4);
        mCallback141 = new com.talvovan.app.generated.callback.Runnable(this, 8);
        mCallback134 = new com.talvovan.app.generated.callback.OnClickListener(this, 1);
        mCallback135 = new com.talvovan.app.generated.callback.OnClickListener(this, 2);
        mCallback144 = new com.talvovan.app.generated.callback.OnClickListener(this, 11);
        mCallback145 = new com.talvovan.app.generated.callback.OnClickListener(this, 12);
        mCallback138 = new com.talvovan.app.generated.callback.OnClickListener(this, 5);
        mCallback142 = new com.talvovan.app.generated.callback.OnClickListener(this, 9);
        mCallback139 = new com.talvovan.app.generated.callback.OnClickListener(this, 6);
        mCallback143 = new com.talvovan.app.generated.callback.OnClickListener(this, 10);
        // Must come after the callbacks are built, because the pass it schedules attaches them to
        // views under bit 2^33.
        invalidateAll();
    }

    /**
     * Resets this binding to a full rebind and makes each of the three children do the same before
     * scheduling a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with 2^33 (8589934592). Every refresh mask in executeBindings
                // includes this bit, and it is the only bit that also attaches listeners and
                // watchers.
                mDirtyFlags = 8589934592L;
        }
        // The children are invalidated outside the lock, so this binding's monitor guards only
        // mDirtyFlags.
        mboundView01.invalidateAll();
        phoneNumberContainer.invalidateAll();
        addressSection.invalidateAll();
        // requestRebind schedules a pass rather than binding at once; executeBindings runs later.
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or any of the three children has
     * pending bindings. The lock covers only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (phoneNumberContainer.hasPendingBindings()) {
            return true;
        }
        if (addressSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 390, the vm. Any other id returns false and changes nothing, so a
     * caller can offer one id to several bindings.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (390 == variableId) {
            setVm((com.talvovan.app.screens.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The new view model is registered under local id 0 before it is stored, so its change events
     * reach onChangeVm. It is then marked with bit 0x1, which every refresh mask includes. Passing
     * null drops the old registration, and the next pass binds default values.
     */
    @Override
    public void setVm(com.talvovan.app.screens.profile.ProfileViewModel Vm) {
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 390 changed, then schedules the pass.
        notifyPropertyChanged(390);
        super.requestRebind();
    }

    /**
     * Passes the owner on to all three children so they observe under the same owner as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        phoneNumberContainer.setLifecycleOwner(lifecycleOwner);
        addressSection.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change by the local id it was registered under: 0 is the profile view model, 2 and
     * 4 its phone-code and address view models, 1 and 3 the included bindings. Returning true
     * tells the caller that a rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.talvovan.app.screens.profile.ProfileViewModel) object, fieldId);
            case 1 :
                return onChangePhoneNumberContainer((com.talvovan.app.databinding.ViewPhoneNumberCodeBinding) object, fieldId);
            case 2 :
                return onChangeVmPhoneNumberVm((com.talvovan.app.screens.common.phone_code.PhoneCodeNumberViewModel) object, fieldId);
            case 3 :
                return onChangeAddressSection((com.talvovan.app.databinding.DynamicAddressLayoutBinding) object, fieldId);
            case 4 :
                return onChangeVmDynamicAddressVM((com.talvovan.app.screens.common.address.DynamicAddressViewModel) object, fieldId);
        }
        // Unknown local ids report no change, so no pass is requested.
        return false;
    }
    // field ids are the generated BR constants of the view model's bindable properties
    private boolean onChangeVm(com.talvovan.app.screens.profile.ProfileViewModel Vm, int fieldId) {
        // _all means the whole view model changed. Bit 0x1 is in every refresh mask, so every
        // getter is read again, but listeners are not attached again because bit 2^33 stays clear.
        if (fieldId == com.talvovan.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 280) {
            // Field 280 sets bit 0x20, which only rereads getRating and updates the rating bar.
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 288) {
            // Field 288 sets 0xc0, the union of 0x40 and 0x80, so the banner title and subtitle
            // are both reread in one pass.
            synchronized(this) {
                    mDirtyFlags |= 0xc0L;
            }
            return true;
        }
        else if (fieldId == 290) {
            // Bit 0x40 alone refreshes the banner title.
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 289) {
            // Bit 0x80 alone refreshes the banner subtitle.
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 291) {
            // Bit 0x100 rereads isReferralBannerVisible and sets the banner root's visibility.
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 218) {
            // 0x20000200 combines the name bit 0x200 with 0x20000000, so a name change also
            // rereads getRequiredDataEntered and can enable or disable the register button.
            synchronized(this) {
                    mDirtyFlags |= 0x20000200L;
            }
            return true;
        }
        else if (fieldId == 302) {
            // 0x2008400 is 0x400 plus 0x8000 plus 0x2000000. It refreshes the name request colour
            // and icon, the email request colour and icon, and the cater request indicator
            // together.
            synchronized(this) {
                    mDirtyFlags |= 0x2008400L;
            }
            return true;
        }
        else if (fieldId == 156) {
            // Bit 0x400 alone refreshes the name colour and the name request icon.
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 219) {
            // Bit 0x800 rereads getNameError and updates the name error text and its visibility.
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 257) {
            // Trace for field 257: bit 0x1000 matches mask 0x200001001, which rereads
            // getPhoneNumber and sets phoneNumberInput; bit 0x20000000 matches 0x220000001, which
            // recomputes whether register is enabled.
            synchronized(this) {
                    mDirtyFlags |= 0x20001000L;
            }
            return true;
        }
        else if (fieldId == 258) {
            // Bit 0x2000 refreshes the phone number error text and its visibility.
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 117) {
            // An email change (0x4000) also rechecks required data (0x20000000), the same pairing
            // used for name, phone and password.
            synchronized(this) {
                    mDirtyFlags |= 0x20004000L;
            }
            return true;
        }
        else if (fieldId == 152) {
            // Bit 0x8000 refreshes the email text colour and the email request icon.
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 118) {
            // Bit 0x10000 refreshes the email error view.
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 170) {
            // Bit 0x20000 toggles the two in-app credits views together.
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 167) {
            // Bit 0x40000 reformats the credits balance with formatPrice.
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 245) {
            // A password change (0x80000) is paired with the required-data bit 0x20000000.
            synchronized(this) {
                    mDirtyFlags |= 0x20080000L;
            }
            return true;
        }
        else if (fieldId == 246) {
            // Bit 0x100000 refreshes the password error view.
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 72) {
            // Fields 72, 73 and 67 set 0x200000, 0x400000 and 0x800000; each bit resets one text:
            // company name, registration number or cities.
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == 67) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == 1) {
            // Bit 0x1000000 toggles mboundView30 and mboundView32 together.
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == 150) {
            // Bit 0x2000000 toggles the cater request indicator mboundView31.
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == 2) {
            // Bit 0x4000000 sets the switch's checked state from isAbleToCaterFemaleOnlyJobs.
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == 64) {
            // 0x28000000 is the terms checkbox bit 0x8000000 plus 0x20000000, so ticking terms can
            // change whether register is enabled.
            synchronized(this) {
                    mDirtyFlags |= 0x28000000L;
            }
            return true;
        }
        else if (fieldId == 287) {
            // Bit 0x10000000 refreshes the opt-in checkbox.
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        else if (fieldId == 303) {
            // Bit 0x20000000 alone rechecks getRequiredDataEntered for the register button.
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        else if (fieldId == 116) {
            // Bit 0x40000000 enables or disables the save button from getEditedTextFields.
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        // Unlisted fields return false. The type, build and rtl values read under mask 0x200000001
        // have no bit of their own, so they refresh only on setVm, _all or invalidateAll.
        return false;
    }
    /**
     * Bit 0x2 is not tested by any mask in executeBindings, so this change only marks work as
     * pending; the child updates itself in executeBindingsOn.
     */
    private boolean onChangePhoneNumberContainer(com.talvovan.app.databinding.ViewPhoneNumberCodeBinding PhoneNumberContainer, int fieldId) {
        if (fieldId == com.talvovan.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole change on the phone-code view model sets 0x4. Mask 0x200000005 then rereads
     * getPhoneNumberVm, registers it again under id 2 and hands it to phoneNumberContainer.setVm.
     */
    private boolean onChangeVmPhoneNumberVm(com.talvovan.app.screens.common.phone_code.PhoneCodeNumberViewModel VmPhoneNumberVm, int fieldId) {
        if (fieldId == com.talvovan.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Like the phone include, bit 0x8 only marks work as pending.
     */
    private boolean onChangeAddressSection(com.talvovan.app.databinding.DynamicAddressLayoutBinding AddressSection, int fieldId) {
        if (fieldId == com.talvovan.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 leads to rereading getDynamicAddressVM, registering it again under id 4 and calling
     * addressSection.setVm.
     */
    private boolean onChangeVmDynamicAddressVM(com.talvovan.app.screens.common.address.DynamicAddressViewModel VmDynamicAddressVM, int fieldId) {
        if (fieldId == com.talvovan.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one pass. It snapshots and clears the dirty bits, calls only the getters whose bits are
     * set, derives visibilities and colours, writes into views under the same masks, and then runs
     * each child.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under the lock means changes reported during the pass set
        // new bits and lead to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once. If it is null, every getter is skipped and defaults apply:
        // null strings and false booleans. For example, a null type makes createVisibility and
        // editVisibility GONE and leaves nonCreateVisibility and userBuildVisibility VISIBLE.
        ProfileViewModel vm = mVm;
        float vmRating = 0.0f;
        boolean vmInAppCreditsVisible = false;
        boolean vmNotUserBuild = false;
        boolean vmUserBuild = false;
        boolean vmTechnicianBuild = false;
        boolean vmTypeCreate = false;
        boolean vmTypeNotCreate = false;
        int userBuildVisibility = 0;
        boolean vmHasEmailUpdateRequest = false;
        String vmReferralBannerSubtitle = null;
        boolean vmHasNameUpdateRequest = false;
        boolean vmHasCaterFemaleOnlyJobsRequest = false;
        boolean vmAbilityToCaterFemaleOnlyJobsVisible = false;
        int passwordErrorVisibility = 0;
        int nameErrorVisibility = 0;
        int nameColor = 0;
        boolean vmAbleToCaterFemaleOnlyJobs = false;
        int emailColor = 0;
        int emailErrorVisibility = 0;
        int phoneNumberGravity = 0;
        boolean vmCompanyInfoVisible = false;
        int companyInfoVisibility = 0;
        int citiesOfOperationVisibility = 0;
        int createVisibility = 0;
        int nonCreateVisibility = 0;
        int referralBannerVisibility = 0;
        String vmCompanyName = null;
        boolean vmEditedTextFields = false;
        String vmCompanyRegNumber = null;
        boolean vmCheckedTermsAndCond = false;
        Price vmInAppCreditsBalance = null;
        PhoneCodeNumberViewModel vmPhoneNumberVm = null;
        boolean vmReceiveCommercials = false;
        String vmPasswordError = null;
        String vmPhoneNumberError = null;
        int phoneNumberErrorVisibility = 0;
        String vmCitiesOfOperation = null;
        String vmPassword = null;
        String vmEmailError = null;
        boolean vmRequiredDataEntered = false;
        String vmPhoneNumber = null;
        String vmNameError = null;
        boolean vmCompanyInfoEditable = false;
        String vmCommercialSubscriptionDescriptionLink = null;
        int editVisibility = 0;
        DynamicAddressViewModel vmDynamicAddressVM = null;
        String vmReferralBannerTitle = null;
        String vmCommercialSubscriptionDescriptionLabel = null;
        int vmEditSpecializationVisibility = 0;
        String vmEmail = null;
        String vmName = null;

        // This mask covers bits 0 to 33 except 0x2 and 0x8, so a change in an included binding
        // alone skips every view model read.
        if ((dirtyFlags & 0x3fffffff5L) != 0) {
            if ((dirtyFlags & 0x200000801L) != 0) {
                if (vm != null) {
                    // read vm.nameError
                    vmNameError = vm.getNameError();
                }
                // Only an empty string hides the error. For example, "" gives GONE and "Required"
                // gives VISIBLE, and null also gives VISIBLE because null is not treated as empty.
                boolean nameErrorEmpty = vmNameError != null && vmNameError.isEmpty();
                if ((dirtyFlags & 0x200000801L) != 0) {
                    // Records which branch was taken in one of two bits above 2^33; the writes
                    // further down test only the lower masks.
                    dirtyFlags |= nameErrorEmpty ? 35184372088832L : 17592186044416L;
                }
                nameErrorVisibility = nameErrorEmpty ? View.GONE : View.VISIBLE;
            }
            boolean notUserBuild = false;
            // Reads the values that change only with the whole view model, such as type, build
            // flags and rtl, and derives several visibilities from them at once.
            if ((dirtyFlags & 0x200000001L) != 0) {
                boolean vmRtl = false;
                boolean vmCitiesOfOperationVisible = false;
                ProfileActionType vmType = null;
                if (vm != null) {
                    vmRtl = vm.isRtl();
                    vmCompanyInfoVisible = vm.isCompanyInfoVisible();
                    vmType = vm.getType();
                    vmUserBuild = vm.getUserBuild();
                    vmTechnicianBuild = vm.getTechnicianBuild();
                    vmCommercialSubscriptionDescriptionLabel = vm.getCommercialSubscriptionDescriptionLabel();
                    vmCompanyInfoEditable = vm.isCompanyInfoEditable();
                    vmCommercialSubscriptionDescriptionLink = vm.getCommercialSubscriptionDescriptionLink();
                    vmCitiesOfOperationVisible = vm.isCitiesOfOperationVisible();
                    vmEditSpecializationVisibility = vm.getEditSpecializationVisibility();
                }
                if ((dirtyFlags & 0x200000001L) != 0) {
                    dirtyFlags |= vmRtl ? 2199023255552L : 1099511627776L;
                }
                if ((dirtyFlags & 0x200000001L) != 0) {
                    dirtyFlags |= vmCompanyInfoVisible ? 576460752303423488L : 288230376151711744L;
                }
                if ((dirtyFlags & 0x200000001L) != 0) {
                    dirtyFlags |= vmUserBuild ? 9007199254740992L : 4503599627370496L;
                }
                if ((dirtyFlags & 0x200000001L) != 0) {
                    dirtyFlags |= vmCitiesOfOperationVisible ? 549755813888L : 274877906944L;
                }
                // Right-to-left layouts align the phone number to the end; other layouts align it
                // to the start.
                phoneNumberGravity = vmRtl ? Gravity.END : Gravity.START;
                companyInfoVisibility = vmCompanyInfoVisible ? View.VISIBLE : View.GONE;
                // A type other than EDIT or CREATE, or null, makes edit and create GONE and
                // non-create VISIBLE, so mboundView6 is the only view among these three groups
                // left shown.
                boolean vmTypeEdit = vmType == ProfileActionType.EDIT;
                vmTypeNotCreate = vmType != ProfileActionType.CREATE;
                vmTypeCreate = vmType == ProfileActionType.CREATE;
                // This inverts the flag, so user builds hide the rating bar and logout button;
                // notUserBuild drives the read-only name and email views instead.
                userBuildVisibility = vmUserBuild ? View.GONE : View.VISIBLE;
                notUserBuild = !vmUserBuild;
                citiesOfOperationVisibility = vmCitiesOfOperationVisible ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0x200000001L) != 0) {
                    dirtyFlags |= vmTypeEdit ? 140737488355328L : 70368744177664L;
                }
                if ((dirtyFlags & 0x200000001L) != 0) {
                    if (vmTypeCreate) {
                        dirtyFlags |= 0x80000000000L | 2251799813685248L;
                    }
                    else {
                        dirtyFlags |= 0x40000000000L | 1125899906842624L;
                    }
                }
                editVisibility = vmTypeEdit ? View.VISIBLE : View.GONE;
                createVisibility = vmTypeCreate ? View.VISIBLE : View.GONE;
                nonCreateVisibility = vmTypeCreate ? View.GONE : View.VISIBLE;
            }
            // Banner visibility has its own bit 0x100, so it can change without rereading the type
            // block.
            if ((dirtyFlags & 0x200000101L) != 0) {
                boolean vmReferralBannerVisible = false;
                if (vm != null) {
                    // read vm.isReferralBannerVisible()
                    vmReferralBannerVisible = vm.isReferralBannerVisible();
                }
                if ((dirtyFlags & 0x200000101L) != 0) {
                    dirtyFlags |= vmReferralBannerVisible ? 2305843009213693952L : 1152921504606846976L;
                }
                referralBannerVisibility = vmReferralBannerVisible ? View.VISIBLE : View.GONE;
            }
            // If vm is null, reads like this one leave the local at its default, and the matching
            // write below then clears the view's text.
            if ((dirtyFlags & 0x200200001L) != 0 && vm != null) {
                // read vm.companyName
                vmCompanyName = vm.getCompanyName();
            }
            if ((dirtyFlags & 0x200008001L) != 0) {
                if (vm != null) {
                    // read vm.hasEmailUpdateRequest
                    vmHasEmailUpdateRequest = vm.getHasEmailUpdateRequest();
                }
                if ((dirtyFlags & 0x200008001L) != 0) {
                    dirtyFlags |= vmHasEmailUpdateRequest ? 562949953421312L : 281474976710656L;
                }
                // The colour is resolved against mboundView10 on each pass: grey600 marks a
                // pending email update, and black is used otherwise.
                emailColor = vmHasEmailUpdateRequest ? getColorFromResource(this.mboundView10, R.color.grey600)
                        : getColorFromResource(this.mboundView10, R.color.black);
            }
            if ((dirtyFlags & 0x200000081L) != 0 && vm != null) {
                // read vm.referralBannerSubtitle
                vmReferralBannerSubtitle = vm.getReferralBannerSubtitle();
            }
            if ((dirtyFlags & 0x240000001L) != 0 && vm != null) {
                // read vm.editedTextFields
                vmEditedTextFields = vm.getEditedTextFields();
            }
            if ((dirtyFlags & 0x200000401L) != 0) {
                if (vm != null) {
                    // read vm.hasNameUpdateRequest
                    vmHasNameUpdateRequest = vm.getHasNameUpdateRequest();
                }
                if ((dirtyFlags & 0x200000401L) != 0) {
                    dirtyFlags |= vmHasNameUpdateRequest ? 144115188075855872L : 72057594037927936L;
                }
                // Same rule for the name text: grey600 while a name update request is pending,
                // black otherwise.
                nameColor = vmHasNameUpdateRequest ? getColorFromResource(this.mboundView3, R.color.grey600)
                        : getColorFromResource(this.mboundView3, R.color.black);
            }
            if ((dirtyFlags & 0x204000001L) != 0 && vm != null) {
                // read vm.ableToCaterFemaleOnlyJobs
                vmAbleToCaterFemaleOnlyJobs = vm.isAbleToCaterFemaleOnlyJobs();
            }
            if ((dirtyFlags & 0x200000021L) != 0 && vm != null) {
                // read vm.rating
                vmRating = vm.getRating();
            }
            if ((dirtyFlags & 0x200000005L) != 0) {
                if (vm != null) {
                    // read vm.phoneNumberVm
                    vmPhoneNumberVm = vm.getPhoneNumberVm();
                }
                // Registers the nested phone-code view model again under id 2 whenever it is
                // reread, so a replaced instance is observed in place of the old one; with a null
                // vm this registers null.
                updateRegistration(2, vmPhoneNumberVm);
            }
            if ((dirtyFlags & 0x210000001L) != 0 && vm != null) {
                // read vm.receiveCommercials
                vmReceiveCommercials = vm.getReceiveCommercials();
            }
            if ((dirtyFlags & 0x200400001L) != 0 && vm != null) {
                // read vm.companyRegNumber
                vmCompanyRegNumber = vm.getCompanyRegNumber();
            }
            if ((dirtyFlags & 0x208000001L) != 0 && vm != null) {
                // read vm.checkedTermsAndCond
                vmCheckedTermsAndCond = vm.getCheckedTermsAndCond();
            }
            if ((dirtyFlags & 0x200040001L) != 0 && vm != null) {
                // read vm.inAppCreditsBalance
                vmInAppCreditsBalance = vm.getInAppCreditsBalance();
            }
            if ((dirtyFlags & 0x202000001L) != 0 && vm != null) {
                // read vm.hasCaterFemaleOnlyJobsRequest
                vmHasCaterFemaleOnlyJobsRequest = vm.getHasCaterFemaleOnlyJobsRequest();
            }
            if ((dirtyFlags & 0x200000011L) != 0) {
                if (vm != null) {
                    // read vm.dynamicAddressVM
                    vmDynamicAddressVM = vm.getDynamicAddressVM();
                }
                // Same re-registration for the address view model, under id 4.
                updateRegistration(4, vmDynamicAddressVM);
            }
            if ((dirtyFlags & 0x200100001L) != 0) {
                if (vm != null) {
                    // read vm.passwordError
                    vmPasswordError = vm.getPasswordError();
                }
                // Same empty-only rule as the name error: a null password error leaves its view
                // shown.
                boolean passwordErrorEmpty = vmPasswordError != null && vmPasswordError.isEmpty();
                if ((dirtyFlags & 0x200100001L) != 0) {
                    dirtyFlags |= passwordErrorEmpty ? 137438953472L : 68719476736L;
                }
                passwordErrorVisibility = passwordErrorEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x200002001L) != 0) {
                if (vm != null) {
                    // read vm.phoneNumberError
                    vmPhoneNumberError = vm.getPhoneNumberError();
                }
                boolean phoneNumberErrorEmpty = vmPhoneNumberError != null && vmPhoneNumberError.isEmpty();
                if ((dirtyFlags & 0x200002001L) != 0) {
                    dirtyFlags |= phoneNumberErrorEmpty ? 36028797018963968L : 18014398509481984L;
                }
                phoneNumberErrorVisibility = phoneNumberErrorEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x200000041L) != 0 && vm != null) {
                // read vm.referralBannerTitle
                vmReferralBannerTitle = vm.getReferralBannerTitle();
            }
            if ((dirtyFlags & 0x200000201L) != 0 && vm != null) {
                // read vm.name
                vmName = vm.getName();
            }
            if ((dirtyFlags & 0x200800001L) != 0 && vm != null) {
                // read vm.citiesOfOperation
                vmCitiesOfOperation = vm.getCitiesOfOperation();
            }
            if ((dirtyFlags & 0x201000001L) != 0 && vm != null) {
                // read vm.isAbilityToCaterFemaleOnlyJobsVisible()
                vmAbilityToCaterFemaleOnlyJobsVisible = vm.isAbilityToCaterFemaleOnlyJobsVisible();
            }
            if ((dirtyFlags & 0x200080001L) != 0 && vm != null) {
                // read vm.password
                vmPassword = vm.getPassword();
            }
            if ((dirtyFlags & 0x200010001L) != 0) {
                if (vm != null) {
                    // read vm.emailError
                    vmEmailError = vm.getEmailError();
                }
                boolean emailErrorEmpty = vmEmailError != null && vmEmailError.isEmpty();
                if ((dirtyFlags & 0x200010001L) != 0) {
                    dirtyFlags |= emailErrorEmpty ? 34359738368L : 17179869184L;
                }
                emailErrorVisibility = emailErrorEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x220000001L) != 0 && vm != null) {
                // read vm.requiredDataEntered
                vmRequiredDataEntered = vm.getRequiredDataEntered();
            }
            if ((dirtyFlags & 0x200020001L) != 0 && vm != null) {
                // read vm.inAppCreditsVisible
                vmInAppCreditsVisible = vm.isInAppCreditsVisible();
            }
            if ((dirtyFlags & 0x200001001L) != 0 && vm != null) {
                // read vm.phoneNumber
                vmPhoneNumber = vm.getPhoneNumber();
            }
            if ((dirtyFlags & 0x300000001L) != 0 && vm != null) {
                // read vm.requests
                vm.getRequests();
            }
            if ((dirtyFlags & 0x200004001L) != 0 && vm != null) {
                // read vm.email
                vmEmail = vm.getEmail();
            }
            if ((dirtyFlags & 0x280000001L) != 0 && vm != null) {
                // read vm.referralBannerInfo
                vm.getReferralBannerInfo();
            }
            // vmNotUserBuild is used only in the write block guarded by mask 0x200000001, the same
            // mask that computes notUserBuild, so a value left at false here is never written.
            vmNotUserBuild = notUserBuild;
        }

        // Hands the address view model to the child before the child's own pass at the end.
        if ((dirtyFlags & 0x200000011L) != 0) {
            this.addressSection.setVm(vmDynamicAddressVM);
        }
        // Runs only on a full invalidation, so listeners, watchers and click callbacks are
        // attached once per invalidateAll rather than on every property change.
        if ((dirtyFlags & 0x200000000L) != 0) {
            this.mboundView01.setOnBannerClick(this.mCallback134);
            this.mboundView10.setOnClickListener(this.mCallback136);
            this.mboundView14.setOnClickListener(this.mCallback137);
            // Each watcher supplies only the after-change listener. Every text change calls the
            // matching InverseBindingListener, including changes made by the setText calls below,
            // which store the same value back.
            TextViewBindingAdapter.setTextWatcher(this.mboundView17, null, null, null, mboundView17androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView22, null, null, null, mboundView22androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView25, null, null, null, mboundView25androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView28, null, null, null, mboundView28androidTextAttrChanged);
            this.mboundView3.setOnClickListener(this.mCallback135);
            this.mboundView33.setOnClickListener(this.mCallback138);
            this.mboundView35.setOnClickListener(this.mCallback139);
            // Attaches the inverse listener for the terms checkbox, with no separate
            // checked-change listener.
            CompoundButtonBindingAdapter.setListeners(this.mboundView38, null, mboundView38androidCheckedAttrChanged);
            // The first Runnable passed runs openTermsAndConditions (id 8) and the second runs
            // openPrivacyPolicy (id 7); swapping them swaps which action each link runs.
            CommonBindingAdaptersKt.setTermsAndConditionLink(this.mboundView39, mCallback141, mCallback140);
            CompoundButtonBindingAdapter.setListeners(this.mboundView41, null, mboundView41androidCheckedAttrChanged);
            this.mboundView42.setOnClickListener(this.mCallback142);
            this.mboundView43.setOnClickListener(this.mCallback143);
            this.mboundView44.setOnClickListener(this.mCallback144);
            this.mboundView45.setOnClickListener(this.mCallback145);
            TextViewBindingAdapter.setTextWatcher(this.mboundView9, null, null, null, mboundView9androidTextAttrChanged);
            CursorKeeperBindingAdapterKt.keepCursorAtTheEnd(this.phoneNumberInput, true);
            TextViewBindingAdapter.setTextWatcher(this.phoneNumberInput, null, null, null, phoneNumberInputandroidTextAttrChanged);
            // Removes any click listener from the specializations list.
            this.specializationsRecycler.setOnClickListener(null);
        }
        // The banner title and subtitle are handed to the child binding, which runs its own pass
        // at the end of this one.
        if ((dirtyFlags & 0x200000041L) != 0) {
            this.mboundView01.setBannerTitle(vmReferralBannerTitle);
        }
        if ((dirtyFlags & 0x200000081L) != 0) {
            this.mboundView01.setBannerSubtitle(vmReferralBannerSubtitle);
        }
        if ((dirtyFlags & 0x200000101L) != 0) {
            this.mboundView01.getRoot().setVisibility(referralBannerVisibility);
        }
        // Every value written here comes from the block guarded by the same mask above, so the
        // views always get values computed in this pass.
        if ((dirtyFlags & 0x200000001L) != 0) {
            this.mboundView1.setVisibility(userBuildVisibility);
            this.mboundView10.setVisibility(ConvertersKt.convertBooleanToVisibility(vmNotUserBuild));
            this.mboundView16.setVisibility(createVisibility);
            this.mboundView17.setVisibility(createVisibility);
            // The next-focus target R.id.area is passed with the create flag, because the password
            // field is shown only when creating.
            CommonBindingAdaptersKt.setNextFocusForward(this.mboundView17, R.id.area, vmTypeCreate);
            this.mboundView19.setVisibility(createVisibility);
            this.mboundView2.setVisibility(ConvertersKt.convertBooleanToVisibility(vmUserBuild));
            this.mboundView20.setVisibility(companyInfoVisibility);
            this.mboundView21.setVisibility(companyInfoVisibility);
            // Company fields take focus only when isCompanyInfoEditable is true, so a visible
            // company name cannot be typed into otherwise.
            this.mboundView22.setFocusable(vmCompanyInfoEditable);
            this.mboundView22.setVisibility(companyInfoVisibility);
            this.mboundView23.setVisibility(companyInfoVisibility);
            this.mboundView24.setVisibility(companyInfoVisibility);
            this.mboundView25.setFocusable(vmCompanyInfoEditable);
            this.mboundView25.setVisibility(companyInfoVisibility);
            // Passes the company-info visibility flag, so this focus rule follows whether the
            // company fields are shown.
            CommonBindingAdaptersKt.setNextFocusForward(this.mboundView25, R.id.block, vmCompanyInfoVisible);
            this.mboundView26.setVisibility(companyInfoVisibility);
            this.mboundView27.setVisibility(citiesOfOperationVisibility);
            this.mboundView28.setVisibility(citiesOfOperationVisibility);
            this.mboundView29.setVisibility(citiesOfOperationVisibility);
            this.mboundView3.setVisibility(ConvertersKt.convertBooleanToVisibility(vmNotUserBuild));
            this.mboundView34.setVisibility(ConvertersKt.convertBooleanToVisibility(vmTechnicianBuild));
            this.mboundView35.setVisibility(vmEditSpecializationVisibility);
            this.mboundView37.setVisibility(createVisibility);
            this.mboundView40.setVisibility(createVisibility);
            CommonBindingAdaptersKt.setLink(this.mboundView42, vmCommercialSubscriptionDescriptionLink, vmCommercialSubscriptionDescriptionLabel);
            this.mboundView43.setVisibility(createVisibility);
            this.mboundView44.setVisibility(editVisibility);
            this.mboundView45.setVisibility(userBuildVisibility);
            this.mboundView6.setVisibility(nonCreateVisibility);
            this.mboundView9.setVisibility(ConvertersKt.convertBooleanToVisibility(vmUserBuild));
            CommonBindingAdaptersKt.setNextFocusForward(this.mboundView9, R.id.block, vmTypeNotCreate);
            this.phoneNumberContainer.getRoot().setVisibility(createVisibility);
            // The phone input takes clicks, cursor and focus only in CREATE; for other types it
            // just displays the bound number.
            this.phoneNumberInput.setClickable(vmTypeCreate);
            this.phoneNumberInput.setCursorVisible(vmTypeCreate);
            this.phoneNumberInput.setFocusable(vmTypeCreate);
            this.phoneNumberInput.setFocusableInTouchMode(vmTypeCreate);
            this.phoneNumberInput.setGravity(phoneNumberGravity);
            this.specializationsRecycler.setVisibility(ConvertersKt.convertBooleanToVisibility(vmTechnicianBuild));
        }
        if ((dirtyFlags & 0x200000021L) != 0) {
            CommonBindingAdaptersKt.setRatingToIndicator(this.mboundView1, vmRating);
        }
        // One email value feeds both the editable field and the read-only text; the build flag
        // decides which one is visible.
        if ((dirtyFlags & 0x200004001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, vmEmail);
            TextViewBindingAdapter.setText(this.mboundView9, vmEmail);
        }
        if ((dirtyFlags & 0x200008001L) != 0) {
            this.mboundView10.setTextColor(emailColor);
            // The email request icon shows while hasEmailUpdateRequest is true, alongside the grey
            // colour.
            this.mboundView11.setVisibility(ConvertersKt.convertBooleanToVisibility(vmHasEmailUpdateRequest));
        }
        if ((dirtyFlags & 0x200010001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, vmEmailError);
            this.mboundView12.setVisibility(emailErrorVisibility);
        }
        if ((dirtyFlags & 0x200020001L) != 0) {
            this.mboundView13.setVisibility(ConvertersKt.convertBooleanToVisibility(vmInAppCreditsVisible));
            this.mboundView14.setVisibility(ConvertersKt.convertBooleanToVisibility(vmInAppCreditsVisible));
        }
        if ((dirtyFlags & 0x200040001L) != 0) {
            PriceBindingAdapterKt.formatPrice(this.mboundView15, vmInAppCreditsBalance, null);
        }
        if ((dirtyFlags & 0x200080001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView17, vmPassword);
        }
        if ((dirtyFlags & 0x200100001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView18, vmPasswordError);
            this.mboundView18.setVisibility(passwordErrorVisibility);
        }
        if ((dirtyFlags & 0x200000201L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, vmName);
            TextViewBindingAdapter.setText(this.mboundView3, vmName);
        }
        if ((dirtyFlags & 0x200200001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView22, vmCompanyName);
        }
        if ((dirtyFlags & 0x200400001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView25, vmCompanyRegNumber);
        }
        if ((dirtyFlags & 0x200800001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView28, vmCitiesOfOperation);
        }
        if ((dirtyFlags & 0x200000401L) != 0) {
            this.mboundView3.setTextColor(nameColor);
            this.mboundView4.setVisibility(ConvertersKt.convertBooleanToVisibility(vmHasNameUpdateRequest));
        }
        // The container and the row are toggled together by isAbilityToCaterFemaleOnlyJobsVisible.
        if ((dirtyFlags & 0x201000001L) != 0) {
            this.mboundView30.setVisibility(ConvertersKt.convertBooleanToVisibility(vmAbilityToCaterFemaleOnlyJobsVisible));
            this.mboundView32.setVisibility(ConvertersKt.convertBooleanToVisibility(vmAbilityToCaterFemaleOnlyJobsVisible));
        }
        if ((dirtyFlags & 0x202000001L) != 0) {
            this.mboundView31.setVisibility(ConvertersKt.convertBooleanToVisibility(vmHasCaterFemaleOnlyJobsRequest));
        }
        if ((dirtyFlags & 0x204000001L) != 0) {
            // Sets the switch state without a listener here; user taps go through callback id 5
            // instead.
            CompoundButtonBindingAdapter.setChecked(this.mboundView33, vmAbleToCaterFemaleOnlyJobs);
        }
        if ((dirtyFlags & 0x208000001L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView38, vmCheckedTermsAndCond);
        }
        if ((dirtyFlags & 0x210000001L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView41, vmReceiveCommercials);
        }
        // Register follows requiredDataEntered and save follows editedTextFields. The field
        // changes that can affect these values raise the matching bits as well.
        if ((dirtyFlags & 0x220000001L) != 0) {
            CommonBindingAdaptersKt.setViewEnabled(this.mboundView43, vmRequiredDataEntered);
        }
        if ((dirtyFlags & 0x240000001L) != 0) {
            CommonBindingAdaptersKt.setViewEnabled(this.mboundView44, vmEditedTextFields);
        }
        if ((dirtyFlags & 0x200000801L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, vmNameError);
            this.mboundView5.setVisibility(nameErrorVisibility);
        }
        if ((dirtyFlags & 0x200002001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, vmPhoneNumberError);
            this.mboundView8.setVisibility(phoneNumberErrorVisibility);
        }
        // The child receives the phone-code view model whenever it is reread.
        if ((dirtyFlags & 0x200000005L) != 0) {
            this.phoneNumberContainer.setVm(vmPhoneNumberVm);
        }
        if ((dirtyFlags & 0x200001001L) != 0) {
            TextViewBindingAdapter.setText(this.phoneNumberInput, vmPhoneNumber);
        }
        // The children run last, after every value has been handed to them, so they bind this
        // pass's data.
        executeBindingsOn(mboundView01);
        executeBindingsOn(phoneNumberContainer);
        executeBindingsOn(addressSection);
    }

    /**
     * Handles clicks from the OnClickListener wrappers. The clicked view is ignored, each id runs
     * one view model action, and nothing happens while no view model is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.talvovan.app.screens.profile.ProfileViewModel vm = mVm;

        // Ids map as follows: 1 banner, 2 name text, 3 email text, 4 credits row, 5 switch, 6
        // specializations edit, 9 subscription link, 10 register, 11 save, 12 logout. Ids 7 and 8
        // have no case here because they arrive through _internalCallbackRun.
        switch(sourceId) {
            case 1: {
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.referralBannerTapped();
                }
                break;
            }
            case 2: {
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.editTechFullName();
                }
                break;
            }
            case 3: {
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.editTechEmail();
                }
                break;
            }
            case 4: {
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.openCreditsHistory();
                }
                break;
            }
            case 5: {
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.editAbleToCaterFemaleOnlyJobs();
                }
                break;
            }
            case 6: {
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.editSpecializations();
                }
                break;
            }
            case 9: {
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.openCommercialSubscriptionDescription();
                }
                break;
            }
            case 10: {
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.registerUser();
                }
                break;
            }
            case 11: {
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.saveProfile();
                }
                break;
            }
            case 12: {
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.requestLogout();
                }
                break;
            }
        }
    }
    /**
     * Handles the two Runnable callbacks given to the terms link view; like the click handler, it
     * does nothing when mVm is null.
     */
    @Override
    public final void _internalCallbackRun(int sourceId ) {
        // localize variables for thread safety
        // vm
        com.talvovan.app.screens.profile.ProfileViewModel vm = mVm;

        switch(sourceId) {
            case 7: {
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.openPrivacyPolicy();
                }
                break;
            }
            case 8: {
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.openTermsAndConditions();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
