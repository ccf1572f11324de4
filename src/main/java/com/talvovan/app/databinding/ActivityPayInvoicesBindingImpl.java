/*
 * Binds the pay-invoices screen layout to a PayInvoicesViewModel and to an included invoice-detail
 * binding held in content. setVm and onFieldChange record what changed as bits in mDirtyFlags.
 * executeBindings later snapshots and clears those bits, reads only the view-model getters whose
 * masks match, and pushes the values into the bound views before running the included binding.
 * Clicks and the avatar image load come back through generated listener objects that carry small
 * source ids, and the _internalCallback methods route those ids to view-model calls. Every access
 * to mDirtyFlags sits inside synchronized(this), so property changes and rebinds can interleave
 * without losing bits.
 */
package com.talvovan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvovan.app.GlideConfig;
import com.talvovan.app.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.github.brilelio.glide_bindingadapter.GlideImageBindingAdapter;

public class ActivityPayInvoicesBindingImpl extends ActivityPayInvoicesBinding implements com.talvovan.app.generated.callback.OnClickListener.Listener, com.talvovan.app.generated.callback.ErrorCallback.Listener, com.talvovan.app.generated.callback.SuccessCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The mapped bindings array has eleven slots; slot 6, the FrameLayout mboundView6, hosts
        // the included view_several_invoices_detail layout, whose binding lands in slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(6, 
            new String[] {"view_several_invoices_detail"},
            new int[] {9},
            new int[] {R.layout.view_several_invoices_detail});
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id contentView has no binding expression but is still collected, into slot
        // 10, so the private constructor can hand it to the superclass.
        sViewsWithIds.put(R.id.contentView, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    @NonNull
    private final android.widget.FrameLayout mboundView7;
    /**
     * Unlike the other view fields this one may be null, because it is bound from slot 8 only when
     * that slot holds a view.
     */
    @Nullable
    private final com.talvovan.app.databinding.ViewLoadingOverlayBinding mboundView71;
    /**
     * The last values handed to GlideImageBindingAdapter.loadImage, passed back on the next call
     * together with the new ones.
     */
    private String mOldVmAvatarUrl;
    private GlideConfig mOldGlideConfigUSERAVATAR;
    private com.github.brilelio.glide_bindingadapter.callbacks.SuccessCallback mOldCallback36;
    private com.github.brilelio.glide_bindingadapter.callbacks.ErrorCallback mOldCallback35;
    /**
     * The four listeners below carry source ids 4, 2, 3 and 1; each forwards to the matching
     * _internalCallback method with its id, which lets one binding serve several views.
     */
    private final android.view.View.OnClickListener mCallback37;
    private final com.github.brilelio.glide_bindingadapter.callbacks.ErrorCallback mCallback35;
    private final com.github.brilelio.glide_bindingadapter.callbacks.SuccessCallback mCallback36;
    private final android.view.View.OnClickListener mCallback34;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPayInvoicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 11-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPayInvoicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: field 0 is the included content binding
        // and field 1 is the view model registered in setVm.
        super(bindingComponent, root, 2
            , (com.talvovan.app.databinding.ViewSeveralInvoicesDetailBinding) bindings[9]
            , (me.tatarka.yieldlayout.YieldLayout) bindings[10]
            );
        // Links the included detail binding to this one as its container.
        setContainedBinding(this.content);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view in the inflated tree; the same is
        // done for each bound view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        // Slot 8 is bound by hand through the overlay's own bind method, so the field stays null
        // when the slot is empty.
        this.mboundView71 = (null != bindings[8]) ? com.talvovan.app.databinding.ViewLoadingOverlayBinding.bind((android.view.View) bindings[8]) : null;
        // Tags the root view with this binding, so a later bind lookup on that view finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback37 = new com.talvovan.app.generated.callback.OnClickListener(this, 4);
        mCallback35 = new com.talvovan.app.generated.callback.ErrorCallback(this, 2);
        mCallback36 = new com.talvovan.app.generated.callback.SuccessCallback(this, 3);
        mCallback34 = new com.talvovan.app.generated.callback.OnClickListener(this, 1);
        // Construction ends with a full rebind request, so the first executeBindings populates
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x100 is the full-rebind bit that every mask in
                // executeBindings includes, so any finer bits already set are covered by it.
                mDirtyFlags = 0x100L;
        }
        // The included binding is invalidated too, so a full rebind also refreshes the
        // invoice-detail views.
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // runs it through executeBindingsOn.
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 390: id of the vm variable
        if (390 == variableId) {
            // The cast throws ClassCastException if an object of another type is passed under id
            // 390.
            setVm((com.talvovan.app.screens.invoice.multiple.PayInvoicesViewModel) variable);
        }
        else {
            // Any other variable id leaves the binding unchanged and is reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.talvovan.app.screens.invoice.multiple.PayInvoicesViewModel Vm) {
        // Observes the new view model as local field 1, which onFieldChange routes to onChangeVm;
        // the registration replaces whatever model was watched before.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is part of every read mask, so replacing the view model re-reads all of its
            // properties on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(390);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding observes lifecycle-aware data with the same
        // owner.
        content.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateRegistration calls, 0 for content and 1 for vm; any
        // other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeContent((com.talvovan.app.databinding.ViewSeveralInvoicesDetailBinding) object, fieldId);
            case 1 :
                return onChangeVm((com.talvovan.app.screens.invoice.multiple.PayInvoicesViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(com.talvovan.app.databinding.ViewSeveralInvoicesDetailBinding Content, int fieldId) {
        // Only a whole-object change (field id 0) of the included binding is tracked. It sets bit
        // 0x1, which lies outside the 0x1fe read mask, so the resulting pass only re-runs
        // executeBindingsOn(content).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    // fieldId values are the generated property ids of the view model
    private boolean onChangeVm(com.talvovan.app.screens.invoice.multiple.PayInvoicesViewModel Vm, int fieldId) {
        // Each recognised property sets its own bit, which executeBindings tests through a mask:
        // 373 the title (0x4, mask 0x106), 380 the unpaid total (0x8, 0x10a), 36 the avatar URL
        // (0x10, 0x112), 148 the avatar visibility (0x20, 0x122), and both 277 and 276 the
        // progress overlay (0x40, 0x142).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 373) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 380) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 148) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 277) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 276) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Unlisted property ids return false, so they cause no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock, so a change arriving while views are being
        // updated sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm is read once into a local, and every getter below and every setter after the batch
        // uses this same reference.
        com.talvovan.app.screens.invoice.multiple.PayInvoicesViewModel vm = mVm;
        java.lang.String vmToolbarTitle = null;
        boolean vmProgressBarVisible = false;
        java.lang.String vmAvatarUrl = null;
        com.talvovan.app.model.Service vmService = null;
        com.talvovan.app.model.Price vmUnpaidTotal = null;
        int vmProgressBarVisibleViewVISIBLEViewGONE = 0;
        int vmHasAvatarVmHasAvatarBooleanFalseViewGONEViewVISIBLE = 0;
        boolean vmHasAvatarBoolean = false;
        boolean vmHasAvatar = false;

        // 0x1fe covers the bits from 0x2 up to 0x100, so a pass caused only by bit 0x1 skips all
        // view-model reads.
        if ((dirtyFlags & 0x1feL) != 0) {


            // Example: property 373 sets 0x4, and 0x4 & 0x106 is non-zero, so only the title is
            // re-read; none of the other masks contains 0x4.
            if ((dirtyFlags & 0x106L) != 0) {
                    if (vm != null) {
                        // read vm.toolbarTitle
                        vmToolbarTitle = vm.getToolbarTitle();
                    }
            }
            if ((dirtyFlags & 0x102L) != 0) {
                    if (vm != null) {
                        // read vm.service
                        vmService = vm.getService();
                    }
            }
            if ((dirtyFlags & 0x122L) != 0) {
                    // With a null vm, vmHasAvatar stays false, so its negation makes mboundView5
                    // VISIBLE.
                    if (vm != null) {
                        // read vm.hasAvatar
                        vmHasAvatar = vm.getHasAvatar();
                    }
                // read !vm.hasAvatar
                vmHasAvatarBoolean = !vmHasAvatar;
                // The extra bits 0x400 and 0x200 record which branch was taken on the local copy
                // only; they never reach mDirtyFlags.
                if((dirtyFlags & 0x122L) != 0) {
                    if (vmHasAvatarBoolean) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // read !vm.hasAvatar ? View.VISIBLE : View.GONE
                vmHasAvatarVmHasAvatarBooleanFalseViewGONEViewVISIBLE = ((vmHasAvatarBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x10aL) != 0) {
                    if (vm != null) {
                        // read vm.unpaidTotal
                        vmUnpaidTotal = vm.getUnpaidTotal();
                    }
            }
            if ((dirtyFlags & 0x112L) != 0) {
                    if (vm != null) {
                        // read vm.avatarUrl
                        vmAvatarUrl = vm.getAvatarUrl();
                    }
            }
            if ((dirtyFlags & 0x142L) != 0) {
                    if (vm != null) {
                        // read vm.progressBarVisible
                        vmProgressBarVisible = vm.getProgressBarVisible();
                    }
                if((dirtyFlags & 0x142L) != 0) {
                    if (vmProgressBarVisible) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read vm.progressBarVisible ? View.VISIBLE : View.GONE
                    vmProgressBarVisibleViewVISIBLEViewGONE = ((vmProgressBarVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    if (vm != null) {
                        // read vm.progressBarCounter
                        vm.getProgressBarCounter();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x102L) != 0) {

            // Handing vm to the included binding under the same mask as a vm replace or full
            // rebind keeps both bindings on one view model; that mask also reloads the service
            // icon into mboundView5.
            this.content.setVm(vm);
            CommonBindingAdaptersKt.loadServiceIcon(this.mboundView5, vmService);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Listeners are attached only on a full rebind, since the callback objects are final
            // and never change.
            this.mboundView1.setOnClickListener(mCallback34);
            this.mboundView7.setOnClickListener(mCallback37);
        }
        if ((dirtyFlags & 0x106L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, vmToolbarTitle);
        }
        if ((dirtyFlags & 0x10aL) != 0) {

            PriceBindingAdapterKt.formatPrice(this.mboundView3, vmUnpaidTotal, null);
        }
        if ((dirtyFlags & 0x112L) != 0) {

            // loadImage receives the previous URL, config and callbacks first and the new ones
            // second; on the first pass all the old values are null.
            GlideImageBindingAdapter.loadImage(this.mboundView4, GlideImageBindingAdapter.toImageModel(mOldVmAvatarUrl), mOldGlideConfigUSERAVATAR, mOldCallback36, mOldCallback35, GlideImageBindingAdapter.toImageModel(vmAvatarUrl), GlideConfig.USER_AVATAR, mCallback36, mCallback35);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            // mboundView5 shows the service icon only when the view model reports no avatar:
            // hasAvatar true gives GONE, false gives VISIBLE.
            this.mboundView5.setVisibility(vmHasAvatarVmHasAvatarBooleanFalseViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            // The overlay frame is VISIBLE while progressBarVisible is true and GONE otherwise,
            // including when vm is null.
            this.mboundView7.setVisibility(vmProgressBarVisibleViewVISIBLEViewGONE);
        }
        // The old values are stored only after loadImage has run, so that call saw the previous
        // ones; moving this block above it would pass identical old and new values.
        if ((dirtyFlags & 0x112L) != 0) {
            mOldVmAvatarUrl = vmAvatarUrl;
            mOldGlideConfigUSERAVATAR = GlideConfig.USER_AVATAR;
            mOldCallback36 = mCallback36;
            mOldCallback35 = mCallback35;
        }
        // The included binding runs last, after the setVm above has given it the current view
        // model.
        executeBindingsOn(content);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.talvovan.app.screens.invoice.multiple.PayInvoicesViewModel vm = mVm;



        // Only source id 1, from mboundView1, is handled; any other id, including the 4 given to
        // the listener on mboundView7, returns without action.
        switch(sourceId) {
            case 1: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    // Back navigation is delegated to the view model, and when no view model is
                    // bound the click is ignored.
                    vm.onBackPressed();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnSuccess(int sourceId , com.github.brilelio.glide_bindingadapter.callbacks.SuccessCallback.Data callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.talvovan.app.screens.invoice.multiple.PayInvoicesViewModel vm = mVm;



        switch(sourceId) {
            case 3: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    // Reports a finished avatar load with true; it is reached through mCallback36
                    // (id 3), which loadImage received as its success callback.
                    vm.onAvatarLoadingFinished(true);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnError(int sourceId , com.github.brilelio.glide_bindingadapter.callbacks.ErrorCallback.Data callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.talvovan.app.screens.invoice.multiple.PayInvoicesViewModel vm = mVm;



        switch(sourceId) {
            case 2: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    // The failure path of the same load, id 2, reports false instead.
                    vm.onAvatarLoadingFinished(false);
                }
                break;
            }
        }
    }
}
