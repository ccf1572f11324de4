/*
 * Declares the binding type for the in-app credits layout: nine variables, each with an abstract
 * setter, a getter and a protected field. It also provides static factories that inflate or bind
 * R.layout.view_in_app_credits. The setters are left abstract so a subclass can store the value
 * and schedule a view refresh. The getters only read the protected fields back, so each returns
 * null until its matching setter has run. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id and casts the result to this type.
 */
package com.talvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.talvovan.app.R;
import com.talvovan.app.model.Price;

public abstract class ViewInAppCreditsBinding extends ViewDataBinding {
  /**
   * The count is the number of observable fields the subclass will watch, and it is forwarded
   * unchanged to ViewDataBinding.
   */
  public ViewInAppCreditsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setInAppCreditsSubtotal(Price inAppCreditsSubtotal);

  public abstract void setIsInAppCreditsSubtotalVisible(Boolean isInAppCreditsSubtotalVisible);

  public abstract void setAppliedInAppCredits(Price appliedInAppCredits);

  public abstract void setRunAppliedInAppCreditsAnimation(Boolean runAppliedInAppCreditsAnimation);

  public abstract void setIsAppliedInAppCreditsVisible(Boolean isAppliedInAppCreditsVisible);

  public abstract void setIsInAppCreditsBalanceVisible(Boolean isInAppCreditsBalanceVisible);

  public abstract void setIsApplyInAppCreditsVisible(Boolean isApplyInAppCreditsVisible);

  public abstract void setApplyInAppCredits(View.OnClickListener applyInAppCredits);

  public abstract void setInAppCreditsBalance(Price inAppCreditsBalance);

  public Price getInAppCreditsSubtotal() {
    return mInAppCreditsSubtotal;
  }

  public Boolean getIsInAppCreditsSubtotalVisible() {
    return mIsInAppCreditsSubtotalVisible;
  }

  public Price getAppliedInAppCredits() {
    return mAppliedInAppCredits;
  }

  public Boolean getRunAppliedInAppCreditsAnimation() {
    return mRunAppliedInAppCreditsAnimation;
  }

  public Boolean getIsAppliedInAppCreditsVisible() {
    return mIsAppliedInAppCreditsVisible;
  }

  public Boolean getIsInAppCreditsBalanceVisible() {
    return mIsInAppCreditsBalanceVisible;
  }

  public Boolean getIsApplyInAppCreditsVisible() {
    return mIsApplyInAppCreditsVisible;
  }

  public View.OnClickListener getApplyInAppCredits() {
    return mApplyInAppCredits;
  }

  public Price getInAppCreditsBalance() {
    return mInAppCreditsBalance;
  }

  /**
   * These fields are written by subclass setters and read by the getters above. Nothing in this
   * class assigns them, so they all start as null.
   */
  protected Price mInAppCreditsSubtotal;

  protected Boolean mIsInAppCreditsSubtotalVisible;

  protected Price mAppliedInAppCredits;

  protected Boolean mRunAppliedInAppCreditsAnimation;

  protected Boolean mIsAppliedInAppCreditsVisible;

  protected Boolean mIsInAppCreditsBalanceVisible;

  protected Boolean mIsApplyInAppCreditsVisible;

  protected View.OnClickListener mApplyInAppCredits;

  protected Price mInAppCreditsBalance;

  @NonNull
  public static ViewInAppCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the component and otherwise behaves like the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInAppCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater: root supplies layout parameters and
    // attachToRoot decides whether the new view is added to it.
    return ((ViewInAppCreditsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_in_app_credits, root, attachToRoot, component));
  }

  @NonNull
  public static ViewInAppCreditsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInAppCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the view detached, with no parent layout
    // parameters applied.
    return ((ViewInAppCreditsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_in_app_credits, null, false, component));
  }

  public static ViewInAppCreditsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewInAppCreditsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated, and the layout id tells ViewDataBinding which binding
    // to create for it.
    return (ViewInAppCreditsBinding)bind(component, view, R.layout.view_in_app_credits);
  }
}
