/*
 * Binds a CustomViewDialogViewModel to a dialog layout made of a root frame, a DialogLayout
 * wrapper, a header image, a title, an action button and a cancel button, plus a content container
 * found by id. setVm registers the model as observable slot 0. Its property changes reach
 * onChangeVm, which sets one bit per property in mDirtyFlags, the flag word every method reads or
 * writes under synchronized(this). executeBindings takes those bits and rewrites only the views
 * whose mask they hit. Clicks go through three numbered listeners into _internalCallbackOnClick,
 * which calls the current model.
 */
package com.talvovan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Implementing the generated Listener interface lets the three callback objects built in the
 * constructor route clicks back into _internalCallbackOnClick, each carrying its own source id.
 */
public class ActivityCustomViewDialogBindingImpl extends ActivityCustomViewDialogBinding implements com.talvovan.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The content container is the only view located by resource id rather than by binding
        // tag. It lands in slot 6 of the bindings array, after the six tagged views in slots 0 to
        // 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentContainer, 6);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final com.talvovan.app.base.wigets.DialogLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback52;
    private final android.view.View.OnClickListener mCallback50;
    private final android.view.View.OnClickListener mCallback51;

    public ActivityCustomViewDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the size of the bindings array that mapBindings fills: slots 0 to 5 hold tagged
        // views and slot 6 holds the container mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCustomViewDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields. Slot 0, which setVm registers the model
        // into, is the only one this class uses.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view. The same is done for each
        // bound view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.talvovan.app.base.wigets.DialogLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new com.talvovan.app.generated.callback.OnClickListener(this, 3);
        // Source ids are wired in executeBindings: id 1 goes on the root frame, id 2 on the action
        // button and id 3 on the cancel button.
        mCallback50 = new com.talvovan.app.generated.callback.OnClickListener(this, 1);
        mCallback51 = new com.talvovan.app.generated.callback.OnClickListener(this, 2);
        // This runs last, so every view field is assigned before the first binding pass is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x80 is the full-refresh bit. Every update mask in executeBindings includes it, and
            // it is the only bit that attaches the click listeners.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x80 left by the constructor until the
            // first pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable vm
        if (390 == variableId) {
            setVm((com.talvovan.app.screens.dialogs.custom_view.CustomViewDialogViewModel) variable);
        }
        else {
            // Any id other than the vm variable's 390 returns false, telling the caller this
            // layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.talvovan.app.screens.dialogs.custom_view.CustomViewDialogViewModel Vm) {
        // Registers the model in observable slot 0, so its property notifications arrive at
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is part of every model-driven mask, so swapping the model refreshes every
            // model-driven view. The click listeners are not re-attached, because they read mVm
            // only when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(390);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.talvovan.app.screens.dialogs.custom_view.CustomViewDialogViewModel) object, fieldId);
        }
        // Returning false reports that nothing here depends on the change, so no rebind is needed.
        return false;
    }
    private boolean onChangeVm(com.talvovan.app.screens.dialogs.custom_view.CustomViewDialogViewModel vm, int fieldId) {
        // all properties
        if (fieldId == 0) {
            // Field id 0 means all properties changed, so it sets the same 0x1 bit that a new
            // model does.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // vm.showHeaderImage
        else if (fieldId == 333) {
            synchronized(this) {
                    // Each property owns one bit: showHeaderImage 0x2, imageId 0x4, title 0x8,
                    // actionButtonText 0x10, cancelButtonText 0x20 and cancelButtonVisibility
                    // 0x40.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // vm.imageId
        else if (fieldId == 165) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // vm.title
        else if (fieldId == 367) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // vm.actionButtonText
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // vm.cancelButtonText
        else if (fieldId == 58) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // vm.cancelButtonVisibility
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Property ids not listed above don't affect this layout and report no change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A change arriving during this pass
            // therefore sets fresh bits in mDirtyFlags and leads to another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when vm is null: the header stays collapsed, the cancel button is
        // hidden, texts are null and the image id is 0.
        float headerStrokeWidth = 0;
        com.talvovan.app.screens.dialogs.custom_view.CustomViewDialogViewModel vm = mVm;
        java.lang.String vmTitle = null;
        int vmCancelButtonVisibilityViewVISIBLEViewGONE = 0;
        int vmImageId = 0;
        java.lang.String vmActionButtonText1 = null;
        boolean vmShowHeaderImage = false;
        boolean vmCancelButtonVisibility = false;
        float headerImageSize = 0;
        int vmShowHeaderImageViewVISIBLEViewGONE = 0;
        java.lang.String VmCancelButtonText = null;
        float headerMargin = 0;

        // 0xff covers the eight tracked bits, and the model is read only when at least one of them
        // is set.
        if ((dirtyFlags & 0xffL) != 0) {


                // 0x83 is the full-refresh bit 0x80, the new-model bit 0x01 and the
                // showHeaderImage bit 0x02. For example, a title change alone sets 0x08, which
                // misses this mask, so the header geometry is not recomputed.
                if ((dirtyFlags & 0x83L) != 0) {
                        if (vm != null) {
                            // read vm.showHeaderImage
                            vmShowHeaderImage = vm.getShowHeaderImage();
                        }
                    if((dirtyFlags & 0x83L) != 0) {
                        if(vmShowHeaderImage) {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x10000L;
                        }
                    }
                        // read vm.showHeaderImage ? @dimen/dialog_header_stroke_width : @dimen/zero
                        headerStrokeWidth = ((vmShowHeaderImage) ? (mboundView1.getResources().getDimension(R.dimen.dialog_header_stroke_width)) : (mboundView1.getResources().getDimension(R.dimen.zero)));
                        // read vm.showHeaderImage ? @dimen/dialog_header_margin : @dimen/zero
                        headerMargin = ((vmShowHeaderImage) ? (mboundView1.getResources().getDimension(R.dimen.dialog_header_margin)) : (mboundView1.getResources().getDimension(R.dimen.zero)));
                        // read vm.showHeaderImage ? View.VISIBLE : View.GONE
                        vmShowHeaderImageViewVISIBLEViewGONE = ((vmShowHeaderImage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // When the header is off, the stroke width, margin and image size all resolve
                    // to the zero dimension and the image becomes GONE.
                    if (vmShowHeaderImage) {
                        // read @dimen/dialog_header_size
                        headerImageSize = mboundView2.getResources().getDimension(R.dimen.dialog_header_size);
                    } else {
                        // read @dimen/zero
                        headerImageSize = mboundView2.getResources().getDimension(R.dimen.zero);
                    }
                }

                if ((dirtyFlags & 0xa1L) != 0) {
                        if (vm != null) {
                            // read vm.cancelButtonText
                            VmCancelButtonText = vm.getCancelButtonText();
                        }
                }

                if ((dirtyFlags & 0x85L) != 0) {
                        if (vm != null) {
                            // read vm.imageId
                            vmImageId = vm.getImageId();
                        }
                }

                if ((dirtyFlags & 0xc1L) != 0) {
                        if (vm != null) {
                            // read vm.cancelButtonVisibility
                            vmCancelButtonVisibility = vm.getCancelButtonVisibility();
                        }


                        // read vm.cancelButtonVisibility ? View.VISIBLE : View.GONE
                        vmCancelButtonVisibilityViewVISIBLEViewGONE = ((vmCancelButtonVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    if((dirtyFlags & 0xc1L) != 0) {
                        if(vmCancelButtonVisibility) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                }

                if ((dirtyFlags & 0x89L) != 0) {
                        if (vm != null) {
                            // read vm.title
                            vmTitle = vm.getTitle();
                        }
                }

                if ((dirtyFlags & 0x91L) != 0) {
                        if (vm != null) {
                            // read vm.actionButtonText
                            vmActionButtonText1 = vm.getActionButtonText();
                        }
                }
        }

                // Listeners are attached only on a full refresh. They look up mVm at click time,
                // so a new model needs no new listeners.
                if ((dirtyFlags & 0x80L) != 0) {

                    this.mboundView0.setOnClickListener(mCallback50);
                    this.mboundView4.setOnClickListener(mCallback51);
                    this.mboundView5.setOnClickListener(mCallback52);
                }

                if ((dirtyFlags & 0x83L) != 0) {

                    DialogLayoutBindingAdaptersKt.setBackgroundTopMargin(this.mboundView1, headerMargin);
                    DialogLayoutBindingAdaptersKt.setHeaderStrokeWidth(this.mboundView1, headerStrokeWidth);
                    // Width and height both take headerImageSize, so the header image is square,
                    // and it is zero-sized when the header is off.
                    CommonBindingAdaptersKt.setLayoutWidth(this.mboundView2, headerImageSize);
                    CommonBindingAdaptersKt.setLayoutHeight(this.mboundView2, headerImageSize);
                    this.mboundView2.setVisibility(vmShowHeaderImageViewVISIBLEViewGONE);
                }

                if ((dirtyFlags & 0x85L) != 0) {

                    CommonBindingAdaptersKt.imageResource(this.mboundView2, vmImageId);
                }

                // Example: a title change sets 0x08, and 0x08 & 0x89 = 0x08, so only the title
                // TextView is rewritten in this block.
                if ((dirtyFlags & 0x89L) != 0) {

                    TextViewBindingAdapter.setText(this.mboundView3, vmTitle);
                }

                if ((dirtyFlags & 0x91L) != 0) {

                    TextViewBindingAdapter.setText(this.mboundView4, vmActionButtonText1);
                }

                if ((dirtyFlags & 0xa1L) != 0) {

                    TextViewBindingAdapter.setText(this.mboundView5, VmCancelButtonText);
                }

                if ((dirtyFlags & 0xc1L) != 0) {

                    // GONE removes the cancel button from the layout when cancelButtonVisibility
                    // is false or no model is set.
                    this.mboundView5.setVisibility(vmCancelButtonVisibilityViewVISIBLEViewGONE);
                }
        }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.talvovan.app.screens.dialogs.custom_view.CustomViewDialogViewModel vm = mVm;
        // Vm != null
        boolean VmJavaLangObjectNull = false;



        switch(sourceId) {
            case 3: {
                // The model was read once into a local above, and a null model makes every click a
                // no-op.
                VmJavaLangObjectNull = (vm) != (null);
                if (VmJavaLangObjectNull) {

                    vm.onCancelClick();
                }
                break;
            }
            // The root frame (id 1) and the cancel button (id 3) both call onCancelClick. Only the
            // action button (id 2) calls onActionClick.
            case 1: {
                VmJavaLangObjectNull = (vm) != (null);
                if (VmJavaLangObjectNull) {

                    vm.onCancelClick();
                }
                break;
            }
            case 2: {
                VmJavaLangObjectNull = (vm) != (null);
                if (VmJavaLangObjectNull) {

                    vm.onActionClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
