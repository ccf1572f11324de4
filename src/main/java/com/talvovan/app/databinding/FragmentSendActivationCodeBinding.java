/*
 * Holds the views of the send-activation-code layout and its view model for one inflated screen.
 * The inflate and bind factories produce an instance from R.layout.fragment_send_activation_code,
 * and the overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
 * variants that take one. A concrete subclass fills the view fields through the constructor and
 * implements setVm to connect the model to those views. getVm only returns what setVm stored.
 */
package com.talvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talvovan.app.R;
import com.talvovan.app.screens.authorization.activation.SendActivationCodeViewModel;

public abstract class FragmentSendActivationCodeBinding extends ViewDataBinding {
  public final TextView contactSupportButton;

  public final LinearLayout hintContainer;

  public final LinearLayout main;

  public final TextInputEditText passwordInput;

  public final Button submitButton;

  public final TextInputLayout textInputLayout;

  public final TextView textView2;

  public final TextView textView3;

  /**
   * Written only by the subclass's setVm, so getVm returns null until a model has been set.
   */
  protected SendActivationCodeViewModel mVm;

  /**
   * The views arrive already found in the inflated tree. _localFieldCount tells the base class how
   * many observable objects it may register, and the concrete subclass passes 1, for the view
   * model.
   */
  public FragmentSendActivationCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView contactSupportButton, LinearLayout hintContainer,
      LinearLayout main, TextInputEditText passwordInput, Button submitButton,
      TextInputLayout textInputLayout, TextView textView2, TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactSupportButton = contactSupportButton;
    this.hintContainer = hintContainer;
    this.main = main;
    this.passwordInput = passwordInput;
    this.submitButton = submitButton;
    this.textInputLayout = textInputLayout;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  public abstract void setVm(SendActivationCodeViewModel vm);

  public SendActivationCodeViewModel getVm() {
    return mVm;
  }

  public static FragmentSendActivationCodeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSendActivationCodeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, and returns the
    // binding created for it.
    return ViewDataBinding.<FragmentSendActivationCodeBinding>inflateInternal(inflater, R.layout.fragment_send_activation_code, root, attachToRoot, component);
  }

  public static FragmentSendActivationCodeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSendActivationCodeBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null parent and false, so the returned root view is detached and the caller must
    // add it to a container.
    return ViewDataBinding.<FragmentSendActivationCodeBinding>inflateInternal(inflater, R.layout.fragment_send_activation_code, null, false, component);
  }

  public static FragmentSendActivationCodeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSendActivationCodeBinding bind(View view,
      Object component) {
    // Works on a view that is already inflated. The cast is needed because the base bind returns a
    // plain ViewDataBinding.
    return (FragmentSendActivationCodeBinding) bind(component, view, R.layout.fragment_send_activation_code);
  }
}
