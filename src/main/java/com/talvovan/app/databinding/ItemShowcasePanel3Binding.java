/*
 * Holds the icon, title and "more" views of item_showcase_panel3 together with the current
 * ShowcasePanelItem3, for a subclass that implements setItem and the rebinding. Each inflate
 * overload ends in inflateInternal with that layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and bind maps an already inflated view the same way.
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
import com.talvovan.app.screens.showcase.ShowcasePanelItem3;

public abstract class ItemShowcasePanel3Binding extends ViewDataBinding {
  @NonNull
  public final ImageView panelIcon;

  @NonNull
  public final AppCompatTextView panelMore;

  @NonNull
  public final TextView panelTitle;

  protected ShowcasePanelItem3 mItem;

  /**
   * _localFieldCount tells the base class how many observed objects a subclass may register; the
   * view arguments are stored exactly as given.
   */
  public ItemShowcasePanel3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView panelIcon, AppCompatTextView panelMore, TextView panelTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.panelIcon = panelIcon;
    this.panelMore = panelMore;
    this.panelTitle = panelTitle;
  }

  public abstract void setItem(@Nullable ShowcasePanelItem3 item);

  @Nullable
  public ShowcasePanelItem3 getItem() {
    // Returns the field as is, so it is null until something assigns an item.
    return mItem;
  }

  @NonNull
  public static ItemShowcasePanel3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShowcasePanel3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the new view is not added to
    // it.
    return ViewDataBinding.<ItemShowcasePanel3Binding>inflateInternal(inflater, R.layout.item_showcase_panel3, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShowcasePanel3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShowcasePanel3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the inflated tree is returned detached.
    return ViewDataBinding.<ItemShowcasePanel3Binding>inflateInternal(inflater, R.layout.item_showcase_panel3, null, false, component);
  }

  public static ItemShowcasePanel3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShowcasePanel3Binding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view is expected to be the root of an
    // item_showcase_panel3 instance.
    return (ItemShowcasePanel3Binding)bind(component, view, R.layout.item_showcase_panel3);
  }
}
