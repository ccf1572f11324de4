/*
 * Connects the profile screen's views and its two included layouts to a ProfileViewModel held in
 * mVm. Changes come in through setVm and onFieldChange, which set bits in mDirtyFlags.
 * executeBindings later takes and clears those bits, re-reads only the view-model values whose
 * bits are set, and pushes them into the views and the included bindings. User actions go the
 * other way: numbered listener objects created in the constructor route into the _internalCallback
 * methods, which call the view model. invalidateAll sets the 0x4000 bit that every block in
 * executeBindings tests, so the first pass after construction writes everything, including the
 * listeners.
 */
package com.talvovan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.talvovan.app.GlideConfig;
import com.talvovan.app.R;
import com.talvovan.app.model.Avatar;
import com.talvovan.app.screens.profile.ProfileViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.github.brilelio.glide_bindingadapter.GlideImageBindingAdapter;

/**
 * Implements all four listener interfaces so this one object receives every callback and tells the
 * sources apart by the integer id each listener was built with.
 */
public class FragmentProfileBindingImpl extends FragmentProfileBinding implements com.talvovan.app.generated.callback.Function0.Listener, com.talvovan.app.generated.callback.OnClickListener.Listener, com.talvovan.app.generated.callback.ErrorCallback.Listener, com.talvovan.app.generated.callback.SuccessCallback.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the same 15 binding slots that the public constructor passes to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The root view (slot 0) includes view_image_chooser, and its binding goes into slot 13,
        // which the constructor reads as mboundView0.
        sIncludes.setIncludes(0, 
            new String[] {"view_image_chooser"},
            new int[] {13},
            new int[] {com.talvovan.app.R.layout.view_image_chooser});
        // The LinearLayout in slot 8 includes view_profile_content, and its binding goes into slot
        // 12, which is passed to the superclass as the profile content binding.
        sIncludes.setIncludes(8, 
            new String[] {"view_profile_content"},
            new int[] {12},
            new int[] {com.talvovan.app.R.layout.view_profile_content});
        sViewsWithIds = new SparseIntArray();
        // The view with id linearLayout is put in slot 14 and passed to the superclass as its
        // LinearLayout argument.
        sViewsWithIds.put(R.id.linearLayout, 14);
    }
    // views
    @NonNull
    private final com.talvovan.app.databinding.ViewImageChooserBinding mboundView0;
    @NonNull
    private final com.talvovan.app.base.wigets.StatusbarPaddedToolbar mboundView1;
    @NonNull
    private final android.view.View mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.FrameLayout mboundView9;
    /**
     * Filled from slot 11 only when a view is there; otherwise it stays null.
     */
    @Nullable
    private final com.talvovan.app.databinding.ViewLoadingOverlayBinding mboundView101;
    // values
    private com.github.brilelio.glide_bindingadapter.callbacks.ErrorCallback mOldMboundView6AndroidComponentsViewAvatarErrorCallback;
    private com.github.brilelio.glide_bindingadapter.callbacks.SuccessCallback mOldMboundView7AndroidComponentsViewAvatarSuccessCallback;
    private java.lang.String mOldVmAvatarUrl;
    private GlideConfig mOldVmGlideConfig;
    // listeners
    private final kotlin.jvm.functions.Function0 mBackPressedCallback;
    private final android.view.View.OnClickListener mImageFromCameraCallback;
    private final android.view.View.OnClickListener mDismissAvatarCallback;
    private final com.github.brilelio.glide_bindingadapter.callbacks.ErrorCallback mAvatarErrorCallback;
    private final android.view.View.OnClickListener mSettingsCallback;
    private final android.view.View.OnClickListener mBackCallback;
    private final android.view.View.OnClickListener mImageFromDeviceCallback;
    private final com.github.brilelio.glide_bindingadapter.callbacks.SuccessCallback mAvatarSuccessCallback;
    private final android.view.View.OnClickListener mAvatarClickCallback;
    private final android.view.View.OnClickListener mSaveCallback;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Collects the root's views and included bindings into a 15-element array and hands it to the
     * private constructor.
     */
    public FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: 0 is the view model registered in setVm,
        // and 1 is the profile content binding (see onFieldChange).
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (com.talvovan.app.databinding.ViewProfileContentBinding) bindings[12]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared on the bound views once they have been mapped into the array.
        this.ivBack.setTag(null);
        this.mboundView0 = (com.talvovan.app.databinding.ViewImageChooserBinding) bindings[13];
        setContainedBinding(this.mboundView0);
        this.mboundView1 = (com.talvovan.app.base.wigets.StatusbarPaddedToolbar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Slot 11 has no include entry in sIncludes, so the overlay binding is created here with
        // bind, and only if the view exists.
        Object childBinding_101 = bindings[11];
        this.mboundView101 = (childBinding_101 != null) ? com.talvovan.app.databinding.ViewLoadingOverlayBinding.bind((android.view.View)childBinding_101) : null;
        setContainedBinding(this.profileContent);
        this.profileFragment.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // listeners
        mBackPressedCallback = new com.talvovan.app.generated.callback.Function0(this, 1);
        mImageFromCameraCallback = new com.talvovan.app.generated.callback.OnClickListener(this, 9);
        mDismissAvatarCallback = new com.talvovan.app.generated.callback.OnClickListener(this, 8);
        mAvatarErrorCallback = new com.talvovan.app.generated.callback.ErrorCallback(this, 6);
        mSettingsCallback = new com.talvovan.app.generated.callback.OnClickListener(this, 4);
        mBackCallback = new com.talvovan.app.generated.callback.OnClickListener(this, 2);
        mImageFromDeviceCallback = new com.talvovan.app.generated.callback.OnClickListener(this, 10);
        mAvatarSuccessCallback = new com.talvovan.app.generated.callback.SuccessCallback(this, 7);
        mAvatarClickCallback = new com.talvovan.app.generated.callback.OnClickListener(this, 5);
        mSaveCallback = new com.talvovan.app.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags rather than OR-ing them, because every block in
                // executeBindings also tests 0x4000, so this single bit forces a full rewrite.
                mDirtyFlags = 0x4000L;
        }
        // The included bindings are invalidated too, so that their own pending work runs in the
        // executeBindingsOn calls at the end of executeBindings.
        profileContent.invalidateAll();
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding has pending work if its own flags are non-zero or if either included
            // binding has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (profileContent.hasPendingBindings()) {
            return true;
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the vm variable id is accepted; any other id returns false and leaves the binding
        // unchanged.
        boolean variableSet = true;
        // 390: id of the "vm" variable
        if (390 == variableId) {
            setVm((com.talvovan.app.screens.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.talvovan.app.screens.profile.ProfileViewModel Vm) {
        // Registers the new model as local field 0, so its property changes reach onChangeVm
        // through onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is part of every block mask in executeBindings, so replacing the model
            // re-reads all of its values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(390);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        profileContent.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids from any other local field are not handled and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.talvovan.app.screens.profile.ProfileViewModel) object, fieldId);
            case 1 :
                return onChangeProfileContent((com.talvovan.app.databinding.ViewProfileContentBinding) object, fieldId);
        }
        return false;
    }
    // maps changed view model property ids to dirty flags
    private boolean onChangeVm(com.talvovan.app.screens.profile.ProfileViewModel Vm, int fieldId) {
        // Field id 0 marks the whole object as changed, so it gets the same 0x1 bit that setVm
        // uses.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 116) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 302) {
            synchronized(this) {
                    mDirtyFlags |= 0xe8L;
            }
            return true;
        }
        else if (fieldId == 147) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 149) {
            synchronized(this) {
                    mDirtyFlags |= 0xe8L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 342) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 264) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 265) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 277) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // Any other property id sets no bit and returns false, so no rebind follows.
        return false;
    }
    private boolean onChangeProfileContent(com.talvovan.app.databinding.ViewProfileContentBinding ProfileContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 lies outside 0x7ffdL, so this change reads nothing from the view
                    // model; the included binding catches up in executeBindingsOn at the end of
                    // executeBindings.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmToolbarTitle = null;
        Avatar vmAvatar = null;
        boolean vmIsAvatarSourceChooserVisible = false;
        int vmIsAvatarSourceChooserVisibleViewVISIBLEGONE = 0;
        int vmPlaceholderSrc = 0;
        boolean vmShowPlaceholder = false;
        int vmShowPlaceholderViewVISIBLEGONE = 0;
        boolean vmUserBuild = false;
        int vmUserBuildViewVISIBLEGONE = 0;
        boolean isRegistrationBoolean = false;
        int isRegistrationBooleanViewGONEVISIBLE = 0;
        GlideConfig vmGlideConfig = null;
        BottomSheetBehavior.BottomSheetCallback vmAvatarBottomSheetCallback = null;
        java.lang.String vmAvatarGetUrl = null;
        int vmPlaceholderTint = 0;
        // mVm is read once, so the whole pass works against the same model even if setVm is called
        // meanwhile; with a null model every value keeps the default set above.
        com.talvovan.app.screens.profile.ProfileViewModel vm = mVm;
        boolean editedTextFields = false;
        int editedTextFieldsViewVISIBLEGONE = 0;
        boolean progressBarVisibleBoolean = false;
        int progressBarVisibleBooleanViewVISIBLEGONE = 0;

        // 0x7ffdL covers bits 0x1 to 0x4000 except 0x2; for example, flags of 0x200 pass this test
        // and the 0x4201 test below, but fail the 0x4001 test, so the toolbar title is not
        // re-read.
        if ((dirtyFlags & 0x7ffdL) != 0) {


            if ((dirtyFlags & 0x4201L) != 0) {

                    if (vm != null) {
                        // read vm.isAvatarSourceChooserVisible
                        vmIsAvatarSourceChooserVisible = vm.isAvatarSourceChooserVisible();
                    }
                if((dirtyFlags & 0x4201L) != 0) {
                    if(vmIsAvatarSourceChooserVisible) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                    // read vm.isAvatarSourceChooserVisible ? View.VISIBLE : View.GONE
                    vmIsAvatarSourceChooserVisibleViewVISIBLEGONE = ((vmIsAvatarSourceChooserVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x5001L) != 0) {

                    if (vm != null) {
                        // read vm.isAvatarLoaded
                        vm.isAvatarLoaded();
                    }
            }
            // This mask has no per-property bit, so the title, registration flag, bottom sheet
            // callback and userBuild are refreshed only on a new model, a whole-object change or
            // invalidateAll.
            if ((dirtyFlags & 0x4001L) != 0) {

                    if (vm != null) {
                        // read vm.toolbarTitle
                        vmToolbarTitle = vm.getToolbarTitle();
                        // read vm.isRegistration
                        isRegistrationBoolean = vm.isRegistration();
                        // read vm.avatarBottomSheetCallback
                        vmAvatarBottomSheetCallback = vm.getAvatarBottomSheetCallback();
                        // read vm.userBuild
                        vmUserBuild = vm.getUserBuild();
                    }
                if((dirtyFlags & 0x4001L) != 0) {
                    if(isRegistrationBoolean) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x4001L) != 0) {
                    if(vmUserBuild) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }

                // read isRegistration ? View.GONE : View.VISIBLE
                isRegistrationBooleanViewGONEVISIBLE = ((isRegistrationBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read vm.userBuild ? View.VISIBLE : View.GONE
                vmUserBuildViewVISIBLEGONE = ((vmUserBuild) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x4041L) != 0) {


                    if (vm != null) {
                        // read vm.placeholderSrc
                        vmPlaceholderSrc = vm.getPlaceholderSrc();
                    }
            }
            if ((dirtyFlags & 0x4021L) != 0) {

                    if (vm != null) {
                        // read vm.showPlaceholder
                        vmShowPlaceholder = vm.getShowPlaceholder();
                    }
                if((dirtyFlags & 0x4021L) != 0) {
                    if(vmShowPlaceholder) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }

                    // read vm.showPlaceholder ? View.VISIBLE : View.GONE
                    vmShowPlaceholderViewVISIBLEGONE = ((vmShowPlaceholder) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (vm != null) {
                        // read vm.avatarState
                        vm.getAvatarState();
                    }
            }
            if ((dirtyFlags & 0x4005L) != 0) {

                    if (vm != null) {
                        // read vm.editedTextFields
                        editedTextFields = vm.getEditedTextFields();
                    }
                if((dirtyFlags & 0x4005L) != 0) {
                    if(editedTextFields) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }

                // read vm.editedTextFields ? View.VISIBLE : View.GONE
                editedTextFieldsViewVISIBLEGONE = (editedTextFields) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // The URL stays null when either the model or its avatar is null, and that null URL is
            // still passed to the image adapter below.
            if ((dirtyFlags & 0x4019L) != 0) {


                    if (vm != null) {
                        // read vm.avatar
                        vmAvatar = vm.getAvatar();
                        // read vm.glideConfig
                        vmGlideConfig = vm.getGlideConfig();
                    }


                    if (vmAvatar != null) {
                        // read vm.avatar.getUrl
                        vmAvatarGetUrl = vmAvatar.getUrl();
                    }
            }
            if ((dirtyFlags & 0x4401L) != 0) {

                    if (vm != null) {
                        // read vm.hasAvatarUpdateRequest
                        vm.getHasAvatarUpdateRequest();
                    }
            }
            if ((dirtyFlags & 0x4101L) != 0) {

                    if (vm != null) {
                        // read vm.progressBarVisible
                        progressBarVisibleBoolean = vm.getProgressBarVisible();
                    }
                if((dirtyFlags & 0x4101L) != 0) {
                    if(progressBarVisibleBoolean) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                    // read progressBarVisible ? View.VISIBLE : View.GONE
                    progressBarVisibleBooleanViewVISIBLEGONE = ((progressBarVisibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x4081L) != 0) {


                    if (vm != null) {
                        // read vm.placeholderTint
                        vmPlaceholderTint = vm.getPlaceholderTint();
                    }
            }
            if ((dirtyFlags & 0x4801L) != 0) {

                    if (vm != null) {
                        // read vm.requests
                        vm.getRequests();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4000L) != 0) {

            this.ivBack.setOnClickListener(mBackCallback);
            this.mboundView0.setOnImageFromCameraSelected(mImageFromCameraCallback);
            this.mboundView0.setOnImageFromGallerySelected(mImageFromDeviceCallback);
            this.mboundView10.setOnClickListener(mDismissAvatarCallback);
            this.mboundView4.setOnClickListener(mSaveCallback);
            this.mboundView5.setOnClickListener(mSettingsCallback);
            this.mboundView6.setOnClickListener(mAvatarClickCallback);
            CommonBindingAdaptersKt.setOnBackPressed(this.profileFragment, mBackPressedCallback);
        }
        if ((dirtyFlags & 0x4001L) != 0) {

            this.mboundView0.setBottomSheetCallback(vmAvatarBottomSheetCallback);
            this.mboundView1.setVisibility(vmUserBuildViewVISIBLEGONE);
            this.mboundView5.setVisibility(isRegistrationBooleanViewGONEVISIBLE);
            // The same model is handed to the included profile content binding, which does its own
            // bindings at the end of this method.
            this.profileContent.setVm(vm);
            TextViewBindingAdapter.setText(this.text, vmToolbarTitle);
        }
        if ((dirtyFlags & 0x4201L) != 0) {

            this.mboundView0.setChooserVisibility(vmIsAvatarSourceChooserVisible);
            this.mboundView10.setVisibility(vmIsAvatarSourceChooserVisibleViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x4005L) != 0) {

            this.mboundView4.setVisibility(editedTextFieldsViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x4019L) != 0) {

            // The adapter receives the previous URL, config and callbacks as well as the current
            // ones; on the first pass the previous values are still null.
            GlideImageBindingAdapter.loadImage(this.mboundView6, GlideImageBindingAdapter.toImageModel(mOldVmAvatarUrl), mOldVmGlideConfig, mOldMboundView7AndroidComponentsViewAvatarSuccessCallback, mOldMboundView6AndroidComponentsViewAvatarErrorCallback, GlideImageBindingAdapter.toImageModel(vmAvatarGetUrl), vmGlideConfig, mAvatarSuccessCallback, mAvatarErrorCallback);
        }
        if ((dirtyFlags & 0x4021L) != 0) {

            this.mboundView7.setVisibility(vmShowPlaceholderViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x4041L) != 0) {

            CommonBindingAdaptersKt.imageResource(this.mboundView7, vmPlaceholderSrc);
        }
        if ((dirtyFlags & 0x4081L) != 0) {

            CommonBindingAdaptersKt.applyTint(this.mboundView7, vmPlaceholderTint);
        }
        if ((dirtyFlags & 0x4101L) != 0) {

            this.mboundView9.setVisibility(progressBarVisibleBooleanViewVISIBLEGONE);
        }
        // This must run after the load above, or the adapter would be given the new values as the
        // old ones; the stored values are the previous ones on the next pass.
        if ((dirtyFlags & 0x4019L) != 0) {
            // remember the values the image was loaded with
            mOldVmAvatarUrl = vmAvatarGetUrl;
            mOldVmGlideConfig = vmGlideConfig;
            mOldMboundView7AndroidComponentsViewAvatarSuccessCallback = mAvatarSuccessCallback;
            mOldMboundView6AndroidComponentsViewAvatarErrorCallback = mAvatarErrorCallback;
        }
        // The included bindings run after this binding's own views, so profileContent already
        // holds the model set above.
        executeBindingsOn(profileContent);
        executeBindingsOn(mboundView0);
    }
    // Listener Stub Implementations
    @Override
    public final java.lang.Boolean _internalCallbackInvoke(int sourceId ) {
        // sourceId is ignored because the only Function0 is created with id 1; it returns the view
        // model's onDismissAvatarSelection result, or false when there is no model.
        com.talvovan.app.screens.profile.ProfileViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        vmJavaLangObjectNull = (vm != null);
        if (vmJavaLangObjectNull) {
            // read vm.onDismissAvatarSelection()
            return vm.onDismissAvatarSelection();
        }
        return false;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1, 6 and 7 never reach this switch because they belong to the Function0,
        // ErrorCallback and SuccessCallback listeners; each case reads mVm at click time, so a
        // model replaced later is used without resetting the listeners.
        switch(sourceId) {
            case 2: {
                com.talvovan.app.screens.profile.ProfileViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm != null);
                if (vmJavaLangObjectNull) {
                    vm.back();
                }
                break;
            }
            case 3: {
                com.talvovan.app.screens.profile.ProfileViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm != null);
                if (vmJavaLangObjectNull) {
                    vm.saveProfile();
                }
                break;
            }
            case 4: {
                com.talvovan.app.screens.profile.ProfileViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm != null);
                if (vmJavaLangObjectNull) {
                    vm.openSettings();
                }
                break;
            }
            case 5: {
                com.talvovan.app.screens.profile.ProfileViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm != null);
                if (vmJavaLangObjectNull) {
                    vm.onAvatarClicked();
                }
                break;
            }
            // Id 8 is the overlay (mboundView10) shown while the chooser is visible; tapping it
            // dismisses the avatar selection.
            case 8: {
                com.talvovan.app.screens.profile.ProfileViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm != null);
                if (vmJavaLangObjectNull) {
                    vm.onDismissAvatarSelection();
                }
                break;
            }
            case 9: {
                com.talvovan.app.screens.profile.ProfileViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm != null);
                if (vmJavaLangObjectNull) {
                    vm.onAvatarFromCameraSelected();
                }
                break;
            }
            case 10: {
                com.talvovan.app.screens.profile.ProfileViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm != null);
                if (vmJavaLangObjectNull) {
                    vm.onAvatarFromDeviceSelected();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnSuccess(int sourceId , com.github.brilelio.glide_bindingadapter.callbacks.SuccessCallback.Data callbackArg_0) {
        com.talvovan.app.screens.profile.ProfileViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        vmJavaLangObjectNull = (vm != null);
        if (vmJavaLangObjectNull) {
            vm.onAvatarLoadingFinished(true);
        }
    }
    @Override
    public final void _internalCallbackOnError(int sourceId , com.github.brilelio.glide_bindingadapter.callbacks.ErrorCallback.Data callbackArg_0) {
        com.talvovan.app.screens.profile.ProfileViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        vmJavaLangObjectNull = (vm != null);
        if (vmJavaLangObjectNull) {
            vm.onAvatarLoadingFinished(false);
        }
    }
}
