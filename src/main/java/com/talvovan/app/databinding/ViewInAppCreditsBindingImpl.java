/*
 * Drives the in-app credits layout's nine views from nine variables: three Price values, five
 * boxed visibility or animation flags and one click listener. Each setter stores its value, ORs
 * one bit into mDirtyFlags and requests a rebind. executeBindings takes and clears the bits under
 * the lock, unboxes only the flags whose bits are set, and then updates only the views tied to
 * those bits. invalidateAll sets bit 0x200, which every mask guarding a view update includes, so
 * the pass after construction writes all views. The root is shown when either the apply action or
 * the applied amount is visible, and a flag left null counts as false.
 */
package com.talvovan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.model.Price;

public class ViewInAppCreditsBindingImpl extends ViewInAppCreditsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final FrameLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final View mboundView5;
    @NonNull
    private final FrameLayout mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;

    /**
     * The bits are 0x1 subtotal visibility, 0x2 apply listener, 0x4 subtotal price, 0x8 applied
     * visibility, 0x10 animation flag, 0x20 balance visibility, 0x40 apply visibility, 0x80
     * balance price, 0x100 applied price and 0x200 full refresh. executeBindings adds 0x400 and
     * 0x800 only to its local copy.
     */
    private long mDirtyFlags = -1L;

    public ViewInAppCreditsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the nine views indexed 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewInAppCreditsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // All nine views are kept in fields here, and none is passed to the base class, which is
        // built with no observable fields.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x200 alone. That is enough because each view
                // update also checks that bit.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An id this layout does not use returns false. A value of the wrong type fails at the
        // cast with ClassCastException.
        boolean variableSet = true;
        if (193 == variableId) {
            setIsInAppCreditsSubtotalVisible((Boolean) variable);
        }
        else if (26 == variableId) {
            setApplyInAppCredits((View.OnClickListener) variable);
        }
        else if (169 == variableId) {
            setInAppCreditsSubtotal((Price) variable);
        }
        else if (187 == variableId) {
            setIsAppliedInAppCreditsVisible((Boolean) variable);
        }
        else if (308 == variableId) {
            setRunAppliedInAppCreditsAnimation((Boolean) variable);
        }
        else if (192 == variableId) {
            setIsInAppCreditsBalanceVisible((Boolean) variable);
        }
        else if (188 == variableId) {
            setIsApplyInAppCreditsVisible((Boolean) variable);
        }
        else if (167 == variableId) {
            setInAppCreditsBalance((Price) variable);
        }
        else if (24 == variableId) {
            setAppliedInAppCredits((Price) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsInAppCreditsSubtotalVisible(@Nullable Boolean IsInAppCreditsSubtotalVisible) {
        this.mIsInAppCreditsSubtotalVisible = IsInAppCreditsSubtotalVisible;
        synchronized(this) {
            // Bit 0x1 feeds mask 0x201, which toggles the visibility of mboundView5 and
            // mboundView6 together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }
    @Override
    public void setApplyInAppCredits(@Nullable View.OnClickListener ApplyInAppCredits) {
        this.mApplyInAppCredits = ApplyInAppCredits;
        synchronized(this) {
            // Bit 0x2 only rebinds the click listener on mboundView8.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setInAppCreditsSubtotal(@Nullable Price InAppCreditsSubtotal) {
        this.mInAppCreditsSubtotal = InAppCreditsSubtotal;
        synchronized(this) {
            // Bit 0x4 only reformats the subtotal text in mboundView7.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }
    @Override
    public void setIsAppliedInAppCreditsVisible(@Nullable Boolean IsAppliedInAppCreditsVisible) {
        this.mIsAppliedInAppCreditsVisible = IsAppliedInAppCreditsVisible;
        synchronized(this) {
            // Bit 0x8 matches both mask 0x208 for mboundView3 and mask 0x248, so it also
            // recomputes the root's visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }
    @Override
    public void setRunAppliedInAppCreditsAnimation(@Nullable Boolean RunAppliedInAppCreditsAnimation) {
        this.mRunAppliedInAppCreditsAnimation = RunAppliedInAppCreditsAnimation;
        synchronized(this) {
            // Bit 0x10 only reruns the animation adapter on the root view.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(308);
        super.requestRebind();
    }
    @Override
    public void setIsInAppCreditsBalanceVisible(@Nullable Boolean IsInAppCreditsBalanceVisible) {
        this.mIsInAppCreditsBalanceVisible = IsInAppCreditsBalanceVisible;
        synchronized(this) {
            // Bit 0x20 only toggles the visibility of mboundView1.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(192);
        super.requestRebind();
    }
    @Override
    public void setIsApplyInAppCreditsVisible(@Nullable Boolean IsApplyInAppCreditsVisible) {
        this.mIsApplyInAppCreditsVisible = IsApplyInAppCreditsVisible;
        synchronized(this) {
            // Bit 0x40 matches mask 0x240 for mboundView8 and mask 0x248 for the root's
            // visibility.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }
    @Override
    public void setInAppCreditsBalance(@Nullable Price InAppCreditsBalance) {
        this.mInAppCreditsBalance = InAppCreditsBalance;
        synchronized(this) {
            // Bit 0x80 only reformats the balance text in mboundView2.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }
    @Override
    public void setAppliedInAppCredits(@Nullable Price AppliedInAppCredits) {
        this.mAppliedInAppCredits = AppliedInAppCredits;
        synchronized(this) {
            // Bit 0x100 only reformats mboundView4, which uses the discount price format.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Swapping the flags out under the lock means bits set by a setter during this pass
            // survive for the next one.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        Boolean isInAppCreditsSubtotalVisible = mIsInAppCreditsSubtotalVisible;
        View.OnClickListener applyInAppCredits = mApplyInAppCredits;
        Price inAppCreditsSubtotal = mInAppCreditsSubtotal;
        Boolean isAppliedInAppCreditsVisible = mIsAppliedInAppCreditsVisible;
        Boolean runAppliedInAppCreditsAnimation = mRunAppliedInAppCreditsAnimation;
        Boolean isInAppCreditsBalanceVisible = mIsInAppCreditsBalanceVisible;
        // isApplyInAppCreditsVisible || isAppliedInAppCreditsVisible
        boolean isApplyOrIsAppliedInAppCredits = false;
        Boolean isApplyInAppCreditsVisible = mIsApplyInAppCreditsVisible;
        Price inAppCreditsBalance = mInAppCreditsBalance;
        Price appliedInAppCredits = mAppliedInAppCredits;
        // unboxed values, null counts as false
        boolean isInAppCreditsSubtotalVisibleJavaLangBooleanFalseBooleanTrue = false;
        boolean isAppliedInAppCreditsVisibleJavaLangBooleanFalseBooleanTrue = false;
        boolean runAppliedInAppCreditsAnimationJavaLangBooleanFalse = false;
        boolean isInAppCreditsBalanceVisibleJavaLangBooleanFalseBooleanTrue = false;
        boolean isApplyInAppCreditsVisibleJavaLangBooleanFalseBooleanTrue = false;

        if ((dirtyFlags & 0x201L) != 0) {
            // safeUnbox turns null into false, so an unset flag is treated the same as false.
            isInAppCreditsSubtotalVisibleJavaLangBooleanFalseBooleanTrue = ViewDataBinding.safeUnbox(isInAppCreditsSubtotalVisible);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            isAppliedInAppCreditsVisibleJavaLangBooleanFalseBooleanTrue = ViewDataBinding.safeUnbox(isAppliedInAppCreditsVisible);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            runAppliedInAppCreditsAnimationJavaLangBooleanFalse = ViewDataBinding.safeUnbox(runAppliedInAppCreditsAnimation);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            isInAppCreditsBalanceVisibleJavaLangBooleanFalseBooleanTrue = ViewDataBinding.safeUnbox(isInAppCreditsBalanceVisible);
        }
        if ((dirtyFlags & 0x248L) != 0) {
            isApplyInAppCreditsVisibleJavaLangBooleanFalseBooleanTrue = ViewDataBinding.safeUnbox(isApplyInAppCreditsVisible);
            // 0x400L marks that the "or" below needs the applied flag as well
            if(isApplyInAppCreditsVisibleJavaLangBooleanFalseBooleanTrue) {
                    // A true apply flag decides the OR on its own, so the applied flag is not
                    // needed.
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        // Example: only setIsApplyInAppCreditsVisible(false) was called, so the flags are 0x40.
        // The 0x208 check above was skipped and the branch above added 0x400. This step therefore
        // unboxes the applied flag, so the OR below uses its current value rather than the false
        // default.
        if ((dirtyFlags & 0x400L) != 0) {
            isAppliedInAppCreditsVisibleJavaLangBooleanFalseBooleanTrue = ViewDataBinding.safeUnbox(isAppliedInAppCreditsVisible);
        }
        if ((dirtyFlags & 0x248L) != 0) {
            // Equivalent to apply || applied on the unboxed values. With apply true and applied
            // null, the result is true.
            isApplyOrIsAppliedInAppCredits = ((isApplyInAppCreditsVisibleJavaLangBooleanFalseBooleanTrue) ? (true) : (isAppliedInAppCreditsVisibleJavaLangBooleanFalseBooleanTrue));
        }
        // batch finished
        if ((dirtyFlags & 0x248L) != 0) {
            // The root's visibility is refreshed whenever either input flag or the full-refresh
            // bit changes.
            this.mboundView0.setVisibility(ConvertersKt.convertBooleanToVisibility(isApplyOrIsAppliedInAppCredits));
        }
        if ((dirtyFlags & 0x210L) != 0) {
            // The adapter receives the unboxed flag, so a null animation flag arrives as false.
            CommonBindingAdaptersKt.runAnimation(this.mboundView0, runAppliedInAppCreditsAnimationJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            this.mboundView1.setVisibility(ConvertersKt.convertBooleanToVisibility(isInAppCreditsBalanceVisibleJavaLangBooleanFalseBooleanTrue));
        }
        if ((dirtyFlags & 0x280L) != 0) {
            PriceBindingAdapterKt.formatPrice(this.mboundView2, inAppCreditsBalance, null);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            this.mboundView3.setVisibility(ConvertersKt.convertBooleanToVisibility(isAppliedInAppCreditsVisibleJavaLangBooleanFalseBooleanTrue));
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // Unlike the balance and subtotal texts, which pass a null format, the applied amount
            // is formatted with PriceFormat.DISCOUNT.
            PriceBindingAdapterKt.formatPrice(this.mboundView4, appliedInAppCredits, PriceFormat.DISCOUNT);
        }
        if ((dirtyFlags & 0x201L) != 0) {
            this.mboundView5.setVisibility(ConvertersKt.convertBooleanToVisibility(isInAppCreditsSubtotalVisibleJavaLangBooleanFalseBooleanTrue));
            this.mboundView6.setVisibility(ConvertersKt.convertBooleanToVisibility(isInAppCreditsSubtotalVisibleJavaLangBooleanFalseBooleanTrue));
        }
        if ((dirtyFlags & 0x204L) != 0) {
            PriceBindingAdapterKt.formatPrice(this.mboundView7, inAppCreditsSubtotal, null);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            // mboundView8 has two independent updates: its listener follows bit 0x2 and its
            // visibility follows bit 0x40, so changing one leaves the other untouched.
            this.mboundView8.setOnClickListener(applyInAppCredits);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            // Reuses the apply flag unboxed in the 0x248 block. Every bit in 0x240 is also in
            // 0x248, so that block has always run first.
            this.mboundView8.setVisibility(ConvertersKt.convertBooleanToVisibility(isApplyInAppCreditsVisibleJavaLangBooleanFalseBooleanTrue));
        }
    }
}
