/*
 * Typed handle to the views of the fragment_job_details layout and the JobDetailsViewModel they
 * show. The static inflate and bind methods let the data binding library build a concrete
 * subclass, which implements setVm to store the model in mVm and refresh the views. The inflate
 * forms and bind(View) that take no component pass DataBindingUtil.getDefaultComponent() to the
 * overloads that take one.
 */
package com.talvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.R;
import com.talvovan.app.screens.job_details.JobDetailsViewModel;

import me.tatarka.yieldlayout.YieldLayout;

public abstract class FragmentJobDetailsBinding extends ViewDataBinding {
  public final LinearLayout bottomButtonsGroup;

  public final AppCompatButton collectCashButton;

  public final ViewJobDetailsContentBinding content;

  public final YieldLayout contentView;

  public final AppCompatButton mainButton;

  public final AppCompatButton secondaryButton;

  /**
   * Written only by the subclass's setVm and null until a model is set; getVm returns it as is.
   */
  protected JobDetailsViewModel mVm;

  /**
   * The view fields are assigned once here and are final, so they keep pointing at the views found
   * when the layout was inflated or bound.
   */
  public FragmentJobDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomButtonsGroup, AppCompatButton collectCashButton,
      ViewJobDetailsContentBinding content, YieldLayout contentView,
      AppCompatButton mainButton, AppCompatButton secondaryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButtonsGroup = bottomButtonsGroup;
    this.collectCashButton = collectCashButton;
    this.content = content;
    this.contentView = contentView;
    this.mainButton = mainButton;
    this.secondaryButton = secondaryButton;
  }

  public abstract void setVm(JobDetailsViewModel vm);

  public JobDetailsViewModel getVm() {
    return mVm;
  }

  public static FragmentJobDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentJobDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJobDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // Passing R.layout.fragment_job_details lets inflateInternal pick the binding class for this
    // layout, while the caller decides whether the new root joins parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_job_details, parent, attachToParent, component);
  }

  @Deprecated
  public static FragmentJobDetailsBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_job_details, null, false, component);
  }

  public static FragmentJobDetailsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJobDetailsBinding bind(View view, Object component) {
    return (FragmentJobDetailsBinding)bind(component, view, R.layout.fragment_job_details);
  }
}
