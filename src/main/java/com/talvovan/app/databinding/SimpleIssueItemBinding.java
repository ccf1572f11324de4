/*
 * Declares typed references to the seven views of the simple_issue_item layout and a bindable
 * SimpleIssueItem, with static factories to obtain an instance. inflate creates the views from
 * R.layout.simple_issue_item, while bind wraps a view that already exists. Each non-deprecated
 * overload passes DataBindingUtil.getDefaultComponent() to a deprecated overload, which calls into
 * ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.app.R;
import com.talvovan.app.screens.job_builder.select_issue.SimpleIssueItem;

public abstract class SimpleIssueItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView descriptionSeeMore;

  @NonNull
  public final TextView issueName;

  @NonNull
  public final TextView issuePrice;

  @NonNull
  public final TextView priceRangeDescription;

  @NonNull
  public final ImageView priceRangeSeeMore;

  @NonNull
  public final RecyclerView recycler;

  @Bindable
  protected SimpleIssueItem mItem;

  /**
   * Stores the seven view references supplied by the subclass. _localFieldCount goes to
   * ViewDataBinding as the number of observable fields.
   */
  public SimpleIssueItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, ImageView descriptionSeeMore, TextView issueName, TextView issuePrice,
      TextView priceRangeDescription, ImageView priceRangeSeeMore, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.descriptionSeeMore = descriptionSeeMore;
    this.issueName = issueName;
    this.issuePrice = issuePrice;
    this.priceRangeDescription = priceRangeDescription;
    this.priceRangeSeeMore = priceRangeSeeMore;
    this.recycler = recycler;
  }

  /**
   * Subclasses define how an item is applied. getItem returns whatever mItem holds, which is null
   * until a subclass assigns it.
   */
  public abstract void setItem(@Nullable SimpleIssueItem item);

  @Nullable
  public SimpleIssueItem getItem() {
    return mItem;
  }

  @NonNull
  public static SimpleIssueItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SimpleIssueItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimpleIssueItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SimpleIssueItemBinding)ViewDataBinding.<SimpleIssueItemBinding>inflateInternal(inflater, R.layout.simple_issue_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SimpleIssueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the views are inflated unattached, and the caller
    // must add the root view itself.
    return (SimpleIssueItemBinding)ViewDataBinding.<SimpleIssueItemBinding>inflateInternal(inflater, R.layout.simple_issue_item, null, false, component);
  }

  @NonNull
  public static SimpleIssueItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimpleIssueItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from simple_issue_item instead of inflating new views, and
    // casts the result to this type.
    return (SimpleIssueItemBinding)ViewDataBinding.<SimpleIssueItemBinding>bind(component, view, R.layout.simple_issue_item);
  }
}
