/*
 * Holds typed references to the issue row's two text views, two image views and RecyclerView,
 * together with the row's IssueWithFeaturesItem. Static factories either inflate
 * R.layout.item_issue_with_features or wrap a view already inflated from it. Every factory ends in
 * a ViewDataBinding helper, and its result is cast to this type. Subclasses implement setItem to
 * store the item.
 */
package com.talvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.app.R;
import com.talvovan.app.screens.job_builder.select_issue.IssueWithFeaturesItem;

public abstract class ItemIssueWithFeaturesBinding extends ViewDataBinding {

  /**
   * The item last passed to setItem, returned by getItem; null until then.
   */
  protected IssueWithFeaturesItem mItem;

  public final TextView description;

  public final ImageView descriptionSeeMore;

  public final TextView priceRangeDescription;

  public final ImageView priceRangeSeeMore;

  public final RecyclerView recycler;

  public ItemIssueWithFeaturesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, ImageView descriptionSeeMore, TextView priceRangeDescription,
      ImageView priceRangeSeeMore, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.descriptionSeeMore = descriptionSeeMore;
    this.priceRangeDescription = priceRangeDescription;
    this.priceRangeSeeMore = priceRangeSeeMore;
    this.recycler = recycler;
  }

  public abstract void setItem(IssueWithFeaturesItem item);

  public IssueWithFeaturesItem getItem() {
    return mItem;
  }

  public static ItemIssueWithFeaturesBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIssueWithFeaturesBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // root supplies layout params for the row; when attachToRoot is true the row is also added to
    // it.
    return (ItemIssueWithFeaturesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_issue_with_features, root, attachToRoot, component);
  }

  public static ItemIssueWithFeaturesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIssueWithFeaturesBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and without attaching, leaving the caller to add the root view to a
    // view group.
    return (ItemIssueWithFeaturesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_issue_with_features, null, false, component);
  }

  public static ItemIssueWithFeaturesBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIssueWithFeaturesBinding bind(View view, Object component) {
    // Wraps an existing view inflated from item_issue_with_features instead of inflating a new
    // one; the layout id selects the binding built.
    return (ItemIssueWithFeaturesBinding)bind(component, view, R.layout.item_issue_with_features);
  }
}
