/*
 * Keeps the referral screen in step with its ReferralViewModel by marking stale parts in a bit
 * mask and redrawing only those parts. setVm and the model's property notifications, which pass
 * through onFieldChange to onChangeVm, OR bits into mDirtyFlags under a lock and ask for a rebind.
 * executeBindings later takes and clears the mask and reads only the model getters whose bits are
 * set. It then writes the title, bonus, description and link texts and the visibility of one
 * FrameLayout. Three click listeners share one callback type, and the id each was built with lets
 * _internalCallbackOnClick pick the model method to call.
 */
package com.talvovan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvovan.app.R;

public class ActivityReferralBindingImpl extends ActivityReferralBinding implements com.talvovan.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions get fixed slots in the bindings array: header
        // goes to slot 10 and bottomButtonsGroup to slot 11, the two slots the constructor casts
        // for the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 10);
        sViewsWithIds.put(R.id.bottomButtonsGroup, 11);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageButton mboundView6;
    @NonNull
    private final android.widget.Button mboundView7;
    @NonNull
    private final android.widget.FrameLayout mboundView8;
    @Nullable
    private final com.talvovan.app.databinding.ViewLoadingOverlayBinding mboundView81;
    // listeners
    private final android.view.View.OnClickListener mCallback47;
    /**
     * Each listener forwards to _internalCallbackOnClick with the id it was built with: 1 for
     * mCallback45, 2 for mCallback46 and 3 for mCallback47.
     */
    private final android.view.View.OnClickListener mCallback45;
    private final android.view.View.OnClickListener mCallback46;
    /**
     * Stale-part bits: 0x1 a new model, 0x2 title, 0x4 bonus, 0x8 description, 0x10 link, 0x20
     * visibility, 0x40 referral details, 0x80 everything including click listeners. The
     * constructor's invalidateAll replaces the -1 start value.
     */
    private long mDirtyFlags = -1L;
    public ActivityReferralBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into 12 slots, finding header and the bottom row
        // through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityReferralBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable locals, and the view model is local field 0. The root
        // ConstraintLayout lands in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (me.tatarka.yieldlayout.YieldLayout) bindings[10]
            );
        // Clears the marker tags that mapBindings used to find each bound view. setRootTag then
        // ties this binding to the root so a later bind on the same view can find it.
        this.contentView.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView81 = bindings[9] != null ? com.talvovan.app.databinding.ViewLoadingOverlayBinding.bind((android.view.View) bindings[9]) : null;
        setRootTag(root);
        // listeners
        mCallback47 = new com.talvovan.app.generated.callback.OnClickListener(this, 3);
        mCallback45 = new com.talvovan.app.generated.callback.OnClickListener(this, 1);
        mCallback46 = new com.talvovan.app.generated.callback.OnClickListener(this, 2);
        // Marks everything stale, so the first executeBindings sets all texts, the visibility and
        // the click listeners even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x80 is enough, because every mask tested in executeBindings
                // includes it, so one bit redoes the whole screen.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the lone 0x80 left by invalidateAll, means a pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 390 is the same id that setVm reports through notifyPropertyChanged. Any other id is
        // ignored and reported as not set.
        if (390 == variableId) {
            setVm((com.talvovan.app.screens.referrals.ReferralViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.talvovan.app.screens.referrals.ReferralViewModel Vm) {
        // Registering under local field 0 moves the property listener from any earlier model to
        // this one, so the model's later changes reach onFieldChange with localFieldId 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is part of every model-dependent mask, so a new model refreshes all texts
            // and the visibility. The listeners are not touched, because they read mVm only when a
            // click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(390);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.talvovan.app.screens.referrals.ReferralViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a model property id to the bits of the views that depend on it, and returns true when a
     * redraw is needed. Example: id 292 ORs in 0x1e, which meets the title, bonus, description and
     * link masks (0x83, 0x85, 0x89, 0x91) but not the visibility mask 0xa1, so those four texts
     * are rebound and the visibility is left alone.
     */
    private boolean onChangeVm(com.talvovan.app.screens.referrals.ReferralViewModel Vm, int fieldId) {
        // Id 0 gets the same bit as setVm, so every model-dependent view is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 292) {
            synchronized(this) {
                    mDirtyFlags |= 0x1eL;
            }
            return true;
        }
        else if (fieldId == 367) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 99) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 293) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 277) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask under the lock means a change that arrives while the
            // views are being written sets fresh bits for another pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTitle = null;
        java.lang.String vmBonus = null;
        java.lang.String vmDescription = null;
        java.lang.String vmReferralLink = null;
        boolean vmProgressBarVisibleViewVISIBLEViewGONE = false;
        com.talvovan.app.screens.referrals.ReferralViewModel vm = mVm;
        int vmProgressBarVisibleInt0Int8 = 0;

        // 0xff is the union of all stored bits, so no getter on the model runs unless some bit is
        // set.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0x83 covers full invalidation, a new model or a title change. The same mask guards
            // the write below, so every value read here is also written.
            if ((dirtyFlags & 0x83L) != 0) {
                    // read vm.title
                    vmTitle = ((vm) != null) ? vm.getTitle() : null;
            }
            if ((dirtyFlags & 0x85L) != 0) {
                    // read vm.bonus
                    vmBonus = ((vm) != null) ? vm.getBonus() : null;
            }
            if ((dirtyFlags & 0x89L) != 0) {
                    // read vm.description
                    vmDescription = ((vm) != null) ? vm.getDescription() : null;
            }
            // With a null model the flag falls back to false, so the FrameLayout in slot 8 becomes
            // GONE.
            if ((dirtyFlags & 0xa1L) != 0) {
                    // read vm.progressBarVisible
                    vmProgressBarVisibleViewVISIBLEViewGONE = ((vm) != null) ? vm.getProgressBarVisible() : false;
                if((dirtyFlags & 0xa1L) != 0) {
                    if(vmProgressBarVisibleViewVISIBLEViewGONE) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read vm.progressBarVisible ? View.VISIBLE : View.GONE
                    vmProgressBarVisibleInt0Int8 = (vmProgressBarVisibleViewVISIBLEViewGONE) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x91L) != 0) {
                    // read vm.referralLink
                    vmReferralLink = ((vm) != null) ? vm.getReferralLink() : null;
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                    // read vm.referralDetails
                    if ((vm) != null) {
                        vm.getReferralDetails();
                    }
            }
        }
        // Listeners are attached only on full invalidation. They look up mVm when tapped, so
        // swapping the model needs no new listeners.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView1.setOnClickListener(mCallback45);
            this.mboundView6.setOnClickListener(mCallback46);
            this.mboundView7.setOnClickListener(mCallback47);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            // When no model is bound, a null title goes to the text view as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmTitle);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmBonus);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmDescription);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmReferralLink);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // Only the FrameLayout in slot 8 reacts to progressBarVisible.
            this.mboundView8.setVisibility(vmProgressBarVisibleInt0Int8);
        }
    }
    // callback impls
    private void _internalCallbackOnClick3(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.talvovan.app.screens.referrals.ReferralViewModel vm = mVm;
        // vm != null
        vmJavaLangObjectNull = (vm) != (null);
        // vm.onActionButtonTapped()
        if (vmJavaLangObjectNull) {
            // A tap on the Button in slot 7 (id 3) ends here, and does nothing if mVm is null at
            // that moment.
            vm.onActionButtonTapped();
        }
    }
    /**
     * A tap on the ImageView in slot 1 (id 1) ends here.
     */
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.talvovan.app.screens.referrals.ReferralViewModel vm = mVm;
        // vm != null
        vmJavaLangObjectNull = (vm) != (null);
        // vm.onBackPressed()
        if (vmJavaLangObjectNull) {
            vm.onBackPressed();
        }
    }
    /**
     * A tap on the ImageButton in slot 6 (id 2) ends here.
     */
    private void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.talvovan.app.screens.referrals.ReferralViewModel vm = mVm;
        // vm != null
        vmJavaLangObjectNull = (vm) != (null);
        // vm.onCopyLinkButtonTapped()
        if (vmJavaLangObjectNull) {
            vm.onCopyLinkButtonTapped();
        }
    }
    /**
     * Shared entry point for all three listeners. The id picks the handler, each handler reads mVm
     * when the tap happens and skips the call when it is null, and an id outside 1 to 3 is
     * ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                _internalCallbackOnClick1(sourceId, callbackArg_0);
                break;
            }
            case 2: {
                _internalCallbackOnClick2(sourceId, callbackArg_0);
                break;
            }
            case 3: {
                _internalCallbackOnClick3(sourceId, callbackArg_0);
                break;
            }
        }
    }
}
