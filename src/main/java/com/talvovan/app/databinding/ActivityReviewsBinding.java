/*
 * Gives typed access to the reviews screen's layout: the root LinearLayout, the RecyclerView that
 * lists reviews and the bound ReviewsViewModel. Each static inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_reviews, and each bind overload casts the
 * base bind result for that same layout. The concrete subclass that comes back does the actual
 * model-to-view work through setVm.
 */
package com.talvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.app.R;
import com.talvovan.app.screens.reviews.ReviewsViewModel;

public abstract class ActivityReviewsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final RecyclerView reviewsRecycler;

  /**
   * Only the subclass's setVm writes this field, so getVm returns null until a model is set.
   */
  @Bindable
  protected ReviewsViewModel mVm;

  /**
   * contentView is the layout's root, and reviewsRecycler is passed in already looked up so
   * callers can attach an adapter directly.
   */
  public ActivityReviewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentView, RecyclerView reviewsRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.reviewsRecycler = reviewsRecycler;
  }

  public abstract void setVm(@Nullable ReviewsViewModel vm);

  @Nullable
  public ReviewsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and goes through the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReviewsBinding>inflateInternal(inflater, R.layout.activity_reviews, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves adding the root view to a container to the
    // caller.
    return ViewDataBinding.<ActivityReviewsBinding>inflateInternal(inflater, R.layout.activity_reviews, null, false, component);
  }

  public static ActivityReviewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReviewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view passed in is expected to come from
    // activity_reviews.
    return (ActivityReviewsBinding)bind(component, view, R.layout.activity_reviews);
  }
}
