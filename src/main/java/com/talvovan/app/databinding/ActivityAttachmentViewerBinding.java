/*
 * Gives typed access to the attachment viewer layout. It exposes the page indicator, the
 * ViewPager2 pager and the toolbar as final fields, and holds an AttachmentViewerViewModel set by
 * a subclass. Each helper without a component argument passes DataBindingUtil's default component
 * to the deprecated overload that takes one. That overload inflates or binds against
 * R.layout.activity_attachment_viewer.
 */
package com.talvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.talvovan.app.R;
import com.talvovan.app.screens.attachment_viewer.AttachmentViewerViewModel;

import me.relex.circleindicator.CircleIndicator3;

public abstract class ActivityAttachmentViewerBinding extends ViewDataBinding {
  @NonNull
  public final CircleIndicator3 indicator;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected AttachmentViewerViewModel mVm;

  /**
   * The views arrive already resolved by the implementation's id mapping, and are stored once.
   */
  public ActivityAttachmentViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleIndicator3 indicator, ViewPager2 pager, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.pager = pager;
    this.toolbar = toolbar;
  }

  public abstract void setVm(@Nullable AttachmentViewerViewModel vm);

  @Nullable
  public AttachmentViewerViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityAttachmentViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAttachmentViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAttachmentViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAttachmentViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths resolve the same layout resource.
    return ViewDataBinding.<ActivityAttachmentViewerBinding>inflateInternal(inflater, R.layout.activity_attachment_viewer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAttachmentViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAttachmentViewerBinding>inflateInternal(inflater, R.layout.activity_attachment_viewer, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAttachmentViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_attachment_viewer.
    return (ActivityAttachmentViewerBinding) ViewDataBinding.bind(component, view, R.layout.activity_attachment_viewer);
  }
}
