/*
 * Declares the binding for a showcase content row: it exposes the icon, title and content views as
 * fields and holds the ShowcaseContentItem being shown, leaving setItem to a subclass. Static
 * inflate and bind factories tie it to R.layout.item_showcase_content. Overloads without a
 * component use DataBindingUtil.getDefaultComponent() and delegate to their deprecated twins.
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
import com.talvovan.app.screens.showcase.ShowcaseContentItem;

public abstract class ItemShowcaseContentBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from views already looked up, so callers reach them without
   * findViewById.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView sectionContent;

  @NonNull
  public final TextView sectionTitle;

  @Bindable
  protected ShowcaseContentItem mItem;

  /**
   * Views arrive in the order icon, sectionContent, then sectionTitle, which need not match their
   * positions in the layout.
   */
  public ItemShowcaseContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView sectionContent, TextView sectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.sectionContent = sectionContent;
    this.sectionTitle = sectionTitle;
  }

  public abstract void setItem(@Nullable ShowcaseContentItem item);

  @Nullable
  public ShowcaseContentItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemShowcaseContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller attaches the view
    // later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShowcaseContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShowcaseContentBinding>inflateInternal(inflater, R.layout.item_showcase_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShowcaseContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShowcaseContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag return an unattached root that the caller adds to a
    // hierarchy.
    return ViewDataBinding.<ItemShowcaseContentBinding>inflateInternal(inflater, R.layout.item_showcase_content, null, false, component);
  }

  public static ItemShowcaseContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShowcaseContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the base-class result.
    return (ItemShowcaseContentBinding)bind(component, view, R.layout.item_showcase_content);
  }
}
