/*
 * Binds the Developer screen's toolbar, fixed info texts, two editable text fields and two check
 * boxes to a DeveloperViewModel, and sends edits back to it. setVm observes the view model as slot
 * 0, onChangeVm turns property notifications into dirty bits, and executeBindings takes and clears
 * those bits, rereads only the matching getters and updates the views. Four inverse listeners pass
 * text and check changes to the view model's setters, the toolbar's navigation callback calls
 * vm.finish() and the button calls vm.restart(). Listener wiring and the constant texts are
 * applied only on the invalidate-all pass, bit 0x40.
 */
package com.talvovan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Implements both callback interfaces so the Runnable and the OnClickListener built in the
 * constructor route into _internalCallbackRun and _internalCallbackOnClick.
 */
public class ActivityDeveloperBindingImpl extends ActivityDeveloperBinding implements com.talvovan.app.generated.callback.Runnable.Listener, com.talvovan.app.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.Toolbar mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.EditText mboundView11;
    @NonNull
    private final android.widget.CheckBox mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.EditText mboundView15;
    @NonNull
    private final android.widget.CheckBox mboundView16;
    @NonNull
    private final android.widget.Button mboundView17;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.CheckBox mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // values
    // previous value passed to applyStatusBarPadding
    private boolean mOldBooleanTrue;
    // listeners
    private final Runnable mCallback154;
    private final View.OnClickListener mCallback155;
    /**
     * Text edits in mboundView11 go to vm.setRewriteBaseUrl; nothing happens while no view model
     * is set.
     */
    private InverseBindingListener mboundView11androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.rewriteBaseUrl.get()
            //         is vm.setRewriteBaseUrl((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView11);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.talvovan.app.screens.developer.DeveloperViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vm.setRewriteBaseUrl(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * The current checked state of mboundView12 goes to vm.setEnableRewriteBaseUrl on every
     * change.
     */
    private InverseBindingListener mboundView12androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.enableRewriteBaseUrl.get()
            //         is vm.setEnableRewriteBaseUrl((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView12.isChecked();
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.talvovan.app.screens.developer.DeveloperViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vm.setEnableRewriteBaseUrl(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Text edits in mboundView15 go to vm.setRewriteWebSocketUrl; nothing happens while no view
     * model is set.
     */
    private InverseBindingListener mboundView15androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.rewriteWebSocketUrl.get()
            //         is vm.setRewriteWebSocketUrl((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView15);
            // localize variables for thread safety
            // vm
            com.talvovan.app.screens.developer.DeveloperViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vm.setRewriteWebSocketUrl(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * The current checked state of mboundView16 goes to vm.setEnableRewriteWebSocketUrl on every
     * change.
     */
    private InverseBindingListener mboundView16androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.enableRewriteWebSocketUrl.get()
            //         is vm.setEnableRewriteWebSocketUrl((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView16.isChecked();
            // localize variables for thread safety
            // vm
            com.talvovan.app.screens.developer.DeveloperViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vm.setEnableRewriteWebSocketUrl(((boolean) (callbackArg_0)));
            }
        }
    };

    public ActivityDeveloperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 18 slots, indices 0 to 17, one for each view the private constructor
        // casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityDeveloperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, reserved for the view model; bindings[0] becomes contentView.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            );
        this.contentView.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.Toolbar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.EditText) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.CheckBox) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.EditText) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.CheckBox) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.Button) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.CheckBox) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback154 = new com.talvovan.app.generated.callback.Runnable(this, 1);
        mCallback155 = new com.talvovan.app.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone matches every mask executeBindings tests (0x7d, 0x61, 0x49, 0x51,
                // 0x41, 0x45 and 0x40), so the next pass rereads everything and redoes the
                // one-time setup.
                mDirtyFlags = 0x40L;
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

    /**
     * Routes id 390 to setVm and id 47 to setBuild; any other id returns false, and a value of the
     * wrong type fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // vm
        if (390 == variableId) {
            setVm((com.talvovan.app.screens.developer.DeveloperViewModel) variable);
        }
        // build
        else if (47 == variableId) {
            setBuild((com.talvovan.app.BuildConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.talvovan.app.screens.developer.DeveloperViewModel Vm) {
        // Observes the new view model in slot 0 before storing it so its notifications reach
        // onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is in every property mask, so a new view model rereads all properties, but
            // it does not redo the 0x40-only setup.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(390);
        super.requestRebind();
    }
    public void setBuild(@Nullable com.talvovan.app.BuildConfig Build) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.mBuild = Build;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.talvovan.app.screens.developer.DeveloperViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps property ids to bits: 0 to 0x1, 306 to 0x4, 123 to 0x8, 307 to 0x10 and 124 to 0x20;
     * any other id returns false and sets nothing. Example: toggling enableRewriteWebSocketUrl
     * (124) sets 0x20, which matches only the 0x61 mask among the property masks, so only
     * mboundView16's checked state is rewritten.
     */
    private boolean onChangeVm(com.talvovan.app.screens.developer.DeveloperViewModel Vm, int fieldId) {
        // whole vm
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // vm.rewriteBaseUrl
        else if (fieldId == 306) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // vm.enableRewriteBaseUrl
        else if (fieldId == 123) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // vm.rewriteWebSocketUrl
        else if (fieldId == 307) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // vm.enableRewriteWebSocketUrl
        else if (fieldId == 124) {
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
        // Reads and zeroes the pending bits in one locked step, so bits set by notifications
        // during the pass are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmEnableRewriteWebSocketUrl = false;
        java.lang.String vmVersionCode = null;
        java.lang.String vmRewriteBaseUrl = null;
        boolean vmEnableRewriteBaseUrl = false;
        java.lang.String vmRewriteWebSocketUrl = null;
        com.talvovan.app.base.ToolbarData vmProvideToolbarData = null;
        com.talvovan.app.screens.developer.DeveloperViewModel vm = mVm;
        int vmIsEditingViewVisibleViewGone = 0;
        boolean vmIsEditing = false;

        // The outer mask 0x7d covers every bit that feeds a value, and each inner test pairs one
        // property bit with 0x1 and 0x40.
        if ((dirtyFlags & 0x7dL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (vm != null) {
                        // read vm.enableRewriteWebSocketUrl
                        vmEnableRewriteWebSocketUrl = vm.getEnableRewriteWebSocketUrl();
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {

                    if (vm != null) {
                        // read vm.enableRewriteBaseUrl
                        vmEnableRewriteBaseUrl = vm.getEnableRewriteBaseUrl();
                    }
            }
            if ((dirtyFlags & 0x51L) != 0) {

                    if (vm != null) {
                        // read vm.rewriteWebSocketUrl
                        vmRewriteWebSocketUrl = vm.getRewriteWebSocketUrl();
                    }
            }
            // isEditing, versionCode and the toolbar data have no bits of their own: they are
            // reread only when the whole view model changes (0x1) or on invalidate-all (0x40),
            // because onChangeVm returns false for any other id.
            if ((dirtyFlags & 0x41L) != 0) {


                    if (vm != null) {
                        // read vm.isEditing
                        vmIsEditing = vm.isEditing();
                        // read vm.versionCode
                        vmVersionCode = vm.getVersionCode();
                        // read vm.provideToolbarData()
                        vmProvideToolbarData = vm.provideToolbarData();
                    }
                // Bits 0x80 and 0x100 record the isEditing branch in the local copy only;
                // isEditing true shows mboundView10 and mboundView14, and false removes them with
                // GONE.
                if((dirtyFlags & 0x41L) != 0) {
                    if(vmIsEditing) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read vm.isEditing ? View.VISIBLE : View.GONE
                    vmIsEditingViewVisibleViewGone = ((vmIsEditing) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x45L) != 0) {

                    if (vm != null) {
                        // read vm.rewriteBaseUrl
                        vmRewriteBaseUrl = vm.getRewriteBaseUrl();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // Passes the old value held in mOldBooleanTrue together with the new value true. The
            // field is updated only at the end of the pass, so the adapter sees false as the old
            // value on the first pass and true on later invalidate-all passes.
            CommonBindingAdaptersKt.applyStatusBarPadding(this.mboundView1, mOldBooleanTrue, true);
            com.talvovan.app.base.ToolbarToolsKt.setNavIconTint(this.mboundView1, getColorFromResource(this.mboundView1, com.talvovan.app.R.color.colorAccent));
            // A navigation click runs mCallback154, which ends in _internalCallbackRun and
            // vm.finish().
            CommonBindingAdaptersKt.onNavigationClick(this.mboundView1, mCallback154);
            // The inverse listeners are attached once here; each reads mVm when it fires, so a
            // later setVm needs no re-attachment.
            TextViewBindingAdapter.setTextWatcher(this.mboundView11, null, null, null, mboundView11androidTextAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView12, null, mboundView12androidCheckedAttrChanged);
            // Literal texts and a fixed checked state that do not depend on the view model,
            // written only on the invalidate-all pass.
            TextViewBindingAdapter.setText(this.mboundView13, "https://service.example/websocket/");
            TextViewBindingAdapter.setTextWatcher(this.mboundView15, null, null, null, mboundView15androidTextAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView16, null, mboundView16androidCheckedAttrChanged);
            this.mboundView17.setOnClickListener(mCallback155);
            TextViewBindingAdapter.setText(this.mboundView2, "com.talvovan.app.tech");
            TextViewBindingAdapter.setText(this.mboundView3, "release");
            TextViewBindingAdapter.setText(this.mboundView4, "techProdWithClGoogle");
            TextViewBindingAdapter.setText(this.mboundView6, "2.27.1");
            CompoundButtonBindingAdapter.setChecked(this.mboundView7, true);
            TextViewBindingAdapter.setText(this.mboundView8, "2.26.3/2023.08.28/09.30-4-gabe113e");
            TextViewBindingAdapter.setText(this.mboundView9, "https://api.service.example/api/v11/");
        }
        // Applies the toolbar data, the visibility of both views and the version code from the
        // values read under the 0x41 mask.
        if ((dirtyFlags & 0x41L) != 0) {

            com.talvovan.app.base.ToolbarToolsKt.setToolbarData(this.mboundView1, vmProvideToolbarData);
            this.mboundView10.setVisibility(vmIsEditingViewVisibleViewGone);
            this.mboundView14.setVisibility(vmIsEditingViewVisibleViewGone);
            TextViewBindingAdapter.setText(this.mboundView5, vmVersionCode);
        }
        // Each editable value is written only when its own bit, 0x1 or 0x40 is set, so a change to
        // one field never rewrites the others.
        if ((dirtyFlags & 0x45L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView11, vmRewriteBaseUrl);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.mboundView12, vmEnableRewriteBaseUrl);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView15, vmRewriteWebSocketUrl);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.mboundView16, vmEnableRewriteWebSocketUrl);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Recorded after the adapter call so that the next invalidate-all pass supplies true
            // as the old value.
            mOldBooleanTrue = true;
        }
    }
    // callback impls
    public final void _internalCallbackRun(int sourceId) {
        // localize variables for thread safety
        // vm
        com.talvovan.app.screens.developer.DeveloperViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // sourceId is not checked: the only Runnable, id 1, is the toolbar navigation callback,
        // and it does nothing when no view model is set.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.finish();
        }
    }
    /**
     * Handles the only click listener, id 2 on mboundView17, by calling vm.restart(); sourceId is
     * not checked and a missing view model makes the click a no-op.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.talvovan.app.screens.developer.DeveloperViewModel vm = mVm;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.restart();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
