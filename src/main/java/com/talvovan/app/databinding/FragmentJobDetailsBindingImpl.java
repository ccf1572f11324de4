/*
 * Binds the job-details layout to a JobDetailsViewModel. It maps 38 view slots, including three
 * included layouts, and pushes view-model values into texts, visibilities, button tints, an avatar
 * image and the included bindings. setVm, or a property change reported by the view model, sets
 * bits in a dirty mask; onChangeVm maps each property id to the bits of the views that depend on
 * it. executeBindings later snapshots and clears that mask under a lock and updates only the views
 * whose bits are set. Clicks and avatar-load results return through callback objects carrying a
 * numeric id, which the _internalCallback methods route to view-model methods, skipping the call
 * when no view model is set.
 */
package com.talvovan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.GlideConfig;
import com.talvovan.app.R;
import com.talvovan.app.model.Price;
import com.talvovan.app.model.Service;
import com.talvovan.app.screens.job_details.JobDetailsViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.Converters;

import com.github.brilelio.glide_bindingadapter.GlideImageBindingAdapter;

/**
 * The three Listener interfaces let the callback objects built in the constructor call back into
 * this instance with their numeric id, which the _internalCallbackOnClick,
 * _internalCallbackOnError and _internalCallbackOnSuccess methods then dispatch.
 */
public class FragmentJobDetailsBindingImpl extends FragmentJobDetailsBinding implements com.talvovan.app.generated.callback.OnClickListener.Listener, com.talvovan.app.generated.callback.ErrorCallback.Listener, com.talvovan.app.generated.callback.SuccessCallback.Listener {

    /**
     * Describes where included layouts sit in the slot array. Each setIncludes call names the slot
     * of the parent view, the include's layout name, the slot that receives the included binding,
     * and the layout resource.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression, mapped to the slot where mapBindings
     * stores them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 38 must match the slot count passed to mapBindings in the public constructor,
        // since slots 0 through 37 are all read from that one array.
        sIncludes = new ViewDataBinding.IncludedLayouts(38);
        // Slot 18, a FrameLayout, hosts the content layout; its binding lands in slot 34, which
        // the private constructor casts to ViewJobDetailsContentBinding.
        sIncludes.setIncludes(
            18,
            new String[] {"view_job_details_content"},
            new int[] {34},
            new int[] {R.layout.view_job_details_content});
        // Slot 19, the LinearLayout handed first to the super constructor, hosts the cashback row;
        // the row's binding lands in slot 35 and becomes mboundView19.
        sIncludes.setIncludes(
            19,
            new String[] {"view_cashback_row"},
            new int[] {35},
            new int[] {R.layout.view_cashback_row});
        // Slot 32, a FrameLayout, hosts the cashback info panel; its binding lands in slot 36 and
        // becomes mboundView321.
        sIncludes.setIncludes(
            32,
            new String[] {"view_cashback_info"},
            new int[] {36},
            new int[] {R.layout.view_cashback_info});
        // Only one view is registered by id here, and it ends up in slot 37, which the super
        // constructor receives as a YieldLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentView, 37);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Tapping this image sends click id 1, which calls vm.onBackPressed.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Shows readableDeliveryDate, refreshed when bit 0x400 is set (property id 282).
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Shows readableDeliveryHours, refreshed on bit 0x800 (property id 283).
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Its visibility comes straight from scheduledDateVisibility, on bit 0x1000.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    /**
     * Hidden with GONE when vm.asap is true and shown otherwise, on bit 0x2000.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Shows readableDate (bit 0x4000); its sibling mboundView15 shows readableTime (bit 0x8000).
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Receives the avatar through GlideImageBindingAdapter.loadImage with the USER_AVATAR config,
     * whenever bit 0x10000 is set.
     */
    @NonNull
    private final android.widget.ImageView mboundView16;
    /**
     * Shows the service icon via loadServiceIcon. It is set to GONE when the view model reports an
     * avatar, and to VISIBLE when it does not or when vm is null.
     */
    @NonNull
    private final android.widget.ImageView mboundView17;
    /**
     * Only hosts the included content layout; no expression here targets it beyond clearing its
     * tag.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView18;
    /**
     * Included cashback row. This binding sets its label, value, root visibility and info-click
     * listener (click id 4).
     */
    @NonNull
    private final com.talvovan.app.databinding.ViewCashbackRowBinding mboundView19;
    /**
     * Shows toolbarTitle, which property ids 373 and 351 refresh through bit 0x4.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shows vm.total formatted by PriceBindingAdapterKt.formatPrice, on bit 0x100000.
     */
    @NonNull
    private final android.widget.TextView mboundView20;
    /**
     * The VAT label. Its text and its visibility use separate bits (0x200000 and 0x400000), so
     * either can change alone.
     */
    @NonNull
    private final android.widget.TextView mboundView21;
    /**
     * A spacer whose visibility is always the opposite of the VAT label's: VISIBLE when the label
     * is GONE.
     */
    @NonNull
    private final android.widget.Space mboundView22;
    /**
     * Row holding the vendor action buttons; VISIBLE only when showVendorOverlayButtons is true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView23;
    /**
     * Action button at index 0: tint, text and visibility come from the actionButton1 properties,
     * and a click passes 0 to onActionButtonClicked. mboundView25 and mboundView26 follow the same
     * pattern with indices 1 and 2.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView24;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView25;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView26;
    /**
     * Row holding the legacy buttons; VISIBLE only when showLegacyOverlayButtons is true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView27;
    /**
     * Container whose visibility comes from pickupDeliveryVisibility, on bit 0x8.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Overlay frame shown while progressBarVisible is true. It gets click id 11, which no case in
     * _internalCallbackOnClick handles. Setting a click listener also makes the view clickable.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView31;
    /**
     * Built with bind() from slot 33 only when mapBindings found a view there; otherwise it stays
     * null.
     */
    @Nullable
    private final com.talvovan.app.databinding.ViewLoadingOverlayBinding mboundView311;
    /**
     * Frame hosting the cashback info panel; VISIBLE only when showCashbackInfo is true.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView32;
    /**
     * Included cashback info panel. It receives minOrderForCashback, and its close action sends
     * click id 12, which calls closeCashbackInfo.
     */
    @NonNull
    private final com.talvovan.app.databinding.ViewCashbackInfoBinding mboundView321;
    /**
     * Its visibility comes from pickupDateVisibility, on bit 0x10.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Shows pickupHeaderLabel (bit 0x20). mboundView6 and mboundView7 show the pickup date and
     * hours on bits 0x40 and 0x80.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Its visibility comes from deliveryDateVisibility (bit 0x100); mboundView9 shows
     * deliveryHeaderLabel on bit 0x200.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // callbacks
    @NonNull
    private final android.view.View.OnClickListener mCallback188;
    /**
     * Click id 8, attached to mainButton; calls onPrimaryButtonClicked.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback184;
    /**
     * Click id 4, handed to the cashback row's info-click slot; calls openCashbackInfo.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback180;
    /**
     * Click id 1, attached to the back image; calls onBackPressed.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback177;
    /**
     * Click id 9, attached to collectCashButton; calls onCollectCashTapped.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback185;
    /**
     * Click id 5, attached to action button 0. mCallback182 (id 6) and mCallback183 (id 7) serve
     * buttons 1 and 2.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback181;
    /**
     * Avatar load failure callback with id 2; it reports false to onAvatarLoadingFinished.
     */
    @NonNull
    private final com.github.brilelio.glide_bindingadapter.callbacks.ErrorCallback mCallback178;
    /**
     * Click id 10, attached to secondaryButton; calls onSecondaryButtonClicked.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback186;
    @NonNull
    private final android.view.View.OnClickListener mCallback182;
    /**
     * Avatar load success callback with id 3; it reports true to onAvatarLoadingFinished.
     */
    @NonNull
    private final com.github.brilelio.glide_bindingadapter.callbacks.SuccessCallback mCallback179;
    /**
     * Click id 11, attached to the progress overlay frame; no case matches it in the dispatch
     * switch.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback187;
    @NonNull
    private final android.view.View.OnClickListener mCallback183;

    // old values for the avatar image binding
    private com.talvovan.app.GlideConfig mOldGlideConfigUSERAVATAR;
    /**
     * These old-value fields, together with mOldGlideConfigUSERAVATAR, hold the arguments of the
     * previous loadImage call so the adapter receives both old and new values. They are null
     * before the first avatar pass and are updated at the end of executeBindings.
     */
    private java.lang.String mOldVmAvatarUrl;
    private com.github.brilelio.glide_bindingadapter.callbacks.ErrorCallback mOldCallback178;
    private com.github.brilelio.glide_bindingadapter.callbacks.SuccessCallback mOldCallback179;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Both masks start with every bit set, but the constructor's invalidateAll replaces them with
     * only bit 0x200000000000000 and 0. mDirtyFlags_1 is cleared by invalidateAll and
     * executeBindings and checked by hasPendingBindings.
     */
    private long mDirtyFlags_1 = 0xffffffffffffffffL;

    /**
     * Public entry point: mapBindings walks the inflated root, using sIncludes and sViewsWithIds,
     * and fills a 38-slot array that the private constructor then unpacks.
     */
    public FragmentJobDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array. Casting a slot to the wrong view type here would throw
     * ClassCastException at construction.
     */
    private FragmentJobDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields: slot 0 is the view model and slot 1 is
        // the content binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatButton) bindings[29]
            , (com.talvovan.app.databinding.ViewJobDetailsContentBinding) bindings[34]
            , (me.tatarka.yieldlayout.YieldLayout) bindings[37]
            , (androidx.appcompat.widget.AppCompatButton) bindings[28]
            , (androidx.appcompat.widget.AppCompatButton) bindings[30]
            );
        // mapBindings has already located these views, so their layout tags are cleared; the same
        // applies to each setTag(null) below.
        this.bottomButtonsGroup.setTag(null);
        this.collectCashButton.setTag(null);
        // Links the included content binding as a child of this one; mboundView19 and
        // mboundView321 are linked the same way below.
        setContainedBinding(this.content);
        this.mainButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.FrameLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (com.talvovan.app.databinding.ViewCashbackRowBinding) bindings[35];
        setContainedBinding(this.mboundView19);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.Space) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (androidx.appcompat.widget.AppCompatButton) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (androidx.appcompat.widget.AppCompatButton) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (androidx.appcompat.widget.AppCompatButton) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (android.widget.FrameLayout) bindings[31];
        this.mboundView31.setTag(null);
        // The loading overlay is not listed in sIncludes, so it is bound separately and only when
        // slot 33 holds a view.
        this.mboundView311 = bindings[33] != null ? com.talvovan.app.databinding.ViewLoadingOverlayBinding.bind((android.view.View) bindings[33]) : null;
        this.mboundView32 = (android.widget.FrameLayout) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView321 = (com.talvovan.app.databinding.ViewCashbackInfoBinding) bindings[36];
        setContainedBinding(this.mboundView321);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.secondaryButton.setTag(null);
        // Tags the root view with this binding so the binding can be found from the view later.
        setRootTag(root);
        // listeners
        mCallback188 = new com.talvovan.app.generated.callback.OnClickListener(this, 12);
        // Together with mCallback188 just above (id 12), each listener gets the id that the
        // matching case in _internalCallbackOnClick expects. The id, not the field name, decides
        // which view-model method runs.
        mCallback184 = new com.talvovan.app.generated.callback.OnClickListener(this, 8);
        mCallback180 = new com.talvovan.app.generated.callback.OnClickListener(this, 4);
        mCallback177 = new com.talvovan.app.generated.callback.OnClickListener(this, 1);
        mCallback185 = new com.talvovan.app.generated.callback.OnClickListener(this, 9);
        mCallback181 = new com.talvovan.app.generated.callback.OnClickListener(this, 5);
        // The error and success callbacks use ids 2 and 3, but their dispatch methods ignore the
        // id, since each kind has only one source.
        mCallback178 = new com.talvovan.app.generated.callback.ErrorCallback(this, 2);
        mCallback186 = new com.talvovan.app.generated.callback.OnClickListener(this, 10);
        mCallback182 = new com.talvovan.app.generated.callback.OnClickListener(this, 6);
        mCallback179 = new com.talvovan.app.generated.callback.SuccessCallback(this, 3);
        mCallback187 = new com.talvovan.app.generated.callback.OnClickListener(this, 11);
        mCallback183 = new com.talvovan.app.generated.callback.OnClickListener(this, 7);
        // Must run last, after every view and callback field is assigned, because the first
        // binding pass reads them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200000000000000L;
                mDirtyFlags_1 = 0x0L;
        }
        // Included bindings keep their own dirty state, so each is invalidated too. Their own
        // expressions then re-run when executeBindingsOn reaches them.
        content.invalidateAll();
        mboundView19.invalidateAll();
        mboundView321.invalidateAll();
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads both masks under the same lock the setters use, so a bit set on another thread is
        // seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        // This binding counts as pending while any included binding still has work, even if its
        // own masks are zero.
        if (content.hasPendingBindings()) {
            return true;
        }
        if (mboundView19.hasPendingBindings()) {
            return true;
        }
        if (mboundView321.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for id 390. Any other id yields false, so the caller can tell the
        // variable does not belong to this layout.
        boolean variableSet = true;
        // 390: id of the "vm" variable
        if (390 == variableId) {
            // The cast throws ClassCastException if the value is not a JobDetailsViewModel; null
            // passes through and clears the view model.
            setVm((com.talvovan.app.screens.job_details.JobDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.talvovan.app.screens.job_details.JobDetailsViewModel Vm) {
        // Registers the new view model as observable slot 0, so its property changes reach
        // onChangeVm; the listener on the previous view model is dropped.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 appears in every mask in executeBindings, so replacing the view model
            // refreshes every view but does not re-attach click listeners.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its vm variable (id 390) changed.
        notifyPropertyChanged(390);
        // Only schedules the pass; views update when executeBindings runs.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to all three included bindings so each one observes with the same
        // owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        content.setLifecycleOwner(lifecycleOwner);
        mboundView19.setLifecycleOwner(lifecycleOwner);
        mboundView321.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by observable slot: 0 is the view model and 1 is the content binding.
        // Returning true asks the base class to schedule a rebind, while any other slot returns
        // false and nothing happens.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.talvovan.app.screens.job_details.JobDetailsViewModel) object, fieldId);
            case 1 :
                return onChangeContent((com.talvovan.app.databinding.ViewJobDetailsContentBinding) object, fieldId);
        }
        return false;
    }
    // maps observable property ids of the view model to dirty flag bits
    private boolean onChangeVm(com.talvovan.app.screens.job_details.JobDetailsViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            // Field id 0 means the whole object changed. It sets bit 0x1, which, like setVm, makes
            // every view-model value be read again.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 373) {
            // Property 373 sets only bit 0x4, which the toolbar-title read and the mboundView2
            // text block test.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 351) {
            // Property 351 fans out. 0x2770048c1004 sets 0x4 (toolbar title), 0x1000 (scheduled
            // date), 0x40000 (content buttons), 0x80000 (button section), 0x800000 (cashback row),
            // 0x4000000 (vendor row), 0x1000000000 to 0x4000000000 (legacy row, primary text and
            // visibility), 0x10000000000 to 0x40000000000 (secondary button text, visibility and
            // enabled) and 0x200000000000 (minimum order).
            synchronized(this) {
                    mDirtyFlags |= 0x2770048c1004L;
            }
            return true;
        }
        else if (fieldId == 261) {
            // Property 261 sets 0x1ff8, bits 0x8 through 0x1000, refreshing the whole pickup and
            // delivery group from mboundView3 to mboundView12 in one pass.
            synchronized(this) {
                    mDirtyFlags |= 0x1ff8L;
            }
            return true;
        }
        else if (fieldId == 262) {
            // Each single-bit branch like this refreshes exactly one view value; here, property
            // 262 drives mboundView3's visibility.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 260) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 263) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 284) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 285) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 91) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 93) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 282) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 283) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 313) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 90) {
            // Property 90 sets 0xf000: scheduled-date visibility, the asap-driven visibility,
            // readableDate and readableTime.
            synchronized(this) {
                    mDirtyFlags |= 0xf000L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 281) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 286) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 36) {
            // Property 36 sets bit 0x10000, which re-reads avatarUrl, calls loadImage and then
            // updates the old-value fields.
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 148) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 340) {
            // Property 340 sets 0x1004040000: content buttons (0x40000), vendor row (0x4000000)
            // and legacy row (0x1000000000).
            synchronized(this) {
                    mDirtyFlags |= 0x1004040000L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 375) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 171) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 19) {
            // Property 19 sets 0x600000, refreshing both the VAT label text (0x200000) and the
            // label and spacer visibility (0x400000).
            synchronized(this) {
                    mDirtyFlags |= 0x600000L;
            }
            return true;
        }
        else if (fieldId == 172) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == 62) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == 203) {
            // Property 203 sets 0x200003800000: cashback row visibility, label and value
            // (0x800000, 0x1000000, 0x2000000) and the info panel's minimum order
            // (0x200000000000).
            synchronized(this) {
                    mDirtyFlags |= 0x200003800000L;
            }
            return true;
        }
        else if (fieldId == 61) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == 63) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == 207) {
            // Property 207 sets 0x1004000000, re-evaluating both the vendor row and the legacy
            // row.
            synchronized(this) {
                    mDirtyFlags |= 0x1004000000L;
            }
            return true;
        }
        else if (fieldId == 349) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == 88) {
            // Property 88 sets 0x1ffc000000, bits 0x4000000 through 0x1000000000: the vendor row,
            // all nine action-button tints, texts and visibilities, and the legacy row.
            synchronized(this) {
                    mDirtyFlags |= 0x1ffc000000L;
            }
            return true;
        }
        else if (fieldId == 4) {
            // Properties 4 through 12 map one-to-one onto bits 0x8000000 through 0x800000000:
            // color, text and visibility for action buttons 0, 1 and 2 in turn.
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        else if (fieldId == 337) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        else if (fieldId == 201) {
            // Property 201 sets 0x6a000000000: primary text (0x2000000000), collect-cash
            // visibility (0x8000000000), secondary visibility (0x20000000000) and secondary
            // enabled (0x40000000000).
            synchronized(this) {
                    mDirtyFlags |= 0x6a000000000L;
            }
            return true;
        }
        else if (fieldId == 274) {
            // Properties 274 and 272 set the same bit, 0x2000000000, so either one refreshes the
            // primary button text.
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        else if (fieldId == 272) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        else if (fieldId == 271) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        else if (fieldId == 70) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        else if (fieldId == 316) {
            // Property 316 sets 0x50000000000, updating the secondary button's text and its
            // enabled state together.
            synchronized(this) {
                    mDirtyFlags |= 0x50000000000L;
            }
            return true;
        }
        else if (fieldId == 317) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000000L;
            }
            return true;
        }
        else if (fieldId == 314) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000000L;
            }
            return true;
        }
        else if (fieldId == 163) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000000L;
            }
            return true;
        }
        else if (fieldId == 276) {
            // Properties 276 and 277 both set 0x80000000000, which re-evaluates progressBarVisible
            // for the overlay frame.
            synchronized(this) {
                    mDirtyFlags |= 0x80000000000L;
            }
            return true;
        }
        else if (fieldId == 277) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000000L;
            }
            return true;
        }
        else if (fieldId == 330) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000000L;
            }
            return true;
        }
        else if (fieldId == 216) {
            // Property 216 sets 0x200000000000, which pushes minOrderForCashback into the info
            // panel.
            synchronized(this) {
                    mDirtyFlags |= 0x200000000000L;
            }
            return true;
        }
        // An unlisted property id marks nothing and returns false, so no rebind is scheduled for
        // it.
        return false;
    }

    private boolean onChangeContent(com.talvovan.app.databinding.ViewJobDetailsContentBinding Content, int fieldId) {
        // Only field id 0 is handled, setting bit 0x2. No update block in executeBindings tests
        // that bit, but the pass still runs and ends with executeBindingsOn(content).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Other content field ids are ignored and trigger no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // These defaults apply when a value's bit is not set or vm is null. For example, with vm
        // null and bit 0x1 set, secondaryBtnVisibility stays 0, which equals View.VISIBLE, while
        // each ternary-based visibility resolves on its own.
        int bottomButtonsGroupVisibility = 0;
        int actionButton3Color = 0;
        int actionButton1Color = 0;
        int actionButton2Color = 0;
        boolean collectCashBtnVisible = false;
        boolean actionButton1Visible = false;
        int secondaryBtnVisibility = 0;
        int cashbackInfoVisibility = 0;
        String readableDate = null;
        int serviceIconVisibility = 0;
        boolean showContentButtons = false;
        int vatSpaceVisibility = 0;
        int includingVatLabelVisibility = 0;
        int primaryBtnVisibility = 0;
        String pickupHeaderLabel = null;
        int pickupDeliveryVisibility = 0;
        Price total = null;
        String readablePickupDate = null;
        int cashbackRowVisibility = 0;
        Service service = null;
        String secondaryButtonText = null;
        Price minOrderForCashback = null;
        String actionButton1Text = null;
        int deliveryDateVisibility = 0;
        boolean iSecondaryButtonEnabled = false;
        String avatarUrl = null;
        int progressOverlayVisibility = 0;
        Price cashbackValue = null;
        String readableDeliveryDate = null;
        String deliveryHeaderLabel = null;
        String toolbarTitle = null;
        int vendorButtonsVisibility = 0;
        String actionButton3Text = null;
        int asapTimeVisibility = 0;
        String readablePickupHours = null;
        String readableTime = null;
        int legacyButtonsVisibility = 0;
        int pickupDateVisibility = 0;
        int scheduledDateVisibility = 0;
        String actionButton2Text = null;
        String readableDeliveryHours = null;
        String cashbackLabel = null;
        boolean actionButton3Visible = false;
        String primaryButtonText = null;
        boolean actionButton2Visible = false;
        String includingVatLabel = null;

        // Takes a snapshot of the mask and clears it under the lock. A change arriving during the
        // pass then sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags_1 = 0;
        }
        // mVm is read once, so the whole pass uses one view model even if setVm runs meanwhile.
        JobDetailsViewModel vm = mVm;
        // The mask covers bits 0 through 57 except bit 0x2, so a change reported only by the
        // content binding skips all view-model reads.
        if ((dirtyFlags & 0x3fffffffffffffdL) != 0) {
            if ((dirtyFlags & 0x204000000000001L) != 0 && vm != null) {
                // read vm.jobCashback
                vm.getJobCashback();
            }
            // Each value assigned in this section is read under the same mask as the block below
            // that applies it, so a value is fetched only when it will be written.
            if ((dirtyFlags & 0x200000001000001L) != 0 && vm != null) {
                // read vm.cashbackLabel
                cashbackLabel = vm.getCashbackLabel();
            }
            if ((dirtyFlags & 0x200020000000001L) != 0 && vm != null) {
                // read vm.secondaryBtnVisibility
                secondaryBtnVisibility = vm.getSecondaryBtnVisibility();
            }
            // With vm null, the panel resolves to GONE rather than keeping the default 0.
            if ((dirtyFlags & 0x200100000000001L) != 0) {
                // read vm.showCashbackInfo ? View.VISIBLE : View.GONE
                cashbackInfoVisibility = (vm != null && vm.getShowCashbackInfo()) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x200000000004001L) != 0 && vm != null) {
                // read vm.readableDate
                readableDate = vm.getReadableDate();
            }
            if ((dirtyFlags & 0x200000800000001L) != 0 && vm != null) {
                // read vm.actionButton3Visible
                actionButton3Visible = vm.isActionButton3Visible();
            }
            // The view model's flag is inverted, so with vm null showContentButtons becomes true.
            if ((dirtyFlags & 0x200000000040001L) != 0) {
                // read !(vm.showOverlayButtons)
                showContentButtons = !(vm != null ? vm.getShowOverlayButtons() : false);
            }
            // One boolean drives two views. When VAT is included, the label is VISIBLE and the
            // spacer GONE; when it is not, the reverse.
            if ((dirtyFlags & 0x200000000400001L) != 0) {
                boolean includingVatVisibility = false;
                if (vm != null) {
                    // read vm.includingVatVisibility
                    includingVatVisibility = vm.getIncludingVatVisibility();
                }
                if((dirtyFlags & 0x200000000400001L) != 0) {
                    if(includingVatVisibility) {
                            dirtyFlags |= 0x2000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000000000L;
                    }
                }

                // the label is shown when VAT is included, the spacer otherwise
                includingVatLabelVisibility = includingVatVisibility ? android.view.View.VISIBLE : android.view.View.GONE;
                vatSpaceVisibility = includingVatVisibility ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x200004000000001L) != 0 && vm != null) {
                // read vm.primaryBtnVisibility
                primaryBtnVisibility = vm.getPrimaryBtnVisibility();
            }
            if ((dirtyFlags & 0x200000000000021L) != 0 && vm != null) {
                // read vm.pickupHeaderLabel
                pickupHeaderLabel = vm.getPickupHeaderLabel();
            }
            if ((dirtyFlags & 0x200000000000009L) != 0 && vm != null) {
                // read vm.pickupDeliveryVisibility
                pickupDeliveryVisibility = vm.getPickupDeliveryVisibility();
            }
            if ((dirtyFlags & 0x201000000000001L) != 0 && vm != null) {
                // read vm.dateTime
                vm.getDateTime();
            }
            if ((dirtyFlags & 0x220000000000001L) != 0 && vm != null) {
                // read vm.primaryButtonAction
                vm.getPrimaryButtonAction();
            }
            if ((dirtyFlags & 0x200000000100001L) != 0 && vm != null) {
                // read vm.total
                total = vm.getTotal();
            }
            if ((dirtyFlags & 0x200000200000001L) != 0 && vm != null) {
                // read vm.actionButton3Color
                actionButton3Color = vm.getActionButton3Color();
            }
            if ((dirtyFlags & 0x200000008000001L) != 0 && vm != null) {
                // read vm.actionButton1Color
                actionButton1Color = vm.getActionButton1Color();
            }
            if ((dirtyFlags & 0x200000040000001L) != 0 && vm != null) {
                // read vm.actionButton2Color
                actionButton2Color = vm.getActionButton2Color();
            }
            if ((dirtyFlags & 0x200000000000041L) != 0 && vm != null) {
                // read vm.readablePickupDate
                readablePickupDate = vm.getReadablePickupDate();
            }
            if ((dirtyFlags & 0x200400000000001L) != 0 && vm != null) {
                // read vm.state
                vm.getState();
            }
            if ((dirtyFlags & 0x200000000800001L) != 0) {
                // Defaults to false when vm is null, so the cashback row resolves to GONE.
                boolean cashbackTotalVisible = false;
                if (vm != null) {
                    // read vm.cashbackTotalVisible
                    cashbackTotalVisible = vm.getCashbackTotalVisible();
                }
                if((dirtyFlags & 0x200000000800001L) != 0) {
                    if(cashbackTotalVisible) {
                            dirtyFlags |= 0x8000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000000000L;
                    }
                }

                // read vm.cashbackTotalVisible ? View.VISIBLE : View.GONE
                cashbackRowVisibility = cashbackTotalVisible ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // The bottom buttons group is GONE unless vm exists and isButtonSectionVisible returns
            // true.
            if ((dirtyFlags & 0x200000000080001L) != 0) {
                // read vm.isButtonSectionVisible ? View.VISIBLE : View.GONE
                bottomButtonsGroupVisibility = (vm != null && vm.isButtonSectionVisible()) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x240000000000001L) != 0 && vm != null) {
                // read vm.job
                vm.getJob();
            }
            // No property id sets a bit for service alone, so the service icon changes only on
            // setVm, a field-0 change or invalidateAll.
            if ((dirtyFlags & 0x200000000000001L) != 0 && vm != null) {
                // read vm.service
                service = vm.getService();
            }
            if ((dirtyFlags & 0x200010000000001L) != 0 && vm != null) {
                // read vm.secondaryButtonText
                secondaryButtonText = vm.getSecondaryButtonText();
            }
            if ((dirtyFlags & 0x200200000000001L) != 0 && vm != null) {
                // read vm.minOrderForCashback
                minOrderForCashback = vm.getMinOrderForCashback();
            }
            if ((dirtyFlags & 0x200000010000001L) != 0 && vm != null) {
                // read vm.actionButton1Text
                actionButton1Text = vm.getActionButton1Text();
            }
            if ((dirtyFlags & 0x200000000000101L) != 0 && vm != null) {
                // read vm.deliveryDateVisibility
                deliveryDateVisibility = vm.getDeliveryDateVisibility();
            }
            if ((dirtyFlags & 0x200040000000001L) != 0 && vm != null) {
                // read vm.iSecondaryButtonEnabled
                iSecondaryButtonEnabled = vm.getISecondaryButtonEnabled();
            }
            if ((dirtyFlags & 0x200000000010001L) != 0 && vm != null) {
                // read vm.avatarUrl
                avatarUrl = vm.getAvatarUrl();
            }
            // The overlay is GONE unless vm reports progressBarVisible.
            if ((dirtyFlags & 0x200080000000001L) != 0) {
                // read vm.progressBarVisible ? View.VISIBLE : View.GONE
                progressOverlayVisibility = (vm != null && vm.getProgressBarVisible()) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x300000000000001L) != 0 && vm != null) {
                // read vm.progressBarCounter
                vm.getProgressBarCounter();
            }
            if ((dirtyFlags & 0x200000002000001L) != 0 && vm != null) {
                // read vm.cashbackValue
                cashbackValue = vm.getCashbackValue();
            }
            if ((dirtyFlags & 0x200000000000401L) != 0 && vm != null) {
                // read vm.readableDeliveryDate
                readableDeliveryDate = vm.getReadableDeliveryDate();
            }
            if ((dirtyFlags & 0x210000000000001L) != 0 && vm != null) {
                // read vm.customStatus
                vm.getCustomStatus();
            }
            if ((dirtyFlags & 0x280000000000001L) != 0 && vm != null) {
                // read vm.secondaryButtonAction
                vm.getSecondaryButtonAction();
            }
            if ((dirtyFlags & 0x200000000000201L) != 0 && vm != null) {
                // read vm.deliveryHeaderLabel
                deliveryHeaderLabel = vm.getDeliveryHeaderLabel();
            }
            if ((dirtyFlags & 0x200000000000005L) != 0 && vm != null) {
                // read vm.toolbarTitle
                toolbarTitle = vm.getToolbarTitle();
            }
            // The vendor row is GONE when vm is null or its flag is false.
            if ((dirtyFlags & 0x200000004000001L) != 0) {
                // read vm.showVendorOverlayButtons ? View.VISIBLE : View.GONE
                vendorButtonsVisibility = (vm != null && vm.getShowVendorOverlayButtons()) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x200000400000001L) != 0 && vm != null) {
                // read vm.actionButton3Text
                actionButton3Text = vm.getActionButton3Text();
            }
            if ((dirtyFlags & 0x200000000002001L) != 0) {
                // Defaults to false with vm null, which leaves the time row VISIBLE.
                boolean asap = false;
                if (vm != null) {
                    // read vm.asap
                    asap = vm.getAsap();
                }
                if((dirtyFlags & 0x200000000002001L) != 0) {
                    if(asap) {
                            dirtyFlags |= 0x800000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000000L;
                    }
                }

                // read asap ? View.GONE : View.VISIBLE
                asapTimeVisibility = asap ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x200000000000081L) != 0 && vm != null) {
                // read vm.readablePickupHours
                readablePickupHours = vm.getReadablePickupHours();
            }
            if ((dirtyFlags & 0x200000000200001L) != 0 && vm != null) {
                // read vm.includingVatLabel
                includingVatLabel = vm.getIncludingVatLabel();
            }
            if ((dirtyFlags & 0x200008000000001L) != 0 && vm != null) {
                // read vm.collectCashBtnVisibility
                collectCashBtnVisible = vm.getCollectCashBtnVisibility();
            }
            if ((dirtyFlags & 0x200800000000001L) != 0 && vm != null) {
                // read vm.pickupDeliveryInfo
                vm.getPickupDeliveryInfo();
            }
            if ((dirtyFlags & 0x208000000000001L) != 0 && vm != null) {
                // read vm.legacyFlow
                vm.isLegacyFlow();
            }
            if ((dirtyFlags & 0x200000020000001L) != 0 && vm != null) {
                // read vm.actionButton1Visible
                actionButton1Visible = vm.isActionButton1Visible();
            }
            if ((dirtyFlags & 0x200000000008001L) != 0 && vm != null) {
                // read vm.readableTime
                readableTime = vm.getReadableTime();
            }
            // The legacy row is GONE when vm is null or its flag is false.
            if ((dirtyFlags & 0x200001000000001L) != 0) {
                // read vm.showLegacyOverlayButtons ? View.VISIBLE : View.GONE
                legacyButtonsVisibility = (vm != null && vm.getShowLegacyOverlayButtons()) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x200000000020001L) != 0) {
                // the service icon is hidden while an avatar is available
                serviceIconVisibility = (vm != null && vm.getHasAvatar()) ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x202000000000001L) != 0 && vm != null) {
                // read vm.address
                vm.getAddress();
            }
            if ((dirtyFlags & 0x200000000000011L) != 0 && vm != null) {
                // read vm.pickupDateVisibility
                pickupDateVisibility = vm.getPickupDateVisibility();
            }
            if ((dirtyFlags & 0x200000000001001L) != 0 && vm != null) {
                // read vm.scheduledDateVisibility
                scheduledDateVisibility = vm.getScheduledDateVisibility();
            }
            if ((dirtyFlags & 0x200000080000001L) != 0 && vm != null) {
                // read vm.actionButton2Text
                actionButton2Text = vm.getActionButton2Text();
            }
            if ((dirtyFlags & 0x200000000000801L) != 0 && vm != null) {
                // read vm.readableDeliveryHours
                readableDeliveryHours = vm.getReadableDeliveryHours();
            }
            if ((dirtyFlags & 0x200002000000001L) != 0 && vm != null) {
                // read vm.primaryButtonText
                primaryButtonText = vm.getPrimaryButtonText();
            }
            if ((dirtyFlags & 0x200000100000001L) != 0 && vm != null) {
                // read vm.actionButton2Visible
                actionButton2Visible = vm.isActionButton2Visible();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x200000000080001L) != 0) {
            // The whole button section follows one visibility value.
            this.bottomButtonsGroup.setVisibility(bottomButtonsGroupVisibility);
        }
        // Only invalidateAll sets this exact bit, so listeners are attached on a full pass only.
        // They do not need re-attaching on setVm because each callback reads mVm at click time.
        if ((dirtyFlags & 0x200000000000000L) != 0) {
            this.collectCashButton.setOnClickListener(mCallback185);
            this.mainButton.setOnClickListener(mCallback184);
            this.mboundView1.setOnClickListener(mCallback177);
            // The cashback row and info panel take their listeners through setters on the included
            // bindings rather than on a view.
            this.mboundView19.setOnCashbackInfoClick(mCallback180);
            this.mboundView24.setOnClickListener(mCallback181);
            this.mboundView25.setOnClickListener(mCallback182);
            this.mboundView26.setOnClickListener(mCallback183);
            this.mboundView31.setOnClickListener(mCallback187);
            this.mboundView321.setOnCloseClick(mCallback188);
            this.secondaryButton.setOnClickListener(mCallback186);
        }
        if ((dirtyFlags & 0x200008000000001L) != 0) {
            // Converts the boolean through ConvertersKt.convertBooleanToVisibility before applying
            // it.
            this.collectCashButton.setVisibility(ConvertersKt.convertBooleanToVisibility(collectCashBtnVisible));
        }
        if ((dirtyFlags & 0x200000000040001L) != 0) {
            this.content.setShowButtons(showContentButtons);
        }
        if ((dirtyFlags & 0x200000000000001L) != 0) {
            // The content binding gets the same view model only when vm is replaced, a field-0
            // change arrives or a full pass runs.
            this.content.setVm(vm);
            // Receives service as read, which is null when vm is null.
            CommonBindingAdaptersKt.loadServiceIcon(this.mboundView17, service);
        }
        if ((dirtyFlags & 0x200002000000001L) != 0) {
            TextViewBindingAdapter.setText(this.mainButton, primaryButtonText);
        }
        if ((dirtyFlags & 0x200004000000001L) != 0) {
            this.mainButton.setVisibility(primaryBtnVisibility);
        }
        if ((dirtyFlags & 0x200000000000401L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, readableDeliveryDate);
        }
        if ((dirtyFlags & 0x200000000000801L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, readableDeliveryHours);
        }
        if ((dirtyFlags & 0x200000000001001L) != 0) {
            this.mboundView12.setVisibility(scheduledDateVisibility);
        }
        if ((dirtyFlags & 0x200000000002001L) != 0) {
            this.mboundView13.setVisibility(asapTimeVisibility);
        }
        if ((dirtyFlags & 0x200000000004001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView14, readableDate);
        }
        if ((dirtyFlags & 0x200000000008001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView15, readableTime);
        }
        if ((dirtyFlags & 0x200000000010001L) != 0) {
            // Passes the previous URL, config and callbacks next to the new ones. The success and
            // error callbacks are what report the load result back to the view model.
            GlideImageBindingAdapter.loadImage(this.mboundView16, GlideImageBindingAdapter.toImageModel(mOldVmAvatarUrl), mOldGlideConfigUSERAVATAR, mOldCallback179, mOldCallback178, GlideImageBindingAdapter.toImageModel(avatarUrl), GlideConfig.USER_AVATAR, mCallback179, mCallback178);
        }
        if ((dirtyFlags & 0x200000000020001L) != 0) {
            this.mboundView17.setVisibility(serviceIconVisibility);
        }
        if ((dirtyFlags & 0x200000000800001L) != 0) {
            // The included row's root view is shown or hidden as a whole, separately from the
            // row's own bindings.
            this.mboundView19.getRoot().setVisibility(cashbackRowVisibility);
        }
        if ((dirtyFlags & 0x200000001000001L) != 0) {
            this.mboundView19.setCashbackLabel(cashbackLabel);
        }
        if ((dirtyFlags & 0x200000002000001L) != 0) {
            this.mboundView19.setCashbackValue(cashbackValue);
        }
        if ((dirtyFlags & 0x200000000000005L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, toolbarTitle);
        }
        if ((dirtyFlags & 0x200000000100001L) != 0) {
            // The third argument to formatPrice is passed as null.
            PriceBindingAdapterKt.formatPrice(this.mboundView20, total, null);
        }
        if ((dirtyFlags & 0x200000000200001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView21, includingVatLabel);
        }
        if ((dirtyFlags & 0x200000000400001L) != 0) {
            // The label and the spacer are updated together, so exactly one of them is VISIBLE.
            this.mboundView21.setVisibility(includingVatLabelVisibility);
            this.mboundView22.setVisibility(vatSpaceVisibility);
        }
        if ((dirtyFlags & 0x200000004000001L) != 0) {
            this.mboundView23.setVisibility(vendorButtonsVisibility);
        }
        if ((dirtyFlags & 0x200000008000001L) != 0) {
                // setBackgroundTintList exists from API 21 on; on older devices the tint is
                // skipped and the button keeps its default background. The same guard applies to
                // buttons 1 and 2.
                if (getBuildSdkInt() >= 21) {
                    // api target 21

                    this.mboundView24.setBackgroundTintList(Converters.convertColorToColorStateList(actionButton1Color));
                }
        }
        if ((dirtyFlags & 0x200000010000001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView24, actionButton1Text);
        }
        if ((dirtyFlags & 0x200000020000001L) != 0) {
            this.mboundView24.setVisibility(ConvertersKt.convertBooleanToVisibility(actionButton1Visible));
        }
        if ((dirtyFlags & 0x200000040000001L) != 0) {
                if (getBuildSdkInt() >= 21) {
                    // api target 21

                    this.mboundView25.setBackgroundTintList(Converters.convertColorToColorStateList(actionButton2Color));
                }
        }
        if ((dirtyFlags & 0x200000080000001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView25, actionButton2Text);
        }
        if ((dirtyFlags & 0x200000100000001L) != 0) {
            this.mboundView25.setVisibility(ConvertersKt.convertBooleanToVisibility(actionButton2Visible));
        }
        if ((dirtyFlags & 0x200000200000001L) != 0) {
                if (getBuildSdkInt() >= 21) {
                    // api target 21

                    this.mboundView26.setBackgroundTintList(Converters.convertColorToColorStateList(actionButton3Color));
                }
        }
        if ((dirtyFlags & 0x200000400000001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView26, actionButton3Text);
        }
        if ((dirtyFlags & 0x200000800000001L) != 0) {
            this.mboundView26.setVisibility(ConvertersKt.convertBooleanToVisibility(actionButton3Visible));
        }
        if ((dirtyFlags & 0x200001000000001L) != 0) {
            this.mboundView27.setVisibility(legacyButtonsVisibility);
        }
        if ((dirtyFlags & 0x200000000000009L) != 0) {
            this.mboundView3.setVisibility(pickupDeliveryVisibility);
        }
        if ((dirtyFlags & 0x200080000000001L) != 0) {
            // While visible, the clickable overlay frame sits over the content below it.
            this.mboundView31.setVisibility(progressOverlayVisibility);
        }
        if ((dirtyFlags & 0x200100000000001L) != 0) {
            this.mboundView32.setVisibility(cashbackInfoVisibility);
        }
        if ((dirtyFlags & 0x200200000000001L) != 0) {
            this.mboundView321.setMinOrder(minOrderForCashback);
        }
        if ((dirtyFlags & 0x200000000000011L) != 0) {
            this.mboundView4.setVisibility(pickupDateVisibility);
        }
        if ((dirtyFlags & 0x200000000000021L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, pickupHeaderLabel);
        }
        if ((dirtyFlags & 0x200000000000041L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, readablePickupDate);
        }
        if ((dirtyFlags & 0x200000000000081L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, readablePickupHours);
        }
        if ((dirtyFlags & 0x200000000000101L) != 0) {
            this.mboundView8.setVisibility(deliveryDateVisibility);
        }
        if ((dirtyFlags & 0x200000000000201L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, deliveryHeaderLabel);
        }
        if ((dirtyFlags & 0x200010000000001L) != 0) {
            TextViewBindingAdapter.setText(this.secondaryButton, secondaryButtonText);
        }
        if ((dirtyFlags & 0x200020000000001L) != 0) {
            this.secondaryButton.setVisibility(secondaryBtnVisibility);
        }
        if ((dirtyFlags & 0x200040000000001L) != 0) {
            this.secondaryButton.setEnabled(iSecondaryButtonEnabled);
        }
        if ((dirtyFlags & 0x200000000010001L) != 0) {

                // These values are recorded after loadImage runs. Recording them earlier would
                // make the old and new arguments identical in the call above.
                mOldVmAvatarUrl = avatarUrl;
                mOldGlideConfigUSERAVATAR = com.talvovan.app.GlideConfig.USER_AVATAR;
                mOldCallback179 = mCallback179;
                mOldCallback178 = mCallback178;
        }
        // Included bindings run last, after this pass has pushed new values into them, so they
        // display those values in the same frame.
        executeBindingsOn(content);
        executeBindingsOn(mboundView19);
        executeBindingsOn(mboundView321);
    }
    // Listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches a click by the id its listener was built with. Each case copies mVm into a
        // local before the null check, so a concurrent setVm cannot null it between check and
        // call; ids without a case, such as 11, do nothing.
        switch(sourceId) {
            case 12: {
                // localize variables for thread safety
                // vm
                com.talvovan.app.screens.job_details.JobDetailsViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Id 12 comes from the info panel's close action.
                    vm.closeCashbackInfo();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.talvovan.app.screens.job_details.JobDetailsViewModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Id 4 comes from the cashback row's info click.
                    vm.openCashbackInfo();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.talvovan.app.screens.job_details.JobDetailsViewModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onBackPressed();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.talvovan.app.screens.job_details.JobDetailsViewModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Id 9 comes from collectCashButton.
                    vm.onCollectCashTapped();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.talvovan.app.screens.job_details.JobDetailsViewModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Ids 5, 6 and 7 pass 0, 1 and 2 to onActionButtonClicked, matching action
                    // buttons mboundView24, mboundView25 and mboundView26.
                    vm.onActionButtonClicked(0);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // vm
                com.talvovan.app.screens.job_details.JobDetailsViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Id 10 comes from secondaryButton.
                    vm.onSecondaryButtonClicked();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.talvovan.app.screens.job_details.JobDetailsViewModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onActionButtonClicked(1);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.talvovan.app.screens.job_details.JobDetailsViewModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onActionButtonClicked(2);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.talvovan.app.screens.job_details.JobDetailsViewModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Id 8 comes from mainButton.
                    vm.onPrimaryButtonClicked();
                }
                break;
            }
        }
    }
    /**
     * Called when the avatar load fails; sourceId and the failure data are ignored, and false is
     * reported only if a view model is set.
     */
    @Override
    public final void _internalCallbackOnError(int sourceId , com.github.brilelio.glide_bindingadapter.callbacks.ErrorCallback.Data callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.talvovan.app.screens.job_details.JobDetailsViewModel vm = mVm;


        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onAvatarLoadingFinished(false);
        }
    }
    /**
     * Called when the avatar load succeeds. It mirrors the error path but reports true, so the
     * view model learns the outcome through a single method.
     */
    @Override
    public final void _internalCallbackOnSuccess(int sourceId , com.github.brilelio.glide_bindingadapter.callbacks.SuccessCallback.Data callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.talvovan.app.screens.job_details.JobDetailsViewModel vm = mVm;


        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onAvatarLoadingFinished(true);
        }
    }
}
