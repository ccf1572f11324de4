/*
 * Binds a PayInvoicesViewModel to a layout that shows a job's contact details, service, map
 * location, notes, issues, delivery, discounts, in-app credits, fees and payment section. Changes
 * arrive through onFieldChange, which turns an observable field id into bits of the mDirtyFlags
 * long, while setVm and invalidateAll set bits directly and ask for a rebind. executeBindings
 * later takes and clears those bits under a lock, reads only the view-model properties whose bits
 * are set, pushes them into its own views and nine included child bindings, and then runs each
 * child's pending bindings. Clicks on three views return through _internalCallbackOnClick and are
 * forwarded to the view model.
 */
package com.talvovan.app.databinding;

import android.location.Location;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.talvovan.app.generated.callback.OnClickListener;
import com.talvovan.app.model.Price;
import com.talvovan.app.model.Service;
import com.talvovan.app.screens.add_note.NoteViewModel;
import com.talvovan.app.screens.common.address.ShortAddressViewModel;
import com.talvovan.app.screens.common.invoice.DiscountViewModel;
import com.talvovan.app.screens.common.paymentSection.PaymentSectionViewModel;
import com.talvovan.app.screens.invoice.multiple.PayInvoicesViewModel;
import com.talvovan.app.screens.job_builder.summary.DeliverySummaryViewModel;
import com.talvovan.app.screens.job_builder.summary.FeeSummaryViewModel;
import com.talvovan.app.screens.job_builder.summary.SummaryViewModel;
import com.talvovan.app.utils.mapview.StaticMapViewKt;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Layout of mDirtyFlags: bits 0 to 15 match the observable slots dispatched in onFieldChange, bits
 * 16 to 43 each stand for one value read from the view model in executeBindings, and bit 44 is the
 * full-refresh bit that invalidateAll sets. The field starts as all ones, but the constructor's
 * invalidateAll overwrites that with bit 44 alone before any pass runs. Implementing Listener lets
 * the three click callbacks report back into this instance with their source id.
 */
public class ViewSeveralInvoicesDetailBindingImpl extends ViewSeveralInvoicesDetailBinding implements com.talvovan.app.generated.callback.OnClickListener.Listener {

    /**
     * Tells mapBindings which of the 33 binding slots are filled by included layouts and under
     * which parent view each sits; being static, one table serves every instance.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        // Under the root view, slot 0, slots 24 to 30 and 32 are included layouts; view_job_note
        // is listed twice, at 25 and 26, so two independent ViewJobNoteBinding instances serve the
        // note and the follow-up note.
        sIncludes.setIncludes(0, 
            new String[] {"short_address_view", "view_job_note", "view_job_note", "units_issues_subtotal", "delivery_subtotal", "view_invoice_discounts", "view_in_app_credits", "payment_section_layout"},
            new int[] {24, 25, 26, 27, 28, 29, 30, 32},
            new int[] {com.talvovan.app.R.layout.short_address_view, com.talvovan.app.R.layout.view_job_note, com.talvovan.app.R.layout.view_job_note, com.talvovan.app.R.layout.units_issues_subtotal, com.talvovan.app.R.layout.delivery_subtotal, com.talvovan.app.R.layout.view_invoice_discounts, com.talvovan.app.R.layout.view_in_app_credits, com.talvovan.app.R.layout.payment_section_layout});
        // The additional-fee subtotal sits inside the FrameLayout in slot 23 rather than under the
        // root, so it is hidden whenever that frame is hidden by subtotalVisible.
        sIncludes.setIncludes(23, 
            new String[] {"additional_fee_subtotal"},
            new int[] {31},
            new int[] {com.talvovan.app.R.layout.additional_fee_subtotal});
        // Null here means no extra views are collected by id alone; slots are filled only from
        // binding tags and the includes above.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Short-address child from slot 24; invalidateAll, hasPendingBindings, setLifecycleOwner and
     * executeBindings all dereference it without a null check, so the layout must supply it.
     */
    @Nullable
    private final com.talvovan.app.databinding.ShortAddressViewBinding mboundView01;
    /**
     * Delivery-subtotal child from slot 28, dereferenced without null checks in the same places as
     * mboundView01; its root visibility follows deliverySectionVisibility.
     */
    @Nullable
    private final com.talvovan.app.databinding.DeliverySubtotalBinding mboundView02;
    /**
     * Name text; its text (bit 16) and its visibility (bit 17) are separate dirty bits, so either
     * can be refreshed without the other.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Shares followUpNoteVisibility (bit 23) with the follow-up note child's root.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Shown or hidden from hasInitialInvoice (bit 24) through the boolean converter.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView11;
    /**
     * Text is vm.initialInvoiceId, bit 25.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Shares issuesVisibility (bit 26) with the units-and-issues child's root.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * This view, mboundView16 and mboundView17 all follow deliverySectionVisibility (bit 27)
     * together with the delivery header and delivery child.
     */
    @NonNull
    private final android.view.View mboundView14;
    @NonNull
    private final android.view.View mboundView16;
    @NonNull
    private final android.widget.FrameLayout mboundView17;
    /**
     * Shows vm.deliverySubtotal through formatPrice, bit 28.
     */
    @NonNull
    private final android.widget.TextView mboundView18;
    /**
     * Visibility comes from the raw appliedDiscountVisibility boolean via the converter, bit 29.
     */
    @NonNull
    private final android.view.View mboundView19;
    /**
     * Phone text (bit 18) with visibility from showPhone (bit 19); clicks go to callback id 1,
     * which calls vm.callToTech.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Visibility from vm.isAppliedInAppCreditsVisible read under bit 30.
     */
    @NonNull
    private final android.view.View mboundView20;
    /**
     * This view, mboundView22 and mboundView23 share subtotalVisible from the fee summary model,
     * refreshed by bit 11 or bit 43.
     */
    @NonNull
    private final android.view.View mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.FrameLayout mboundView23;
    /**
     * Receives the service icon through loadServiceIcon whenever bit 2 or bit 44 is set.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Job id text, bound under the same bits as the service icon.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Container shown with the map view from displayLocation, bit 20.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Carries no bound value; its only binding is callback id 2, which calls vm.viewLocationMap.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Shares noteVisibility (bit 22) with the note child's root.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // listener
    @Nullable
    private final android.view.View.OnClickListener mCallback90;
    /**
     * The three click listeners, mCallback90, mCallback91 and mCallback89, are built once in the
     * constructor with source ids 2, 3 and 1 and attached only in a pass that has bit 44 set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback91;
    @Nullable
    private final android.view.View.OnClickListener mCallback89;

    /**
     * mapBindings scans the inflated root into a 33-slot array using sIncludes; the private
     * constructor then takes every view and child binding out of that array by index.
     */
    public ViewSeveralInvoicesDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ViewSeveralInvoicesDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the number of observable slots, 0 to 15, that onFieldChange dispatches on; the ten
        // cast entries become the named views and child bindings held by the base class.
        super(bindingComponent, root, 16
            , (com.talvovan.app.databinding.AdditionalFeeSubtotalBinding) bindings[31]
            , (android.widget.TextView) bindings[15]
            , (com.talvovan.app.databinding.ViewInvoiceDiscountsBinding) bindings[29]
            , (com.talvovan.app.databinding.ViewJobNoteBinding) bindings[26]
            , (com.talvovan.app.utils.mapview.StaticMapView) bindings[8]
            , (com.talvovan.app.databinding.ViewInAppCreditsBinding) bindings[30]
            , (com.talvovan.app.databinding.ViewJobNoteBinding) bindings[25]
            , (com.talvovan.app.databinding.PaymentSectionLayoutBinding) bindings[32]
            , (android.widget.TextView) bindings[3]
            , (com.talvovan.app.databinding.UnitsIssuesSubtotalBinding) bindings[27]
            );
        // setContainedBinding makes this binding the container of each included child, so a rebind
        // the child requests is routed through this parent.
        setContainedBinding(this.additionalFeeSubtotal);
        // Clearing the tag removes the marker the layout used for slot mapping, now that the view
        // is held in a field.
        this.deliveryFeeHeader.setTag(null);
        setContainedBinding(this.discountSection);
        setContainedBinding(this.followUpNote);
        this.geolocationView.setTag(null);
        setContainedBinding(this.inAppCreditsLayout);
        // Own views are taken by slot index; the cast types must match the layout, or a
        // ClassCastException is thrown here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.talvovan.app.databinding.ShortAddressViewBinding) bindings[24];
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.talvovan.app.databinding.DeliverySubtotalBinding) bindings[28];
        setContainedBinding(this.mboundView02);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.FrameLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.view.View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.FrameLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.view.View) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.view.View) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.view.View) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.FrameLayout) bindings[23];
        this.mboundView23.setTag(null);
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
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        mCallback90 = new OnClickListener(this, 2);
        mCallback91 = new OnClickListener(this, 3);
        mCallback89 = new OnClickListener(this, 1);
        // Must come after the listeners are created: the first pass this call requests attaches
        // mCallback89, 90 and 91, and those fields would still be null before the assignments
        // above.
        invalidateAll();
    }

    /**
     * Forces a full redraw of this binding and every child at the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any pending bits are replaced by bit 44, which every
                // mask in executeBindings contains, so nothing is missed, and the listener block
                // guarded by bit 44 alone runs again.
                mDirtyFlags = 0x100000000000L;
        }
        // Children are invalidated too, so the executeBindingsOn calls at the end of the next pass
        // redraw them fully rather than only their own pending parts.
        mboundView01.invalidateAll();
        noteLayout.invalidateAll();
        followUpNote.invalidateAll();
        unitsIssuesSubtotal.invalidateAll();
        mboundView02.invalidateAll();
        discountSection.invalidateAll();
        inAppCreditsLayout.invalidateAll();
        additionalFeeSubtotal.invalidateAll();
        paymentSection.invalidateAll();
        // Schedules the pass; nothing is written to views until executeBindings runs.
        requestRebind();
    }

    /**
     * True when this binding has bits set or any of the nine children has pending work; the lock
     * covers only the read of mDirtyFlags, and the child checks run outside it.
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
        if (discountSection.hasPendingBindings()) {
            return true;
        }
        if (inAppCreditsLayout.hasPendingBindings()) {
            return true;
        }
        if (additionalFeeSubtotal.hasPendingBindings()) {
            return true;
        }
        if (paymentSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Accepts only variable id 390, the id setVm announces; for any other id nothing changes and
     * false is returned, so a caller can tell the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (390 == variableId) {
            // A value of another type makes this cast throw ClassCastException; null passes
            // through and clears the view model.
            setVm((PayInvoicesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable PayInvoicesViewModel Vm) {
        // Slot 2 moves the change listener from the previous view model to the new one, or drops
        // it for null, so later property changes arrive in onChangeVm.
        updateRegistration(2, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 appears in every vm-dependent mask of executeBindings, so a new view model
            // refreshes every value read from it.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that its vm variable changed before the rebind is
        // scheduled.
        notifyPropertyChanged(390);
        super.requestRebind();
    }

    /**
     * Hands the same owner to all nine children so they observe on the same lifecycle as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        noteLayout.setLifecycleOwner(lifecycleOwner);
        followUpNote.setLifecycleOwner(lifecycleOwner);
        unitsIssuesSubtotal.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        discountSection.setLifecycleOwner(lifecycleOwner);
        inAppCreditsLayout.setLifecycleOwner(lifecycleOwner);
        additionalFeeSubtotal.setLifecycleOwner(lifecycleOwner);
        paymentSection.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change by the slot it was registered under: slots 0, 2, 3, 5, 6, 7, 9, 11 and 14
     * hold view models registered with updateRegistration, and the rest are included child
     * bindings. Each handler returns true only when it recognised the field id and set a bit;
     * false, for an unknown slot or id, means no rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmPaymentSectionViewModel((com.talvovan.app.screens.common.paymentSection.PaymentSectionViewModel) object, fieldId);
            case 1 :
                return onChangeAdditionalFeeSubtotal((com.talvovan.app.databinding.AdditionalFeeSubtotalBinding) object, fieldId);
            case 2 :
                return onChangeVm((com.talvovan.app.screens.invoice.multiple.PayInvoicesViewModel) object, fieldId);
            case 3 :
                return onChangeVmShortAddressViewModel((com.talvovan.app.screens.common.address.ShortAddressViewModel) object, fieldId);
            case 4 :
                return onChangeInAppCreditsLayout((com.talvovan.app.databinding.ViewInAppCreditsBinding) object, fieldId);
            case 5 :
                return onChangeVmDiscountsSectionViewModel((com.talvovan.app.screens.common.invoice.DiscountViewModel) object, fieldId);
            case 6 :
                return onChangeVmIssuesSummaryViewModel((com.talvovan.app.screens.job_builder.summary.SummaryViewModel) object, fieldId);
            case 7 :
                return onChangeVmNoteViewModel((com.talvovan.app.screens.add_note.NoteViewModel) object, fieldId);
            case 8 :
                return onChangeNoteLayout((com.talvovan.app.databinding.ViewJobNoteBinding) object, fieldId);
            case 9 :
                return onChangeVmDeliveryViewModel((com.talvovan.app.screens.job_builder.summary.DeliverySummaryViewModel) object, fieldId);
            case 10 :
                return onChangeDiscountSection((com.talvovan.app.databinding.ViewInvoiceDiscountsBinding) object, fieldId);
            case 11 :
                return onChangeVmFeeSummaryViewModel((com.talvovan.app.screens.job_builder.summary.FeeSummaryViewModel) object, fieldId);
            case 12 :
                return onChangeUnitsIssuesSubtotal((com.talvovan.app.databinding.UnitsIssuesSubtotalBinding) object, fieldId);
            case 13 :
                return onChangeFollowUpNote((com.talvovan.app.databinding.ViewJobNoteBinding) object, fieldId);
            case 14 :
                return onChangeVmFollowUpNoteViewModel((com.talvovan.app.screens.add_note.NoteViewModel) object, fieldId);
            case 15 :
                return onChangePaymentSection((com.talvovan.app.databinding.PaymentSectionLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, which data binding uses for a whole-object change, counts here; it sets bit
     * 0x1, so the next pass re-reads vm.paymentSectionViewModel, re-registers it and hands it to
     * paymentSection. Single-property changes inside the sub-model are left to the child binding.
     */
    private boolean onChangeVmPaymentSectionViewModel(com.talvovan.app.screens.common.paymentSection.PaymentSectionViewModel VmPaymentSectionViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Child-binding slots each set their own bit, here 0x2. No mask in executeBindings tests bits
     * 0x2, 0x10, 0x100, 0x400, 0x1000, 0x2000 or 0x8000, so such a change only makes
     * hasPendingBindings report true and leads to a pass that skips the read phase and runs the
     * children.
     */
    private boolean onChangeAdditionalFeeSubtotal(com.talvovan.app.databinding.AdditionalFeeSubtotalBinding AdditionalFeeSubtotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps each observed vm property id to the bits of the values read from it; several ids share
     * bits and some set more than one. For example, id 218 sets 0xb0000, bits 16, 17 and 19, so
     * the next pass re-reads name, showName and showPhone. That refreshes mboundView1's text and
     * visibility and mboundView2's visibility, while the phone text, bit 18, is left alone.
     */
    private boolean onChangeVm(com.talvovan.app.screens.invoice.multiple.PayInvoicesViewModel Vm, int fieldId) {
        // Id 0 sets bit 0x4, the same bit setVm uses, so every vm-dependent value is re-read.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 218) {
            // Id 338 sets bits 17 and 19 only, and id 256 below sets bits 18 and 19, phone text
            // plus its visibility.
            synchronized(this) {
                mDirtyFlags |= 0xb0000L;
            }
            return true;
        }
        else if (fieldId == 338) {
            synchronized(this) {
                mDirtyFlags |= 0xa0000L;
            }
            return true;
        }
        else if (fieldId == 256) {
            synchronized(this) {
                mDirtyFlags |= 0xc0000L;
            }
            return true;
        }
        else if (fieldId == 341) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 112) {
            // Ids 112 and 110 both map to bit 20, displayLocation, which toggles the map view and
            // mboundView6.
            synchronized(this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 110) {
            synchronized(this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 213) {
            // Ids 213 and 19 set bits 20 and 21, so the map's visibility and its marker location
            // are refreshed together.
            synchronized(this) {
                mDirtyFlags |= 0x300000L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                mDirtyFlags |= 0x300000L;
            }
            return true;
        }
        else if (fieldId == 228) {
            synchronized(this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == 225) {
            synchronized(this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == 140) {
            synchronized(this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == 139) {
            synchronized(this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == 155) {
            // Ids 155 and 322 set 0x6e5000000, that is bits 24, 26, 29, 30, 31, 33 and 34: the
            // initial-invoice frame, issues, discount and the in-app credit views are refreshed in
            // one pass. Ids 174 and 201 set the same bits plus bit 25, the initial invoice id
            // text.
            synchronized(this) {
                mDirtyFlags |= 0x6e5000000L;
            }
            return true;
        }
        else if (fieldId == 174) {
            synchronized(this) {
                mDirtyFlags |= 0x6e7000000L;
            }
            return true;
        }
        else if (fieldId == 322) {
            synchronized(this) {
                mDirtyFlags |= 0x6e5000000L;
            }
            return true;
        }
        else if (fieldId == 201) {
            synchronized(this) {
                mDirtyFlags |= 0x6e7000000L;
            }
            return true;
        }
        else if (fieldId == 199) {
            synchronized(this) {
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == 96) {
            synchronized(this) {
                mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        else if (fieldId == 92) {
            // Id 92 sets bits 27 and 28, so the delivery section's visibility and its formatted
            // subtotal are refreshed together; ids 96, 97 and 198 each set one of them.
            synchronized(this) {
                mDirtyFlags |= 0x18000000L;
            }
            return true;
        }
        else if (fieldId == 97) {
            synchronized(this) {
                mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        else if (fieldId == 198) {
            synchronized(this) {
                mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        else if (fieldId == 25) {
            // Id 25 sets bits 30 and 34, the two places where isAppliedInAppCreditsVisible is
            // read, so mboundView20 and the credits child stay in step.
            synchronized(this) {
                mDirtyFlags |= 0x440000000L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        else if (fieldId == 167) {
            synchronized(this) {
                mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        else if (fieldId == 169) {
            synchronized(this) {
                mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        // Any other id on the vm is not bound by this layout and triggers no rebind.
        return false;
    }
    /**
     * Bit 0x100 for the note child; like every child-binding slot, it is not tested by any mask in
     * executeBindings.
     */
    private boolean onChangeNoteLayout(com.talvovan.app.databinding.ViewJobNoteBinding NoteLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInAppCreditsLayout(com.talvovan.app.databinding.ViewInAppCreditsBinding InAppCreditsLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFollowUpNote(com.talvovan.app.databinding.ViewJobNoteBinding FollowUpNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUnitsIssuesSubtotal(com.talvovan.app.databinding.UnitsIssuesSubtotalBinding UnitsIssuesSubtotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentSection(com.talvovan.app.databinding.PaymentSectionLayoutBinding PaymentSection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDiscountSection(com.talvovan.app.databinding.ViewInvoiceDiscountsBinding DiscountSection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 makes the next pass re-read vm.discountsSectionViewModel, re-register it under slot
     * 5 and pass it to discountSection.
     */
    private boolean onChangeVmDiscountsSectionViewModel(com.talvovan.app.screens.common.invoice.DiscountViewModel VmDiscountsSectionViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 re-reads vm.shortAddressViewModel under mask 0x10000000000c and hands it to the
     * short-address child.
     */
    private boolean onChangeVmShortAddressViewModel(com.talvovan.app.screens.common.address.ShortAddressViewModel VmShortAddressViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFollowUpNoteViewModel(com.talvovan.app.screens.add_note.NoteViewModel VmFollowUpNoteViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change sets bit 0x800, which re-reads the fee model, re-registers it, updates
     * subtotalVisible and re-hands the model to additionalFeeSubtotal.
     */
    private boolean onChangeVmFeeSummaryViewModel(com.talvovan.app.screens.job_builder.summary.FeeSummaryViewModel VmFeeSummaryViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 362) {
            // Id 362 sets bit 43 alone: the pass re-reads the fee model and subtotalVisible and
            // toggles mboundView21, 22 and 23, but skips additionalFeeSubtotal.setVm, because that
            // mask, 0x100000000804, does not include bit 43.
            synchronized(this) {
                mDirtyFlags |= 0x80000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIssuesSummaryViewModel(com.talvovan.app.screens.job_builder.summary.SummaryViewModel VmIssuesSummaryViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 re-reads vm.deliveryViewModel and hands it to the delivery-subtotal child.
     */
    private boolean onChangeVmDeliveryViewModel(com.talvovan.app.screens.job_builder.summary.DeliverySummaryViewModel VmDeliveryViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 re-reads vm.noteViewModel under slot 7 and passes it to noteLayout; the follow-up
     * note uses slot 14 and bit 0x4000 separately, even though both are NoteViewModel.
     */
    private boolean onChangeVmNoteViewModel(com.talvovan.app.screens.add_note.NoteViewModel VmNoteViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: it first reads the needed vm properties into locals, then writes to
     * views only for the bits that are set, so an unchanged property costs neither a getter call
     * nor a view update.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives during the pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so a setVm on another thread during the pass cannot mix two view models in
        // one pass.
        PayInvoicesViewModel Vm = mVm;
        // These defaults stand when vm is null: null texts and models, false booleans, and 0 for
        // int visibilities. Because 0 equals View.VISIBLE, with no vm the delivery, note,
        // follow-up and issues views end up visible, while the views driven by booleans through
        // the ternaries end up GONE.
        PaymentSectionViewModel VmPaymentSectionViewModel = null;
        FeeSummaryViewModel VmFeeSummaryViewModel = null;
        ShortAddressViewModel VmShortAddressViewModel = null;
        NoteViewModel VmNoteViewModel = null;
        NoteViewModel VmFollowUpNoteViewModel = null;
        DeliverySummaryViewModel VmDeliveryViewModel = null;
        SummaryViewModel VmIssuesSummaryViewModel = null;
        DiscountViewModel VmDiscountsSectionViewModel = null;
        Location VmLocation = null;
        Service VmService = null;
        String VmJobId = null;
        String VmServiceName = null;
        String VmName = null;
        String VmInitialInvoiceId = null;
        String VmPhone = null;
        Price VmInAppCreditsBalance = null;
        Price VmInAppCreditsSubtotal = null;
        Price VmAppliedInAppCredits = null;
        Price VmDeliverySubtotal = null;
        boolean VmAppliedDiscountVisibility = false;
        boolean VmHasInitialInvoice = false;
        boolean VmIsAppliedInAppCreditsVisible = false;
        boolean isAppliedInAppCreditsVisible = false;
        boolean subtotalVisible = false;
        int appliedDiscountVisibility = 0;
        int deliverySectionVisibility = 0;
        int VmNoteVisibility = 0;
        int VmFollowUpNoteVisibility = 0;
        int displayLocationVisibility = 0;
        int showNameVisibility = 0;
        int showPhoneVisibility = 0;
        int VmIssuesVisibility = 0;

        // 0x1fffffff4aed covers bit 2, the eight sub-model bits 0, 3, 5, 6, 7, 9, 11 and 14, and
        // bits 16 to 44; when only child-binding bits are set, the whole read phase is skipped.
        if ((dirtyFlags & 0x1fffffff4aedL) != 0) {

            if ((dirtyFlags & 0x108000000004L) != 0) {
                if (Vm != null) {
                    // read vm.selectedInvoiceIds
                    Vm.getSelectedInvoiceIds();
                }
            }
            if ((dirtyFlags & 0x100100000004L) != 0) {
                if (Vm != null) {
                    // read vm.inAppCreditsBalance
                    VmInAppCreditsBalance = Vm.getInAppCreditsBalance();
                }
            }
            // Bit 29; the raw boolean is kept for mboundView19 through the converter, while the
            // ternary below gives VISIBLE or GONE for the discount child's root.
            if ((dirtyFlags & 0x100020000004L) != 0) {
                if (Vm != null) {
                    // read vm.appliedDiscountVisibility
                    VmAppliedDiscountVisibility = Vm.getAppliedDiscountVisibility();
                }
                if((dirtyFlags & 0x100020000004L) != 0) {
                    if(VmAppliedDiscountVisibility) {
                            dirtyFlags |= 281474976710656L;
                    } else {
                            dirtyFlags |= 140737488355328L;
                    }
                }
                // read appliedDiscountVisibility ? View.VISIBLE : View.GONE
                appliedDiscountVisibility = (VmAppliedDiscountVisibility) ? (View.VISIBLE) : (View.GONE);
            }
            if ((dirtyFlags & 0x100008000004L) != 0) {
                if (Vm != null) {
                    // read vm.deliverySectionVisibility
                    deliverySectionVisibility = Vm.getDeliverySectionVisibility();
                }
            }
            // Bit 0 or bit 2 re-reads the payment sub-model, so it is picked up again when the vm
            // itself changes.
            if ((dirtyFlags & 0x100000000005L) != 0) {
                if (Vm != null) {
                    // read vm.paymentSectionViewModel
                    VmPaymentSectionViewModel = Vm.getPaymentSectionViewModel();
                }
                // Re-registering under slot 0 moves the listener to the current sub-model, or
                // drops it when null, so only that model can report into
                // onChangeVmPaymentSectionViewModel; the other sub-models below follow the same
                // pattern.
                updateRegistration(0, VmPaymentSectionViewModel);
            }
            if ((dirtyFlags & 0x10000000000cL) != 0) {
                if (Vm != null) {
                    // read vm.shortAddressViewModel
                    VmShortAddressViewModel = Vm.getShortAddressViewModel();
                }
                updateRegistration(3, VmShortAddressViewModel);
            }
            if ((dirtyFlags & 0x100000400004L) != 0) {
                if (Vm != null) {
                    // read vm.noteVisibility
                    VmNoteVisibility = Vm.getNoteVisibility();
                }
            }
            if ((dirtyFlags & 0x120000000004L) != 0) {
                if (Vm != null) {
                    // read vm.deliveryFeeTotal
                    Vm.getDeliveryFeeTotal();
                }
            }
            if ((dirtyFlags & 0x140000000004L) != 0) {
                if (Vm != null) {
                    // read vm.issuesSummaryTotal
                    Vm.getIssuesSummaryTotal();
                }
            }
            if ((dirtyFlags & 0x100000200004L) != 0) {
                if (Vm != null) {
                    // read vm.location
                    VmLocation = Vm.getLocation();
                }
            }
            if ((dirtyFlags & 0x110000000004L) != 0) {
                if (Vm != null) {
                    // read vm.job
                    Vm.getJob();
                }
            }
            // Tested only against bits 2 and 44, so the service icon, service name and job id
            // change only on setVm, a whole-vm change or invalidateAll; no single property id
            // reaches them.
            if ((dirtyFlags & 0x100000000004L) != 0) {
                if (Vm != null) {
                    // read vm.service
                    VmService = Vm.getService();
                    // read vm.jobId
                    VmJobId = Vm.getJobId();
                }
                // With no service the name stays null and the serviceName text is cleared.
                if (VmService != null) {
                    // read vm.service.name
                    VmServiceName = VmService.getName();
                }
            }
            if ((dirtyFlags & 0x100000800004L) != 0) {
                if (Vm != null) {
                    // read vm.followUpNoteVisibility
                    VmFollowUpNoteVisibility = Vm.getFollowUpNoteVisibility();
                }
            }
            if ((dirtyFlags & 0x100000000024L) != 0) {
                if (Vm != null) {
                    // read vm.discountsSectionViewModel
                    VmDiscountsSectionViewModel = Vm.getDiscountsSectionViewModel();
                }
                updateRegistration(5, VmDiscountsSectionViewModel);
            }
            if ((dirtyFlags & 0x100010000004L) != 0) {
                if (Vm != null) {
                    // read vm.deliverySubtotal
                    VmDeliverySubtotal = Vm.getDeliverySubtotal();
                }
            }
            if ((dirtyFlags & 0x100000000044L) != 0) {
                if (Vm != null) {
                    // read vm.issuesSummaryViewModel
                    VmIssuesSummaryViewModel = Vm.getIssuesSummaryViewModel();
                }
                updateRegistration(6, VmIssuesSummaryViewModel);
            }
            // Bit 20; a true displayLocation gives VISIBLE and a false or missing vm gives GONE
            // for both the map and mboundView6.
            if ((dirtyFlags & 0x100000100004L) != 0) {
                boolean VmDisplayLocation = false;
                if (Vm != null) {
                    // read vm.displayLocation
                    VmDisplayLocation = Vm.getDisplayLocation();
                }
                if((dirtyFlags & 0x100000100004L) != 0) {
                    if(VmDisplayLocation) {
                            dirtyFlags |= 1125899906842624L;
                    } else {
                            dirtyFlags |= 562949953421312L;
                    }
                }
                // read displayLocation ? View.VISIBLE : View.GONE
                displayLocationVisibility = (VmDisplayLocation) ? (View.VISIBLE) : (View.GONE);
            }
            if ((dirtyFlags & 0x102000000004L) != 0) {
                if (Vm != null) {
                    // read vm.note
                    Vm.getNote();
                }
            }
            if ((dirtyFlags & 0x100002000004L) != 0) {
                if (Vm != null) {
                    // read vm.initialInvoiceId
                    VmInitialInvoiceId = Vm.getInitialInvoiceId();
                }
            }
            if ((dirtyFlags & 0x100000000084L) != 0) {
                if (Vm != null) {
                    // read vm.noteViewModel
                    VmNoteViewModel = Vm.getNoteViewModel();
                }
                updateRegistration(7, VmNoteViewModel);
            }
            if ((dirtyFlags & 0x100001000004L) != 0) {
                if (Vm != null) {
                    // read vm.hasInitialInvoice
                    VmHasInitialInvoice = Vm.getHasInitialInvoice();
                }
            }
            if ((dirtyFlags & 0x100000010004L) != 0) {
                if (Vm != null) {
                    // read vm.name
                    VmName = Vm.getName();
                }
            }
            if ((dirtyFlags & 0x100000020004L) != 0) {
                boolean VmShowName = false;
                if (Vm != null) {
                    // read vm.showName
                    VmShowName = Vm.getShowName();
                }
                if((dirtyFlags & 0x100000020004L) != 0) {
                    if(VmShowName) {
                            dirtyFlags |= 4503599627370496L;
                    } else {
                            dirtyFlags |= 2251799813685248L;
                    }
                }
                // read showName ? View.VISIBLE : View.GONE
                showNameVisibility = (VmShowName) ? (View.VISIBLE) : (View.GONE);
            }
            if ((dirtyFlags & 0x100000000204L) != 0) {
                if (Vm != null) {
                    // read vm.deliveryViewModel
                    VmDeliveryViewModel = Vm.getDeliveryViewModel();
                }
                updateRegistration(9, VmDeliveryViewModel);
            }
            if ((dirtyFlags & 0x100004000004L) != 0) {
                if (Vm != null) {
                    // read vm.issuesVisibility
                    VmIssuesVisibility = Vm.getIssuesVisibility();
                }
            }
            // Bit 30 feeds mboundView20; the same getter is read again under bit 34 for the
            // credits child, so each consumer refreshes on its own bit.
            if ((dirtyFlags & 0x100040000004L) != 0) {
                if (Vm != null) {
                    // read vm.isAppliedInAppCreditsVisible
                    VmIsAppliedInAppCreditsVisible = Vm.isAppliedInAppCreditsVisible();
                }
            }
            if ((dirtyFlags & 0x100000080004L) != 0) {
                boolean VmShowPhone = false;
                if (Vm != null) {
                    // read vm.showPhone
                    VmShowPhone = Vm.getShowPhone();
                }
                if((dirtyFlags & 0x100000080004L) != 0) {
                    if(VmShowPhone) {
                            dirtyFlags |= 70368744177664L;
                    } else {
                            dirtyFlags |= 35184372088832L;
                    }
                }
                // read showPhone ? View.VISIBLE : View.GONE
                showPhoneVisibility = (VmShowPhone) ? (View.VISIBLE) : (View.GONE);
            }
            // Bit 34; the one value sets both the applied-credits and credits-subtotal visibility
            // flags on the credits child.
            if ((dirtyFlags & 0x100400000004L) != 0) {
                if (Vm != null) {
                    // read vm.isAppliedInAppCreditsVisible
                    isAppliedInAppCreditsVisible = Vm.isAppliedInAppCreditsVisible();
                }
            }
            // Bit 43 is included here, so fee id 362 refreshes subtotalVisible without a
            // whole-model change.
            if ((dirtyFlags & 0x180000000804L) != 0) {
                if (Vm != null) {
                    // read vm.feeSummaryViewModel
                    VmFeeSummaryViewModel = Vm.getFeeSummaryViewModel();
                }
                updateRegistration(11, VmFeeSummaryViewModel);
                if (VmFeeSummaryViewModel != null) {
                    // read vm.feeSummaryViewModel.subtotalVisible
                    subtotalVisible = VmFeeSummaryViewModel.isSubtotalVisible();
                }
            }
            if ((dirtyFlags & 0x100000040004L) != 0) {
                if (Vm != null) {
                    // read vm.phone
                    VmPhone = Vm.getPhone();
                }
            }
            if ((dirtyFlags & 0x104000000004L) != 0) {
                if (Vm != null) {
                    // read vm.followUpNote
                    Vm.getFollowUpNote();
                }
            }
            if ((dirtyFlags & 0x100200000004L) != 0) {
                if (Vm != null) {
                    // read vm.inAppCreditsSubtotal
                    VmInAppCreditsSubtotal = Vm.getInAppCreditsSubtotal();
                }
            }
            if ((dirtyFlags & 0x101000000004L) != 0) {
                if (Vm != null) {
                    // read vm.address
                    Vm.getAddress();
                }
            }
            if ((dirtyFlags & 0x100000004004L) != 0) {
                if (Vm != null) {
                    // read vm.followUpNoteViewModel
                    VmFollowUpNoteViewModel = Vm.getFollowUpNoteViewModel();
                }
                updateRegistration(14, VmFollowUpNoteViewModel);
            }
            if ((dirtyFlags & 0x100080000004L) != 0) {
                if (Vm != null) {
                    // read vm.appliedInAppCredits
                    VmAppliedInAppCredits = Vm.getAppliedInAppCredits();
                }
            }
            if ((dirtyFlags & 0x100800000004L) != 0) {
                if (Vm != null) {
                    // read vm.displayOnlyArea
                    Vm.getDisplayOnlyArea();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x100000000804L) != 0) {
            // Runs on bit 2, bit 11 or bit 44, never on bit 43 alone.
            this.additionalFeeSubtotal.setVm(VmFeeSummaryViewModel);
        }
        // The one int value is copied to five views: the delivery header, the delivery child's
        // root and mboundView14, 16 and 17.
        if ((dirtyFlags & 0x100008000004L) != 0) {
            this.deliveryFeeHeader.setVisibility(deliverySectionVisibility);
            this.mboundView02.getRoot().setVisibility(deliverySectionVisibility);
            this.mboundView14.setVisibility(deliverySectionVisibility);
            this.mboundView16.setVisibility(deliverySectionVisibility);
            this.mboundView17.setVisibility(deliverySectionVisibility);
        }
        if ((dirtyFlags & 0x100020000004L) != 0) {
            this.discountSection.getRoot().setVisibility(appliedDiscountVisibility);
            // Two forms of one flag: the discount child's root gets the ternary result, and
            // mboundView19 gets the converter's result for the same boolean.
            this.mboundView19.setVisibility(ConvertersKt.convertBooleanToVisibility(VmAppliedDiscountVisibility));
        }
        if ((dirtyFlags & 0x100000000024L) != 0) {
            this.discountSection.setVm(VmDiscountsSectionViewModel);
        }
        if ((dirtyFlags & 0x100000800004L) != 0) {
            this.followUpNote.getRoot().setVisibility(VmFollowUpNoteVisibility);
            this.mboundView10.setVisibility(VmFollowUpNoteVisibility);
        }
        if ((dirtyFlags & 0x100000004004L) != 0) {
            this.followUpNote.setVm(VmFollowUpNoteViewModel);
        }
        if ((dirtyFlags & 0x100000100004L) != 0) {
            this.geolocationView.setVisibility(displayLocationVisibility);
            this.mboundView6.setVisibility(displayLocationVisibility);
        }
        if ((dirtyFlags & 0x100000200004L) != 0) {
            // Called whenever bit 21, 2 or 44 is set, so the marker is placed again even when the
            // location value has not changed.
            StaticMapViewKt.putMarker(this.geolocationView, VmLocation);
        }
        if ((dirtyFlags & 0x100080000004L) != 0) {
            this.inAppCreditsLayout.setAppliedInAppCredits(VmAppliedInAppCredits);
        }
        // Only bit 44 guards this block, and only invalidateAll sets it, so the click listeners
        // and the fixed false flags on the credits child are applied in the first pass and after
        // each invalidateAll, never on ordinary property changes.
        if ((dirtyFlags & 0x100000000000L) != 0) {
            this.inAppCreditsLayout.setApplyInAppCredits(mCallback91);
            this.inAppCreditsLayout.setIsApplyInAppCreditsVisible(false);
            this.inAppCreditsLayout.setIsInAppCreditsBalanceVisible(false);
            this.inAppCreditsLayout.setRunAppliedInAppCreditsAnimation(false);
            this.mboundView2.setOnClickListener(mCallback89);
            this.mboundView7.setOnClickListener(mCallback90);
        }
        if ((dirtyFlags & 0x100100000004L) != 0) {
            this.inAppCreditsLayout.setInAppCreditsBalance(VmInAppCreditsBalance);
        }
        if ((dirtyFlags & 0x100200000004L) != 0) {
            this.inAppCreditsLayout.setInAppCreditsSubtotal(VmInAppCreditsSubtotal);
        }
        if ((dirtyFlags & 0x100400000004L) != 0) {
            // One boolean drives two flags on the credits child, so applied credits and the
            // credits subtotal are always shown or hidden together.
            this.inAppCreditsLayout.setIsAppliedInAppCreditsVisible(isAppliedInAppCreditsVisible);
            this.inAppCreditsLayout.setIsInAppCreditsSubtotalVisible(isAppliedInAppCreditsVisible);
        }
        if ((dirtyFlags & 0x10000000000cL) != 0) {
            this.mboundView01.setVm(VmShortAddressViewModel);
        }
        if ((dirtyFlags & 0x100000000204L) != 0) {
            this.mboundView02.setVm(VmDeliveryViewModel);
        }
        // Text and visibility of mboundView1 are written under separate masks, matching bits 16
        // and 17.
        if ((dirtyFlags & 0x100000010004L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, VmName);
        }
        if ((dirtyFlags & 0x100000020004L) != 0) {
            this.mboundView1.setVisibility(showNameVisibility);
        }
        if ((dirtyFlags & 0x100001000004L) != 0) {
            this.mboundView11.setVisibility(ConvertersKt.convertBooleanToVisibility(VmHasInitialInvoice));
        }
        if ((dirtyFlags & 0x100002000004L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, VmInitialInvoiceId);
        }
        if ((dirtyFlags & 0x100004000004L) != 0) {
            this.mboundView13.setVisibility(VmIssuesVisibility);
            this.unitsIssuesSubtotal.getRoot().setVisibility(VmIssuesVisibility);
        }
        if ((dirtyFlags & 0x100010000004L) != 0) {
            // The null third argument is passed to formatPrice as is.
            com.talvovan.app.databinding.PriceBindingAdapterKt.formatPrice(this.mboundView18, VmDeliverySubtotal, null);
        }
        if ((dirtyFlags & 0x100000040004L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, VmPhone);
        }
        if ((dirtyFlags & 0x100000080004L) != 0) {
            this.mboundView2.setVisibility(showPhoneVisibility);
        }
        if ((dirtyFlags & 0x100040000004L) != 0) {
            this.mboundView20.setVisibility(ConvertersKt.convertBooleanToVisibility(VmIsAppliedInAppCreditsVisible));
        }
        // Bit 11, bit 43, bit 2 or bit 44 toggles all three subtotal views from one boolean.
        if ((dirtyFlags & 0x180000000804L) != 0) {
            this.mboundView21.setVisibility(ConvertersKt.convertBooleanToVisibility(subtotalVisible));
            this.mboundView22.setVisibility(ConvertersKt.convertBooleanToVisibility(subtotalVisible));
            this.mboundView23.setVisibility(ConvertersKt.convertBooleanToVisibility(subtotalVisible));
        }
        // Service icon, job id and service name are written together, under the same bits that
        // guarded their reads.
        if ((dirtyFlags & 0x100000000004L) != 0) {
            com.talvovan.app.databinding.CommonBindingAdaptersKt.loadServiceIcon(this.mboundView4, VmService);
            TextViewBindingAdapter.setText(this.mboundView5, VmJobId);
            TextViewBindingAdapter.setText(this.serviceName, VmServiceName);
        }
        if ((dirtyFlags & 0x100000400004L) != 0) {
            this.mboundView9.setVisibility(VmNoteVisibility);
            this.noteLayout.getRoot().setVisibility(VmNoteVisibility);
        }
        if ((dirtyFlags & 0x100000000084L) != 0) {
            this.noteLayout.setVm(VmNoteViewModel);
        }
        if ((dirtyFlags & 0x100000000005L) != 0) {
            this.paymentSection.setVm(VmPaymentSectionViewModel);
        }
        if ((dirtyFlags & 0x100000000044L) != 0) {
            this.unitsIssuesSubtotal.setVm(VmIssuesSummaryViewModel);
        }
        // Children run their own pending bindings after this binding has handed them new models
        // and visibilities, so they draw with the values set above in this same pass.
        executeBindingsOn(mboundView01);
        executeBindingsOn(noteLayout);
        executeBindingsOn(followUpNote);
        executeBindingsOn(unitsIssuesSubtotal);
        executeBindingsOn(mboundView02);
        executeBindingsOn(discountSection);
        executeBindingsOn(inAppCreditsLayout);
        executeBindingsOn(additionalFeeSubtotal);
        executeBindingsOn(paymentSection);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor: 1, on mboundView2, calls
        // callToTech; 2, on mboundView7, calls viewLocationMap; 3, passed to the credits child,
        // calls applyInAppCredits. A click while no vm is set does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // vm
                com.talvovan.app.screens.invoice.multiple.PayInvoicesViewModel vm = mVm;

                // vm != null
                boolean vmJavaLangObjectNull = false;



                // mVm was copied to a local above, so the null test and the call below use the
                // same reference even if setVm runs meanwhile.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.viewLocationMap();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.talvovan.app.screens.invoice.multiple.PayInvoicesViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.applyInAppCredits();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.talvovan.app.screens.invoice.multiple.PayInvoicesViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Only the phone view carries this listener, so the call happens when the
                    // phone text is tapped.
                    vm.callToTech();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
