/*
 * Keeps the invoice screen's views in step with an InvoiceViewModel through a dirty-bit cycle.
 * setVm registers the model in observer slot 1, marks it dirty and asks for a rebind. Later
 * notifications from the model, its three child models and four included bindings arrive in
 * onFieldChange, whose handlers OR bits into mDirtyFlags under the object's lock. executeBindings
 * takes and clears those bits, calls only the getters whose bits are set, re-registers the child
 * models, writes the results into views and included bindings, then runs the six included
 * bindings. Clicks and avatar-loader callbacks come back by source id and go to whatever model is
 * current then.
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
import com.talvovan.app.screens.invoice.InvoiceViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.github.brilelio.glide_bindingadapter.GlideImageBindingAdapter;

/**
 * Binds an InvoiceViewModel to activity_invoice: the invoice header, the fee, note, discount,
 * in-app credit and cashback rows, the payment section and the technician's bottom buttons (edit
 * fee, change payment type, collect cash). Bits 0 to 7 are the local observer slots, bits 8 to 38
 * are properties of the view model, and bit 39 means rebind everything.
 */
public class ActivityInvoiceBindingImpl extends ActivityInvoiceBinding implements com.talvovan.app.generated.callback.OnClickListener.Listener, com.talvovan.app.generated.callback.ErrorCallback.Listener, com.talvovan.app.generated.callback.SuccessCallback.Listener {

    /**
     * Built once in the static block below and shared by every instance; the public constructor
     * passes it to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 31 binding slots: the root at 0 and views 1 to 24 found by their binding tags, and the
        // included bindings 25 to 30.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        // Layouts included inside view 8 get slots 25 to 28 in the listed order.
        sIncludes.setIncludes(8, new String[] {"view_job_note", "view_invoice_discounts", "view_in_app_credits", "payment_section_layout"},
            new int[] {25, 26, 27, 28},
            new int[] {com.talvovan.app.R.layout.view_job_note, com.talvovan.app.R.layout.view_invoice_discounts, com.talvovan.app.R.layout.view_in_app_credits, com.talvovan.app.R.layout.payment_section_layout});
        // The cashback row is included inside view 14 and the cashback info inside view 22.
        sIncludes.setIncludes(14, new String[] {"view_cashback_row"},
            new int[] {29},
            new int[] {com.talvovan.app.R.layout.view_cashback_row});
        sIncludes.setIncludes(22, new String[] {"view_cashback_info"},
            new int[] {30},
            new int[] {com.talvovan.app.R.layout.view_cashback_info});
        // No view-id-to-slot table is passed, so the slots are filled from the tags and includes
        // set above.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView backButton;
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
    @NonNull
    private final android.view.View noteDivider;
    @NonNull
    private final android.widget.TextView feeSubtotalText;
    @NonNull
    private final android.view.View inAppCreditsDivider;
    @NonNull
    private final android.view.View discountsDivider;
    @NonNull
    private final android.widget.LinearLayout totalsGroup;
    @NonNull
    private final android.widget.TextView totalText;
    @NonNull
    private final android.widget.TextView includingVatText;
    @NonNull
    private final android.widget.Space includingVatSpace;
    @NonNull
    private final android.widget.Button editFeeButton;
    @NonNull
    private final android.widget.Button changePaymentTypeButton;
    @NonNull
    private final android.widget.Button collectCashButton;
    @NonNull
    private final android.widget.FrameLayout cashbackInfoContainer;
    @NonNull
    private final android.widget.FrameLayout progressContainer;
    /**
     * The other four included bindings are handed to the superclass by the constructor, but the
     * cashback row and the cashback info are held here.
     */
    @NonNull
    private final com.talvovan.app.databinding.ViewCashbackRowBinding cashbackRow;
    @NonNull
    private final com.talvovan.app.databinding.ViewCashbackInfoBinding cashbackInfo;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final com.github.brilelio.glide_bindingadapter.callbacks.ErrorCallback mCallback2;
    @Nullable
    private final com.github.brilelio.glide_bindingadapter.callbacks.SuccessCallback mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    /**
     * Arguments from the last loadImage call on the avatar. All start null, so the first call sees
     * no previous image, config or callbacks.
     */
    private String mOldVmAvatarUrl;
    private GlideConfig mOldUserAvatarConfig;
    private com.github.brilelio.glide_bindingadapter.callbacks.SuccessCallback mOldSuccessCallback;
    private com.github.brilelio.glide_bindingadapter.callbacks.ErrorCallback mOldErrorCallback;

    // Dirty flag value to watch for data changes
    private long mDirtyFlags = 0xffffffffffffffffl;

    /**
     * Maps the inflated root into a 31-entry array of views and included bindings. The private
     * constructor then picks entries out of it by slot number.
     */
    public ActivityInvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * The superclass gets slots 18 and 24 and the four included bindings in slots 25 to 28. The
     * fields it keeps for them, such as bottomButtonsGroup, contentView, noteLayout and
     * paymentSection, are used below without being assigned here.
     */
    private ActivityInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots, matching cases 0 to 7 in onFieldChange.
        super(bindingComponent, root, 8
            , (android.widget.LinearLayout) bindings[18]
            , (me.tatarka.yieldlayout.YieldLayout) bindings[24]
            , (com.talvovan.app.databinding.ViewInvoiceDiscountsBinding) bindings[26]
            , (com.talvovan.app.databinding.ViewInAppCreditsBinding) bindings[27]
            , (com.talvovan.app.databinding.ViewJobNoteBinding) bindings[25]
            , (com.talvovan.app.databinding.PaymentSectionLayoutBinding) bindings[28]
            );
        this.bottomButtonsGroup.setTag(null);
        this.contentView.setTag(null);
        // Marks each included binding as contained in this one. All six get this call; the two
        // cashback ones get it only after their fields are assigned.
        setContainedBinding(this.discountSection);
        setContainedBinding(this.inAppCreditsLayout);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton = (android.widget.ImageView) bindings[1];
        this.backButton.setTag(null);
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
        this.jobInfoGroup = (android.widget.LinearLayout) bindings[8];
        this.jobInfoGroup.setTag(null);
        this.noteLabel = (android.widget.TextView) bindings[9];
        this.noteLabel.setTag(null);
        this.noteDivider = (android.view.View) bindings[10];
        this.noteDivider.setTag(null);
        this.feeSubtotalText = (android.widget.TextView) bindings[11];
        this.feeSubtotalText.setTag(null);
        this.inAppCreditsDivider = (android.view.View) bindings[12];
        this.inAppCreditsDivider.setTag(null);
        this.discountsDivider = (android.view.View) bindings[13];
        this.discountsDivider.setTag(null);
        this.totalsGroup = (android.widget.LinearLayout) bindings[14];
        this.totalsGroup.setTag(null);
        this.totalText = (android.widget.TextView) bindings[15];
        this.totalText.setTag(null);
        this.includingVatText = (android.widget.TextView) bindings[16];
        this.includingVatText.setTag(null);
        this.includingVatSpace = (android.widget.Space) bindings[17];
        this.includingVatSpace.setTag(null);
        this.editFeeButton = (android.widget.Button) bindings[19];
        this.editFeeButton.setTag(null);
        this.changePaymentTypeButton = (android.widget.Button) bindings[20];
        this.changePaymentTypeButton.setTag(null);
        this.collectCashButton = (android.widget.Button) bindings[21];
        this.collectCashButton.setTag(null);
        this.cashbackInfoContainer = (android.widget.FrameLayout) bindings[22];
        this.cashbackInfoContainer.setTag(null);
        this.progressContainer = (android.widget.FrameLayout) bindings[23];
        this.progressContainer.setTag(null);
        this.cashbackRow = (com.talvovan.app.databinding.ViewCashbackRowBinding) bindings[29];
        setContainedBinding(this.cashbackRow);
        this.cashbackInfo = (com.talvovan.app.databinding.ViewCashbackInfoBinding) bindings[30];
        setContainedBinding(this.cashbackInfo);
        setContainedBinding(this.noteLayout);
        setContainedBinding(this.paymentSection);
        // Tags the root view with this binding.
        setRootTag(root);
        // listeners
        // Source ids: 1 back, 2 and 3 the avatar error and success callbacks, 4 applies credits,
        // 5 opens the cashback info and 6 closes it, 7 edits the fee, 8 asks for a payment type
        // change, 9 collects cash, 10 is the progress overlay, which only swallows clicks.
        mCallback1 = new com.talvovan.app.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.talvovan.app.generated.callback.ErrorCallback(this, 2);
        mCallback3 = new com.talvovan.app.generated.callback.SuccessCallback(this, 3);
        mCallback4 = new com.talvovan.app.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.talvovan.app.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.talvovan.app.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.talvovan.app.generated.callback.OnClickListener(this, 7);
        mCallback8 = new com.talvovan.app.generated.callback.OnClickListener(this, 8);
        mCallback9 = new com.talvovan.app.generated.callback.OnClickListener(this, 9);
        mCallback10 = new com.talvovan.app.generated.callback.OnClickListener(this, 10);
        // Runs last, after every field and listener exists. The first executeBindings is therefore
        // a full pass, and that pass installs the click listeners.
        invalidateAll();
    }

    /**
     * Bit 0x8000000000 is the full-rebind bit. Every mask in executeBindings includes it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because the full bit alone makes every read happen.
                // Example: pending 0x102 becomes 0x8000000000.
                mDirtyFlags = 0x8000000000L;
        }
        // Each included binding gets its own full invalidation. Their passes run at the end of
        // executeBindings.
        noteLayout.invalidateAll();
        discountSection.invalidateAll();
        inAppCreditsLayout.invalidateAll();
        paymentSection.invalidateAll();
        cashbackRow.invalidateAll();
        cashbackInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags under the lock first, then asks each included binding in
        // turn; pending work in any of them reports true.
        synchronized(this) {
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
        // 390 is BR.vm. Any other id is ignored and reported as not set.
        if (390 == variableId) {
            setVm((com.talvovan.app.screens.invoice.InvoiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.talvovan.app.screens.invoice.InvoiceViewModel Vm) {
        // Registers slot 1 for the new model, null included, before storing it, so the model's
        // later notifications reach onChangeVm.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 is part of every vm read mask in executeBindings, so the next pass calls every
            // getter on the new model.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that its vm variable changed, then schedules a pass.
        notifyPropertyChanged(390);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed on to all six included bindings too.
        super.setLifecycleOwner(lifecycleOwner);
        noteLayout.setLifecycleOwner(lifecycleOwner);
        discountSection.setLifecycleOwner(lifecycleOwner);
        inAppCreditsLayout.setLifecycleOwner(lifecycleOwner);
        paymentSection.setLifecycleOwner(lifecycleOwner);
        cashbackRow.setLifecycleOwner(lifecycleOwner);
        cashbackInfo.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot number given to updateRegistration: 0 is the payment view model, 1
     * the screen view model, 3 the discount view model and 4 the note view model; 2, 5, 6 and 7
     * are the included bindings.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any slot not listed returns false, which reports the change as not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPaymentSectionViewModel((com.talvovan.app.screens.common.paymentSection.PaymentSectionViewModel) object, fieldId);
            case 1 :
                return onChangeVm((com.talvovan.app.screens.invoice.InvoiceViewModel) object, fieldId);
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
        return false;
    }
    private boolean onChangeVmPaymentSectionViewModel(com.talvovan.app.screens.common.paymentSection.PaymentSectionViewModel VmPaymentSectionViewModel, int fieldId) {
        // Only a whole-object change of the payment model counts. Bit 0x1 re-reads
        // vm.paymentSectionViewModel and hands it to the payment section again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each property id of the view model maps to the bits of the bindings that read it, including
     * the computed getters that depend on it: the job feeds the avatar, service, name, VAT and
     * collect-cash bindings, the invoice feeds the invoice info, fee subtotal, cashback rows and
     * every bottom button, and the credit amounts feed the apply-credits flag.
     */
    private boolean onChangeVm(com.talvovan.app.screens.invoice.InvoiceViewModel Vm, int fieldId) {
        long bits;
        // Example: the model notifies 179 (invoice), so 0x3e07014000 is ORed in. The next pass
        // calls invoiceInfo, feeSubtotal, the three cashback getters, bottomButtonsVisible, the
        // three button flags and contentVisible again, and no other getter.
        switch (fieldId) {
            // Id 0 means the whole model changed. 0x2 is in every vm mask, so this reaches as far
            // as setting a new model.
            case 0: bits = 0x2L; break;
            // total
            case 375: bits = 0x40000100L; break;
            // job
            case 201: bits = 0x1200c03600L; break;
            // avatarUrl
            case 36: bits = 0x200L; break;
            // service
            case 327: bits = 0x400L; break;
            // hasAvatar
            case 148: bits = 0x800L; break;
            // name
            case 218: bits = 0x1000L; break;
            // invoice
            case 179: bits = 0x3e07014000L; break;
            // invoiceInfo
            case 181: bits = 0x4000L; break;
            // hasNote
            case 157: bits = 0x8000L; break;
            // fee
            case 130: bits = 0x2000018000L; break;
            // feeSubtotal
            case 132: bits = 0x10000L; break;
            // appliedInAppCreditsVisible
            case 25: bits = 0x40220000L; break;
            // appliedInAppCredits
            case 24: bits = 0x40260000L; break;
            // inAppCreditsBalance
            case 167: bits = 0x40080000L; break;
            // inAppCreditsSubtotal
            case 169: bits = 0x100000L; break;
            // includingVatLabel
            case 171: bits = 0x400000L; break;
            // includingVatVisibility
            case 172: bits = 0x800000L; break;
            // cashbackTotalVisible
            case 62: bits = 0x1000000L; break;
            // cashback
            case 60: bits = 0x7000000L; break;
            // cashbackLabel
            case 61: bits = 0x2000000L; break;
            // cashbackValue
            case 63: bits = 0x4000000L; break;
            // showCashbackInfo
            case 330: bits = 0x8000000L; break;
            // progressBarVisible, progressBarCounter
            case 277: case 276: bits = 0x10000000L; break;
            // applyInAppCreditsVisible, creditsPaymentAllowed
            case 27: case 82: bits = 0x40000000L; break;
            // inAppCreditsBalanceVisible
            case 168: bits = 0x80000000L; break;
            // runAppliedInAppCreditsAnimation
            case 308: bits = 0x100000000L; break;
            // bottomButtonsVisible
            case 45: bits = 0x200000000L; break;
            // canEditFee
            case 55: bits = 0x400000000L; break;
            // canRequestPaymentTypeChange
            case 56: bits = 0x800000000L; break;
            // canCollectCash
            case 54: bits = 0x1200000000L; break;
            // contentVisible
            case 80: bits = 0x2000000000L; break;
            // paymentRequired
            case 254: bits = 0x42c0000000L; break;
            // Any id not listed, 187 for example, leaves the flags alone and returns false.
            default: return false;
        }
        // ORing keeps bits from other notifications that arrived since the last pass.
        synchronized(this) {
                mDirtyFlags |= bits;
        }
        return true;
    }
    private boolean onChangeVmNoteViewModel(com.talvovan.app.screens.add_note.NoteViewModel VmNoteViewModel, int fieldId) {
        // 0x10 re-reads vm.noteViewModel and sets it on the note layout again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Ids 23 and 179 of the discount view model both set 0x20000000, which re-reads the applied
     * discount visibility and so also recomputes the dividers.
     */
    private boolean onChangeVmDiscountsSectionViewModel(com.talvovan.app.screens.common.invoice.DiscountViewModel VmDiscountsSectionViewModel, int fieldId) {
        // 0x8 re-reads the discount model, sets it on the discount section again and recomputes
        // both dividers.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        else if (fieldId == 179) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInAppCreditsLayout(com.talvovan.app.databinding.ViewInAppCreditsBinding InAppCreditsLayout, int fieldId) {
        // Bit 0x4 appears in no mask of executeBindings, so it reads nothing. It only marks the
        // binding dirty, and the next pass ends by running the included bindings. The same holds
        // for 0x20, 0x40 and 0x80 below.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the pending bits and clears them in one locked step. A notification that
            // arrives during the pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once, so the whole pass works against one view model. When it is null,
        // every value below keeps its default: null, false or 0.
        InvoiceViewModel vm = mVm;
        Price vmTotal = null;
        String vmAvatarUrl = null;
        Service vmService = null;
        boolean vmHasAvatar = false;
        String vmName = null;
        boolean vmJobAssigneeNull = false;
        CharSequence vmInvoiceInfo = null;
        boolean vmHasNote = false;
        Price vmFeeSubtotal = null;
        boolean vmIsAppliedInAppCreditsVisible = false;
        Price vmAppliedInAppCredits = null;
        Price vmInAppCreditsBalance = null;
        Price vmInAppCreditsSubtotal = null;
        boolean appliedInAppCreditsRowsVisible = false;
        String vmIncludingVatLabel = null;
        boolean vmIncludingVatVisibility = false;
        boolean vmCashbackTotalVisible = false;
        String vmCashbackLabel = null;
        Price vmCashbackValue = null;
        boolean vmShowCashbackInfo = false;
        boolean vmIsProgressBarVisible = false;
        boolean vmAppliedDiscountVisibility = false;
        boolean vmIsApplyInAppCreditsVisible = false;
        boolean vmIsInAppCreditsBalanceVisible = false;
        boolean vmRunAppliedInAppCreditsAnimation = false;
        boolean vmIsBottomButtonsVisible = false;
        boolean vmCanEditFee = false;
        boolean vmCanRequestPaymentTypeChange = false;
        boolean vmCanCollectCash = false;
        boolean vmIsContentVisible = false;
        boolean vmIsPaymentRequired = false;
        String vmToolbarTitle = null;
        PaymentSectionViewModel vmPaymentSectionViewModel = null;
        DiscountViewModel discountSectionVm = null;
        NoteViewModel vmNoteViewModel = null;

        // Bits 0x4, 0x20, 0x40 and 0x80 are left out of this mask, so a change that only touches
        // one of the included layouts skips every read from vm.
        if ((dirtyFlags & 0xffffffff1bL) != 0) {

            // Reads the payment model and registers it in slot 0 again when that model, vm or
            // everything changed. With a null vm, slot 0 is registered with null.
            if ((dirtyFlags & 0x8000000003L) != 0) {
                    // read vm.paymentSectionViewModel
                    vmPaymentSectionViewModel = ((vm != null) ? vm.getPaymentSectionViewModel() : null);
                    updateRegistration(0, vmPaymentSectionViewModel);
            }
            // The discount model is also read for 0x20000 and 0x20000000, not only for 0x8,
            // because the divider code below needs its appliedDiscountVisibility.
            if ((dirtyFlags & 0x802002000aL) != 0) {
                    // read vm.discountsSectionViewModel
                    discountSectionVm = ((vm != null) ? vm.getDiscountsSectionViewModel() : null);
                    // Slot 3 now watches the current discount model, whose ids 0, 23 and 179 reach
                    // onChangeVmDiscountsSectionViewModel.
                    updateRegistration(3, discountSectionVm);
            }
            if ((dirtyFlags & 0x8000000012L) != 0) {
                    // read vm.noteViewModel
                    vmNoteViewModel = ((vm != null) ? vm.getNoteViewModel() : null);
                    // Slot 4 watches the note model; only its id 0 is acted on.
                    updateRegistration(4, vmNoteViewModel);
            }
            // With a null vm, every getter in this block is skipped and each local keeps its
            // default from above.
            if (vm != null) {
                if ((dirtyFlags & 0x8000000002L) != 0) {
                    // read vm.toolbarTitle
                    vmToolbarTitle = vm.getToolbarTitle();
                }
                // Each read below uses its own bit plus 0x2 and the full bit. Example: vm.total is
                // read for 0x100, a new vm or a full rebind, and skipped when only 0x200 is set.
                if ((dirtyFlags & 0x8000000102L) != 0) {
                    // read vm.total
                    vmTotal = vm.getTotal();
                }
                if ((dirtyFlags & 0x8000000202L) != 0) {
                    // read vm.avatarUrl
                    vmAvatarUrl = vm.getAvatarUrl();
                }
                if ((dirtyFlags & 0x8000000402L) != 0) {
                    // read vm.service
                    vmService = vm.getService();
                }
                if ((dirtyFlags & 0x8000000802L) != 0) {
                    // read vm.hasAvatar
                    vmHasAvatar = vm.getHasAvatar();
                }
                if ((dirtyFlags & 0x8000001002L) != 0) {
                    // read vm.name
                    vmName = vm.getName();
                }
                if ((dirtyFlags & 0x8000004002L) != 0) {
                    // read vm.invoiceInfo
                    vmInvoiceInfo = vm.getInvoiceInfo();
                }
                if ((dirtyFlags & 0x8000008002L) != 0) {
                    // read vm.hasNote
                    vmHasNote = vm.getHasNote();
                }
                if ((dirtyFlags & 0x8000010002L) != 0) {
                    // read vm.feeSubtotal
                    vmFeeSubtotal = vm.getFeeSubtotal();
                }
                if ((dirtyFlags & 0x8000040002L) != 0) {
                    // read vm.appliedInAppCredits
                    vmAppliedInAppCredits = vm.getAppliedInAppCredits();
                }
                if ((dirtyFlags & 0x8000080002L) != 0) {
                    // read vm.inAppCreditsBalance
                    vmInAppCreditsBalance = vm.getInAppCreditsBalance();
                }
                if ((dirtyFlags & 0x8000100002L) != 0) {
                    // read vm.inAppCreditsSubtotal
                    vmInAppCreditsSubtotal = vm.getInAppCreditsSubtotal();
                }
                // Read here for the two credit rows under bit 0x200000. The divider code reads the
                // same getter again under 0x20000 into a separate local.
                if ((dirtyFlags & 0x8000200002L) != 0) {
                    // read vm.appliedInAppCreditsVisible
                    appliedInAppCreditsRowsVisible = vm.isAppliedInAppCreditsVisible();
                }
                if ((dirtyFlags & 0x8000400002L) != 0) {
                    // read vm.includingVatLabel
                    vmIncludingVatLabel = vm.getIncludingVatLabel();
                }
                if ((dirtyFlags & 0x8000800002L) != 0) {
                    // read vm.includingVatVisibility
                    vmIncludingVatVisibility = vm.getIncludingVatVisibility();
                }
                if ((dirtyFlags & 0x8001000002L) != 0) {
                    // read vm.cashbackTotalVisible
                    vmCashbackTotalVisible = vm.getCashbackTotalVisible();
                }
                if ((dirtyFlags & 0x8002000002L) != 0) {
                    // read vm.cashbackLabel
                    vmCashbackLabel = vm.getCashbackLabel();
                }
                if ((dirtyFlags & 0x8004000002L) != 0) {
                    // read vm.cashbackValue
                    vmCashbackValue = vm.getCashbackValue();
                }
                if ((dirtyFlags & 0x8008000002L) != 0) {
                    // read vm.showCashbackInfo
                    vmShowCashbackInfo = vm.getShowCashbackInfo();
                }
                if ((dirtyFlags & 0x8010000002L) != 0) {
                    // read vm.progressBarVisible
                    vmIsProgressBarVisible = vm.getProgressBarVisible();
                }
                // Bit 0x40000000 is also set by total, the two credit amounts,
                // creditsPaymentAllowed and paymentRequired, so this flag is re-read after any of
                // those ids is notified.
                if ((dirtyFlags & 0x8040000002L) != 0) {
                    // read vm.applyInAppCreditsVisible
                    vmIsApplyInAppCreditsVisible = vm.isApplyInAppCreditsVisible();
                }
                if ((dirtyFlags & 0x8080000002L) != 0) {
                    // read vm.inAppCreditsBalanceVisible
                    vmIsInAppCreditsBalanceVisible = vm.isInAppCreditsBalanceVisible();
                }
                if ((dirtyFlags & 0x8100000002L) != 0) {
                    // read vm.runAppliedInAppCreditsAnimation
                    vmRunAppliedInAppCreditsAnimation = vm.getRunAppliedInAppCreditsAnimation();
                }
                if ((dirtyFlags & 0x8200000002L) != 0) {
                    // read vm.bottomButtonsVisible
                    vmIsBottomButtonsVisible = vm.isBottomButtonsVisible();
                }
                if ((dirtyFlags & 0x8400000002L) != 0) {
                    // read vm.canEditFee
                    vmCanEditFee = vm.getCanEditFee();
                }
                if ((dirtyFlags & 0x8800000002L) != 0) {
                    // read vm.canRequestPaymentTypeChange
                    vmCanRequestPaymentTypeChange = vm.getCanRequestPaymentTypeChange();
                }
                // Bit 0x1000000000 also comes from job and invoice notifications, so the
                // collect-cash button follows either one.
                if ((dirtyFlags & 0x9000000002L) != 0) {
                    // read vm.canCollectCash
                    vmCanCollectCash = vm.getCanCollectCash();
                }
                if ((dirtyFlags & 0xa000000002L) != 0) {
                    // read vm.contentVisible
                    vmIsContentVisible = vm.isContentVisible();
                }
                if ((dirtyFlags & 0xc000000002L) != 0) {
                    // read vm.paymentRequired
                    vmIsPaymentRequired = vm.isPaymentRequired();
                }
            }
            // The name is hidden when vm, its job or the job's assignee is null.
            if ((dirtyFlags & 0x8000002002L) != 0) {
                    // read vm.job
                    Job vmJob = ((vm != null) ? vm.getJob() : null);
                    // read vm.job.assignee == null
                    vmJobAssigneeNull = (((vmJob != null) ? vmJob.getAssignee() : null) == null);
            }
            // The dividers read both the discount visibility and the applied credits.
            if ((dirtyFlags & 0x802002000aL) != 0) {
                    // read discountSectionVm.appliedDiscountVisibility
                    if (discountSectionVm != null) {
                        // Stays false when the discount model is null.
                        vmAppliedDiscountVisibility = discountSectionVm.getAppliedDiscountVisibility();
                    }
                    // read vm.appliedInAppCreditsVisible
                    if (vm != null) {
                        vmIsAppliedInAppCreditsVisible = vm.isAppliedInAppCreditsVisible();
                    }
            }
        }
        // dividers between the discount and in-app credit rows
        boolean anyDeductionVisible = false;
        boolean bothDeductionsVisible = false;
        if ((dirtyFlags & 0x802002000aL) != 0) {
            // Example: discount shown and credits hidden. both is false and any is true, so
            // inAppCreditsDivider gets convertBooleanToVisibility(true) and discountsDivider gets
            // convertBooleanToVisibility(false).
            bothDeductionsVisible = vmIsAppliedInAppCreditsVisible & vmAppliedDiscountVisibility;
            anyDeductionVisible = vmAppliedDiscountVisibility || vmIsAppliedInAppCreditsVisible;
            this.inAppCreditsDivider.setVisibility(ConvertersKt.convertBooleanToVisibility(anyDeductionVisible));
            this.discountsDivider.setVisibility(ConvertersKt.convertBooleanToVisibility(bothDeductionsVisible));
        }
        // The mask leaves out 0x20000 and 0x20000000, so a change that only touches the dividers
        // does not set the discount section's vm again.
        if ((dirtyFlags & 0x800000000aL) != 0) {
            this.discountSection.setVm(discountSectionVm);
        }
        if ((dirtyFlags & 0x8000000012L) != 0) {
            this.noteLayout.setVm(vmNoteViewModel);
        }
        if ((dirtyFlags & 0x8000000003L) != 0) {
            this.paymentSection.setVm(vmPaymentSectionViewModel);
        }
        // Runs only on a full rebind. The click listeners never change, so they are set once per
        // invalidateAll.
        if ((dirtyFlags & 0x8000000000L) != 0) {
            // The included layouts receive their listeners as variables, while the plain buttons
            // and the overlay get setOnClickListener directly.
            this.inAppCreditsLayout.setApplyInAppCredits(mCallback4);
            this.backButton.setOnClickListener(mCallback1);
            this.cashbackRow.setOnCashbackInfoClick(mCallback5);
            this.cashbackInfo.setOnCloseClick(mCallback6);
            this.editFeeButton.setOnClickListener(mCallback7);
            this.changePaymentTypeButton.setOnClickListener(mCallback8);
            this.collectCashButton.setOnClickListener(mCallback9);
            // Source 10 has no case in _internalCallbackOnClick, so clicks on the overlay stop
            // there.
            this.progressContainer.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x8000000002L) != 0) {
            TextViewBindingAdapter.setText(this.toolbarTitleText, vmToolbarTitle);
        }
        // One total value feeds both the total row and the amount in the header.
        if ((dirtyFlags & 0x8000000102L) != 0) {
            PriceBindingAdapterKt.formatPrice(this.totalText, vmTotal, null);
            PriceBindingAdapterKt.formatPrice(this.totalAmountText, vmTotal, null);
        }
        if ((dirtyFlags & 0x8000000202L) != 0) {
            // The adapter gets the previous URL, config and callbacks together with the new ones
            // so it can compare them; the old values are stored after this call.
            GlideImageBindingAdapter.loadImage(this.avatarImage, GlideImageBindingAdapter.toImageModel(mOldVmAvatarUrl), mOldUserAvatarConfig, mOldSuccessCallback, mOldErrorCallback, GlideImageBindingAdapter.toImageModel(vmAvatarUrl), GlideConfig.USER_AVATAR, mCallback3, mCallback2);
        }
        if ((dirtyFlags & 0x8000000402L) != 0) {
            CommonBindingAdaptersKt.loadServiceIcon(this.serviceIcon, vmService);
        }
        // The service icon is shown only while no avatar has loaded.
        if ((dirtyFlags & 0x8000000802L) != 0) {
            // Example: hasAvatar false gives VISIBLE. A null vm leaves it false, so the icon then
            // shows too.
            this.serviceIcon.setVisibility(((!vmHasAvatar) ? (View.VISIBLE) : (View.GONE)));
        }
        if ((dirtyFlags & 0x8000001002L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, vmName);
        }
        if ((dirtyFlags & 0x8000002002L) != 0) {
            // Example: a job with an assignee gives VISIBLE, while a missing job or a null vm
            // gives GONE.
            this.nameText.setVisibility(((vmJobAssigneeNull) ? (View.GONE) : (View.VISIBLE)));
        }
        if ((dirtyFlags & 0x8000004002L) != 0) {
            TextViewBindingAdapter.setText(this.invoiceInfoText, vmInvoiceInfo);
        }
        // One hasNote value drives the note divider, label and layout together.
        if ((dirtyFlags & 0x8000008002L) != 0) {
            int noteVisibility = ((vmHasNote) ? (View.VISIBLE) : (View.GONE));
            this.noteDivider.setVisibility(noteVisibility);
            this.noteLabel.setVisibility(noteVisibility);
            // The note layout's root is hidden here directly, whatever the included binding shows
            // inside it.
            this.noteLayout.getRoot().setVisibility(noteVisibility);
        }
        if ((dirtyFlags & 0x8000010002L) != 0) {
            PriceBindingAdapterKt.formatPrice(this.feeSubtotalText, vmFeeSubtotal, null);
        }
        if ((dirtyFlags & 0x8000040002L) != 0) {
            // The credit amounts go to the included layout as variables, and its own pass at the
            // end turns them into view contents.
            this.inAppCreditsLayout.setAppliedInAppCredits(vmAppliedInAppCredits);
        }
        if ((dirtyFlags & 0x8000080002L) != 0) {
            this.inAppCreditsLayout.setInAppCreditsBalance(vmInAppCreditsBalance);
        }
        if ((dirtyFlags & 0x8000100002L) != 0) {
            this.inAppCreditsLayout.setInAppCreditsSubtotal(vmInAppCreditsSubtotal);
        }
        // Both the applied-credit row and the subtotal row follow the same flag.
        if ((dirtyFlags & 0x8000200002L) != 0) {
            this.inAppCreditsLayout.setIsAppliedInAppCreditsVisible(appliedInAppCreditsRowsVisible);
            this.inAppCreditsLayout.setIsInAppCreditsSubtotalVisible(appliedInAppCreditsRowsVisible);
        }
        if ((dirtyFlags & 0x8040000002L) != 0) {
            // Example: a total notification sets 0x40000100, so this flag is pushed again together
            // with both total texts.
            this.inAppCreditsLayout.setIsApplyInAppCreditsVisible(vmIsApplyInAppCreditsVisible);
        }
        if ((dirtyFlags & 0x8080000002L) != 0) {
            this.inAppCreditsLayout.setIsInAppCreditsBalanceVisible(vmIsInAppCreditsBalanceVisible);
        }
        if ((dirtyFlags & 0x8100000002L) != 0) {
            this.inAppCreditsLayout.setRunAppliedInAppCreditsAnimation(vmRunAppliedInAppCreditsAnimation);
        }
        if ((dirtyFlags & 0x8000400002L) != 0) {
            TextViewBindingAdapter.setText(this.includingVatText, vmIncludingVatLabel);
        }
        // The VAT text and its spacer always get opposite visibility.
        if ((dirtyFlags & 0x8000800002L) != 0) {
            this.includingVatText.setVisibility(((vmIncludingVatVisibility) ? (View.VISIBLE) : (View.GONE)));
            this.includingVatSpace.setVisibility(((vmIncludingVatVisibility) ? (View.GONE) : (View.VISIBLE)));
        }
        if ((dirtyFlags & 0x8001000002L) != 0) {
            // The cashback row's visibility is set on the included root, and its label and value
            // are passed as variables just below.
            this.cashbackRow.getRoot().setVisibility(((vmCashbackTotalVisible) ? (View.VISIBLE) : (View.GONE)));
        }
        if ((dirtyFlags & 0x8002000002L) != 0) {
            this.cashbackRow.setCashbackLabel(vmCashbackLabel);
        }
        if ((dirtyFlags & 0x8004000002L) != 0) {
            this.cashbackRow.setCashbackValue(vmCashbackValue);
        }
        if ((dirtyFlags & 0x8008000002L) != 0) {
            // Sources 5 and 6 call openCashbackInfo and closeCashbackInfo on the model, while the
            // container itself only follows showCashbackInfo.
            this.cashbackInfoContainer.setVisibility(((vmShowCashbackInfo) ? (View.VISIBLE) : (View.GONE)));
        }
        if ((dirtyFlags & 0x8010000002L) != 0) {
            // Follows progressBarVisible only; a notification of id 276 just makes the pass read
            // the same getter again.
            this.progressContainer.setVisibility(ConvertersKt.convertBooleanToVisibility(vmIsProgressBarVisible));
        }
        if ((dirtyFlags & 0x8200000002L) != 0) {
            // Bit 0x200000000 is set by bottomButtonsVisible, job, invoice, canCollectCash and
            // paymentRequired notifications, so the group's visibility is re-read after any of
            // them.
            this.bottomButtonsGroup.setVisibility(ConvertersKt.convertBooleanToVisibility(vmIsBottomButtonsVisible));
        }
        if ((dirtyFlags & 0x8400000002L) != 0) {
            this.editFeeButton.setVisibility(ConvertersKt.convertBooleanToVisibility(vmCanEditFee));
        }
        if ((dirtyFlags & 0x8800000002L) != 0) {
            this.changePaymentTypeButton.setVisibility(ConvertersKt.convertBooleanToVisibility(vmCanRequestPaymentTypeChange));
        }
        if ((dirtyFlags & 0x9000000002L) != 0) {
            this.collectCashButton.setVisibility(ConvertersKt.convertBooleanToVisibility(vmCanCollectCash));
        }
        if ((dirtyFlags & 0xa000000002L) != 0) {
            // Also re-read after fee and invoice notifications, since both set bit 0x2000000000.
            this.contentView.setVisibility(ConvertersKt.convertBooleanToVisibility(vmIsContentVisible));
        }
        if ((dirtyFlags & 0xc000000002L) != 0) {
            // Bit 0x4000000000 comes only from paymentRequired, though a new vm or a full rebind
            // reaches this line as well.
            this.paymentSection.getRoot().setVisibility(ConvertersKt.convertBooleanToVisibility(vmIsPaymentRequired));
        }
        // Runs after the loadImage call above and under the same mask, so the stored values always
        // match the arguments the adapter last received.
        if ((dirtyFlags & 0x8000000202L) != 0) {
            mOldVmAvatarUrl = vmAvatarUrl;
            mOldUserAvatarConfig = GlideConfig.USER_AVATAR;
            mOldSuccessCallback = mCallback3;
            mOldErrorCallback = mCallback2;
        }
        // The included bindings run last, after their variables were set above, so they show the
        // values from this pass.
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
        // Every handler does nothing while the view model is null; source 10, the progress
        // overlay, has no handler.
        // localize variables for thread safety
        InvoiceViewModel vm = mVm;
        // mVm is read once. A null model drops the click.
        if (vm == null) {
            return;
        }
        // Sources 2 and 3 arrive through the avatar callbacks, not here, and any id without a
        // case, such as 10, does nothing.
        switch (sourceId) {
            case 1: {
                vm.onBackPressed();
                break;
            }
            case 4: {
                vm.applyInAppCredits();
                break;
            }
            case 5: {
                vm.openCashbackInfo();
                break;
            }
            case 6: {
                vm.closeCashbackInfo();
                break;
            }
            case 7: {
                vm.onEditFeeTapped();
                break;
            }
            case 8: {
                vm.onChangePaymentMethodTapped();
                break;
            }
            case 9: {
                vm.onCollectCashTapped();
                break;
            }
        }
    }
    /**
     * Only one error callback exists. A failed avatar load reports false.
     */
    @Override
    public final void _internalCallbackOnError(int sourceId , com.github.brilelio.glide_bindingadapter.callbacks.ErrorCallback.Data callbackArg_0) {
        // localize variables for thread safety
        InvoiceViewModel vm = mVm;
        // The error data is not passed on, and a null model drops the result.
        if (vm != null) {
            vm.onAvatarLoadingFinished(false);
        }
    }
    /**
     * Only one success callback exists. A finished avatar load reports true.
     */
    @Override
    public final void _internalCallbackOnSuccess(int sourceId , com.github.brilelio.glide_bindingadapter.callbacks.SuccessCallback.Data callbackArg_0) {
        // localize variables for thread safety
        InvoiceViewModel vm = mVm;
        // The success data is not passed on, and a null model drops the result.
        if (vm != null) {
            vm.onAvatarLoadingFinished(true);
        }
    }
}
