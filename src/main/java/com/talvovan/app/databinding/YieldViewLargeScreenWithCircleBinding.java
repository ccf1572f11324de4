/*
 * Data binding base for the yield_view_large_screen_with_circle layout, exposing its six child
 * views as final fields and declaring no bindable variables. The static methods inflate or bind
 * the layout through ViewDataBinding, which creates the concrete subclass and hands it the views
 * found in the layout. The overloads without a component use DataBindingUtil's default one.
 */
package com.talvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.R;

import me.tatarka.yieldlayout.Yield;
import me.tatarka.yieldlayout.YieldLayout;

public abstract class YieldViewLargeScreenWithCircleBinding extends ViewDataBinding {
  @NonNull
  public final Yield circle;

  @NonNull
  public final Yield content;

  @NonNull
  public final Yield header;

  @NonNull
  public final YieldLayout headerLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Yield toolbar;

  /**
   * The views arrive already located, and this constructor only stores them. _localFieldCount is
   * passed on for observable-field tracking.
   */
  public YieldViewLargeScreenWithCircleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Yield circle, Yield content, Yield header, YieldLayout headerLayout,
      ScrollView scrollView, Yield toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circle = circle;
    this.content = content;
    this.header = header;
    this.headerLayout = headerLayout;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static YieldViewLargeScreenWithCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static YieldViewLargeScreenWithCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static YieldViewLargeScreenWithCircleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YieldViewLargeScreenWithCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view is returned detached, with root giving only layout
    // parameters. With true it is also added to root.
    return ViewDataBinding.<YieldViewLargeScreenWithCircleBinding>inflateInternal(inflater, R.layout.yield_view_large_screen_with_circle, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static YieldViewLargeScreenWithCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a result with no parent, which the caller must attach.
    return ViewDataBinding.<YieldViewLargeScreenWithCircleBinding>inflateInternal(inflater, R.layout.yield_view_large_screen_with_circle, null, false, component);
  }

  @NonNull
  @Deprecated
  public static YieldViewLargeScreenWithCircleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind locates the binding for this layout id on an already inflated view. The cast needs view
    // to be this layout's root.
    return (YieldViewLargeScreenWithCircleBinding)bind(component, view, R.layout.yield_view_large_screen_with_circle);
  }
}
