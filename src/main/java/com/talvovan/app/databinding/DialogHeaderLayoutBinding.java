/*
 * Holds typed references to an inflated dialog header layout's avatar image and two text views, so
 * callers skip repeated view lookups. Every inflate overload ends in bind, which resolves each
 * child by id. bind throws a NullPointerException naming the first id it cannot find, so a
 * returned binding always has all three views set.
 */
package com.talvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.talvovan.app.R;

public final class DialogHeaderLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogAvatar;

  @NonNull
  public final TextView tvDialogHeader;

  @NonNull
  public final TextView tvDialogSubHeader;

  private DialogHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogAvatar, @NonNull TextView tvDialogHeader,
      @NonNull TextView tvDialogSubHeader) {
    this.rootView = rootView;
    this.dialogAvatar = dialogAvatar;
    this.tvDialogHeader = tvDialogHeader;
    this.tvDialogSubHeader = tvDialogSubHeader;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and the view is added by hand afterwards, so parent only
    // supplies layout params; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHeaderLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.dialogAvatar;
      ImageView dialogAvatar = ViewBindings.findChildViewById(rootView, id);
      if (dialogAvatar == null) {
        break missingId;
      }

      id = R.id.tvDialogHeader;
      TextView tvDialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogHeader == null) {
        break missingId;
      }

      id = R.id.tvDialogSubHeader;
      TextView tvDialogSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSubHeader == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new DialogHeaderLayoutBinding((LinearLayout) rootView, dialogAvatar, tvDialogHeader,
          tvDialogSubHeader);
    }
    // Reached only through a break, where id still holds the lookup that returned null;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
