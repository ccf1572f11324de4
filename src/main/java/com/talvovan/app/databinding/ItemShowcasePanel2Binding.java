/*
 * Declares the binding for the item_showcase_panel2 layout: it exposes the panel's icon, title and
 * panelMore view as final fields and holds the ShowcasePanelItem being shown, leaving setItem to a
 * subclass. Static inflate and bind factories tie it to that layout. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to their deprecated twins.
 */
package com.talvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.R;
import com.talvovan.app.screens.showcase.ShowcasePanelItem;

public abstract class ItemShowcasePanel2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView panelIcon;

  /**
   * Typed as AppCompatTextView rather than TextView, so whatever view is passed in for it must be
   * one.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView panelMore;

  @NonNull
  public final TextView panelTitle;

  @Bindable
  protected ShowcasePanelItem mItem;

  /**
   * Views arrive already looked up, in the order panelIcon, panelMore, panelTitle, and are stored
   * once.
   */
  public ItemShowcasePanel2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView panelIcon, androidx.appcompat.widget.AppCompatTextView panelMore,
      TextView panelTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.panelIcon = panelIcon;
    this.panelMore = panelMore;
    this.panelTitle = panelTitle;
  }

  public abstract void setItem(@Nullable ShowcasePanelItem item);

  @Nullable
  public ShowcasePanelItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemShowcasePanel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so any component-supplied adapters come from whatever
    // DataBindingUtil holds as its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShowcasePanel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShowcasePanel2Binding>inflateInternal(inflater, R.layout.item_showcase_panel2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShowcasePanel2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShowcasePanel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag give an unattached root, which the caller places in a
    // hierarchy.
    return ViewDataBinding.<ItemShowcasePanel2Binding>inflateInternal(inflater, R.layout.item_showcase_panel2, null, false, component);
  }

  public static ItemShowcasePanel2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShowcasePanel2Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from this layout and casts the base-class result to this
    // type.
    return (ItemShowcasePanel2Binding)bind(component, view, R.layout.item_showcase_panel2);
  }
}
