/*
 * Binds the configurable dialog layout to a ConfigurableDialogViewModel. It keeps the six bound
 * views and observes the view model through registration slot 0. Each property change becomes a
 * bit in mDirtyFlags, and a rebind then runs executeBindings. That method takes and clears the
 * flags, calls only the getters whose bits are set, and pushes the values into the image, padding,
 * text and visibility setters. Click, image-success and image-error callbacks are sent back to
 * whichever view model is current at that moment. The constructor ends with invalidateAll, so the
 * first pass sets every view and attaches the click listener.
 */
package com.talvovan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvovan.app.GlideConfig;
import com.talvovan.app.R;
import com.talvovan.app.screens.dialogs.configurable_dialog.ConfigurableDialogViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.github.brilelio.glide_bindingadapter.GlideImageBindingAdapter;

/**
 * The binding is its own listener for all three callback objects built in the constructor, which
 * receive this instance; the _internalCallback methods ignore the source id they get.
 */
public class ActivityConfigurableDialogBindingImpl extends ActivityConfigurableDialogBinding implements com.talvovan.app.generated.callback.SuccessCallback.Listener, com.talvovan.app.generated.callback.ErrorCallback.Listener, com.talvovan.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the RecyclerView is found by id, and it goes into slot 6 of the mapped array that
        // the private constructor hands to the superclass; sIncludes is null because no included
        // layouts are mapped.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    private GlideConfig mOldGlideConfigUSERAVATAR;
    /**
     * These hold the values last passed to the image adapter, and each load call also gets them
     * alongside the new ones; they start null, so the first load receives null old values.
     */
    private String mOldVmImageUri;
    private com.github.brilelio.glide_bindingadapter.callbacks.SuccessCallback mOldCallback116;
    private com.github.brilelio.glide_bindingadapter.callbacks.ErrorCallback mOldCallback115;
    // listeners
    private final com.github.brilelio.glide_bindingadapter.callbacks.SuccessCallback mCallback116;
    /**
     * The listeners are created once and reused on every pass, so the views always get the same
     * objects; 1, 2 and 3 are their source ids.
     */
    private final android.view.View.OnClickListener mCallback114;
    private final com.github.brilelio.glide_bindingadapter.callbacks.ErrorCallback mCallback115;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills a seven-slot array: slots 0 to 5 for the bound views and slot 6 for the
     * RecyclerView taken from sViewsWithIds.
     */
    public ActivityConfigurableDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityConfigurableDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable local fields, which is only the view model that setVm
        // registers in slot 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback116 = new com.talvovan.app.generated.callback.SuccessCallback(this, 3);
        mCallback114 = new com.talvovan.app.generated.callback.OnClickListener(this, 1);
        mCallback115 = new com.talvovan.app.generated.callback.ErrorCallback(this, 2);
        // invalidate target
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is the full-refresh bit, which is part of every mask in executeBindings
                // and alone attaches the click listener; assigning it instead of OR-ing drops the
                // narrower bits, which it already covers.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 390 is handled here, by passing the value to setVm; any other id returns false
        // so the caller can tell the variable was not applied.
        if (390 == variableId) {
            setVm((com.talvovan.app.screens.dialogs.configurable_dialog.ConfigurableDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.talvovan.app.screens.dialogs.configurable_dialog.ConfigurableDialogViewModel Vm) {
        // Moves observation to the new view model in slot 0, so its property changes arrive
        // through onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x1 marks the whole view model as changed, and it is part of every mask in
            // executeBindings except the click-listener branch, so every getter is read again on
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(390);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.talvovan.app.screens.dialogs.configurable_dialog.ConfigurableDialogViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each property id to its dirty bit, and fieldId 0 sets 0x1 for all properties; returning
     * true makes the framework schedule a rebind, while false drops the notification.
     */
    private boolean onChangeVm(com.talvovan.app.screens.dialogs.configurable_dialog.ConfigurableDialogViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 166) {
            synchronized(this) {
                    // 0x2 is part of only the image-URI mask 0x803, so a URI change reloads the
                    // image and nothing else.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 381) {
            synchronized(this) {
                    // 0x4 is part of only the padding mask 0x805.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 165) {
            synchronized(this) {
                    // 0x8 is part of only the image-resource mask 0x809.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 334) {
            synchronized(this) {
                    // 0x10 is part of only the icon-visibility mask 0x811.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 369) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 357) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 360) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 99) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 100) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 367) {
            synchronized(this) {
                    // 0x560 sets four bits at once, 0x20, 0x40, 0x100 and 0x400, which refresh the
                    // title text, title visibility, subtitle visibility and description
                    // visibility. For example, 0x560 & 0x821 gives 0x20, so the title is set,
                    // while 0x560 & 0x881 gives 0, so the subtitle text is not. Bit 0x20 has no
                    // property of its own.
                    mDirtyFlags |= 0x560L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives while the
            // views are being set lands in mDirtyFlags for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once, so every getter in this pass uses the same view model even if setVm
        // runs in the meantime.
        com.talvovan.app.screens.dialogs.configurable_dialog.ConfigurableDialogViewModel Vm = mVm;
        // These defaults are what the views receive when Vm is null: null text, false visibility
        // flags, image id 0, a GONE icon and the large padding.
        int vmImageIdInt0 = 0;
        boolean vmIsTitleVisible = false;
        boolean vmIsDescriptionVisible0 = false;
        boolean vmIsSubtitleVisible = false;
        @Nullable java.lang.String vmSubtitle = null;
        int vmShowImagePlaceholderViewVISIBLEViewGONE = 0;
        float androidDimenMboundView2ResourcesGetDimensionVmUseSmallPaddingDialogIconPaddingSmallDialogIconPaddingLarge = 0f;
        boolean vmShowImagePlaceholder0 = false;
        boolean vmUseSmallPadding = false;
        @Nullable java.lang.String vmTitle = null;
        @Nullable java.lang.String vmDescription0 = null;
        @Nullable java.lang.String vmImageUri0 = null;

        // 0xfff covers all twelve property and refresh bits, so nothing is read when no bit is
        // set.
        if ((dirtyFlags & 0xfffL) != 0) {
            // Each mask is the 0x800 refresh bit, the 0x1 whole-model bit and one property bit;
            // for example, 0x821 reads the title when only 0x20 is set.
            if ((dirtyFlags & 0x821L) != 0) {
                if (Vm != null) {
                    vmTitle = Vm.getTitle();
                }
            }
            if ((dirtyFlags & 0x803L) != 0) {
                if (Vm != null) {
                    vmImageUri0 = Vm.getImageUri();
                }
            }
            if ((dirtyFlags & 0x841L) != 0) {
                if (Vm != null) {
                    vmIsTitleVisible = Vm.isTitleVisible();
                }
            }
            if ((dirtyFlags & 0xa01L) != 0) {
                if (Vm != null) {
                    vmDescription0 = Vm.getDescription();
                }
            }
            if ((dirtyFlags & 0x809L) != 0) {
                if (Vm != null) {
                    vmImageIdInt0 = Vm.getImageId();
                }
            }
            if ((dirtyFlags & 0x811L) != 0) {
                if (Vm != null) {
                    vmShowImagePlaceholder0 = Vm.getShowImagePlaceholder();
                }
                if ((dirtyFlags & 0x811L) != 0) {
                    if (vmShowImagePlaceholder0) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                vmShowImagePlaceholderViewVISIBLEViewGONE = vmShowImagePlaceholder0 ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x881L) != 0) {
                if (Vm != null) {
                    vmSubtitle = Vm.getSubtitle();
                }
            }
            if ((dirtyFlags & 0x805L) != 0) {
                if (Vm != null) {
                    vmUseSmallPadding = Vm.getUseSmallPadding();
                }
                if ((dirtyFlags & 0x805L) != 0) {
                    if (vmUseSmallPadding) {
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                // The dimension is looked up through the view's Resources each time this branch
                // runs; a false flag picks dialog_icon_padding_large.
                androidDimenMboundView2ResourcesGetDimensionVmUseSmallPaddingDialogIconPaddingSmallDialogIconPaddingLarge = mboundView2.getResources().getDimension(vmUseSmallPadding ? R.dimen.dialog_icon_padding_small : R.dimen.dialog_icon_padding_large);
            }
            if ((dirtyFlags & 0xc01L) != 0) {
                if (Vm != null) {
                    vmIsDescriptionVisible0 = Vm.isDescriptionVisible();
                }
            }
            if ((dirtyFlags & 0x901L) != 0) {
                if (Vm != null) {
                    vmIsSubtitleVisible = Vm.isSubtitleVisible();
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x800L) != 0) {
            // Only a full refresh attaches the listener, so ordinary property updates leave it in
            // place.
            this.mboundView0.setOnClickListener(mCallback114);
        }
        if ((dirtyFlags & 0x803L) != 0) {
            // The adapter gets the previous URI, config and callbacks, then the current ones; the
            // config and both callbacks never change, so only the URI differs between passes.
            GlideImageBindingAdapter.loadImage(this.mboundView1, GlideImageBindingAdapter.toImageModel(this.mOldVmImageUri), this.mOldGlideConfigUSERAVATAR, this.mOldCallback116, this.mOldCallback115, GlideImageBindingAdapter.toImageModel(vmImageUri0), GlideConfig.USER_AVATAR, this.mCallback116, this.mCallback115);
        }
        if ((dirtyFlags & 0x805L) != 0) {
            // Padding, image resource and visibility all go to the same AppCompatImageView, each
            // under its own mask.
            ViewBindingAdapter.setPadding(this.mboundView2, androidDimenMboundView2ResourcesGetDimensionVmUseSmallPaddingDialogIconPaddingSmallDialogIconPaddingLarge);
        }
        if ((dirtyFlags & 0x809L) != 0) {
            CommonBindingAdaptersKt.imageResource(this.mboundView2, vmImageIdInt0);
        }
        if ((dirtyFlags & 0x811L) != 0) {
            this.mboundView2.setVisibility(vmShowImagePlaceholderViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x821L) != 0) {
            // The text and visibility of each TextView use separate bits, so hiding a line does
            // not reset its text.
            TextViewBindingAdapter.setText(this.mboundView3, vmTitle);
        }
        if ((dirtyFlags & 0x841L) != 0) {
            this.mboundView3.setVisibility(ConvertersKt.convertBooleanToVisibility(vmIsTitleVisible));
        }
        if ((dirtyFlags & 0x881L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, vmSubtitle);
        }
        if ((dirtyFlags & 0x901L) != 0) {
            this.mboundView4.setVisibility(ConvertersKt.convertBooleanToVisibility(vmIsSubtitleVisible));
        }
        if ((dirtyFlags & 0xa01L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, vmDescription0);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            this.mboundView5.setVisibility(ConvertersKt.convertBooleanToVisibility(vmIsDescriptionVisible0));
        }
        // remember the values passed to the image adapter for the next rebind
        if ((dirtyFlags & 0x803L) != 0) {
            // These are saved only after loadImage, so that call received the previous pass's
            // values rather than these.
            this.mOldVmImageUri = vmImageUri0;
            this.mOldGlideConfigUSERAVATAR = GlideConfig.USER_AVATAR;
            this.mOldCallback116 = this.mCallback116;
            this.mOldCallback115 = this.mCallback115;
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The copy keeps the null check and the call on the same reference; with no view model,
        // the tap is ignored.
        ConfigurableDialogViewModel vm = mVm;
        if (vm != null) {
            vm.onClickCancel();
        }
    }

    @Override
    public final void _internalCallbackOnError(int sourceId, com.github.brilelio.glide_bindingadapter.callbacks.ErrorCallback.Data callbackArg_0) {
        ConfigurableDialogViewModel vm = mVm;
        if (vm != null) {
            // A failed avatar load reports false and a successful one reports true, both to the
            // same view-model method.
            vm.onAvatarLoadingFinished(false);
        }
    }

    @Override
    public final void _internalCallbackOnSuccess(int sourceId, com.github.brilelio.glide_bindingadapter.callbacks.SuccessCallback.Data callbackArg_0) {
        ConfigurableDialogViewModel vm = mVm;
        if (vm != null) {
            vm.onAvatarLoadingFinished(true);
        }
    }
}
