/*
 * Drives the attachment viewer from its view model's state and image URI. A spinner shows while
 * the state is LOADING, an error panel shows while it is LOADING_ERROR, and the image is loaded
 * into the gesture view through the Glide binding adapter. The view model is observed in slot 0,
 * and onFieldChange maps its notifications to dirty bits; executeBindings tests these bits to
 * decide whether to reload the image, update visibility, or both. Load results come back through
 * two callback objects, and this binding passes them on to the view model as LOADED or
 * LOADING_ERROR.
 */
package com.talvovan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.GlideConfig;
import com.talvovan.app.screens.attachment_viewer.AttachmentViewerViewModel;

import com.github.brilelio.glide_bindingadapter.GlideImageBindingAdapter;

/**
 * Implements both callback listener interfaces so the success and error callback objects can call
 * back into this binding.
 */
public class ViewAttachmentViewerBindingImpl extends ViewAttachmentViewerBinding implements com.talvovan.app.generated.callback.SuccessCallback.Listener, com.talvovan.app.generated.callback.ErrorCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout root;
    @NonNull
    private final com.github.ybq.android.spinkit.SpinKitView spinner;
    @NonNull
    private final android.widget.LinearLayout errorContainer;
    /**
     * Each callback is created once and kept for the binding's lifetime, so the value recorded in
     * oldSuccessCallback stays the same object from one load to the next.
     */
    @NonNull
    private final com.github.brilelio.glide_bindingadapter.callbacks.SuccessCallback successCallback;
    @NonNull
    private final com.github.brilelio.glide_bindingadapter.callbacks.ErrorCallback errorCallback;
    // values passed to the image adapter on the previous binding
    private GlideConfig oldGlideConfig;
    /**
     * Null until the first image load, so that first call sees no previous URI.
     */
    private android.net.Uri oldImageUri;
    private com.github.brilelio.glide_bindingadapter.callbacks.ErrorCallback oldErrorCallback;
    private com.github.brilelio.glide_bindingadapter.callbacks.SuccessCallback oldSuccessCallback;

    public ViewAttachmentViewerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewAttachmentViewerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the observer slot that setVm uses for the view model.
        super(bindingComponent, root, 1
                , (com.alexvasilkov.gestures.views.GestureImageView) bindings[1]
        );
        this.imageView.setTag(null);
        this.root = (android.widget.FrameLayout) bindings[0];
        this.root.setTag(null);
        this.spinner = (com.github.ybq.android.spinkit.SpinKitView) bindings[2];
        this.spinner.setTag(null);
        this.errorContainer = (android.widget.LinearLayout) bindings[3];
        this.errorContainer.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 tell the two callbacks apart; both are built here so they are
        // non-null whenever executeBindings passes them to loadImage.
        successCallback = new com.talvovan.app.generated.callback.SuccessCallback(this, 1);
        errorCallback = new com.talvovan.app.generated.callback.ErrorCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, and it sits in both the image mask 0xb and the
                // state mask 0xd.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        if (390 == variableId) {
            setVm((com.talvovan.app.screens.attachment_viewer.AttachmentViewerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.talvovan.app.screens.attachment_viewer.AttachmentViewerViewModel Vm) {
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(390);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.talvovan.app.screens.attachment_viewer.AttachmentViewerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.talvovan.app.screens.attachment_viewer.AttachmentViewerViewModel Vm, int fieldId) {
        // Field id 0 sets the same bit as replacing the view model, so both the image and the
        // state are re-read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 166) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 351) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a state change posted by a load callback
        // during this pass marks a new bit instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.net.Uri imageViewerViewModelImageUri = null;
        com.talvovan.app.screens.attachment_viewer.AttachmentViewerViewModel vm = mVm;
        int spinnerVmStateLOADINGVISIBLEGONE = 0;
        int errorContainerVmStateLOADINGERRORVISIBLEGONE = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: state LOADING gives spinner VISIBLE and error panel GONE, LOADING_ERROR
            // gives the reverse, and LOADED or a null view model leaves both GONE.
            if ((dirtyFlags & 0xdL) != 0) {
                        // read vm.state
                        AttachmentViewerViewModel.State vmState = (vm != null) ? vm.getState() : null;
                        // read vm.state == LOADING_ERROR
                        boolean vmStateLOADINGERROR = vmState == AttachmentViewerViewModel.State.LOADING_ERROR;
                        // read vm.state == LOADING
                        boolean vmStateLOADING = vmState == AttachmentViewerViewModel.State.LOADING;
                if((dirtyFlags & 0xdL) != 0) {
                    if(vmStateLOADINGERROR) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(vmStateLOADING) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read vm.state == LOADING_ERROR ? View.VISIBLE : View.GONE
                    errorContainerVmStateLOADINGERRORVISIBLEGONE = (vmStateLOADINGERROR) ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read vm.state == LOADING ? View.VISIBLE : View.GONE
                    spinnerVmStateLOADINGVISIBLEGONE = (vmStateLOADING) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // A null view model yields a null URI, which is still passed to loadImage.
            if ((dirtyFlags & 0xbL) != 0) {
                        // read vm.imageUri
                        imageViewerViewModelImageUri = vm != null ? vm.getImageUri() : null;
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // loadImage receives both the previously bound values and the new ones so the adapter
            // can compare them; the config and callbacks never change here, so between rebinds
            // only the URI can differ.
            GlideImageBindingAdapter.loadImage(this.imageView, oldImageUri, oldGlideConfig, oldSuccessCallback, oldErrorCallback, imageViewerViewModelImageUri, GlideConfig.IMAGE_VIEWER_CONTENT, successCallback, errorCallback);
            // Recording the values after the call makes them the old values for the next load.
            oldImageUri = imageViewerViewModelImageUri;
            oldGlideConfig = com.talvovan.app.GlideConfig.IMAGE_VIEWER_CONTENT;
            oldSuccessCallback = successCallback;
            oldErrorCallback = errorCallback;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.spinner.setVisibility(spinnerVmStateLOADINGVISIBLEGONE);
            this.errorContainer.setVisibility(errorContainerVmStateLOADINGERRORVISIBLEGONE);
        }
    }
    @Override
    public final void _internalCallbackOnError(int sourceId , com.github.brilelio.glide_bindingadapter.callbacks.ErrorCallback.Data errorCallbackData) {
        // localize variables for thread safety
            com.talvovan.app.screens.attachment_viewer.AttachmentViewerViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            vmJavaLangObjectNull = (vm) != (null);
            // A failed load moves the view model to LOADING_ERROR; when no view model is bound,
            // the result is dropped.
            if(vmJavaLangObjectNull) {
                vm.setState(com.talvovan.app.screens.attachment_viewer.AttachmentViewerViewModel.State.LOADING_ERROR);
            }
    }
    @Override
    public final void _internalCallbackOnSuccess(int sourceId , com.github.brilelio.glide_bindingadapter.callbacks.SuccessCallback.Data successCallbackData) {
        // localize variables for thread safety
            com.talvovan.app.screens.attachment_viewer.AttachmentViewerViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            vmJavaLangObjectNull = (vm) != (null);
            // A successful load moves the view model to LOADED; once that change is reported, the
            // state mask hides both the spinner and the error panel on the next bind.
            if(vmJavaLangObjectNull) {
                vm.setState(com.talvovan.app.screens.attachment_viewer.AttachmentViewerViewModel.State.LOADED);
            }
    }
    // pending binding updates; every bit is set until the first executeBindings
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
