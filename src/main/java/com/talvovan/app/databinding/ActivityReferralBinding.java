/*
 * Gives typed access to the referral screen's layout. It keeps the three views that carry ids (the
 * bottom button row, the root ConstraintLayout and the header) and the bound ReferralViewModel.
 * Its static entry points either inflate R.layout.activity_referral or wrap a view already
 * inflated from it. Every inflate overload ends in ViewDataBinding.inflateInternal, and both bind
 * overloads end in the base bind with the same layout id. The concrete subclass that comes back
 * decides how setVm pushes model data into the views.
 */
package com.talvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.R;
import com.talvovan.app.screens.referrals.ReferralViewModel;

import me.tatarka.yieldlayout.YieldLayout;

public abstract class ActivityReferralBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomButtonsGroup;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final YieldLayout header;

  /**
   * Only the subclass's setVm writes this field, and getVm just reads it back, so it stays null
   * until setVm runs.
   */
  @Bindable
  protected ReferralViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable objects this binding watches. The
   * three views arrive already looked up from the inflated hierarchy.
   */
  public ActivityReferralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomButtonsGroup, ConstraintLayout contentView, YieldLayout header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButtonsGroup = bottomButtonsGroup;
    this.contentView = contentView;
    this.header = header;
  }

  public abstract void setVm(@Nullable ReferralViewModel vm);

  @Nullable
  public ReferralViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then goes through the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReferralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReferralBinding>inflateInternal(inflater, R.layout.activity_referral, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root view
    // to a parent itself.
    return ViewDataBinding.<ActivityReferralBinding>inflateInternal(inflater, R.layout.activity_referral, null, false, component);
  }

  public static ActivityReferralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReferralBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the base bind for the binding tied to activity_referral and casts the result to this
    // type.
    return (ActivityReferralBinding)bind(component, view, R.layout.activity_referral);
  }
}
