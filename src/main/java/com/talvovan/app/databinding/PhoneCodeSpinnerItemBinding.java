/*
 * Wraps a layout whose root is a single TextView, exposed both as the root and as text1. Inflation
 * always goes through bind, which checks for null and casts.
 */
package com.talvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvovan.app.R;

public final class PhoneCodeSpinnerItemBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private PhoneCodeSpinnerItemBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneCodeSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneCodeSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.phone_code_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneCodeSpinnerItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the text1 view, so getRoot() and text1 return the same object.
    TextView text1 = (TextView) rootView;

    return new PhoneCodeSpinnerItemBinding(text1, text1);
  }
}
