/*
 * Holds the set-password layout's contentView and its SetPasswordViewModel for one inflated
 * screen. The inflate and bind factories load R.layout.fragment_set_password. A concrete subclass
 * implements setVm, and getVm returns the stored model.
 */
package com.talvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.R;
import com.talvovan.app.screens.password.set_password.SetPasswordViewModel;

public abstract class FragmentSetPasswordBinding extends ViewDataBinding {
  public final LinearLayout contentView;

  /**
   * Written only by the subclass's setVm, so it is null until a model has been set.
   */
  protected SetPasswordViewModel mVm;

  public FragmentSetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
  }

  public abstract void setVm(SetPasswordViewModel vm);

  public SetPasswordViewModel getVm() {
    return mVm;
  }

  public static FragmentSetPasswordBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSetPasswordBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentSetPasswordBinding>inflateInternal(inflater, R.layout.fragment_set_password, root, attachToRoot, component);
  }

  public static FragmentSetPasswordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSetPasswordBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false leaves the root detached, so the caller must add it to
    // a container.
    return ViewDataBinding.<FragmentSetPasswordBinding>inflateInternal(inflater, R.layout.fragment_set_password, null, false, component);
  }

  public static FragmentSetPasswordBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSetPasswordBinding bind(View view, Object component) {
    // Binds to a view that is already inflated. The cast narrows the base class's ViewDataBinding
    // result to this type.
    return (FragmentSetPasswordBinding) bind(component, view, R.layout.fragment_set_password);
  }
}
