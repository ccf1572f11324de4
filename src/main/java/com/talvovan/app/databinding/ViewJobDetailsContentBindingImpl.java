/*
 * Keeps the job details views in step with a JobDetailsViewModel and a showButtons flag. Setters
 * and observer callbacks only OR bits into one dirty mask under a lock and ask for a rebind.
 * executeBindings later takes and clears that mask, re-reads just the view model properties whose
 * bits are set, and writes them to the views. Observer slots follow the view model and the seven
 * child view models it hands out; those go to eight included bindings, which run at the end of the
 * same pass. The discount field writes typed text back, and clicks reach view model actions
 * through numbered callbacks.
 */
package com.talvovan.app.databinding;

import android.location.Location;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LifecycleOwner;

import com.talvovan.app.generated.callback.OnClickListener;
import com.talvovan.app.model.Price;
import com.talvovan.app.model.Service;
import com.talvovan.app.screens.add_note.NoteViewModel;
import com.talvovan.app.screens.common.address.ShortAddressViewModel;
import com.talvovan.app.screens.common.paymentSection.PaymentSectionViewModel;
import com.talvovan.app.screens.job_builder.summary.DeliverySummaryViewModel;
import com.talvovan.app.screens.job_builder.summary.FeeSummaryViewModel;
import com.talvovan.app.screens.job_builder.summary.SummaryViewModel;
import com.talvovan.app.screens.job_details.JobDetailsViewModel;
import com.talvovan.app.utils.mapview.StaticMapViewKt;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds a JobDetailsViewModel and the showButtons flag to the job details content layout: 22
 * plain views, eight included layouts and five click callbacks. Bits 0 to 13 are the local
 * observer slots, bit 14 is showButtons, bits 15 to 41 are properties of the view model, and bit
 * 42 means rebind everything.
 */
public class ViewJobDetailsContentBindingImpl extends ViewJobDetailsContentBinding implements com.talvovan.app.generated.callback.OnClickListener.Listener {

    /**
     * Tells mapBindings which layouts are included under which host view index, so their bindings
     * land in the bindings array at slots 23 to 30 instead of plain views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 31 slots, indices 0 to 30. The root at index 0 hosts seven includes in slots 23 to 29;
        // view_job_note is included twice, the note in 24 and the follow-up note in 25.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(0, 
            new String[] {"short_address_view", "view_job_note", "view_job_note", "units_issues_subtotal", "delivery_subtotal", "view_in_app_credits", "payment_section_layout"},
            new int[] {23, 24, 25, 26, 27, 28, 29},
            new int[] {com.talvovan.app.R.layout.short_address_view, com.talvovan.app.R.layout.view_job_note, com.talvovan.app.R.layout.view_job_note, com.talvovan.app.R.layout.units_issues_subtotal, com.talvovan.app.R.layout.delivery_subtotal, com.talvovan.app.R.layout.view_in_app_credits, com.talvovan.app.R.layout.payment_section_layout});
        // The additional fee subtotal sits inside the FrameLayout at index 18.
        sIncludes.setIncludes(18, 
            new String[] {"additional_fee_subtotal"},
            new int[] {30},
            new int[] {com.talvovan.app.R.layout.additional_fee_subtotal});
        // No view is looked up by id alone; every view this class touches comes from a numbered
        // slot of the bindings array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.talvovan.app.databinding.ShortAddressViewBinding mboundView01;
    @Nullable
    private final com.talvovan.app.databinding.DeliverySubtotalBinding mboundView02;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.FrameLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.view.View mboundView17;
    @NonNull
    private final android.widget.FrameLayout mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.EditText mboundView20;
    @NonNull
    private final android.widget.Button mboundView21;
    @NonNull
    private final android.widget.Space mboundView22;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView20androidTextAttrChanged = new InverseBindingListener() {
        // Runs on every edit of the discount field through the text watcher installed in
        // executeBindings. It reads the field's current text as a String and passes it to
        // vm.setDiscountCode.
        @Override
        public void onChange() {
            // Inverse of vm.getDiscountCode()
            //         is vm.setDiscountCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView20);
            // localize variables for thread safety
            JobDetailsViewModel vm = mVm;
            // With no view model bound, the typed text stays only in the field and is not stored
            // anywhere.
            if (vm != null) {
                vm.setDiscountCode(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ViewJobDetailsContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a 31-entry array indexed by the
        // slots in sIncludes and the views' binding tags. The private constructor below only casts
        // entries out of it, so the indices used there must stay in step with the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Views declared by the superclass reach it through this call; every other view and the two
     * remaining includes are cast into this class's own fields below.
     */
    private ViewJobDetailsContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 local observer slots, matching localFieldId 0 to 13 in onFieldChange. Slots 24 and
        // 25 both cast to ViewJobNoteBinding: 24 is the note, 25 the follow-up note.
        super(bindingComponent, root, 14
            , (com.talvovan.app.databinding.AdditionalFeeSubtotalBinding) bindings[30]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.talvovan.app.databinding.ViewJobNoteBinding) bindings[25]
            , (com.talvovan.app.utils.mapview.StaticMapView) bindings[8]
            , (com.talvovan.app.databinding.ViewInAppCreditsBinding) bindings[28]
            , (com.talvovan.app.databinding.ViewJobNoteBinding) bindings[24]
            , (com.talvovan.app.databinding.PaymentSectionLayoutBinding) bindings[29]
            , (android.widget.TextView) bindings[3]
            , (com.talvovan.app.databinding.UnitsIssuesSubtotalBinding) bindings[26]
            );
        // setContainedBinding makes the include hand its rebind requests to this binding, so a
        // change inside any of the eight includes schedules this whole pass, and executeBindingsOn
        // then runs the include within it.
        setContainedBinding(this.additionalFeeSubtotal);
        // mapBindings finds views through their tags. Once a view is found, its tag is cleared,
        // and the same holds for every plain view below.
        this.deliveryFeeHeader.setTag(null);
        this.discountsRecycler.setTag(null);
        setContainedBinding(this.followUpNote);
        this.geolocationView.setTag(null);
        setContainedBinding(this.inAppCreditsLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.talvovan.app.databinding.ShortAddressViewBinding) bindings[23];
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.talvovan.app.databinding.DeliverySubtotalBinding) bindings[27];
        setContainedBinding(this.mboundView02);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.FrameLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.view.View) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.FrameLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.EditText) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.Button) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.Space) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setContainedBinding(this.noteLayout);
        setContainedBinding(this.paymentSection);
        this.serviceName.setTag(null);
        setContainedBinding(this.unitsIssuesSubtotal);
        // Stores this binding on the root view, so the root can be mapped back to this object
        // later.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        // Runs after every field is set. It replaces the all-ones start value of the dirty mask
        // with bit 42 and requests the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 42 is part of every mask in executeBindings, so on its own it forces every
                // read and every setter.
                mDirtyFlags = 0x40000000000L;
        }
        // Each include is reset too. When executeBindingsOn runs it in the next pass, it then
        // rebinds all of its own views, not only those it had marked.
        mboundView01.invalidateAll();
        noteLayout.invalidateAll();
        followUpNote.invalidateAll();
        unitsIssuesSubtotal.invalidateAll();
        mboundView02.invalidateAll();
        inAppCreditsLayout.invalidateAll();
        paymentSection.invalidateAll();
        additionalFeeSubtotal.invalidateAll();
        // Schedules executeBindings instead of binding now, so several invalidations before it
        // runs collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock covers only this binding's mask. The includes are asked one by one after the
        // lock is released, and the first one that reports pending work ends the check with true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (noteLayout.hasPendingBindings()) {
            return true;
        }
        if (followUpNote.hasPendingBindings()) {
            return true;
        }
        if (unitsIssuesSubtotal.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (inAppCreditsLayout.hasPendingBindings()) {
            return true;
        }
        if (paymentSection.hasPendingBindings()) {
            return true;
        }
        if (additionalFeeSubtotal.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 329 sets showButtons and id 390 sets the view model. Any other id changes nothing and
        // returns false, telling the caller the variable does not belong here. For 329 the value
        // is unboxed, so it must be a non-null Boolean.
        boolean variableSet = true;
        if (329 == variableId) {
            setShowButtons((java.lang.Boolean) variable);
        }
        else if (390 == variableId) {
            setVm((JobDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowButtons(boolean ShowButtons) {
        // showButtons is a plain boolean with no observer slot, so this setter is the only way its
        // change reaches the views. Bit 14 is read only by the spacer check near the end of
        // executeBindings.
        this.mShowButtons = ShowButtons;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Reports the change to listeners on this binding itself, under the same id that
        // setVariable uses, before the rebind is requested.
        notifyPropertyChanged(329);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable JobDetailsViewModel Vm) {
        // Registering before storing moves observer slot 0 from the old view model to the new one,
        // so the old one's changes no longer reach onFieldChange. A null view model leaves slot 0
        // with nothing to observe.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Only bit 0 is set, but it is part of every mask that reads the view model. The next
            // pass therefore re-reads all its properties and child view models, while the click
            // listeners (bit 42) and the spacer (bit 14) are left as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(390);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is handed to all eight includes as well, so they share this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        noteLayout.setLifecycleOwner(lifecycleOwner);
        followUpNote.setLifecycleOwner(lifecycleOwner);
        unitsIssuesSubtotal.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        inAppCreditsLayout.setLifecycleOwner(lifecycleOwner);
        paymentSection.setLifecycleOwner(lifecycleOwner);
        additionalFeeSubtotal.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot given to updateRegistration: 0 is the view model, 1 to
        // 7 its child view models, and 8 to 13 included bindings. fieldId is the changed property
        // id, where 0 means the whole object changed. A true result makes the caller request a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.talvovan.app.screens.job_details.JobDetailsViewModel) object, fieldId);
            case 1 :
                return onChangeVmShortAddressViewModel((com.talvovan.app.screens.common.address.ShortAddressViewModel) object, fieldId);
            case 2 :
                return onChangeVmNoteViewModel((com.talvovan.app.screens.add_note.NoteViewModel) object, fieldId);
            case 3 :
                return onChangeVmFollowUpNoteViewModel((com.talvovan.app.screens.add_note.NoteViewModel) object, fieldId);
            case 4 :
                return onChangeVmIssuesSummaryViewModel((com.talvovan.app.screens.job_builder.summary.SummaryViewModel) object, fieldId);
            case 5 :
                return onChangeVmDeliveryViewModel((com.talvovan.app.screens.job_builder.summary.DeliverySummaryViewModel) object, fieldId);
            case 6 :
                return onChangeVmFeeSummaryViewModel((com.talvovan.app.screens.job_builder.summary.FeeSummaryViewModel) object, fieldId);
            case 7 :
                return onChangeVmPaymentSectionViewModel((com.talvovan.app.screens.common.paymentSection.PaymentSectionViewModel) object, fieldId);
            case 8 :
                return onChangeIncludedBinding(0x100L, fieldId);
            case 9 :
                return onChangeIncludedBinding(0x200L, fieldId);
            case 10 :
                return onChangeIncludedBinding(0x400L, fieldId);
            case 11 :
                return onChangeIncludedBinding(0x800L, fieldId);
            case 12 :
                return onChangeIncludedBinding(0x1000L, fieldId);
            case 13 :
                return onChangeIncludedBinding(0x2000L, fieldId);
        }
        // Unknown slots mark nothing and return false, so no rebind follows.
        return false;
    }
    /**
     * Each property id marks the bits of the views that read it, including the computed getters
     * that depend on it: name and job feed showName and showPhone, state feeds every
     * state-derived visibility, and the credit amounts feed the apply-credits flag.
     */
    private boolean onChangeVm(com.talvovan.app.screens.job_details.JobDetailsViewModel Vm, int fieldId) {
        long bits;
        // Worked example: a state change (351) ORs 0xc100a50000, which is bits 16, 18, 21, 23, 32,
        // 38 and 39. The next pass then re-reads only showName, showPhone,
        // isJobAndInvoiceIdVisible, showOpenInitialInvoice, inputDiscountVisibility,
        // isApplyInAppCreditsVisible and isInAppCreditsBalanceVisible. A name change (218) ORs
        // 0x58000, which is bits 15, 16 and 18: the name text plus the name and phone
        // visibilities.
        switch (fieldId) {
            // fieldId 0 means the whole view model changed. Bit 0 is in every mask that reads it,
            // so every property and child view model is fetched again.
            case 0: bits = 0x1L; break;
            // name
            case 218: bits = 0x58000L; break;
            // showName
            case 338: bits = 0x50000L; break;
            // phone
            case 256: bits = 0x60000L; break;
            // showPhone
            case 341: bits = 0x40000L; break;
            // job
            case 201: bits = 0x80550000L; break;
            // state
            case 351: bits = 0xc100a50000L; break;
            // service
            case 327: bits = 0x80000L; break;
            // jobId
            case 205: bits = 0x100000L; break;
            // jobAndInvoiceIdVisible
            case 202: bits = 0x200000L; break;
            // invoiceId
            case 180: bits = 0x400000L; break;
            // showOpenInitialInvoice
            case 339: bits = 0x800000L; break;
            // displayLocation, displayOnlyArea
            case 110: case 112: bits = 0x1000000L; break;
            // address, location
            case 19: case 213: bits = 0x3000000L; break;
            // noteVisibility, note
            case 228: case 225: bits = 0x4000000L; break;
            // followUpNoteVisibility, followUpNote
            case 140: case 139: bits = 0x8000000L; break;
            // deliverySectionVisibility
            case 96: bits = 0x10000000L; break;
            // deliverySubtotal
            case 97: bits = 0x20000000L; break;
            // issuesSummaryTotal, deliveryFeeTotal
            case 198: case 92: bits = 0xa0000000L; break;
            // appliedDiscountVisibility, discountState
            case 23: case 103: bits = 0x140000000L; break;
            // discountSubtotal
            case 104: bits = 0x80000000L; break;
            // inputDiscountVisibility
            case 177: bits = 0x100000000L; break;
            // discountCode
            case 102: bits = 0x200000000L; break;
            // inAppCreditsBalance
            case 167: bits = 0x4400000000L; break;
            // inAppCreditsSubtotal
            case 169: bits = 0x800000000L; break;
            // appliedInAppCredits
            case 24: bits = 0x7100000000L; break;
            // appliedInAppCreditsVisible
            case 25: bits = 0x6100000000L; break;
            // applyInAppCreditsVisible, creditsPaymentAllowed
            case 27: case 82: bits = 0x4000000000L; break;
            // inAppCreditsBalanceVisible
            case 168: bits = 0x8000000000L; break;
            // runAppliedInAppCreditsAnimation
            case 308: bits = 0x10000000000L; break;
            // total
            case 375: bits = 0x4100000000L; break;
            // Property ids not listed mark nothing and return false, so they cause no rebind.
            default: return false;
        }
        synchronized(this) {
                // Bits only accumulate here, and executeBindings clears them all at once, so
                // changes made before the next pass share that pass. Example: appliedInAppCredits
                // (24) adds 0x7100000000, which is bits 32, 36, 37 and 38. That re-reads the
                // applied amount, both applied and apply credit flags, and
                // inputDiscountVisibility.
                mDirtyFlags |= bits;
        }
        return true;
    }
    private boolean onChangeVmShortAddressViewModel(com.talvovan.app.screens.common.address.ShortAddressViewModel VmShortAddressViewModel, int fieldId) {
        // Only a whole-object notification counts here. Bit 1 re-reads vm.shortAddressViewModel,
        // re-registers slot 1 and passes the result to the short address include; any other
        // property id returns false. The note, follow-up, issues, delivery and payment handlers
        // below follow the same pattern with bits 2 to 5 and 7.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNoteViewModel(com.talvovan.app.screens.add_note.NoteViewModel VmNoteViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFollowUpNoteViewModel(com.talvovan.app.screens.add_note.NoteViewModel VmFollowUpNoteViewModel, int fieldId) {
        // The follow-up note shares the NoteViewModel type with the note, but its own slot 3 and
        // bit 3 keep the two re-read and re-bound separately.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIssuesSummaryViewModel(com.talvovan.app.screens.job_builder.summary.SummaryViewModel VmIssuesSummaryViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDeliveryViewModel(com.talvovan.app.screens.job_builder.summary.DeliverySummaryViewModel VmDeliveryViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFeeSummaryViewModel(com.talvovan.app.screens.job_builder.summary.FeeSummaryViewModel VmFeeSummaryViewModel, int fieldId) {
        // A whole-object change sets bit 6. That re-reads the fee summary view model, hands it to
        // the additional fee include, and re-reads subtotalVisible for the include's container.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 362) {
            synchronized(this) {
                // Bit 41 only re-reads subtotalVisible for the fee subtotal container.
                mDirtyFlags |= 0x20000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPaymentSectionViewModel(com.talvovan.app.screens.common.paymentSection.PaymentSectionViewModel VmPaymentSectionViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * The included bindings of slots 8 to 13 only report whole-object changes; each one marks its
     * own bit, which no mask below reads, so the include refreshes through executeBindingsOn.
     */
    private boolean onChangeIncludedBinding(long bit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= bit;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is taken and zeroed in one locked step. A change that lands while the views are
        // being written therefore sets fresh bits and asks for another pass, rather than being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mVm and mShowButtons once keeps the whole pass on the same values, even if a
        // setter runs meanwhile.
        JobDetailsViewModel Vm = mVm;
        boolean ShowButtons = mShowButtons;
        // The defaults below are what the views get when the view model is null: null texts and
        // prices, false flags and 0 for the int visibilities. Each setter uses the same mask as
        // its read, or a narrower one, so a default is written only when its read actually ran.
        ShortAddressViewModel VmShortAddressViewModel = null;
        NoteViewModel VmNoteViewModel = null;
        NoteViewModel VmFollowUpNoteViewModel = null;
        SummaryViewModel VmIssuesSummaryViewModel = null;
        DeliverySummaryViewModel VmDeliveryViewModel = null;
        FeeSummaryViewModel VmFeeSummaryViewModel = null;
        PaymentSectionViewModel VmPaymentSectionViewModel = null;
        String VmName = null;
        String VmPhone = null;
        Service VmService = null;
        String VmServiceName = null;
        String VmJobId = null;
        String VmInvoiceId = null;
        Location VmLocation = null;
        Price VmDeliverySubtotal = null;
        Price VmDiscountSubtotal = null;
        String VmDiscountCode = null;
        Price VmInAppCreditsBalance = null;
        Price VmInAppCreditsSubtotal = null;
        Price VmAppliedInAppCredits = null;
        boolean VmShowName = false;
        boolean VmShowPhone = false;
        boolean VmIsJobAndInvoiceIdVisible = false;
        boolean VmShowOpenInitialInvoice = false;
        boolean VmDisplayLocation = false;
        boolean VmAppliedDiscountVisibility = false;
        boolean VmInputDiscountVisibility = false;
        boolean VmIsAppliedInAppCreditsVisible = false;
        boolean VmIsApplyInAppCreditsVisible = false;
        boolean VmIsInAppCreditsBalanceVisible = false;
        boolean VmRunAppliedInAppCreditsAnimation = false;
        boolean subtotalVisible = false;
        // 0 equals View.VISIBLE. With no view model, the note, follow-up note and delivery views
        // are therefore shown rather than hidden.
        int VmNoteVisibility = 0;
        int VmFollowUpNoteVisibility = 0;
        int VmDeliverySectionVisibility = 0;

        // Skipped when only showButtons or the included layouts changed: bits 8 to 14 are left
        // out of this mask.
        if ((dirtyFlags & 0x7ffffff80ffL) != 0) {

            if ((dirtyFlags & 0x40000000003L) != 0) {
                if (Vm != null) {
                    // read vm.shortAddressViewModel
                    VmShortAddressViewModel = Vm.getShortAddressViewModel();
                }
                // updateRegistration moves slot 1 onto whichever short address view model was just
                // read and drops the previous one; with null it only drops. This routes that
                // object's changes to onFieldChange case 1, and slots 2 to 7 below work the same
                // way.
                updateRegistration(1, VmShortAddressViewModel);
            }
            if ((dirtyFlags & 0x40000000005L) != 0) {
                if (Vm != null) {
                    // read vm.noteViewModel
                    VmNoteViewModel = Vm.getNoteViewModel();
                }
                updateRegistration(2, VmNoteViewModel);
            }
            if ((dirtyFlags & 0x40000000009L) != 0) {
                if (Vm != null) {
                    // read vm.followUpNoteViewModel
                    VmFollowUpNoteViewModel = Vm.getFollowUpNoteViewModel();
                }
                updateRegistration(3, VmFollowUpNoteViewModel);
            }
            if ((dirtyFlags & 0x40000000011L) != 0) {
                if (Vm != null) {
                    // read vm.issuesSummaryViewModel
                    VmIssuesSummaryViewModel = Vm.getIssuesSummaryViewModel();
                }
                updateRegistration(4, VmIssuesSummaryViewModel);
            }
            if ((dirtyFlags & 0x40000000021L) != 0) {
                if (Vm != null) {
                    // read vm.deliveryViewModel
                    VmDeliveryViewModel = Vm.getDeliveryViewModel();
                }
                updateRegistration(5, VmDeliveryViewModel);
            }
            // Reads on bit 41 as well, so a subtotalVisible change re-reads the fee summary view
            // model.
            if ((dirtyFlags & 0x60000000041L) != 0) {
                if (Vm != null) {
                    // read vm.feeSummaryViewModel
                    VmFeeSummaryViewModel = Vm.getFeeSummaryViewModel();
                }
                updateRegistration(6, VmFeeSummaryViewModel);
                // A null fee summary view model leaves subtotalVisible false, and that value then
                // drives the container at index 18.
                if (VmFeeSummaryViewModel != null) {
                    // read vm.feeSummaryViewModel.subtotalVisible
                    subtotalVisible = VmFeeSummaryViewModel.isSubtotalVisible();
                }
            }
            if ((dirtyFlags & 0x40000000081L) != 0) {
                if (Vm != null) {
                    // read vm.paymentSectionViewModel
                    VmPaymentSectionViewModel = Vm.getPaymentSectionViewModel();
                }
                updateRegistration(7, VmPaymentSectionViewModel);
            }
            // Name, showName, phone and showPhone each have their own bit. A phone change (256,
            // bits 17 and 18) therefore rewrites only the phone text and its visibility.
            if ((dirtyFlags & 0x40000008001L) != 0) {
                if (Vm != null) {
                    // read vm.name
                    VmName = Vm.getName();
                }
            }
            if ((dirtyFlags & 0x40000010001L) != 0) {
                if (Vm != null) {
                    // read vm.showName
                    VmShowName = Vm.getShowName();
                }
            }
            if ((dirtyFlags & 0x40000020001L) != 0) {
                if (Vm != null) {
                    // read vm.phone
                    VmPhone = Vm.getPhone();
                }
            }
            if ((dirtyFlags & 0x40000040001L) != 0) {
                if (Vm != null) {
                    // read vm.showPhone
                    VmShowPhone = Vm.getShowPhone();
                }
            }
            if ((dirtyFlags & 0x40000080001L) != 0) {
                if (Vm != null) {
                    // read vm.service
                    VmService = Vm.getService();
                }
                // A null service leaves the service name null.
                if (VmService != null) {
                    // read vm.service.name
                    VmServiceName = VmService.getName();
                }
            }
            if ((dirtyFlags & 0x40000100001L) != 0) {
                if (Vm != null) {
                    // read vm.jobId
                    VmJobId = Vm.getJobId();
                }
            }
            if ((dirtyFlags & 0x40000200001L) != 0) {
                if (Vm != null) {
                    // read vm.isJobAndInvoiceIdVisible
                    VmIsJobAndInvoiceIdVisible = Vm.isJobAndInvoiceIdVisible();
                }
            }
            if ((dirtyFlags & 0x40000400001L) != 0) {
                if (Vm != null) {
                    // read vm.invoiceId
                    VmInvoiceId = Vm.getInvoiceId();
                }
            }
            if ((dirtyFlags & 0x40000800001L) != 0) {
                if (Vm != null) {
                    // read vm.showOpenInitialInvoice
                    VmShowOpenInitialInvoice = Vm.getShowOpenInitialInvoice();
                }
            }
            // address and location both mark 0x3000000, which is bits 24 and 25, so either one
            // re-reads displayLocation and the location together.
            if ((dirtyFlags & 0x40001000001L) != 0) {
                if (Vm != null) {
                    // read vm.displayLocation
                    VmDisplayLocation = Vm.getDisplayLocation();
                }
            }
            if ((dirtyFlags & 0x40002000001L) != 0) {
                if (Vm != null) {
                    // read vm.location
                    VmLocation = Vm.getLocation();
                }
            }
            // The note and follow-up visibilities arrive as ints and go straight to setVisibility
            // below, unlike the boolean flags, which pass through the converter.
            if ((dirtyFlags & 0x40004000001L) != 0) {
                if (Vm != null) {
                    // read vm.noteVisibility
                    VmNoteVisibility = Vm.getNoteVisibility();
                }
            }
            if ((dirtyFlags & 0x40008000001L) != 0) {
                if (Vm != null) {
                    // read vm.followUpNoteVisibility
                    VmFollowUpNoteVisibility = Vm.getFollowUpNoteVisibility();
                }
            }
            if ((dirtyFlags & 0x40010000001L) != 0) {
                if (Vm != null) {
                    // read vm.deliverySectionVisibility
                    VmDeliverySectionVisibility = Vm.getDeliverySectionVisibility();
                }
            }
            if ((dirtyFlags & 0x40020000001L) != 0) {
                if (Vm != null) {
                    // read vm.deliverySubtotal
                    VmDeliverySubtotal = Vm.getDeliverySubtotal();
                }
            }
            if ((dirtyFlags & 0x40040000001L) != 0) {
                if (Vm != null) {
                    // read vm.appliedDiscountVisibility
                    VmAppliedDiscountVisibility = Vm.getAppliedDiscountVisibility();
                }
            }
            // discountSubtotal is also re-read on any job change and on issuesSummaryTotal or
            // deliveryFeeTotal, since those ids all set bit 31.
            if ((dirtyFlags & 0x40080000001L) != 0) {
                if (Vm != null) {
                    // read vm.discountSubtotal
                    VmDiscountSubtotal = Vm.getDiscountSubtotal();
                }
            }
            // Besides its own id, inputDiscountVisibility is re-read on a change of state,
            // discountState, appliedDiscountVisibility, total, appliedInAppCredits or
            // appliedInAppCreditsVisible, since all of these set bit 32.
            if ((dirtyFlags & 0x40100000001L) != 0) {
                if (Vm != null) {
                    // read vm.inputDiscountVisibility
                    VmInputDiscountVisibility = Vm.getInputDiscountVisibility();
                }
            }
            if ((dirtyFlags & 0x40200000001L) != 0) {
                if (Vm != null) {
                    // read vm.discountCode
                    VmDiscountCode = Vm.getDiscountCode();
                }
            }
            if ((dirtyFlags & 0x40400000001L) != 0) {
                if (Vm != null) {
                    // read vm.inAppCreditsBalance
                    VmInAppCreditsBalance = Vm.getInAppCreditsBalance();
                }
            }
            if ((dirtyFlags & 0x40800000001L) != 0) {
                if (Vm != null) {
                    // read vm.inAppCreditsSubtotal
                    VmInAppCreditsSubtotal = Vm.getInAppCreditsSubtotal();
                }
            }
            if ((dirtyFlags & 0x41000000001L) != 0) {
                if (Vm != null) {
                    // read vm.appliedInAppCredits
                    VmAppliedInAppCredits = Vm.getAppliedInAppCredits();
                }
            }
            if ((dirtyFlags & 0x42000000001L) != 0) {
                if (Vm != null) {
                    // read vm.isAppliedInAppCreditsVisible
                    VmIsAppliedInAppCreditsVisible = Vm.isAppliedInAppCreditsVisible();
                }
            }
            // Bit 38 is set by state, inAppCreditsBalance, appliedInAppCredits,
            // appliedInAppCreditsVisible, creditsPaymentAllowed, applyInAppCreditsVisible and
            // total. Any of these refreshes whether the apply-credits action is offered.
            if ((dirtyFlags & 0x44000000001L) != 0) {
                if (Vm != null) {
                    // read vm.isApplyInAppCreditsVisible
                    VmIsApplyInAppCreditsVisible = Vm.isApplyInAppCreditsVisible();
                }
            }
            if ((dirtyFlags & 0x48000000001L) != 0) {
                if (Vm != null) {
                    // read vm.isInAppCreditsBalanceVisible
                    VmIsInAppCreditsBalanceVisible = Vm.isInAppCreditsBalanceVisible();
                }
            }
            if ((dirtyFlags & 0x50000000001L) != 0) {
                if (Vm != null) {
                    // read vm.runAppliedInAppCreditsAnimation
                    VmRunAppliedInAppCreditsAnimation = Vm.getRunAppliedInAppCreditsAnimation();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40000000003L) != 0) {
            // Each child view model reaches its include before the include runs at the end of this
            // pass. A null child view model is passed on as null.
            this.mboundView01.setVm(VmShortAddressViewModel);
        }
        if ((dirtyFlags & 0x40000000005L) != 0) {
            this.noteLayout.setVm(VmNoteViewModel);
        }
        if ((dirtyFlags & 0x40000000009L) != 0) {
            this.followUpNote.setVm(VmFollowUpNoteViewModel);
        }
        if ((dirtyFlags & 0x40000000011L) != 0) {
            this.unitsIssuesSubtotal.setVm(VmIssuesSummaryViewModel);
        }
        if ((dirtyFlags & 0x40000000021L) != 0) {
            this.mboundView02.setVm(VmDeliveryViewModel);
        }
        if ((dirtyFlags & 0x40000000041L) != 0) {
            this.additionalFeeSubtotal.setVm(VmFeeSummaryViewModel);
        }
        // The fee include's view model changes only on bit 6 or a full refresh, while its
        // container's visibility also follows bit 41. The two checks therefore use different
        // masks.
        if ((dirtyFlags & 0x60000000041L) != 0) {
            this.mboundView18.setVisibility(ConvertersKt.convertBooleanToVisibility(subtotalVisible));
        }
        if ((dirtyFlags & 0x40000000081L) != 0) {
            this.paymentSection.setVm(VmPaymentSectionViewModel);
        }
        // Bit 42 alone: the listeners read mVm at click time, so they are set once.
        if ((dirtyFlags & 0x40000000000L) != 0) {
            this.inAppCreditsLayout.setApplyInAppCredits(mCallback5);
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView7.setOnClickListener(mCallback2);
            this.mboundView11.setOnClickListener(mCallback3);
            // The watcher calls the inverse listener after each edit, which copies the field's
            // text into vm.discountCode. It is installed once, together with the click listeners.
            TextViewBindingAdapter.setTextWatcher(this.mboundView20, null, null, null, mboundView20androidTextAttrChanged);
            this.mboundView21.setOnClickListener(mCallback4);
        }
        // The spacer keeps room below the content for the overlay buttons while the content's own
        // buttons are hidden.
        if ((dirtyFlags & 0x40000004000L) != 0) {
            this.mboundView22.setVisibility(ConvertersKt.convertBooleanToVisibility(!ShowButtons));
        }
        if ((dirtyFlags & 0x40000008001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, VmName);
        }
        if ((dirtyFlags & 0x40000010001L) != 0) {
            this.mboundView1.setVisibility(ConvertersKt.convertBooleanToVisibility(VmShowName));
        }
        if ((dirtyFlags & 0x40000020001L) != 0) {
            // The phone text view is also click source 1, so tapping the number calls
            // vm.callToTech.
            TextViewBindingAdapter.setText(this.mboundView2, VmPhone);
        }
        if ((dirtyFlags & 0x40000040001L) != 0) {
            this.mboundView2.setVisibility(ConvertersKt.convertBooleanToVisibility(VmShowPhone));
        }
        if ((dirtyFlags & 0x40000080001L) != 0) {
            // The icon and the name come from the same service read and update together on bit 19.
            com.talvovan.app.databinding.CommonBindingAdaptersKt.loadServiceIcon(this.mboundView4, VmService);
            TextViewBindingAdapter.setText(this.serviceName, VmServiceName);
        }
        if ((dirtyFlags & 0x40000100001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, VmJobId);
        }
        if ((dirtyFlags & 0x40000200001L) != 0) {
            // The job id and the invoice id show and hide together.
            this.mboundView5.setVisibility(ConvertersKt.convertBooleanToVisibility(VmIsJobAndInvoiceIdVisible));
            this.mboundView12.setVisibility(ConvertersKt.convertBooleanToVisibility(VmIsJobAndInvoiceIdVisible));
        }
        if ((dirtyFlags & 0x40000400001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, VmInvoiceId);
        }
        if ((dirtyFlags & 0x40000800001L) != 0) {
            // The initial invoice row is also click source 3, so hiding it here also removes the
            // way to open the initial invoice.
            this.mboundView11.setVisibility(ConvertersKt.convertBooleanToVisibility(VmShowOpenInitialInvoice));
        }
        if ((dirtyFlags & 0x40001000001L) != 0) {
            // The map and the row with its "view on map" link show and hide together.
            this.geolocationView.setVisibility(ConvertersKt.convertBooleanToVisibility(VmDisplayLocation));
            this.mboundView6.setVisibility(ConvertersKt.convertBooleanToVisibility(VmDisplayLocation));
        }
        if ((dirtyFlags & 0x40002000001L) != 0) {
            // putMarker receives the location even when it is null, as it is when no view model is
            // bound.
            StaticMapViewKt.putMarker(this.geolocationView, VmLocation);
        }
        if ((dirtyFlags & 0x40004000001L) != 0) {
            // The note label and the whole note include share one visibility value from the view
            // model.
            this.mboundView9.setVisibility(VmNoteVisibility);
            this.noteLayout.getRoot().setVisibility(VmNoteVisibility);
        }
        if ((dirtyFlags & 0x40008000001L) != 0) {
            this.mboundView10.setVisibility(VmFollowUpNoteVisibility);
            this.followUpNote.getRoot().setVisibility(VmFollowUpNoteVisibility);
        }
        if ((dirtyFlags & 0x40010000001L) != 0) {
            // One visibility value hides the delivery header, the delivery subtotal include and
            // the delivery price text together.
            this.deliveryFeeHeader.setVisibility(VmDeliverySectionVisibility);
            this.mboundView02.getRoot().setVisibility(VmDeliverySectionVisibility);
            this.mboundView14.setVisibility(VmDeliverySectionVisibility);
        }
        if ((dirtyFlags & 0x40020000001L) != 0) {
            com.talvovan.app.databinding.PriceBindingAdapterKt.formatPrice(this.mboundView14, VmDeliverySubtotal, null);
        }
        if ((dirtyFlags & 0x40040000001L) != 0) {
            // The applied discounts list and the discount subtotal text follow one flag.
            this.discountsRecycler.setVisibility(ConvertersKt.convertBooleanToVisibility(VmAppliedDiscountVisibility));
            this.mboundView16.setVisibility(ConvertersKt.convertBooleanToVisibility(VmAppliedDiscountVisibility));
        }
        if ((dirtyFlags & 0x40080000001L) != 0) {
            com.talvovan.app.databinding.PriceBindingAdapterKt.formatPrice(this.mboundView16, VmDiscountSubtotal, null);
        }
        if ((dirtyFlags & 0x40100000001L) != 0) {
            this.mboundView19.setVisibility(ConvertersKt.convertBooleanToVisibility(VmInputDiscountVisibility));
        }
        if ((dirtyFlags & 0x40200000001L) != 0) {
            // When the view model's code changes, the field is rewritten.
            // TextViewBindingAdapter.setText skips text that is already equal, so echoing the
            // user's own edit back does not reset the field or loop through the watcher.
            TextViewBindingAdapter.setText(this.mboundView20, VmDiscountCode);
        }
        if ((dirtyFlags & 0x40400000001L) != 0) {
            // The credits include takes the balance, the subtotal and the applied amount as
            // separate variables, each on its own bit. One of them changing does not resend the
            // others.
            this.inAppCreditsLayout.setInAppCreditsBalance(VmInAppCreditsBalance);
        }
        if ((dirtyFlags & 0x40800000001L) != 0) {
            this.inAppCreditsLayout.setInAppCreditsSubtotal(VmInAppCreditsSubtotal);
        }
        if ((dirtyFlags & 0x41000000001L) != 0) {
            this.inAppCreditsLayout.setAppliedInAppCredits(VmAppliedInAppCredits);
        }
        // The applied-credit row, the credits subtotal row and the divider follow the same flag.
        if ((dirtyFlags & 0x42000000001L) != 0) {
            this.inAppCreditsLayout.setIsAppliedInAppCreditsVisible(VmIsAppliedInAppCreditsVisible);
            this.inAppCreditsLayout.setIsInAppCreditsSubtotalVisible(VmIsAppliedInAppCreditsVisible);
            this.mboundView17.setVisibility(ConvertersKt.convertBooleanToVisibility(VmIsAppliedInAppCreditsVisible));
        }
        if ((dirtyFlags & 0x44000000001L) != 0) {
            this.inAppCreditsLayout.setIsApplyInAppCreditsVisible(VmIsApplyInAppCreditsVisible);
        }
        if ((dirtyFlags & 0x48000000001L) != 0) {
            this.inAppCreditsLayout.setIsInAppCreditsBalanceVisible(VmIsInAppCreditsBalanceVisible);
        }
        if ((dirtyFlags & 0x50000000001L) != 0) {
            // The animation flag is passed on its own bit 40. Only the
            // runAppliedInAppCreditsAnimation id or a full refresh resends it.
            this.inAppCreditsLayout.setRunAppliedInAppCreditsAnimation(VmRunAppliedInAppCreditsAnimation);
        }
        // Included bindings run after their view models are passed in above, so they bind the new
        // values in this same pass.
        executeBindingsOn(mboundView01);
        executeBindingsOn(noteLayout);
        executeBindingsOn(followUpNote);
        executeBindingsOn(unitsIssuesSubtotal);
        executeBindingsOn(mboundView02);
        executeBindingsOn(inAppCreditsLayout);
        executeBindingsOn(paymentSection);
        executeBindingsOn(additionalFeeSubtotal);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // 1 is the phone, 2 the "view on map" link, 3 the initial invoice row, 4 the apply-discount
        // button and 5 the apply-credits action handed to the credits layout. A click with no view
        // model does nothing.
        // localize variables for thread safety
        JobDetailsViewModel vm = mVm;
        if (vm == null) {
            return;
        }
        // Source ids other than 1 to 5 match no case and do nothing.
        switch(sourceId) {
            case 1: {
                vm.callToTech();
                break;
            }
            case 2: {
                vm.viewLocationMap();
                break;
            }
            case 3: {
                vm.openInitialInvoice();
                break;
            }
            case 4: {
                vm.applyDiscount();
                break;
            }
            case 5: {
                vm.applyInAppCredits();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
