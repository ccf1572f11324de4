/*
 * Typed access to the activity_large_dialog layout: it exposes the title and description
 * TextViews, a logo ImageView, a RecyclerView and two Space views. It also holds the
 * LargeDialogViewModel the layout binds to. The inflate methods create a new view tree from the
 * layout and bind wraps one that already exists; overloads without a component use the default
 * binding component. setVm is implemented by the subclass, which also fills the two TextViews from
 * the model.
 */
package com.talvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.app.R;
import com.talvovan.app.screens.dialogs.large_dialog.LargeDialogViewModel;

public abstract class ActivityLargeDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView logoMyhome;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final TextView title;

  /**
   * Set only by the subclass's setVm and returned by getVm; null until a model is set.
   */
  @Bindable
  protected LargeDialogViewModel mVm;

  /**
   * Fields are assigned once here from the views the subclass looks up, so each keeps pointing at
   * the same view for the binding's lifetime.
   */
  public ActivityLargeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, ImageView logoMyhome, RecyclerView recyclerView, Space spaceBottom,
      Space spaceTop, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.logoMyhome = logoMyhome;
    this.recyclerView = recyclerView;
    this.spaceBottom = spaceBottom;
    this.spaceTop = spaceTop;
    this.title = title;
  }

  public abstract void setVm(@Nullable LargeDialogViewModel vm);

  @Nullable
  public LargeDialogViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityLargeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLargeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLargeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLargeDialogBinding>inflateInternal(inflater, R.layout.activity_large_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLargeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the inflated tree without adding it to any
    // parent; the caller attaches it.
    return ViewDataBinding.<ActivityLargeDialogBinding>inflateInternal(inflater, R.layout.activity_large_dialog, null, false, component);
  }

  public static ActivityLargeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLargeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the binding lookup pick this layout's binding for the given view; the
    // result is cast to this type.
    return (ActivityLargeDialogBinding)bind(component, view, R.layout.activity_large_dialog);
  }
}
