/*
 * Wraps a layout whose root is a single TextView and offers inflate and bind entry points. Both
 * inflate forms end in bind, which casts the root and throws NullPointerException for a null view.
 */
package com.talvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvovan.app.R;

public final class PhoneCodeSpinnerDropdownItemBinding {
  @NonNull
  private final TextView rootView;

  private PhoneCodeSpinnerDropdownItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneCodeSpinnerDropdownItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneCodeSpinnerDropdownItemBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.phone_code_spinner_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneCodeSpinnerDropdownItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView causes a ClassCastException.
    return new PhoneCodeSpinnerDropdownItemBinding((TextView) rootView);
  }
}
