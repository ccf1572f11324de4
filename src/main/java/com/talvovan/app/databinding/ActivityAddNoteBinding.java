/*
 * Gives typed access to the add-note screen layout. It exposes the included job-note binding as
 * content and holds the NoteViewModel that a subclass pushes into the views. Each static inflate
 * or bind helper without a component argument supplies DataBindingUtil's default component and
 * delegates to the deprecated overload that takes one. Those overloads inflate
 * R.layout.activity_add_note, or bind an already inflated view against that layout.
 */
package com.talvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.R;
import com.talvovan.app.screens.add_note.NoteViewModel;

public abstract class ActivityAddNoteBinding extends ViewDataBinding {
  @NonNull
  public final ViewJobNoteBinding content;

  @Bindable
  protected NoteViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable slots to track, and the add-note
   * implementation passes 2.
   */
  public ActivityAddNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewJobNoteBinding content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  public abstract void setVm(@Nullable NoteViewModel vm);

  @Nullable
  public NoteViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityAddNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument overload, so both resolve the same
    // layout resource.
    return ViewDataBinding.<ActivityAddNoteBinding>inflateInternal(inflater, R.layout.activity_add_note, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAddNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddNoteBinding>inflateInternal(inflater, R.layout.activity_add_note, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAddNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_add_note; binding a view from another
    // layout makes the base lookup return a different binding type.
    return (ActivityAddNoteBinding) ViewDataBinding.bind(component, view, R.layout.activity_add_note);
  }
}
