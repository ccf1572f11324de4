/*
 * Declares the views and view-model slot for the confirmation-method screen, plus the static ways
 * to obtain a binding for its layout. inflate builds the view tree from
 * R.layout.fragment_choose_confirmation_method, and bind attaches to a tree that already exists.
 * Both paths end in ViewDataBinding, which returns the concrete subclass that sets these fields.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.talvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.R;
import com.talvovan.app.screens.password.choose_method.ChooseConfirmationMethodViewModel;

public abstract class FragmentChooseConfirmationMethodBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final LinearLayout hintContainer;

  /**
   * Holds the current view model, null until a subclass's setVm stores one; getVm returns it
   * unchanged.
   */
  protected ChooseConfirmationMethodViewModel mVm;

  /**
   * Subclasses pass the views they have already located and cast, and the number of observed local
   * fields.
   */
  public FragmentChooseConfirmationMethodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout buttonsContainer, ConstraintLayout contentView,
      LinearLayout hintContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsContainer = buttonsContainer;
    this.contentView = contentView;
    this.hintContainer = hintContainer;
  }

  public abstract void setVm(@Nullable ChooseConfirmationMethodViewModel vm);

  @Nullable
  public ChooseConfirmationMethodViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentChooseConfirmationMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters; true also adds the new
    // tree to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseConfirmationMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseConfirmationMethodBinding>inflateInternal(inflater, R.layout.fragment_choose_confirmation_method, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseConfirmationMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseConfirmationMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so the tree is inflated detached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentChooseConfirmationMethodBinding>inflateInternal(inflater, R.layout.fragment_choose_confirmation_method, null, false, component);
  }

  public static FragmentChooseConfirmationMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseConfirmationMethodBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from fragment_choose_confirmation_method instead of inflating
    // a new one.
    return (FragmentChooseConfirmationMethodBinding)bind(component, view, R.layout.fragment_choose_confirmation_method);
  }
}
