/*
 * Keeps the views of a simple dialog layout in step with a SimpleDialogViewModel, and sends the
 * dialog's clicks and avatar-load results back to it. setVm, or a property change on the view
 * model, sets bits in mDirtyFlags under the lock on this and asks for a rebind. executeBindings
 * then takes and clears those bits, calls the getters whose masks match, and pushes the values
 * into eight views. Five listener objects are built once in the constructor with ids 1 to 5, and
 * each calls back into this class, which dispatches on the id to the view model. The last image
 * arguments are kept between passes and handed to the image adapter along with the new ones.
 */
package com.talvovan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvovan.app.GlideConfig;
import com.talvovan.app.R;
import com.talvovan.app.generated.callback.ErrorCallback;
import com.talvovan.app.generated.callback.OnClickListener;
import com.talvovan.app.generated.callback.SuccessCallback;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.github.brilelio.glide_bindingadapter.GlideImageBindingAdapter;

/**
 * Acts as its own click, image-success and image-error listener; each callback object carries a
 * source id that tells the shared handler methods which view or event fired.
 */
public class ActivitySimpleDialogBindingImpl extends ActivitySimpleDialogBinding implements SuccessCallback.Listener, OnClickListener.Listener, ErrorCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Each bit marks one input as stale: 0x1 the view model reference, 0x2 through 0x1000 single
     * view model properties in the order checked by onChangeVm, and 0x2000 a full invalidation. It
     * starts with every bit set, and the constructor's invalidateAll call then replaces that with
     * 0x2000 alone. Accesses in the methods below hold the lock on this.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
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
    @NonNull
    private final android.widget.Button mboundView6;
    @NonNull
    private final android.widget.Button mboundView7;
    // arguments of the last avatar image binding
    private String mOldVmImageUri;
    /**
     * Filled at the end of each executeBindings pass that touches the image, so the next loadImage
     * call gets the previous URI, config and callbacks beside the new ones; all stay null until
     * the first such pass.
     */
    private GlideConfig mOldGlideConfigUSERAVATAR;
    private com.github.brilelio.glide_bindingadapter.callbacks.SuccessCallback mOldCallback106;
    private com.github.brilelio.glide_bindingadapter.callbacks.ErrorCallback mOldCallback105;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback104;
    @Nullable
    private final com.github.brilelio.glide_bindingadapter.callbacks.SuccessCallback mCallback106;
    @Nullable
    private final android.view.View.OnClickListener mCallback108;
    @Nullable
    private final android.view.View.OnClickListener mCallback107;
    @Nullable
    private final com.github.brilelio.glide_bindingadapter.callbacks.ErrorCallback mCallback105;

    /**
     * Finds the eight views of the inflated layout under root, at indexes 0 to 7 of the bindings
     * array, and hands them to the private constructor; no included layouts or id-only views are
     * mapped, so both static tables are null.
     */
    public ActivitySimpleDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySimpleDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observation slot is declared, slot 0, which setVm fills with the view model so its
        // property changes reach onFieldChange.
        super(bindingComponent, root, 1
            );
        // Each view is cast by its index in bindings, and its tag is reset to null once captured;
        // a change of view type in the layout would make these casts throw ClassCastException.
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
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback106 = new SuccessCallback(this, 3);
        mCallback104 = new OnClickListener(this, 1);
        mCallback108 = new OnClickListener(this, 5);
        mCallback107 = new OnClickListener(this, 4);
        mCallback105 = new ErrorCallback(this, 2);
        // Schedules the first full pass, so listeners are attached and every view gets its initial
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them. Bit 0x2000 alone is enough
                // because every update mask in executeBindings includes it, so one pass refreshes
                // every view and reattaches the click listeners.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is waiting for executeBindings, including right after
     * construction.
     */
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
        // Only variable id 390 (vm) is accepted; any other id leaves the binding unchanged and
        // returns false, so the caller can tell it was not applied.
        boolean variableSet = true;
        // 390: vm
        if (390 == variableId) {
            setVm((com.talvovan.app.screens.dialogs.simple.SimpleDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.talvovan.app.screens.dialogs.simple.SimpleDialogViewModel Vm) {
        // Moves observation slot 0 onto the new view model and drops any listener on the previous
        // one, so later property notifications arrive in onFieldChange; passing null just stops
        // observing.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is part of every read mask, so a new view model makes every property be read
            // again on the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that vm changed, then schedules executeBindings instead
        // of running it now.
        notifyPropertyChanged(390);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object; a change from any other slot is reported as not
        // handled.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.talvovan.app.screens.dialogs.simple.SimpleDialogViewModel) object, fieldId);
        }
        return false;
    }
    // Marks the binding that depends on the changed view model property as dirty
    private boolean onChangeVm(com.talvovan.app.screens.dialogs.simple.SimpleDialogViewModel Vm, int fieldId) {
        // A notification for all properties sets the same bit as a new view model, which forces
        // every getter to run again. Each specific id sets only its own bit. Unknown ids return
        // false, so no rebind is requested for them.
        if (fieldId == com.talvovan.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 166) { // imageUri
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 381) { // useSmallPadding
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 165) { // imageId
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 334) { // showImagePlaceholder
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 367) { // title
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 357) { // subtitle
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 358) { // subtitleCaps
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 359) { // subtitleColor
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 364) { // text
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 50) { // buttonText
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 58) { // cancelButtonText
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 59) { // cancelButtonVisibility
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them in one locked step. A change signalled while this
        // pass runs sets fresh bits and is picked up by the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when vm is null: null texts, colour 0 and
        // false for every flag.
        java.lang.String vmImageUri = null;
        java.lang.String vmTitle = null;
        java.lang.String vmText = null;
        java.lang.String vmButtonText = null;
        java.lang.String vmCancelButtonText = null;
        int vmSubtitleColor = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmSubtitle = null;
        boolean vmShowImagePlaceholder = false;
        int vmImageId1 = 0;
        float vmUseSmallPaddingDimension = 0;
        boolean vmUseSmallPadding = false;
        boolean vmSubtitleCaps = false;
        boolean vmCancelButtonVisibility = false;
        int vmShowImagePlaceholderBooleanFalseViewGoneViewVISIBLE = 0;
        int vmSubtitleEmptyBooleanFalseViewIsVisibleViewGone = 0;
        int vmCancelButtonVisibilityBooleanFalseViewGoneViewVISIBLE = 0;
        com.talvovan.app.screens.dialogs.simple.SimpleDialogViewModel vm = mVm;


        // 0x3fff covers bits 0x1 through 0x2000, so any pending change leads into the reads below.
        // Each read mask is the property's own bit plus 0x1 and 0x2000. For example, 0x2021 reads
        // the title again only on a new view model, a full invalidation or a title change.
        if ((dirtyFlags & 0x3fffL) != 0) {


            if ((dirtyFlags & 0x2021L) != 0) {

                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.getTitle();
                    }
            }
            if ((dirtyFlags & 0x2401L) != 0) {

                    if (vm != null) {
                        // read vm.buttonText
                        vmButtonText = vm.getButtonText();
                    }
            }
            if ((dirtyFlags & 0x2003L) != 0) {

                    if (vm != null) {
                        // read vm.imageUri
                        vmImageUri = vm.getImageUri();
                    }
            }
            if ((dirtyFlags & 0x2801L) != 0) {

                    if (vm != null) {
                        // read vm.cancelButtonText
                        vmCancelButtonText = vm.getCancelButtonText();
                    }
            }
            if ((dirtyFlags & 0x2009L) != 0) {

                    if (vm != null) {
                        // read vm.imageId
                        vmImageId1 = vm.getImageId();
                    }
            }


            // With vm null the placeholder flag stays false, so the placeholder image view is
            // hidden with GONE.
            if ((dirtyFlags & 0x2011L) != 0) {

                    if (vm != null) {
                        // read vm.showImagePlaceholder
                        vmShowImagePlaceholder = vm.getShowImagePlaceholder();
                    }
                if((dirtyFlags & 0x2011L) != 0) {
                    if(vmShowImagePlaceholder) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                    // read vm.showImagePlaceholder ? View.VISIBLE : View.GONE
                    vmShowImagePlaceholderBooleanFalseViewGoneViewVISIBLE = ((vmShowImagePlaceholder) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // A null subtitle counts as not empty and keeps the view VISIBLE. Only an exact empty
            // string hides it with GONE; a subtitle of " " still shows.
            if ((dirtyFlags & 0x2041L) != 0) {

                    if (vm != null) {
                        // read vm.subtitle
                        androidxDatabindingViewDataBindingSafeUnboxVmSubtitle = vm.getSubtitle();
                    }


                    // read vm.subtitle.equals("")
                    boolean vmSubtitleIsEmpty = androidxDatabindingViewDataBindingSafeUnboxVmSubtitle != null && androidxDatabindingViewDataBindingSafeUnboxVmSubtitle.equals("");
                if((dirtyFlags & 0x2041L) != 0) {
                    if(vmSubtitleIsEmpty) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                    // read vm.subtitle.equals("") ? View.GONE : View.VISIBLE
                    vmSubtitleEmptyBooleanFalseViewIsVisibleViewGone = ((vmSubtitleIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }


            if ((dirtyFlags & 0x2201L) != 0) {

                    if (vm != null) {
                        // read vm.text
                        vmText = vm.getText();
                    }
            }
            if ((dirtyFlags & 0x2081L) != 0) {

                    if (vm != null) {
                        // read vm.subtitleCaps
                        vmSubtitleCaps = vm.getSubtitleCaps();
                    }
            }


            // The second button is shown only when cancelButtonVisibility is true; a null vm hides
            // it.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (vm != null) {
                        // read vm.cancelButtonVisibility
                        vmCancelButtonVisibility = vm.getCancelButtonVisibility();
                    }
                if((dirtyFlags & 0x3001L) != 0) {
                    if(vmCancelButtonVisibility) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read vm.cancelButtonVisibility ? View.VISIBLE : View.GONE
                    vmCancelButtonVisibilityBooleanFalseViewGoneViewVISIBLE = ((vmCancelButtonVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // The padding is looked up from mboundView2's resources at bind time. A null vm leaves
            // useSmallPadding false, which picks the large padding.
            if ((dirtyFlags & 0x2005L) != 0) {

                    if (vm != null) {
                        // read vm.useSmallPadding
                        vmUseSmallPadding = vm.getUseSmallPadding();
                    }
                if((dirtyFlags & 0x2005L) != 0) {
                    if(vmUseSmallPadding) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read vm.useSmallPadding ? @dimen/dialog_icon_padding_small : @dimen/dialog_icon_padding_large
                    vmUseSmallPaddingDimension = mboundView2.getResources().getDimension(vmUseSmallPadding ? R.dimen.dialog_icon_padding_small : R.dimen.dialog_icon_padding_large);
            }


            // The colour is an int passed straight to setTextColor; with vm null it is 0, a fully
            // transparent colour.
            if ((dirtyFlags & 0x2101L) != 0) {

                    if (vm != null) {
                        // read vm.subtitleColor
                        vmSubtitleColor = vm.getSubtitleColor();
                    }
            }
        }
        // Click listeners are attached only on a full invalidation, because the listener objects
        // never change after construction. A new view model does not reattach them; each handler
        // reads mVm when the click arrives.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.mboundView0.setOnClickListener(mCallback104);
            this.mboundView6.setOnClickListener(mCallback107);
            this.mboundView7.setOnClickListener(mCallback108);
        }
        if ((dirtyFlags & 0x2003L) != 0) {

            // The adapter receives both the previous arguments and the new ones, with the fixed
            // USER_AVATAR config and the callbacks that report back through ids 3 and 2. On the
            // first pass all the previous arguments are null.
            GlideImageBindingAdapter.loadImage(this.mboundView1, GlideImageBindingAdapter.toImageModel(mOldVmImageUri), mOldGlideConfigUSERAVATAR, mOldCallback106, mOldCallback105, GlideImageBindingAdapter.toImageModel(vmImageUri), GlideConfig.USER_AVATAR, mCallback106, mCallback105);
        }
        if ((dirtyFlags & 0x2005L) != 0) {

            // The same resolved dimension is applied as padding on all four sides of the
            // placeholder image.
            ViewBindingAdapter.setPadding(this.mboundView2, vmUseSmallPaddingDimension);
        }
        if ((dirtyFlags & 0x2009L) != 0) {

            CommonBindingAdaptersKt.imageResource(this.mboundView2, vmImageId1);
        }
        if ((dirtyFlags & 0x2011L) != 0) {

            this.mboundView2.setVisibility(vmShowImagePlaceholderBooleanFalseViewGoneViewVISIBLE);
        }
        if ((dirtyFlags & 0x2021L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, vmTitle);
        }
        if ((dirtyFlags & 0x2041L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxVmSubtitle);
            this.mboundView4.setVisibility(vmSubtitleEmptyBooleanFalseViewIsVisibleViewGone);
        }
        if ((dirtyFlags & 0x2081L) != 0) {

            // setAllCaps is called only when the build SDK is 14 or higher; below that the caps
            // flag has no effect.
            if (getBuildSdkInt() >= 14) {
                this.mboundView4.setAllCaps(vmSubtitleCaps);
            }
        }
        if ((dirtyFlags & 0x2101L) != 0) {

            this.mboundView4.setTextColor(vmSubtitleColor);
        }
        if ((dirtyFlags & 0x2201L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, vmText);
        }
        if ((dirtyFlags & 0x2401L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, vmButtonText);
        }
        if ((dirtyFlags & 0x2801L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, vmCancelButtonText);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            this.mboundView7.setVisibility(vmCancelButtonVisibilityBooleanFalseViewGoneViewVISIBLE);
        }
        // Saved last, after loadImage has run with the old values, so the next pass can give the
        // adapter what it was called with this time. The config and callbacks never change, so
        // only the URI varies here.
        if((dirtyFlags & 0x2003L) != 0) {
            mOldVmImageUri = vmImageUri;
            mOldGlideConfigUSERAVATAR = GlideConfig.USER_AVATAR;
            mOldCallback106 = mCallback106;
            mOldCallback105 = mCallback105;
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnSuccess(int sourceId , com.github.brilelio.glide_bindingadapter.callbacks.SuccessCallback.Data data) {
        // callback bound data
        com.talvovan.app.screens.dialogs.simple.SimpleDialogViewModel vm = mVm;

            // mVm is read when the load finishes, so a result that arrives after the view model
            // was cleared is dropped. Success reports true to onAvatarLoadingFinished; the error
            // handler below reports false.
            boolean callbackArg_0 = vm != null;
        // callback handler
        if (callbackArg_0) {

            vm.onAvatarLoadingFinished(true);
        }
    }
    @Override
    public final void _internalCallbackOnError(int sourceId , com.github.brilelio.glide_bindingadapter.callbacks.ErrorCallback.Data data) {
        // callback bound data
        com.talvovan.app.screens.dialogs.simple.SimpleDialogViewModel vm = mVm;

            boolean callbackArg_0 = vm != null;
        // callback handler
        if (callbackArg_0) {

            vm.onAvatarLoadingFinished(false);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1 (root) and 5 (second button) both call okClickCancel, and id 4 (first button)
        // calls okClick. Any other id does nothing, and a null vm skips the call.
        switch(sourceId) {
            case 5: {

                    // callback bound data
                    com.talvovan.app.screens.dialogs.simple.SimpleDialogViewModel vm = mVm;

                        boolean callbackArg_0_ = vm != null;
                    // callback handler
                    if (callbackArg_0_) {

                        vm.okClickCancel();
                    }
                break;
            }
            case 1: {

                    // callback bound data
                    com.talvovan.app.screens.dialogs.simple.SimpleDialogViewModel vm = mVm;

                        boolean callbackArg_0_ = vm != null;
                    // callback handler
                    if (callbackArg_0_) {

                        vm.okClickCancel();
                    }
                break;
            }
            case 4: {

                    // callback bound data
                    com.talvovan.app.screens.dialogs.simple.SimpleDialogViewModel vm = mVm;

                        boolean callbackArg_0_ = vm != null;
                    // callback handler
                    if (callbackArg_0_) {

                        vm.okClick();
                    }
                break;
            }
        }
    }

}
