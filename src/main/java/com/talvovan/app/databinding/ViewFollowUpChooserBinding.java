/*
 * Declares the binding type for a follow-up chooser layout. It holds a visibility flag, a bottom
 * sheet callback and two click listeners as protected fields, read by the getters and by the
 * implementing subclass. Static inflate and bind helpers resolve to view_follow_up_chooser through
 * the data binding library. The overloads without a component use the default DataBindingComponent
 * and forward to the deprecated ones. Setters are abstract, so the subclass decides which of them
 * mark views dirty and schedule a rebind.
 */
package com.talvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.talvovan.app.R;

public abstract class ViewFollowUpChooserBinding extends ViewDataBinding {
    @Nullable
    protected View.OnClickListener mViewFollowUpStatuses;
    /**
     * Boxed, so null is a possible state; the implementation unboxes null as false.
     */
    @Nullable
    protected Boolean mChooserVisibility;
    @Nullable
    protected BottomSheetBehavior.BottomSheetCallback mBottomSheetCallback;
    @Nullable
    protected View.OnClickListener mRequestFollowUp;

    @NonNull
    public static ViewFollowUpChooserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewFollowUpChooserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewFollowUpChooserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewFollowUpChooserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the layout's binding object is this type or a subclass of it.
        return (ViewFollowUpChooserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_follow_up_chooser, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ViewFollowUpChooserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached: with no parent and attachToRoot false, the caller must add the root
        // view itself.
        return (ViewFollowUpChooserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_follow_up_chooser, null, false, component);
    }

    @Nullable
    @Deprecated
    public static ViewFollowUpChooserBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewFollowUpChooserBinding) bind(component, view, R.layout.view_follow_up_chooser);
    }

    /**
     * localFieldCount is passed straight to the base class, which tracks that many observable
     * fields; the implementation passes 0.
     */
    public ViewFollowUpChooserBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    public @Nullable View.OnClickListener getViewFollowUpStatuses() {
        return mViewFollowUpStatuses;
    }

    public abstract void setViewFollowUpStatuses(@Nullable View.OnClickListener ViewFollowUpStatuses);
    public @Nullable Boolean getChooserVisibility() {
        return mChooserVisibility;
    }

    /**
     * Accepts null; the implementation maps null and false to the same GONE visibility.
     */
    public abstract void setChooserVisibility(@Nullable Boolean ChooserVisibility);
    public @Nullable BottomSheetBehavior.BottomSheetCallback getBottomSheetCallback() {
        return mBottomSheetCallback;
    }

    public abstract void setBottomSheetCallback(@Nullable BottomSheetBehavior.BottomSheetCallback BottomSheetCallback);
    public @Nullable View.OnClickListener getRequestFollowUp() {
        return mRequestFollowUp;
    }

    public abstract void setRequestFollowUp(@Nullable View.OnClickListener RequestFollowUp);

}
