/*
 * Binds the yield_circle_screen_header_layout layout, whose root is a DialogLayout holding one
 * Yield child, circle. Both inflate overloads end in bind, which looks up the child by id. bind
 * then either returns the binding or throws with the child's resource name.
 */
package com.talvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvovan.app.R;
import com.talvovan.app.base.wigets.DialogLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.tatarka.yieldlayout.Yield;

public final class YieldCircleScreenHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final DialogLayout rootView;

  @NonNull
  public final Yield circle;

  private YieldCircleScreenHeaderLayoutBinding(@NonNull DialogLayout rootView,
      @NonNull Yield circle) {
    this.rootView = rootView;
    this.circle = circle;
  }

  @Override
  @NonNull
  public DialogLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YieldCircleScreenHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YieldCircleScreenHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, so parent only supplies layout parameters. The view is then
    // added by hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.yield_circle_screen_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YieldCircleScreenHeaderLayoutBinding bind(@NonNull View rootView) {
    // On failure, id holds the resource id of the missing child view.
    int id;
    missingId: {
      id = R.id.circle;
      Yield circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root view that is not a
      // DialogLayout.
      return new YieldCircleScreenHeaderLayoutBinding((DialogLayout) rootView, circle);
    }
    // The message gets the full name, such as "com.talvovan.app:id/circle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
