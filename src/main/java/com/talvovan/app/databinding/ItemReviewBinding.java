/*
 * Declares the typed binding for the item_review layout. It exposes the date, name, note and
 * rating views and holds one ReviewItem variable. The subclass looks the four views up and passes
 * them to the constructor, which stores them as public final fields. The static inflate overloads
 * build the layout under a parent or with none, and the bind overloads wrap an existing view. Each
 * falls back to DataBindingUtil's default component when none is given.
 */
package com.talvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.R;
import com.talvovan.app.screens.reviews.ReviewItem;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public abstract class ItemReviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView note;

  /**
   * Rating bar from the MaterialRatingBar library; the subclass sets it from the item's integer
   * rating.
   */
  @NonNull
  public final MaterialRatingBar rating;

  @Bindable
  protected ReviewItem mItem;

  public ItemReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, TextView name, TextView note, MaterialRatingBar rating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.name = name;
    this.note = note;
    // The subclass passes these from binding indices 3, 1, 4 and 2, not in declaration order.
    this.rating = rating;
  }

  public abstract void setItem(@Nullable ReviewItem item);

  @Nullable
  public ReviewItem getItem() {
    // Null until setItem has run.
    return mItem;
  }

  @NonNull
  public static ItemReviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((ItemReviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_review, root, attachToRoot, component));
  }

  @NonNull
  public static ItemReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root that belongs to no hierarchy.
    return ((ItemReviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_review, null, false, component));
  }

  public static ItemReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to have been inflated from item_review.
    return (ItemReviewBinding)bind(component, view, R.layout.item_review);
  }
}
