/*
 * Binds the authorization layout without data binding. The root LinearLayout and its fragment
 * container are looked up once and kept in final fields. The inflate methods inflate
 * R.layout.activity_authorization, optionally attach the root to a parent, and pass it to bind.
 * bind throws when the container is missing.
 */
package com.talvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvovan.app.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityAuthorizationBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final FrameLayout fragmentContainer;

  private ActivityAuthorizationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentView, @NonNull FrameLayout fragmentContainer) {
    // The root is kept privately and exposed through getRoot; contentView refers to the same
    // LinearLayout.
    this.rootView = rootView;
    this.contentView = contentView;
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout params from the root element are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view afterwards. When attachToParent is true, parent
    // must be non-null, otherwise addView throws.
    View root = inflater.inflate(R.layout.activity_authorization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthorizationBinding bind(@NonNull View rootView) {
    // The root element itself serves as contentView, so bind requires a view whose root is a
    // LinearLayout.
    LinearLayout contentView = (LinearLayout) rootView;

    int id;
    // The labeled block allows exit on the first missing view; id keeps the id that failed, for
    // the message.
    missingId: {
      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      return new ActivityAuthorizationBinding((LinearLayout) rootView, contentView,
          fragmentContainer);
    }
    // Turns the numeric id into its resource name, so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
