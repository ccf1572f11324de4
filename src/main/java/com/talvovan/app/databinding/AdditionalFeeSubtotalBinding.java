/*
 * Declares the typed handle for the additional_fee_subtotal layout. It exposes the fees
 * RecyclerView and holds the FeeSummaryViewModel that a subclass receives through setVm. Static
 * inflate and bind methods create or attach the binding. The short overloads fill in
 * DataBindingUtil's default component and forward to the deprecated overloads, which pass the
 * layout id to ViewDataBinding for inflation or binding.
 */
package com.talvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.app.R;
import com.talvovan.app.screens.job_builder.summary.FeeSummaryViewModel;

@SuppressWarnings("unused")
public abstract class AdditionalFeeSubtotalBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView feesRecycler;

  /**
   * Backing field for getVm. Only the concrete subclass's setVm writes it, so it stays null until
   * a view model is set.
   */
  protected FeeSummaryViewModel mVm;

  public AdditionalFeeSubtotalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView feesRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feesRecycler = feesRecycler;
  }

  /**
   * The implementation stores vm in mVm, registers it for change notifications and schedules a
   * rebind. Passing null clears the view model.
   */
  public abstract void setVm(@Nullable FeeSummaryViewModel vm);

  @Nullable
  public FeeSummaryViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static AdditionalFeeSubtotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component so callers need not supply one. attachToRoot
    // decides whether the new root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdditionalFeeSubtotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdditionalFeeSubtotalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdditionalFeeSubtotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdditionalFeeSubtotalBinding>inflateInternal(inflater, R.layout.additional_fee_subtotal, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdditionalFeeSubtotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and attachToRoot false leaves the returned root detached. The
    // caller must add it to a view hierarchy itself.
    return ViewDataBinding.<AdditionalFeeSubtotalBinding>inflateInternal(inflater, R.layout.additional_fee_subtotal, null, false, component);
  }

  @Deprecated
  @NonNull
  public static AdditionalFeeSubtotalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from additional_fee_subtotal.
    return (AdditionalFeeSubtotalBinding)bind(component, view, R.layout.additional_fee_subtotal);
  }
}
