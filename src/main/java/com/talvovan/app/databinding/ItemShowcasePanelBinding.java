/*
 * Exposes the icon, title and "more" views of item_showcase_panel and the currently bound
 * ShowcasePanelItem to a subclass that supplies setItem. Inflation and binding both go through the
 * base class with the item_showcase_panel layout id. Overloads that take no component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.talvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.R;
import com.talvovan.app.screens.showcase.ShowcasePanelItem;

public abstract class ItemShowcasePanelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView panelIcon;

  @NonNull
  public final AppCompatTextView panelMore;

  @NonNull
  public final TextView panelTitle;

  protected ShowcasePanelItem mItem;

  /**
   * The base constructor receives the count of observed objects; the three views are kept as
   * passed.
   */
  public ItemShowcasePanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView panelIcon, AppCompatTextView panelMore, TextView panelTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.panelIcon = panelIcon;
    this.panelMore = panelMore;
    this.panelTitle = panelTitle;
  }

  public abstract void setItem(@Nullable ShowcasePanelItem item);

  @Nullable
  public ShowcasePanelItem getItem() {
    // This field stays null until an item is assigned.
    return mItem;
  }

  @NonNull
  public static ItemShowcasePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShowcasePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout params and the inflated view is not
    // added to it.
    return ViewDataBinding.<ItemShowcasePanelBinding>inflateInternal(inflater, R.layout.item_showcase_panel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShowcasePanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShowcasePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view tree comes back unattached.
    return ViewDataBinding.<ItemShowcasePanelBinding>inflateInternal(inflater, R.layout.item_showcase_panel, null, false, component);
  }

  public static ItemShowcasePanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShowcasePanelBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so view should be the root of an item_showcase_panel instance.
    return (ItemShowcasePanelBinding)bind(component, view, R.layout.item_showcase_panel);
  }
}
