/*
 * Copies a ReviewItem's name, rating, formatted date and note into the review layout's views. The
 * item is not observed, so the views refresh only when setItem is called again or when everything
 * is invalidated. Dirty bit 0x1 marks a new item and 0x2 a full invalidation. executeBindings
 * reads all four values when either bit is set and writes them together.
 */
package com.talvovan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.screens.reviews.ReviewItem;

import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class ItemReviewBindingImpl extends ItemReviewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ItemReviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five views at indices 0 to 4: 0 is the root, and the others go to the superclass as name 1,
    // rating 2, date 3 and note 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed local fields, which is why onFieldChange has no cases and always returns
    // false.
    super(bindingComponent, root, 0
      , (TextView) bindings[3]
      , (TextView) bindings[1]
      , (TextView) bindings[4]
      , (MaterialRatingBar) bindings[2]
      );
    this.date.setTag(null);
    this.mboundView0 = ((ConstraintLayout) bindings[0]);
    this.mboundView0.setTag(null);
    this.name.setTag(null);
    this.note.setTag(null);
    this.rating.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 matches the 0x3 mask, so the first pass writes all four views.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (200 == variableId) {
      setItem((com.talvovan.app.screens.reviews.ReviewItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable ReviewItem Item) {
    // No updateRegistration here, so property changes inside the item are not observed; only a new
    // setItem call rebinds.
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(200);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and clearing under the lock keeps a setItem that arrives during binding for the
      // next pass.
      mDirtyFlags = 0;
    }
    java.lang.String itemNote = null;
    java.lang.String itemReadableDate = null;
    java.lang.String itemName = null;
    com.talvovan.app.screens.reviews.ReviewItem item = mItem;
    int itemRating = 0;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null item leaves all three texts null and the rating 0.
        if (item != null) {
            // read item.note
            itemNote = item.getNote();
            // read item.rating
            itemRating = item.getRating();
            // read item.readableDate()
            itemReadableDate = item.readableDate();
            // read item.name
            itemName = item.getName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.date, itemReadableDate);
        TextViewBindingAdapter.setText(this.name, itemName);
        TextViewBindingAdapter.setText(this.note, itemNote);
        // The int rating widens to the float that setRating takes; for example, 4 becomes 4.0.
        RatingBarBindingAdapter.setRating(this.rating, itemRating);
    }
  }

}
