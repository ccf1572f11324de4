/*
 * Declares the binding type for an image chooser layout. It keeps a direct reference to one
 * LinearLayout, the camera option, plus protected fields for a gallery listener, a camera
 * listener, a boxed visibility flag and a bottom sheet callback. Static inflate and bind helpers
 * resolve to view_image_chooser through the data binding library. The overloads without a
 * component use the default DataBindingComponent and forward to the deprecated ones. Getters read
 * the fields, while the setters are abstract and left to the implementing class.
 */
package com.talvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.talvovan.app.R;

public abstract class ViewImageChooserBinding extends ViewDataBinding {
    /**
     * Public and final, set once by the constructor, so callers can reach the camera option
     * without looking it up.
     */
    @NonNull
 public final LinearLayout viewProfileBottomSheetCamera;
    @Nullable
    protected View.OnClickListener mOnImageFromGallerySelected;
    @Nullable
    protected View.OnClickListener mOnImageFromCameraSelected;
    /**
     * Boxed, so null can be passed and must be handled by whatever binds it.
     */
    @Nullable
    protected Boolean mChooserVisibility;
    @Nullable
    protected BottomSheetBehavior.BottomSheetCallback mBottomSheetCallback;

    @NonNull
    public static ViewImageChooserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewImageChooserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewImageChooserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewImageChooserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the layout's binding object is this type or a subclass of it.
        return (ViewImageChooserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_image_chooser, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ViewImageChooserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the layout is inflated detached and the caller
        // must attach it.
        return (ViewImageChooserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_image_chooser, null, false, component);
    }

    @Nullable
    @Deprecated
    public static ViewImageChooserBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewImageChooserBinding) bind(component, view, R.layout.view_image_chooser);
    }

    /**
     * Besides the component, root and local field count passed to the base class, the constructor
     * takes the camera LinearLayout and stores it in the final field.
     */
    public ViewImageChooserBinding(Object component, View root, int localFieldCount, LinearLayout viewProfileBottomSheetCamera) {
        super(component, root, localFieldCount);
        this.viewProfileBottomSheetCamera = viewProfileBottomSheetCamera;
    }

    public @Nullable View.OnClickListener getOnImageFromGallerySelected() {
        return mOnImageFromGallerySelected;
    }

    public abstract void setOnImageFromGallerySelected(@Nullable View.OnClickListener OnImageFromGallerySelected);
    public @Nullable View.OnClickListener getOnImageFromCameraSelected() {
        return mOnImageFromCameraSelected;
    }

    public abstract void setOnImageFromCameraSelected(@Nullable View.OnClickListener OnImageFromCameraSelected);
    public @Nullable Boolean getChooserVisibility() {
        return mChooserVisibility;
    }

    /**
     * Takes a nullable Boolean, so an implementation has to decide how to treat null.
     */
    public abstract void setChooserVisibility(@Nullable Boolean ChooserVisibility);
    public @Nullable BottomSheetBehavior.BottomSheetCallback getBottomSheetCallback() {
        return mBottomSheetCallback;
    }

    public abstract void setBottomSheetCallback(@Nullable BottomSheetBehavior.BottomSheetCallback BottomSheetCallback);

}
