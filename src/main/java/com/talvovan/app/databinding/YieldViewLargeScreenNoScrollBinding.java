/*
 * Binds the yield_view_large_screen_no_scroll layout, a DialogLayout root with two Yield children,
 * circle and content. The inflate overloads route through bind, which requires both children. If
 * one is missing, it throws NullPointerException naming the first one it cannot find.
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

public final class YieldViewLargeScreenNoScrollBinding implements ViewBinding {
  @NonNull
  private final DialogLayout rootView;

  @NonNull
  public final Yield circle;

  @NonNull
  public final Yield content;

  private YieldViewLargeScreenNoScrollBinding(@NonNull DialogLayout rootView, @NonNull Yield circle,
      @NonNull Yield content) {
    this.rootView = rootView;
    this.circle = circle;
    this.content = content;
  }

  @Override
  @NonNull
  public DialogLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YieldViewLargeScreenNoScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YieldViewLargeScreenNoScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent supplies only layout parameters. addView then attaches it,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.yield_view_large_screen_no_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YieldViewLargeScreenNoScrollBinding bind(@NonNull View rootView) {
    // On failure, id holds the resource id of the first missing child view.
    int id;
    // circle is checked before content, so if both are missing the message names circle.
    missingId: {
      id = R.id.circle;
      Yield circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.content;
      Yield content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      return new YieldViewLargeScreenNoScrollBinding((DialogLayout) rootView, circle, content);
    }
    // Reached only after a break, so id still holds the id of the child that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
