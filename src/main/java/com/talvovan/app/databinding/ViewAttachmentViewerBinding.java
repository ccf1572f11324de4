/*
 * Declares the binding surface for the attachment viewer layout: the public GestureImageView and
 * an AttachmentViewerViewModel variable whose setter the concrete binding implements. All inflate
 * and bind overloads resolve to ViewDataBinding with the view_attachment_viewer layout. Overloads
 * that take no component pass DataBindingUtil's default one.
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

import com.alexvasilkov.gestures.views.GestureImageView;
import com.talvovan.app.screens.attachment_viewer.AttachmentViewerViewModel;

public abstract class ViewAttachmentViewerBinding extends ViewDataBinding {
  @NonNull
  public final GestureImageView imageView;

  @Bindable
  protected AttachmentViewerViewModel mVm;

  public ViewAttachmentViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GestureImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  /**
   * The concrete implementation registers the view model for change notifications and schedules a
   * rebind.
   */
  public abstract void setVm(@Nullable AttachmentViewerViewModel vm);

  @Nullable
  public AttachmentViewerViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ViewAttachmentViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAttachmentViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, com.talvovan.app.R.layout.view_attachment_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAttachmentViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAttachmentViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, so the caller must add the returned root view to a parent.
    return ViewDataBinding.<ViewAttachmentViewerBinding>inflateInternal(inflater, com.talvovan.app.R.layout.view_attachment_viewer, null, false, component);
  }

  public static ViewAttachmentViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAttachmentViewerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewAttachmentViewerBinding)bind(component, view, com.talvovan.app.R.layout.view_attachment_viewer);
  }
}
