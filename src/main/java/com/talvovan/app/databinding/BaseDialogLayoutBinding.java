/*
 * Binds the base_dialog_layout view tree without data binding. inflate creates the view, and bind
 * looks up the two Yield children, circle and content, then wraps them together with the
 * DialogLayout root. When a child is absent, bind throws a NullPointerException naming the missing
 * resource instead of returning a partial binding.
 */
package com.talvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvovan.app.R;
import com.talvovan.app.base.wigets.DialogLayout;

import androidx.viewbinding.ViewBindings;

import me.tatarka.yieldlayout.Yield;

@SuppressWarnings("unused")
public final class BaseDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final DialogLayout rootView;

  @NonNull
  public final Yield circle;

  @NonNull
  public final Yield content;

  private BaseDialogLayoutBinding(@NonNull DialogLayout rootView, @NonNull Yield circle,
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
  public static BaseDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding the view by hand lets the root take layout
    // params from parent while keeping attachment optional. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.base_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block keeps id set to the last lookup tried, so breaking out of it tells the
    // code below which resource was missing.
    missingId: {
      id = R.id.circle;
      Yield circle = (Yield) ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.content;
      Yield content = (Yield) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The root is cast to DialogLayout, so bind must be given the layout's root view, not a
      // descendant.
      return new BaseDialogLayoutBinding((DialogLayout) rootView, circle, content);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
