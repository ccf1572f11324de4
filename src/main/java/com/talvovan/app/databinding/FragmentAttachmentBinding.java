/*
 * Declares the abstract binding for the attachment fragment layout, which holds the included
 * attachment-viewer binding and the bound view model. The inflate overloads without a component
 * pass on the default component from DataBindingUtil, and every inflate path ends in
 * inflateInternal with R.layout.fragment_attachment. bind casts the binding found for a view to
 * this type. setVm is left to the subclass, which stores the value in mVm for getVm to return.
 */
package com.talvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.R;
import com.talvovan.app.screens.attachment_viewer.AttachmentViewerViewModel;

public abstract class FragmentAttachmentBinding extends ViewDataBinding {
  @NonNull
  public final ViewAttachmentViewerBinding contentView;

  @Bindable
  protected AttachmentViewerViewModel mVm;

  /**
   * The included binding arrives already created, and _localFieldCount tells the base class how
   * many observable slots to reserve.
   */
  public FragmentAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewAttachmentViewerBinding contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
  }

  public abstract void setVm(@Nullable AttachmentViewerViewModel vm);

  @Nullable
  public AttachmentViewerViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged, so the caller decides whether the
    // inflated view is added to root.
    return ViewDataBinding.<FragmentAttachmentBinding>inflateInternal(inflater, R.layout.fragment_attachment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a view that is not attached to any parent.
    return ViewDataBinding.<FragmentAttachmentBinding>inflateInternal(inflater, R.layout.fragment_attachment, null, false, component);
  }

  public static FragmentAttachmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAttachmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view's binding belongs to another layout type.
    return (FragmentAttachmentBinding)bind(component, view, R.layout.fragment_attachment);
  }
}
