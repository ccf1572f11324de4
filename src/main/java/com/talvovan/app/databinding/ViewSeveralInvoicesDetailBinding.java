/*
 * Gives typed access to the views of the view_several_invoices_detail layout and to the bindings
 * of the layouts it includes, plus one bindable PayInvoicesViewModel variable. The static inflate
 * and bind methods create an instance through ViewDataBinding, which picks the concrete subclass
 * for the layout. The short overloads only fill in the default binding component. After creating
 * an instance, callers set the model with setVm, which a subclass implements, and read it back
 * through getVm.
 */
package com.talvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.R;
import com.talvovan.app.screens.invoice.multiple.PayInvoicesViewModel;
import com.talvovan.app.utils.mapview.StaticMapView;

public abstract class ViewSeveralInvoicesDetailBinding extends ViewDataBinding {
  @NonNull
  public final AdditionalFeeSubtotalBinding additionalFeeSubtotal;

  @NonNull
  public final TextView deliveryFeeHeader;

  @NonNull
  public final ViewInvoiceDiscountsBinding discountSection;

  @NonNull
  public final ViewJobNoteBinding followUpNote;

  @NonNull
  public final StaticMapView geolocationView;

  @NonNull
  public final ViewInAppCreditsBinding inAppCreditsLayout;

  @NonNull
  public final ViewJobNoteBinding noteLayout;

  @NonNull
  public final PaymentSectionLayoutBinding paymentSection;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final UnitsIssuesSubtotalBinding unitsIssuesSubtotal;

  @Bindable
  protected PayInvoicesViewModel mVm;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields it must track listeners for.
   * The view and nested binding arguments arrive already found in the layout and are stored as
   * given.
   */
  public ViewSeveralInvoicesDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AdditionalFeeSubtotalBinding additionalFeeSubtotal,
      TextView deliveryFeeHeader, ViewInvoiceDiscountsBinding discountSection,
      ViewJobNoteBinding followUpNote, StaticMapView geolocationView,
      ViewInAppCreditsBinding inAppCreditsLayout, ViewJobNoteBinding noteLayout,
      PaymentSectionLayoutBinding paymentSection, TextView serviceName,
      UnitsIssuesSubtotalBinding unitsIssuesSubtotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalFeeSubtotal = additionalFeeSubtotal;
    this.deliveryFeeHeader = deliveryFeeHeader;
    this.discountSection = discountSection;
    this.followUpNote = followUpNote;
    this.geolocationView = geolocationView;
    this.inAppCreditsLayout = inAppCreditsLayout;
    this.noteLayout = noteLayout;
    this.paymentSection = paymentSection;
    this.serviceName = serviceName;
    this.unitsIssuesSubtotal = unitsIssuesSubtotal;
  }

  /**
   * Abstract: the concrete subclass decides how the model is stored and bound. getVm reads mVm, so
   * it reflects a new model only once that field is written.
   */
  public abstract void setVm(@Nullable PayInvoicesViewModel vm);

  @Nullable
  public PayInvoicesViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ViewSeveralInvoicesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSeveralInvoicesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSeveralInvoicesDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSeveralInvoicesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns its binding. With
    // attachToRoot true the view is added to root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<ViewSeveralInvoicesDetailBinding>inflateInternal(inflater, R.layout.view_several_invoices_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewSeveralInvoicesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSeveralInvoicesDetailBinding>inflateInternal(inflater, R.layout.view_several_invoices_detail, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ViewSeveralInvoicesDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind finds the binding by the layout id given, so the cast holds only when view is this
    // layout's root.
    return (ViewSeveralInvoicesDetailBinding)bind(component, view, R.layout.view_several_invoices_detail);
  }
}
