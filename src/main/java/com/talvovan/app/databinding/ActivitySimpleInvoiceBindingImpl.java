/*
 * Connects a SimpleInvoiceViewModel to the simple invoice screen. It finds 28 view slots, six of
 * which hold child bindings, then pushes view-model getter results into text, visibility, image
 * and click-listener setters. Changes arrive through onFieldChange, which ORs bits into the shared
 * mDirtyFlags word under a lock. executeBindings later takes and clears that word and reruns only
 * the reads and view updates whose masks overlap it; bit 0x800000000, set by invalidateAll, is in
 * every mask and forces a full pass. Nested view models are re-registered each time they are read,
 * child bindings are executed at the end of each pass, and clicks and avatar-load results come
 * back through numbered callbacks to the current view model.
 */
package com.talvovan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.GlideConfig;
import com.talvovan.app.model.Job;
import com.talvovan.app.model.Price;
import com.talvovan.app.model.Service;
import com.talvovan.app.screens.add_note.NoteViewModel;
import com.talvovan.app.screens.common.invoice.DiscountViewModel;
import com.talvovan.app.screens.common.paymentSection.PaymentSectionViewModel;
import com.talvovan.app.screens.invoice.simple.SimpleInvoiceViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.github.brilelio.glide_bindingadapter.GlideImageBindingAdapter;

/**
 * Implements all three callback listener interfaces, so one instance receives every click,
 * image-error and image-success event. The events are told apart by the sourceId each callback
 * object was built with.
 */
public class ActivitySimpleInvoiceBindingImpl extends ActivitySimpleInvoiceBinding implements com.talvovan.app.generated.callback.OnClickListener.Listener, com.talvovan.app.generated.callback.ErrorCallback.Listener, com.talvovan.app.generated.callback.SuccessCallback.Listener {

    /**
     * Describes which layouts sit inside which views. mapBindings uses it to fill slots 21 to 26
     * with child bindings instead of plain views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 28 is the total slot count and must match the count passed to mapBindings in the public
        // constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        // Slot 8, the job info group, holds four includes that land in slots 21 to 24: note,
        // discounts, in-app credits and payment section, in that order.
        sIncludes.setIncludes(8, new String[] {"view_job_note", "view_invoice_discounts", "view_in_app_credits", "payment_section_layout"},
            new int[] {21, 22, 23, 24},
            new int[] {com.talvovan.app.R.layout.view_job_note, com.talvovan.app.R.layout.view_invoice_discounts, com.talvovan.app.R.layout.view_in_app_credits, com.talvovan.app.R.layout.payment_section_layout});
        // Slot 14, the bottom buttons group, holds the cashback row in slot 25.
        sIncludes.setIncludes(14, new String[] {"view_cashback_row"},
            new int[] {25},
            new int[] {com.talvovan.app.R.layout.view_cashback_row});
        // Slot 18, the cashback info container, holds the cashback info binding in slot 26.
        sIncludes.setIncludes(18, new String[] {"view_cashback_info"},
            new int[] {26},
            new int[] {com.talvovan.app.R.layout.view_cashback_info});
        // Lists views found by their resource id rather than by binding position. Only contentView
        // is listed; it lands in slot 27 and is the YieldLayout handed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talvovan.app.R.id.contentView, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView backButton;
    @NonNull
    private final android.view.View noteDivider;
    @NonNull
    private final android.widget.TextView feeSubtotalText;
    @NonNull
    private final android.view.View inAppCreditsDivider;
    @NonNull
    private final android.view.View discountsDivider;
    @NonNull
    private final com.talvovan.app.databinding.ViewCashbackRowBinding cashbackRow;
    @NonNull
    private final android.widget.TextView totalText;
    @NonNull
    private final android.widget.TextView includingVatText;
    @NonNull
    private final android.widget.Space includingVatSpace;
    @NonNull
    private final android.widget.FrameLayout cashbackInfoContainer;
    @NonNull
    private final com.talvovan.app.databinding.ViewCashbackInfoBinding cashbackInfo;
    /**
     * Built by hand from slot 20 rather than through sIncludes, so it can be null. It is also not
     * a contained binding: invalidateAll, hasPendingBindings, setLifecycleOwner and
     * executeBindings never reach it.
     */
    @Nullable
    private final com.talvovan.app.databinding.ViewLoadingOverlayBinding loadingOverlay;
    @NonNull
    private final android.widget.FrameLayout progressContainer;
    @NonNull
    private final android.widget.TextView toolbarTitleText;
    @NonNull
    private final android.widget.TextView totalAmountText;
    @NonNull
    private final android.widget.ImageView avatarImage;
    @NonNull
    private final android.widget.ImageView serviceIcon;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView invoiceInfoText;
    @NonNull
    private final android.widget.LinearLayout jobInfoGroup;
    @NonNull
    private final android.widget.TextView noteLabel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback128;
    /**
     * The callback fields each wrap this instance with a fixed source id: 1 and 4 to 7 for clicks,
     * 2 for image errors, 3 for image successes. That id decides which branch of the
     * _internalCallback methods runs.
     */
    @Nullable
    private final com.github.brilelio.glide_bindingadapter.callbacks.ErrorCallback mCallback124;
    @Nullable
    private final android.view.View.OnClickListener mCallback129;
    @Nullable
    private final com.github.brilelio.glide_bindingadapter.callbacks.SuccessCallback mCallback125;
    @Nullable
    private final android.view.View.OnClickListener mCallback126;
    @Nullable
    private final android.view.View.OnClickListener mCallback127;
    @Nullable
    private final android.view.View.OnClickListener mCallback123;

    /**
     * These hold the values last passed to the avatar image adapter. They start null, so the first
     * load sees null previous values. executeBindings updates them only after the load call, so
     * the adapter can compare previous against new arguments.
     */
    private String mOldVmAvatarUrl;
    private GlideConfig mOldUserAvatarConfig;
    private com.github.brilelio.glide_bindingadapter.callbacks.SuccessCallback mOldSuccessCallback;
    private com.github.brilelio.glide_bindingadapter.callbacks.ErrorCallback mOldErrorCallback;

    // Dirty flag value to watch for data changes
    private long mDirtyFlags = 0xffffffffffffffffl;

    /**
     * mapBindings walks the root view and returns an array indexed by slot. It uses sIncludes to
     * place child bindings and sViewsWithIds to place id-only views.
     */
    public ActivitySimpleInvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivitySimpleInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots (local field ids 0 to 7) that onFieldChange
        // dispatches on. Slots 14, 27, 22, 23, 21 and 24 become the fields declared in the
        // superclass.
        super(bindingComponent, root, 8
            , (android.widget.LinearLayout) bindings[14]
            , (me.tatarka.yieldlayout.YieldLayout) bindings[27]
            , (com.talvovan.app.databinding.ViewInvoiceDiscountsBinding) bindings[22]
            , (com.talvovan.app.databinding.ViewInAppCreditsBinding) bindings[23]
            , (com.talvovan.app.databinding.ViewJobNoteBinding) bindings[21]
            , (com.talvovan.app.databinding.PaymentSectionLayoutBinding) bindings[24]
            );
        // Each setTag(null) clears a view's tag once the view is stored in its field, leaving the
        // tag free for other use.
        this.bottomButtonsGroup.setTag(null);
        // setContainedBinding links a child binding to this one as part of the same binding tree.
        setContainedBinding(this.discountSection);
        setContainedBinding(this.inAppCreditsLayout);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton = (android.widget.ImageView) bindings[1];
        this.backButton.setTag(null);
        this.noteDivider = (android.view.View) bindings[10];
        this.noteDivider.setTag(null);
        this.feeSubtotalText = (android.widget.TextView) bindings[11];
        this.feeSubtotalText.setTag(null);
        this.inAppCreditsDivider = (android.view.View) bindings[12];
        this.inAppCreditsDivider.setTag(null);
        this.discountsDivider = (android.view.View) bindings[13];
        this.discountsDivider.setTag(null);
        this.cashbackRow = (com.talvovan.app.databinding.ViewCashbackRowBinding) bindings[25];
        setContainedBinding(this.cashbackRow);
        this.totalText = (android.widget.TextView) bindings[15];
        this.totalText.setTag(null);
        this.includingVatText = (android.widget.TextView) bindings[16];
        this.includingVatText.setTag(null);
        this.includingVatSpace = (android.widget.Space) bindings[17];
        this.includingVatSpace.setTag(null);
        this.cashbackInfoContainer = (android.widget.FrameLayout) bindings[18];
        this.cashbackInfoContainer.setTag(null);
        this.cashbackInfo = (com.talvovan.app.databinding.ViewCashbackInfoBinding) bindings[26];
        setContainedBinding(this.cashbackInfo);
        this.progressContainer = (android.widget.FrameLayout) bindings[19];
        this.progressContainer.setTag(null);
        // If slot 20 holds no view, no overlay binding is created. Otherwise bind builds one
        // directly from that view.
        this.loadingOverlay = bindings[20] != null ? com.talvovan.app.databinding.ViewLoadingOverlayBinding.bind((android.view.View) bindings[20]) : null;
        this.toolbarTitleText = (android.widget.TextView) bindings[2];
        this.toolbarTitleText.setTag(null);
        this.totalAmountText = (android.widget.TextView) bindings[3];
        this.totalAmountText.setTag(null);
        this.avatarImage = (android.widget.ImageView) bindings[4];
        this.avatarImage.setTag(null);
        this.serviceIcon = (android.widget.ImageView) bindings[5];
        this.serviceIcon.setTag(null);
        this.nameText = (android.widget.TextView) bindings[6];
        this.nameText.setTag(null);
        this.invoiceInfoText = (android.widget.TextView) bindings[7];
        this.invoiceInfoText.setTag(null);
        // This group is the parent of the four included layouts declared at slot 8.
        this.jobInfoGroup = (android.widget.LinearLayout) bindings[8];
        this.jobInfoGroup.setTag(null);
        this.noteLabel = (android.widget.TextView) bindings[9];
        this.noteLabel.setTag(null);
        setContainedBinding(this.noteLayout);
        setContainedBinding(this.paymentSection);
        // setRootTag stores this binding on the root view, so the binding can later be looked up
        // from that view.
        setRootTag(root);
        // listeners
        mCallback128 = new com.talvovan.app.generated.callback.OnClickListener(this, 6);
        mCallback124 = new com.talvovan.app.generated.callback.ErrorCallback(this, 2);
        mCallback129 = new com.talvovan.app.generated.callback.OnClickListener(this, 7);
        mCallback125 = new com.talvovan.app.generated.callback.SuccessCallback(this, 3);
        mCallback126 = new com.talvovan.app.generated.callback.OnClickListener(this, 4);
        mCallback127 = new com.talvovan.app.generated.callback.OnClickListener(this, 5);
        mCallback123 = new com.talvovan.app.generated.callback.OnClickListener(this, 1);
        // The callbacks must exist before this call. The first pass runs with the full-rebind bit,
        // which is the only bit that hands them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Any pending property bits are replaced by the single
                // full-rebind bit, which every mask in executeBindings includes, so no update is
                // lost. This also replaces the all-ones start value of the field.
                mDirtyFlags = 0x800000000L;
        }
        // Each child is invalidated as well, so its next execution redraws all of its own views.
        noteLayout.invalidateAll();
        discountSection.invalidateAll();
        inAppCreditsLayout.invalidateAll();
        paymentSection.invalidateAll();
        cashbackRow.invalidateAll();
        cashbackInfo.invalidateAll();
        // Schedules a pending executeBindings rather than running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first, under the same lock that writers use. Children are then
            // checked in a fixed order, and the first one with pending work ends the search.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (noteLayout.hasPendingBindings()) {
            return true;
        }
        if (discountSection.hasPendingBindings()) {
            return true;
        }
        if (inAppCreditsLayout.hasPendingBindings()) {
            return true;
        }
        if (paymentSection.hasPendingBindings()) {
            return true;
        }
        if (cashbackRow.hasPendingBindings()) {
            return true;
        }
        if (cashbackInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 390 is the id of the vm variable, the only variable this binding accepts. Any other id
        // leaves all state untouched and returns false, so the caller can tell nothing was set.
        if (390 == variableId) {
            setVm((com.talvovan.app.screens.invoice.simple.SimpleInvoiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.talvovan.app.screens.invoice.simple.SimpleInvoiceViewModel Vm) {
        // Registering at local field id 1 routes property changes of the new view model to
        // onFieldChange case 1. Registering a different object, or null, drops the listener on the
        // previous one.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is in every view-model read mask, so a new view model has all of its values
            // re-read on the next pass. With a null view model every local keeps its default.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that its vm variable changed.
        notifyPropertyChanged(390);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // All six child bindings get the same owner as this binding. loadingOverlay is not passed
        // on.
        super.setLifecycleOwner(lifecycleOwner);
        noteLayout.setLifecycleOwner(lifecycleOwner);
        discountSection.setLifecycleOwner(lifecycleOwner);
        inAppCreditsLayout.setLifecycleOwner(lifecycleOwner);
        paymentSection.setLifecycleOwner(lifecycleOwner);
        cashbackRow.setLifecycleOwner(lifecycleOwner);
        cashbackInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each observable slot to its handler: 0 payment-section view model, 1 screen view
        // model, 2 in-app credits layout, 3 discounts view model, 4 note view model, 5 note
        // layout, 6 discount section, 7 payment section. Returning true means a bit was marked and
        // a rebind is wanted.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPaymentSectionViewModel((com.talvovan.app.screens.common.paymentSection.PaymentSectionViewModel) object, fieldId);
            case 1 :
                return onChangeVm((com.talvovan.app.screens.invoice.simple.SimpleInvoiceViewModel) object, fieldId);
            case 2 :
                return onChangeInAppCreditsLayout((com.talvovan.app.databinding.ViewInAppCreditsBinding) object, fieldId);
            case 3 :
                return onChangeVmDiscountsSectionViewModel((com.talvovan.app.screens.common.invoice.DiscountViewModel) object, fieldId);
            case 4 :
                return onChangeVmNoteViewModel((com.talvovan.app.screens.add_note.NoteViewModel) object, fieldId);
            case 5 :
                return onChangeNoteLayout((com.talvovan.app.databinding.ViewJobNoteBinding) object, fieldId);
            case 6 :
                return onChangeDiscountSection((com.talvovan.app.databinding.ViewInvoiceDiscountsBinding) object, fieldId);
            case 7 :
                return onChangePaymentSection((com.talvovan.app.databinding.PaymentSectionLayoutBinding) object, fieldId);
        }
        // An unknown slot marks nothing and asks for no rebind.
        return false;
    }
    private boolean onChangeVmPaymentSectionViewModel(com.talvovan.app.screens.common.paymentSection.PaymentSectionViewModel VmPaymentSectionViewModel, int fieldId) {
        // fieldId 0 is what an observable reports when all of its properties change. It marks 0x1,
        // which reruns the read of the payment-section view model, its re-registration, and
        // paymentSection.setVm.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.talvovan.app.screens.invoice.simple.SimpleInvoiceViewModel Vm, int fieldId) {
        // A whole-object change marks 0x2, the bit shared by every read mask, so it has the same
        // effect as re-reading the entire view model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 375) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 201) {
            // One property id can fan out to several bits. 201 marks 0x200, 0x400, 0x1000, 0x2000,
            // 0x400000 and 0x800000, so the avatar URL, service icon, name, name visibility, VAT
            // label and VAT visibility are all recomputed.
            synchronized(this) {
                    mDirtyFlags |= 0xc03600L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 327) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 148) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 218) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 179) {
            synchronized(this) {
                    // 179 marks 0x4000, 0x10000, 0x1000000, 0x2000000 and 0x4000000. That covers
                    // invoice info, the fee subtotal and the three cashback row values.
                    mDirtyFlags |= 0x7014000L;
            }
            return true;
        }
        else if (fieldId == 181) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 157) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 130) {
            synchronized(this) {
                    // 130 marks both the note visibility bit 0x8000 and the fee subtotal bit
                    // 0x10000.
                    mDirtyFlags |= 0x18000L;
            }
            return true;
        }
        else if (fieldId == 132) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    // 25 marks 0x20000, which feeds the divider visibilities, and 0x200000, which
                    // feeds the credit rows' visibility.
                    mDirtyFlags |= 0x220000L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    // 24 marks the same two bits as 25 and adds 0x40000, so the applied credits
                    // amount is also pushed again.
                    mDirtyFlags |= 0x260000L;
            }
            return true;
        }
        else if (fieldId == 167) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 169) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 171) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == 172) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == 62) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == 60) {
            synchronized(this) {
                    // 60 marks all three cashback bits: row visibility, label and value.
                    mDirtyFlags |= 0x7000000L;
            }
            return true;
        }
        else if (fieldId == 61) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == 63) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == 330) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        else if (fieldId == 277) {
            synchronized(this) {
                    // 277 and 276 both mark 0x10000000, the progress container visibility bit.
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        else if (fieldId == 276) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        // Property ids not listed are ignored and return false, so they cause no rebind.
        return false;
    }
    private boolean onChangeVmNoteViewModel(com.talvovan.app.screens.add_note.NoteViewModel VmNoteViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDiscountsSectionViewModel(com.talvovan.app.screens.common.invoice.DiscountViewModel VmDiscountsSectionViewModel, int fieldId) {
        // A whole-object change marks 0x8. That re-reads the discounts view model, re-registers it
        // at slot 3, and passes it to discountSection again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    // 23 and 179 mark 0x200000000. That bit is in the divider masks but not in the
                    // mask that calls discountSection.setVm, so only the divider visibilities are
                    // recomputed.
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        else if (fieldId == 179) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInAppCreditsLayout(com.talvovan.app.databinding.ViewInAppCreditsBinding InAppCreditsLayout, int fieldId) {
        // Marks 0x4. The gate in executeBindings leaves out 0x4, 0x20, 0x40 and 0x80, so changes
        // reported by child bindings alone never re-read the view model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoteLayout(com.talvovan.app.databinding.ViewJobNoteBinding NoteLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDiscountSection(com.talvovan.app.databinding.ViewInvoiceDiscountsBinding DiscountSection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentSection(com.talvovan.app.databinding.PaymentSectionLayoutBinding PaymentSection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear happen under the lock. Changes that arrive while views are being
        // updated set fresh bits in mDirtyFlags and are handled by the next pass instead of being
        // wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so the whole pass works against one instance
        // even if setVm runs meanwhile.
        SimpleInvoiceViewModel vm = mVm;
        // Locals start at null, false or 0. Each is used only by a view update guarded by the same
        // mask as its read, so a default reaches a view only when vm or the discounts view model
        // is null, never because a read was skipped.
        Price vmInAppCreditsBalance = null;
        String vmCashbackLabel = null;
        boolean vmAppliedDiscountVisibility = false;
        boolean vmIsProgressBarVisible = false;
        boolean vmIsAppliedInAppCreditsVisible = false;
        boolean appliedInAppCreditsRowsVisible = false;
        int noteVisibility = 0;
        int cashbackRowVisibility = 0;
        int nameVisibility = 0;
        Service vmService = null;
        String vmToolbarTitle = null;
        CharSequence vmInvoiceInfo = null;
        String vmIncludingVatLabel = null;
        int serviceIconVisibility = 0;
        String vmAvatarUrl = null;
        PaymentSectionViewModel vmPaymentSectionViewModel = null;
        DiscountViewModel discountSectionVm = null;
        int cashbackInfoVisibility = 0;
        int includingVatSpaceVisibility = 0;
        Price vmCashbackValue = null;
        Price vmFeeSubtotal = null;
        NoteViewModel vmNoteViewModel = null;
        int includingVatTextVisibility = 0;
        Price vmAppliedInAppCredits = null;
        Price vmTotal = null;
        String vmName = null;
        Price vmInAppCreditsSubtotal = null;

        // Outer gate: it skips every view-model read when the only bits set are the child-binding
        // bits 0x4, 0x20, 0x40 and 0x80.
        if ((dirtyFlags & 0xfffffff1bL) != 0) {

            if (((dirtyFlags & 0x800080002L) != 0)) {

                    // read vm.inAppCreditsBalance
                    if (vm != null) {
                        vmInAppCreditsBalance = vm.getInAppCreditsBalance();
                    }
            }
            if (((dirtyFlags & 0x802000002L) != 0)) {

                    // read vm.cashbackLabel
                    if (vm != null) {
                        vmCashbackLabel = vm.getCashbackLabel();
                    }
            }
            // With a null vm, showCashbackInfo stays false, so the info container is set to GONE.
            if (((dirtyFlags & 0x808000002L) != 0)) {
                boolean vmShowCashbackInfo = false;

                    // read vm.showCashbackInfo
                    if (vm != null) {
                        vmShowCashbackInfo = vm.getShowCashbackInfo();
                    }
                if((dirtyFlags & 0x808000002L) != 0) {
                    if(vmShowCashbackInfo) {
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000L;
                    }
                }

                    // read vm.showCashbackInfo ? View.VISIBLE : View.GONE
                    cashbackInfoVisibility = ((vmShowCashbackInfo) ? (View.VISIBLE) : (View.GONE));
            }
            // Drives two views in opposite directions. True shows the VAT text and hides the
            // spacer; false hides the text and shows the spacer. Exactly one of them is therefore
            // laid out.
            if (((dirtyFlags & 0x800800002L) != 0)) {
                boolean vmIncludingVatVisibility = false;

                    // read vm.includingVatVisibility
                    if (vm != null) {
                        vmIncludingVatVisibility = vm.getIncludingVatVisibility();
                    }
                if((dirtyFlags & 0x800800002L) != 0) {
                    if(vmIncludingVatVisibility) {
                            dirtyFlags |= 0x20000000000L;
                            dirtyFlags |= 0x2000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                            dirtyFlags |= 0x1000000000000L;
                    }
                }

                    // read vm.includingVatVisibility ? View.VISIBLE : View.GONE
                    includingVatTextVisibility = ((vmIncludingVatVisibility) ? (View.VISIBLE) : (View.GONE));
                // read vm.includingVatVisibility ? View.GONE : View.VISIBLE
                includingVatSpaceVisibility = ((vmIncludingVatVisibility) ? (View.GONE) : (View.VISIBLE));
            }
            if (((dirtyFlags & 0x800000003L) != 0)) {

                    // read vm.paymentSectionViewModel
                    vmPaymentSectionViewModel = ((vm != null) ? vm.getPaymentSectionViewModel() : null);
                    // Re-registering slot 0 on every read moves the listener to whichever instance
                    // vm now returns, or drops it when that instance is null.
                    updateRegistration(0, vmPaymentSectionViewModel);
            }
            if (((dirtyFlags & 0x800000102L) != 0)) {

                    // read vm.total
                    if (vm != null) {
                        vmTotal = vm.getTotal();
                    }
            }
            // A single cashback visibility value is kept; only the row's root view uses it,
            // further down.
            if (((dirtyFlags & 0x801000002L) != 0)) {
                boolean vmCashbackTotalVisible = false;

                    // read vm.cashbackTotalVisible
                    if (vm != null) {
                        vmCashbackTotalVisible = vm.getCashbackTotalVisible();
                    }
                if((dirtyFlags & 0x801000002L) != 0) {
                    if(vmCashbackTotalVisible) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }

                    // read vm.cashbackTotalVisible ? View.VISIBLE : View.GONE
                    cashbackRowVisibility = ((vmCashbackTotalVisible) ? (View.VISIBLE) : (View.GONE));
            }
            // Reads vm.job and then its assignee; null at either step counts as no assignee. No
            // assignee sets nameText to GONE, so a null vm also hides the name.
            if (((dirtyFlags & 0x800002002L) != 0)) {

                    // read vm.job
                    Job vmJob = ((vm != null) ? vm.getJob() : null);

                    // read vm.job.assignee == null
                    boolean vmJobAssigneeNull = (((vmJob != null) ? vmJob.getAssignee() : null) == null);
                if((dirtyFlags & 0x800002002L) != 0) {
                    if(vmJobAssigneeNull) {
                            dirtyFlags |= 0x20000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000000L;
                    }
                }

                    // read vm.job.assignee == null ? View.GONE : View.VISIBLE
                    nameVisibility = ((vmJobAssigneeNull) ? (View.GONE) : (View.VISIBLE));
            }
            if (((dirtyFlags & 0x800000402L) != 0)) {

                    // read vm.service
                    if (vm != null) {
                        vmService = vm.getService();
                    }
            }
            // Read when its own slot bit 0x8, the vm, a full rebind or the deduction bits change,
            // then registered at slot 3 so its changes reach onChangeVmDiscountsSectionViewModel.
            if (((dirtyFlags & 0xe0002000aL) != 0)) {

                    // read vm.discountsSectionViewModel
                    discountSectionVm = ((vm != null) ? vm.getDiscountsSectionViewModel() : null);
                    updateRegistration(3, discountSectionVm);
                // A null discounts view model leaves the applied-discount visibility false.
                if((dirtyFlags & 0xa0002000aL) != 0) {

                        // read discountSectionVm.appliedDiscountVisibility
                        if (discountSectionVm != null) {
                            vmAppliedDiscountVisibility = discountSectionVm.getAppliedDiscountVisibility();
                        }
                    if(vmAppliedDiscountVisibility) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }
                if((dirtyFlags & 0xc0000000aL) != 0) {

                        // read discountSectionVm.invoice
                        if (discountSectionVm != null) {
                            discountSectionVm.getInvoice();
                        }
                }
            }
            if (((dirtyFlags & 0x840000002L) != 0)) {

                    // read vm.fee
                    if (vm != null) {
                        vm.getFee();
                    }
            }
            // The avatar URL is read under the same mask that later triggers the image load and
            // the update of the remembered values.
            if (((dirtyFlags & 0x800000202L) != 0)) {

                    // read vm.avatarUrl
                    if (vm != null) {
                        vmAvatarUrl = vm.getAvatarUrl();
                    }
            }
            if (((dirtyFlags & 0x810000002L) != 0)) {

                    // read vm.progressBarVisible
                    if (vm != null) {
                        vmIsProgressBarVisible = vm.getProgressBarVisible();
                    }
            }
            // Registered at slot 4, so a whole-object change on the note view model marks 0x10 and
            // is handed to noteLayout again.
            if (((dirtyFlags & 0x800000012L) != 0)) {

                    // read vm.noteViewModel
                    vmNoteViewModel = ((vm != null) ? vm.getNoteViewModel() : null);
                    updateRegistration(4, vmNoteViewModel);
            }
            if (((dirtyFlags & 0x900000002L) != 0)) {

                    // read vm.progressBarCounter
                    if (vm != null) {
                        vm.getProgressBarCounter();
                    }
            }
            if (((dirtyFlags & 0x800001002L) != 0)) {

                    // read vm.name
                    if (vm != null) {
                        vmName = vm.getName();
                    }
            }
            if (((dirtyFlags & 0x804000002L) != 0)) {

                    // read vm.cashbackValue
                    if (vm != null) {
                        vmCashbackValue = vm.getCashbackValue();
                    }
            }
            // Same getter as the later appliedInAppCreditsRowsVisible read, but under the divider
            // mask 0xa0002000a. That mask is shared with the discount visibility, so both divider
            // inputs are always fresh together.
            if (((dirtyFlags & 0xa0002000aL) != 0)) {

                    // read vm.appliedInAppCreditsVisible
                    if (vm != null) {
                        vmIsAppliedInAppCreditsVisible = vm.isAppliedInAppCreditsVisible();
                    }
                if((dirtyFlags & 0xa0002000aL) != 0) {
                    if(vmIsAppliedInAppCreditsVisible) {
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                    }
                }
            }
            if (((dirtyFlags & 0x800010002L) != 0)) {

                    // read vm.feeSubtotal
                    if (vm != null) {
                        vmFeeSubtotal = vm.getFeeSubtotal();
                    }
            }
            // No property id maps to the toolbar title. It refreshes only on a new or wholly
            // changed vm, or on a full rebind.
            if (((dirtyFlags & 0x800000002L) != 0)) {

                    // read vm.toolbarTitle
                    if (vm != null) {
                        vmToolbarTitle = vm.getToolbarTitle();
                    }
            }
            // This copy feeds the credit layout's rows under bit 0x200000. Ids 24 and 25 mark both
            // this bit and 0x20000, so the two copies refresh together.
            if (((dirtyFlags & 0x800200002L) != 0)) {

                    // read vm.appliedInAppCreditsVisible
                    if (vm != null) {
                        appliedInAppCreditsRowsVisible = vm.isAppliedInAppCreditsVisible();
                    }
            }
            if (((dirtyFlags & 0x800004002L) != 0)) {

                    // read vm.invoiceInfo
                    if (vm != null) {
                        vmInvoiceInfo = vm.getInvoiceInfo();
                    }
            }
            if (((dirtyFlags & 0x820000002L) != 0)) {

                    // read vm.invoice
                    if (vm != null) {
                        vm.getInvoice();
                    }
            }
            if (((dirtyFlags & 0x880000002L) != 0)) {

                    // read vm.cashback
                    if (vm != null) {
                        vm.getCashback();
                    }
            }
            if (((dirtyFlags & 0x800400002L) != 0)) {

                    // read vm.includingVatLabel
                    if (vm != null) {
                        vmIncludingVatLabel = vm.getIncludingVatLabel();
                    }
            }
            // The mapping is inverted: with no avatar the service icon is VISIBLE, with an avatar
            // it is GONE. A null vm therefore shows the service icon.
            if (((dirtyFlags & 0x800000802L) != 0)) {
                boolean vmHasAvatar = false;

                    // read vm.hasAvatar
                    if (vm != null) {
                        vmHasAvatar = vm.getHasAvatar();
                    }
                if((dirtyFlags & 0x800000802L) != 0) {
                    if(!vmHasAvatar) {
                            dirtyFlags |= 0x8000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000000L;
                    }
                }

                    // read !vm.hasAvatar ? View.VISIBLE : View.GONE
                    serviceIconVisibility = ((!vmHasAvatar) ? (View.VISIBLE) : (View.GONE));
            }
            if (((dirtyFlags & 0x800100002L) != 0)) {

                    // read vm.inAppCreditsSubtotal
                    if (vm != null) {
                        vmInAppCreditsSubtotal = vm.getInAppCreditsSubtotal();
                    }
            }
            // A single hasNote result later sets the visibility of three views.
            if (((dirtyFlags & 0x800008002L) != 0)) {
                boolean vmHasNote = false;

                    // read vm.hasNote
                    if (vm != null) {
                        vmHasNote = vm.getHasNote();
                    }
                if((dirtyFlags & 0x800008002L) != 0) {
                    if(vmHasNote) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }

                    // read vm.hasNote ? View.VISIBLE : View.GONE
                    noteVisibility = ((vmHasNote) ? (View.VISIBLE) : (View.GONE));
            }
            // The applied credits amount has its own bit, 0x40000, which only property id 24
            // marks.
            if (((dirtyFlags & 0x800040002L) != 0)) {

                    // read vm.appliedInAppCredits
                    if (vm != null) {
                        vmAppliedInAppCredits = vm.getAppliedInAppCredits();
                    }
            }
        }
        // dividers between the discount and in-app credit rows
        boolean anyDeductionVisible = false;
        boolean bothDeductionsVisible = false;
        // inAppCreditsDivider follows whether either deduction row is shown; discountsDivider
        // follows whether both are. Example: with the discount shown and credits hidden,
        // anyDeductionVisible is true and bothDeductionsVisible is false.
        if ((dirtyFlags & 0xa0002000aL) != 0) {
            bothDeductionsVisible = vmIsAppliedInAppCreditsVisible & vmAppliedDiscountVisibility;
            anyDeductionVisible = vmAppliedDiscountVisibility || vmIsAppliedInAppCreditsVisible;
        }
        if ((dirtyFlags & 0x80000000aL) != 0) {
            // Passes the discounts view model down. The child applies it when executeBindingsOn
            // runs at the end of this method.
            this.discountSection.setVm(discountSectionVm);
        }
        if ((dirtyFlags & 0x800040002L) != 0) {
            this.inAppCreditsLayout.setAppliedInAppCredits(vmAppliedInAppCredits);
        }
        // Runs only on a full rebind. The listeners and the three fixed Boolean.FALSE flags never
        // change, so they are set once per invalidateAll rather than on each property change.
        if ((dirtyFlags & 0x800000000L) != 0) {
            this.inAppCreditsLayout.setApplyInAppCredits(mCallback126);
            this.inAppCreditsLayout.setIsApplyInAppCreditsVisible(Boolean.FALSE);
            this.inAppCreditsLayout.setIsInAppCreditsBalanceVisible(Boolean.FALSE);
            this.inAppCreditsLayout.setRunAppliedInAppCreditsAnimation(Boolean.FALSE);
            this.backButton.setOnClickListener(mCallback123);
            this.cashbackRow.setOnCashbackInfoClick(mCallback127);
            this.cashbackInfo.setOnCloseClick(mCallback128);
            // Setting a listener makes the progress container clickable, so while it is visible it
            // takes taps aimed at views beneath it. Its source id 7 has no case in
            // _internalCallbackOnClick, so such a tap calls nothing on the view model.
            this.progressContainer.setOnClickListener(mCallback129);
        }
        if ((dirtyFlags & 0x800080002L) != 0) {
            this.inAppCreditsLayout.setInAppCreditsBalance(vmInAppCreditsBalance);
        }
        if ((dirtyFlags & 0x800100002L) != 0) {
            this.inAppCreditsLayout.setInAppCreditsSubtotal(vmInAppCreditsSubtotal);
        }
        // The same value shows or hides both the applied credits row and the credits subtotal row.
        if ((dirtyFlags & 0x800200002L) != 0) {
            this.inAppCreditsLayout.setIsAppliedInAppCreditsVisible(appliedInAppCreditsRowsVisible);
            this.inAppCreditsLayout.setIsInAppCreditsSubtotalVisible(appliedInAppCreditsRowsVisible);
        }
        if ((dirtyFlags & 0x800008002L) != 0) {
            // One hasNote value sets the divider, the label and the included note layout's root
            // together.
            this.noteDivider.setVisibility(noteVisibility);
            this.noteLabel.setVisibility(noteVisibility);
            this.noteLayout.getRoot().setVisibility(noteVisibility);
        }
        if ((dirtyFlags & 0x800010002L) != 0) {
            PriceBindingAdapterKt.formatPrice(this.feeSubtotalText, vmFeeSubtotal, null);
        }
        if ((dirtyFlags & 0xa0002000aL) != 0) {
            // Only the combined values are handed to the converter, never the raw visibilities.
            this.inAppCreditsDivider.setVisibility(ConvertersKt.convertBooleanToVisibility(anyDeductionVisible));
            this.discountsDivider.setVisibility(ConvertersKt.convertBooleanToVisibility(bothDeductionsVisible));
        }
        // The whole included cashback row is shown or hidden through its root view.
        if ((dirtyFlags & 0x801000002L) != 0) {
            this.cashbackRow.getRoot().setVisibility(cashbackRowVisibility);
        }
        if ((dirtyFlags & 0x802000002L) != 0) {
            this.cashbackRow.setCashbackLabel(vmCashbackLabel);
        }
        if ((dirtyFlags & 0x804000002L) != 0) {
            this.cashbackRow.setCashbackValue(vmCashbackValue);
        }
        if ((dirtyFlags & 0x800000102L) != 0) {
            // The same total is formatted into both the header amount and the totals row.
            PriceBindingAdapterKt.formatPrice(this.totalText, vmTotal, null);
            PriceBindingAdapterKt.formatPrice(this.totalAmountText, vmTotal, null);
        }
        if ((dirtyFlags & 0x800400002L) != 0) {
            TextViewBindingAdapter.setText(this.includingVatText, vmIncludingVatLabel);
        }
        if ((dirtyFlags & 0x800800002L) != 0) {
            this.includingVatText.setVisibility(includingVatTextVisibility);
            this.includingVatSpace.setVisibility(includingVatSpaceVisibility);
        }
        if ((dirtyFlags & 0x808000002L) != 0) {
            this.cashbackInfoContainer.setVisibility(cashbackInfoVisibility);
        }
        // The progress flag goes through the converter, unlike the other visibilities, which are
        // decided inline above.
        if ((dirtyFlags & 0x810000002L) != 0) {
            this.progressContainer.setVisibility(ConvertersKt.convertBooleanToVisibility(vmIsProgressBarVisible));
        }
        if ((dirtyFlags & 0x800000002L) != 0) {
            TextViewBindingAdapter.setText(this.toolbarTitleText, vmToolbarTitle);
        }
        if ((dirtyFlags & 0x800000202L) != 0) {
            // The adapter gets the previous URL, config and callbacks first and the new ones
            // after; the previous set comes from the mOld fields. mCallback125 and mCallback124
            // route load success and failure back to the view model.
            GlideImageBindingAdapter.loadImage(this.avatarImage, GlideImageBindingAdapter.toImageModel(mOldVmAvatarUrl), mOldUserAvatarConfig, mOldSuccessCallback, mOldErrorCallback, GlideImageBindingAdapter.toImageModel(vmAvatarUrl), GlideConfig.USER_AVATAR, mCallback125, mCallback124);
        }
        if ((dirtyFlags & 0x800000402L) != 0) {
            // The service icon is loaded from the Service object. A separate step below decides
            // whether the icon is visible at all.
            CommonBindingAdaptersKt.loadServiceIcon(this.serviceIcon, vmService);
        }
        if ((dirtyFlags & 0x800000802L) != 0) {
            this.serviceIcon.setVisibility(serviceIconVisibility);
        }
        if ((dirtyFlags & 0x800001002L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, vmName);
        }
        // The name's visibility comes from the assignee check, not from whether the name itself is
        // null.
        if ((dirtyFlags & 0x800002002L) != 0) {
            this.nameText.setVisibility(nameVisibility);
        }
        if ((dirtyFlags & 0x800004002L) != 0) {
            TextViewBindingAdapter.setText(this.invoiceInfoText, vmInvoiceInfo);
        }
        if ((dirtyFlags & 0x800000012L) != 0) {
            this.noteLayout.setVm(vmNoteViewModel);
        }
        // Bit 0x1, from slot 0, or a vm change passes the current payment-section view model down.
        if ((dirtyFlags & 0x800000003L) != 0) {
            this.paymentSection.setVm(vmPaymentSectionViewModel);
        }
        if ((dirtyFlags & 0x800000202L) != 0) {
            // remember the values passed to the image adapter for the next rebind
            mOldVmAvatarUrl = vmAvatarUrl;
            // Stored after loadImage, so the next call receives these as its previous values.
            // Storing them before the call would make previous and new identical.
            mOldUserAvatarConfig = GlideConfig.USER_AVATAR;
            mOldSuccessCallback = mCallback125;
            mOldErrorCallback = mCallback124;
        }
        // Children run after this binding has set their variables, so they apply those values in
        // the same pass.
        ViewDataBinding.executeBindingsOn(noteLayout);
        ViewDataBinding.executeBindingsOn(discountSection);
        ViewDataBinding.executeBindingsOn(inAppCreditsLayout);
        ViewDataBinding.executeBindingsOn(paymentSection);
        ViewDataBinding.executeBindingsOn(cashbackRow);
        ViewDataBinding.executeBindingsOn(cashbackInfo);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId picks the action: 1 back, 4 apply in-app credits, 5 open cashback info, 6 close
        // cashback info. Any other id, 7 included, does nothing, and the clicked view is not used.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                SimpleInvoiceViewModel vm = mVm;
                // A null vm, whether before setVm or after it was cleared, turns the click into a
                // no-op.
                if (vm != null) {
                    vm.onBackPressed();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                SimpleInvoiceViewModel vm = mVm;
                if (vm != null) {
                    vm.applyInAppCredits();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                SimpleInvoiceViewModel vm = mVm;
                if (vm != null) {
                    vm.openCashbackInfo();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                SimpleInvoiceViewModel vm = mVm;
                if (vm != null) {
                    vm.closeCashbackInfo();
                }
                break;
            }
        }
    }
    /**
     * mCallback124, built with source 2, is the only error callback created. sourceId and the
     * error data are therefore ignored, and the load is reported as failed.
     */
    @Override
    public final void _internalCallbackOnError(int sourceId , com.github.brilelio.glide_bindingadapter.callbacks.ErrorCallback.Data callbackArg_0) {
        // localize variables for thread safety
        SimpleInvoiceViewModel vm = mVm;
        if (vm != null) {
            vm.onAvatarLoadingFinished(false);
        }
    }
    /**
     * mCallback125, built with source 3, is the only success callback created. A finished load is
     * reported as true, and the success data is not used.
     */
    @Override
    public final void _internalCallbackOnSuccess(int sourceId , com.github.brilelio.glide_bindingadapter.callbacks.SuccessCallback.Data callbackArg_0) {
        // localize variables for thread safety
        SimpleInvoiceViewModel vm = mVm;
        if (vm != null) {
            vm.onAvatarLoadingFinished(true);
        }
    }
}
