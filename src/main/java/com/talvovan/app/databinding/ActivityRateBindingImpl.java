/*
 * Binds a RateViewModel to the rating views: it reads the model's rate, comment, user name, avatar
 * URI and favorite and progress flags into views, copies rating-bar and comment edits back into
 * the model, and sends clicks and avatar-load results to model methods. Model notifications arrive
 * through onFieldChange and set bits in mDirtyFlags; setVm and invalidateAll set bits too.
 * requestRebind later runs executeBindings, which snapshots and clears those bits and updates only
 * the views whose mask matches. Click, success and error callbacks are numbered objects that call
 * back into this instance, where the number selects the model method.
 */
package com.talvovan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talvovan.app.GlideConfig;
import com.talvovan.app.R;
import com.talvovan.app.generated.callback.ErrorCallback;
import com.talvovan.app.generated.callback.OnClickListener;
import com.talvovan.app.generated.callback.SuccessCallback;
import com.talvovan.app.screens.dialogs.approve.RateViewModel;

import com.github.brilelio.glide_bindingadapter.GlideImageBindingAdapter;

/**
 * Implements the three listener interfaces so that every numbered callback object built in the
 * constructor reports back to this same instance.
 */
public class ActivityRateBindingImpl extends ActivityRateBinding implements ErrorCallback.Listener, OnClickListener.Listener, SuccessCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression are mapped by id to slots 12 to 14 of
        // the bindings array, after the tagged views in slots 0 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentView, 12);
        sViewsWithIds.put(R.id.subtitle, 13);
        sViewsWithIds.put(R.id.bottomButtonsGroup, 14);
    }

    /**
     * Two-way binding for the comment EditText: on each text change the current text is copied
     * into vm.setComment; with no model set, the edit stays only in the view.
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String userinputComment = TextViewBindingAdapter.getTextString(mboundView6);
            RateViewModel vm = mVm;
            // if vm != null
            if ((vm) != (null)) {
                vm.setComment(userinputComment);
            }
        }
    };
    private InverseBindingListener ratingBarandroidRatingAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            float userinputRate = ratingBar.getRating();
            RateViewModel vm = mVm;
            // if vm != null
            if ((vm) != (null)) {
                // The float rating is truncated, not rounded, so a rating of 3.5 is stored as 3
                // and 0.5 as 0.
                vm.setRate((int) userinputRate);
            }
        }
    };
    // views
    @Nullable
    private final ConstraintLayout mboundView0;
    @Nullable
    private final ImageView mboundView1;
    @Nullable
    private final FrameLayout mboundView10;
    @Nullable
    private final ViewLoadingOverlayBinding mboundView101;
    @Nullable
    private final ImageView mboundView2;
    @Nullable
    private final ImageView mboundView3;
    @Nullable
    private final EditText mboundView6;
    @Nullable
    private final Button mboundView9;

    // old value holders
    private String mOldVmImageUri;
    /**
     * Values used for the previous avatar load, passed to the image adapter beside the new ones;
     * they stay null until the first load has run.
     */
    private GlideConfig mOldGlideConfigUSERAVATAR;
    private com.github.brilelio.glide_bindingadapter.callbacks.SuccessCallback mOldCallback218;
    private com.github.brilelio.glide_bindingadapter.callbacks.ErrorCallback mOldCallback217;

    // callbacks
    private final com.github.brilelio.glide_bindingadapter.callbacks.ErrorCallback mCallback217;
    /**
     * Each click listener carries the source number given in the constructor, which
     * _internalCallbackOnClick switches on: 216 is 1, 219 is 4, 220 is 5, 221 is 6 and 222 is 7.
     */
    private final View.OnClickListener mCallback221;
    private final View.OnClickListener mCallback219;
    private final View.OnClickListener mCallback216;
    private final View.OnClickListener mCallback222;
    private final View.OnClickListener mCallback220;
    private final com.github.brilelio.glide_bindingadapter.callbacks.SuccessCallback mCallback218;
    // state
    private long mDirtyFlags = -1L;

    public ActivityRateBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's views into a 15-slot array, indices 0 to 11 from the
        // layout and 12 to 14 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityRateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single registration slot 0
        // that setVm uses for the model.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[7]
                , (android.widget.LinearLayout) bindings[14]
                , (me.tatarka.yieldlayout.YieldLayout) bindings[12]
                , (me.zhanghai.android.materialratingbar.MaterialRatingBar) bindings[5]
                , (android.widget.Button) bindings[8]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[4]
        );
        // Each mapped view's tag is cleared once it is in place; the root instead receives the
        // binding through setRootTag.
        this.addToFavoritesButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.FrameLayout) bindings[10];
        this.mboundView10.setTag(null);
        // Slot 11 holds the root of an included overlay layout, bound through its own binding
        // class; the field stays null when that slot is empty.
        this.mboundView101 = (bindings[11] != null) ? ViewLoadingOverlayBinding.bind((android.view.View) bindings[11]) : null;
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        this.ratingBar.setTag(null);
        this.removeFromFavoritesButton.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback217 = new com.talvovan.app.generated.callback.ErrorCallback(this, 2);
        mCallback221 = new com.talvovan.app.generated.callback.OnClickListener(this, 6);
        mCallback219 = new com.talvovan.app.generated.callback.OnClickListener(this, 4);
        mCallback216 = new com.talvovan.app.generated.callback.OnClickListener(this, 1);
        mCallback222 = new com.talvovan.app.generated.callback.OnClickListener(this, 7);
        mCallback220 = new com.talvovan.app.generated.callback.OnClickListener(this, 5);
        mCallback218 = new com.talvovan.app.generated.callback.SuccessCallback(this, 3);
        // Sets only the 0x1000 bit, so the first executeBindings attaches all listeners and fills
        // every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs: 0x1000 is part of every mask tested in executeBindings,
            // so this single bit refreshes all views and re-attaches the listeners.
            mDirtyFlags = 4096L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the model registered in setVm, is observed; any other id returns false,
        // meaning nothing was marked dirty.
        switch (localFieldId) {
            case 0:
                return onChangeVm((com.talvovan.app.screens.dialogs.approve.RateViewModel) object, fieldId);
        }
        return false;
    }

    // fieldId is a BR id of the view model; each one marks the bindings that depend on it
    private boolean onChangeVm(com.talvovan.app.screens.dialogs.approve.RateViewModel Vm, int fieldId) {
        // Field id 0 means the whole model changed and sets bit 0x1, which is in every mask. Each
        // other id sets one bit tied to one group of views, except 363, which sets 0x280 and so
        // refreshes both favorites buttons' visibility. Unknown ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 166) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 148) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 383) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 279) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 71) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 17) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 18) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 363) {
            synchronized (this) {
                mDirtyFlags |= 0x280L;
            }
            return true;
        } else if (fieldId == 297) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 298) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 277) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 390 is accepted; the value is cast to RateViewModel, so an object of
        // another type throws ClassCastException, and any other id returns false with nothing
        // changed.
        if (390 == variableId) {
            setVm((com.talvovan.app.screens.dialogs.approve.RateViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.talvovan.app.screens.dialogs.approve.RateViewModel Vm) {
        // Moves the change listener from the previous model to this one under local id 0, so later
        // notifications from it reach onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x1 is in every mask, so the next pass re-reads every model value.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn that variable 390 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(390);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change that arrives while views are
        // updating sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When the model is null the locals keep these defaults, so both favorites buttons and the
        // progress frame end up GONE, the submit button disabled, mboundView3 visible and the
        // texts set to null.
        com.talvovan.app.screens.dialogs.approve.RateViewModel Vm = mVm;
        boolean VmAddTechToFavoritesVisible = false;
        int VmAddToFavoritesButtonVisibleJavaLangObjectNullBooleanTrueFalse = 0;
        java.lang.String VmImageUri = null;
        boolean VmAddTechToFavoritesEnabled = false;
        int VmRate = 0;
        boolean VmRateInt0 = false;
        java.lang.String VmComment = null;
        boolean VmRemoveTechFromFavoritesVisible = false;
        int VmRemoveTechFromFavoritesButtonVisible = 0;
        java.lang.String VmUserName = null;
        boolean VmRemoveTechFromFavoritesEnabled = false;
        boolean VmProgressBarVisible = false;
        int VmProgressBarVisibleVISIBLEGONE = 0;
        boolean VmHasAvatar = false;
        int VmHasAvatarGONEVISIBLE = 0;

        // 0x1fff covers bits 0 to 12, and each block below reads its value only when its own mask
        // matches. Example: a notification for field 279 sets 0x10, which matches only 0x1011, so
        // only the rate is re-read, and only the submit button and rating bar update.
        if ((dirtyFlags & 0x1fffL) != 0) {
            if ((dirtyFlags & 0x1081L) != 0) {
                    if (Vm != null) {
                        // read vm.addTechToFavoritesVisible
                        VmAddTechToFavoritesVisible = Vm.getAddTechToFavoritesVisible();
                    }
                if((dirtyFlags & 0x1081L) != 0) {
                    if(VmAddTechToFavoritesVisible) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                VmAddToFavoritesButtonVisibleJavaLangObjectNullBooleanTrueFalse = ((VmAddTechToFavoritesVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1003L) != 0) {
                    if (Vm != null) {
                        // read vm.imageUri
                        VmImageUri = Vm.getImageUri();
                    }
            }
            if ((dirtyFlags & 0x1011L) != 0) {
                    if (Vm != null) {
                        // read vm.rate
                        VmRate = Vm.getRate();
                    }
                    // read vm.rate > 0
                    VmRateInt0 = (VmRate) > (0);
            }
            if ((dirtyFlags & 0x1041L) != 0) {
                    if (Vm != null) {
                        // read vm.addTechToFavoritesEnabled
                        VmAddTechToFavoritesEnabled = Vm.getAddTechToFavoritesEnabled();
                    }
            }
            if ((dirtyFlags & 0x1021L) != 0) {
                    if (Vm != null) {
                        // read vm.comment
                        VmComment = Vm.getComment();
                    }
            }
            if ((dirtyFlags & 0x1201L) != 0) {
                    if (Vm != null) {
                        // read vm.removeTechFromFavoritesVisible
                        VmRemoveTechFromFavoritesVisible = Vm.getRemoveTechFromFavoritesVisible();
                    }
                if((dirtyFlags & 0x1201L) != 0) {
                    if(VmRemoveTechFromFavoritesVisible) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                VmRemoveTechFromFavoritesButtonVisible = ((VmRemoveTechFromFavoritesVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1005L) != 0) {
                    if (Vm != null) {
                        // read vm.hasAvatar
                        VmHasAvatar = Vm.getHasAvatar();
                    }
                if((dirtyFlags & 0x1005L) != 0) {
                    if(VmHasAvatar) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // Inverted on purpose of the mapping shown: mboundView3 is GONE when the model
                // reports an avatar and VISIBLE otherwise, including when no model is set.
                VmHasAvatarGONEVISIBLE = ((VmHasAvatar) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x1401L) != 0) {
                    if (Vm != null) {
                        // read vm.progressBarVisible
                        VmProgressBarVisible = Vm.getProgressBarVisible();
                    }
                if((dirtyFlags & 0x1401L) != 0) {
                    if(VmProgressBarVisible) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                VmProgressBarVisibleVISIBLEGONE = ((VmProgressBarVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1101L) != 0) {
                    if (Vm != null) {
                        // read vm.removeTechFromFavoritesEnabled
                        VmRemoveTechFromFavoritesEnabled = Vm.getRemoveTechFromFavoritesEnabled();
                    }
            }
            if ((dirtyFlags & 0x1009L) != 0) {
                    if (Vm != null) {
                        // read vm.userName
                        VmUserName = Vm.getUserName();
                    }
            }
            if ((dirtyFlags & 0x1801L) != 0) {
                    if (Vm != null) {
                        // read vm.isTechnicianFavorite
                        Vm.isTechnicianFavorite();
                    }
            }
        }
        if ((dirtyFlags & 0x1041L) != 0) {
            this.addToFavoritesButton.setEnabled(VmAddTechToFavoritesEnabled);
        }
        // Listeners are attached only on a full invalidation, which the constructor triggers, not
        // on each model change; the text watcher and rating listener feed the two inverse
        // listeners above.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.addToFavoritesButton.setOnClickListener(mCallback219);
            this.mboundView1.setOnClickListener(mCallback216);
            this.mboundView10.setOnClickListener(mCallback222);
            TextViewBindingAdapter.setTextWatcher(this.mboundView6, null, null, null, mboundView6androidTextAttrChanged);
            this.mboundView9.setOnClickListener(mCallback221);
            RatingBarBindingAdapter.setListeners(this.ratingBar, null, ratingBarandroidRatingAttrChanged);
            this.removeFromFavoritesButton.setOnClickListener(mCallback220);
        }
        if ((dirtyFlags & 0x1081L) != 0) {
            this.addToFavoritesButton.setVisibility(VmAddToFavoritesButtonVisibleJavaLangObjectNullBooleanTrueFalse);
        }
        if ((dirtyFlags & 0x1401L) != 0) {
            this.mboundView10.setVisibility(VmProgressBarVisibleVISIBLEGONE);
        }
        if ((dirtyFlags & 0x1003L) != 0) {
            // The adapter receives the previous URI, config and callbacks before the new ones; the
            // mOld fields are updated only at the end of this pass, so on the next image change
            // they hold this pass's values.
            GlideImageBindingAdapter.loadImage(this.mboundView2, GlideImageBindingAdapter.toImageModel(mOldVmImageUri), mOldGlideConfigUSERAVATAR, mOldCallback218, mOldCallback217, GlideImageBindingAdapter.toImageModel(VmImageUri), GlideConfig.USER_AVATAR, mCallback218, mCallback217);
        }
        if ((dirtyFlags & 0x1005L) != 0) {
            this.mboundView3.setVisibility(VmHasAvatarGONEVISIBLE);
        }
        if ((dirtyFlags & 0x1021L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, VmComment);
            com.talvovan.app.databinding.CommonBindingAdaptersKt.autoWrapText(this.mboundView6, VmComment);
        }
        if ((dirtyFlags & 0x1011L) != 0) {
            this.mboundView9.setEnabled(VmRateInt0);
            // The int rate is widened to float for the rating bar, so a model rate of 4 shows as
            // 4.0.
            RatingBarBindingAdapter.setRating(this.ratingBar, VmRate);
        }
        if ((dirtyFlags & 0x1101L) != 0) {
            this.removeFromFavoritesButton.setEnabled(VmRemoveTechFromFavoritesEnabled);
        }
        if ((dirtyFlags & 0x1201L) != 0) {
            this.removeFromFavoritesButton.setVisibility(VmRemoveTechFromFavoritesButtonVisible);
        }
        if ((dirtyFlags & 0x1009L) != 0) {
            TextViewBindingAdapter.setText(this.userName, VmUserName);
        }
        if ((dirtyFlags & 0x1003L) != 0) {
                mOldVmImageUri = VmImageUri;
                mOldGlideConfigUSERAVATAR = GlideConfig.USER_AVATAR;
                mOldCallback218 = mCallback218;
                mOldCallback217 = mCallback217;
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.talvovan.app.screens.dialogs.approve.RateViewModel Vm = mVm;
        // vm != null
        boolean VmJavaLangObjectNull = false;
        // vm != null
        boolean VmJavaLangObjectNull1 = false;
        // vm != null
        boolean VmJavaLangObjectNull3 = false;
        // vm != null
        boolean VmJavaLangObjectNull5 = false;


        // Source numbers match the views they were attached to: 1 is mboundView1, 4
        // addToFavoritesButton, 5 removeFromFavoritesButton, 6 mboundView9 and 7 mboundView10.
        switch(sourceId) {
            case 4: {
                // vm != null
                VmJavaLangObjectNull1 = (Vm) != (null);
                // vm != null
                if (VmJavaLangObjectNull1) {


                    Vm.addTechToFavorites();
                }
                break;
            }
            case 1: {
                // vm != null
                VmJavaLangObjectNull = (Vm) != (null);
                // vm != null
                if (VmJavaLangObjectNull) {


                    Vm.onBackPressed();
                }
                break;
            }
            case 6: {
                // vm != null
                VmJavaLangObjectNull3 = (Vm) != (null);
                // vm != null
                if (VmJavaLangObjectNull3) {


                    Vm.submitRating();
                }
                break;
            }
            case 7: {
                // mboundView10 has a listener but no action; a view with a click listener is
                // clickable, so taps on the shown frame are consumed there.
                break;
            }
            case 5: {
                // vm != null
                VmJavaLangObjectNull5 = (Vm) != (null);
                // vm != null
                if (VmJavaLangObjectNull5) {


                    Vm.removeTechFromFavorites();
                }
                break;
            }
        }
    }
    /**
     * sourceId is not checked because only one error callback, number 2, exists; a failed avatar
     * load reports false to the model.
     */
    @Override
    public final void _internalCallbackOnError(int sourceId , com.github.brilelio.glide_bindingadapter.callbacks.ErrorCallback.Data callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.talvovan.app.screens.dialogs.approve.RateViewModel Vm = mVm;


        // vm != null
        boolean VmJavaLangObjectNull = false;

        // vm != null
        VmJavaLangObjectNull = (Vm) != (null);
        // vm != null
        if (VmJavaLangObjectNull) {



            Vm.onAvatarLoadingFinished(false);
        }
    }
    /**
     * Only success callback number 3 exists, so sourceId is not checked; a finished avatar load
     * reports true to the model.
     */
    @Override
    public final void _internalCallbackOnSuccess(int sourceId , com.github.brilelio.glide_bindingadapter.callbacks.SuccessCallback.Data callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.talvovan.app.screens.dialogs.approve.RateViewModel Vm = mVm;


        // vm != null
        boolean VmJavaLangObjectNull = false;

        // vm != null
        VmJavaLangObjectNull = (Vm) != (null);
        // vm != null
        if (VmJavaLangObjectNull) {



            Vm.onAvatarLoadingFinished(true);
        }
    }
}
