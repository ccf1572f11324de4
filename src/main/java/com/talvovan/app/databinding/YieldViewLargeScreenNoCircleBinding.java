/*
 * Binds the yield_view_large_screen_no_circle layout: an ElevateFirstViewOnScrollLinearLayout root
 * with six required children. These are three Yield slots (content, header, toolbar), a
 * FrameLayout header container, a Space and a ScrollView. Both inflate overloads funnel into bind,
 * which finds each child by id in a fixed order. It builds the binding only when all six exist.
 * The root is kept private and exposed through getRoot.
 */
package com.talvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvovan.app.R;
import com.talvovan.app.base.wigets.ElevateFirstViewOnScrollLinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.tatarka.yieldlayout.Yield;

public final class YieldViewLargeScreenNoCircleBinding implements ViewBinding {
  @NonNull
  private final ElevateFirstViewOnScrollLinearLayout rootView;

  @NonNull
  public final Yield content;

  @NonNull
  public final Yield header;

  @NonNull
  public final FrameLayout headerContainer;

  @NonNull
  public final Space headerLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Yield toolbar;

  private YieldViewLargeScreenNoCircleBinding(
      @NonNull ElevateFirstViewOnScrollLinearLayout rootView, @NonNull Yield content,
      @NonNull Yield header, @NonNull FrameLayout headerContainer, @NonNull Space headerLayout,
      @NonNull ScrollView scrollView, @NonNull Yield toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.header = header;
    this.headerContainer = headerContainer;
    this.headerLayout = headerLayout;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ElevateFirstViewOnScrollLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YieldViewLargeScreenNoCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root with no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YieldViewLargeScreenNoCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only. Attaching happens by addView afterwards, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.yield_view_large_screen_no_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YieldViewLargeScreenNoCircleBinding bind(@NonNull View rootView) {
    // On failure, id holds the resource id of the first missing child view.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the missing view. For
    // example, with content present but header absent, id is R.id.header and no later child is
    // checked.
    missingId: {
      id = R.id.content;
      Yield content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.header;
      Yield header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      FrameLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      Space headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Yield toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All six children were found. The root cast throws ClassCastException if rootView is some
      // other type.
      return new YieldViewLargeScreenNoCircleBinding((ElevateFirstViewOnScrollLinearLayout) rootView,
          content, header, headerContainer, headerLayout, scrollView, toolbar);
    }
    // Converts the numeric id into a readable name for the message, such as
    // "com.talvovan.app:id/header".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
