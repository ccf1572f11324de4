/*
 * Typed access to the activity_main layout. It exposes a toolbar, a LinearLayout and a FrameLayout
 * for content, the binding of an included online-status switcher, and five entries (active jobs,
 * history, listed jobs, profile, schedule), each made of a View, an ImageView and a TextView. It
 * also holds the MainViewModel the layout binds to, with setVm left to a subclass. The inflate
 * methods build a new view tree from the layout, bind wraps an existing one, and overloads without
 * a component use the default binding component.
 */
package com.talvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.R;
import com.talvovan.app.screens.main.MainViewModel;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final View activeJobsButton;

  @NonNull
  public final ImageView activeJobsIcon;

  @NonNull
  public final TextView activeJobsText;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final View historyButton;

  @NonNull
  public final ImageView historyIcon;

  @NonNull
  public final TextView historyText;

  @NonNull
  public final View listedJobsButton;

  @NonNull
  public final ImageView listedJobsIcon;

  @NonNull
  public final TextView listedJobsText;

  @NonNull
  public final Toolbar mainToolbar;

  /**
   * A nested binding for an included layout rather than a plain view; its own views are reached
   * through it.
   */
  @NonNull
  public final ViewOnlineStatusSwitcherBinding notificationSwitcherContainer;

  @NonNull
  public final View profileButton;

  @NonNull
  public final ImageView profileIcon;

  @NonNull
  public final TextView profileText;

  @NonNull
  public final View scheduleButton;

  @NonNull
  public final ImageView scheduleIcon;

  @NonNull
  public final TextView scheduleText;

  /**
   * Holds the model for binding expressions; written only by the subclass's setVm and read by
   * getVm, so it is null until set.
   */
  @Bindable
  protected MainViewModel mVm;

  /**
   * The views arrive in alphabetical order of their field names, so a caller must pass them in
   * exactly this sequence.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View activeJobsButton, ImageView activeJobsIcon, TextView activeJobsText,
      FrameLayout contentContainer, LinearLayout contentView, View historyButton,
      ImageView historyIcon, TextView historyText, View listedJobsButton,
      ImageView listedJobsIcon, TextView listedJobsText, Toolbar mainToolbar,
      ViewOnlineStatusSwitcherBinding notificationSwitcherContainer, View profileButton,
      ImageView profileIcon, TextView profileText, View scheduleButton, ImageView scheduleIcon,
      TextView scheduleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeJobsButton = activeJobsButton;
    this.activeJobsIcon = activeJobsIcon;
    this.activeJobsText = activeJobsText;
    this.contentContainer = contentContainer;
    this.contentView = contentView;
    this.historyButton = historyButton;
    this.historyIcon = historyIcon;
    this.historyText = historyText;
    this.listedJobsButton = listedJobsButton;
    this.listedJobsIcon = listedJobsIcon;
    this.listedJobsText = listedJobsText;
    this.mainToolbar = mainToolbar;
    this.notificationSwitcherContainer = notificationSwitcherContainer;
    this.profileButton = profileButton;
    this.profileIcon = profileIcon;
    this.profileText = profileText;
    this.scheduleButton = scheduleButton;
    this.scheduleIcon = scheduleIcon;
    this.scheduleText = scheduleText;
  }

  public abstract void setVm(@Nullable MainViewModel vm);

  @Nullable
  public MainViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component on to the deprecated two-argument overload, which inflates with
    // no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root; with false,
    // root only supplies layout parameters.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects this layout's binding for the view; the cast assumes view is the root
    // of an activity_main tree.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
