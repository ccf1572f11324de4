/*
 * Drives the specialization-selection screen from its view model: the toolbar title, the
 * visibility of the empty-list text and the visibility of the loading-overlay frame. A navigation
 * click on the toolbar calls vm.goBack(). setVm registers the model as observed slot 0, onChangeVm
 * turns model field ids into dirty bits, and executeBindings updates only the views whose bits are
 * set. The click goes through a Runnable callback object built with id 1, which calls back into
 * _internalCallbackRun; that method reads mVm at click time rather than at bind time.
 */
package com.talvovan.app.databinding;

import android.view.View;

import com.talvovan.app.R;
import com.talvovan.app.screens.select_specialization.SelectSpecializationViewModel;

import androidx.appcompat.content.res.AppCompatResources;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivitySelectSpecializationBindingImpl extends ActivitySelectSpecializationBinding implements com.talvovan.app.generated.callback.Runnable.Listener {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Only the recycler is found by id, in slot 6. Slot 5 holds the included loading-overlay
    // layout.
    sViewsWithIds.put(R.id.specializationsRecycler, 6);
  }

  // views
  private final com.google.android.material.appbar.AppBarLayout mboundView1;

  private final android.widget.TextView mboundView3;

  private final android.widget.FrameLayout mboundView4;

  /**
   * Binding for the included overlay; it is null when slot 5 was not found.
   */
  private final com.talvovan.app.databinding.ViewLoadingOverlayBinding mboundView41;

  /**
   * Created once in the constructor and handed to the toolbar on every full bind.
   */
  private final java.lang.Runnable mCallback209;

  public ActivitySelectSpecializationBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivitySelectSpecializationBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, for the view model. Slots 0, 2 and 6 are passed to the base type; slots 1,
    // 3, 4 and 5 are kept here.
    super(bindingComponent, root, 1
        , (android.widget.RelativeLayout) bindings[0]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        );
    this.contentView.setTag(null);
    this.mainToolbar.setTag(null);
    this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.FrameLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView41 = (bindings[5] != null) ? com.talvovan.app.databinding.ViewLoadingOverlayBinding.bind((android.view.View) bindings[5]) : null;
    setRootTag(root);
    // listeners
    mCallback209 = new com.talvovan.app.generated.callback.Runnable(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the constant-expression flag. Every mask in executeBindings includes it, so a
        // full invalidation refreshes every view.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (390 == variableId) {
      setVm((com.talvovan.app.screens.select_specialization.SelectSpecializationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(SelectSpecializationViewModel Vm) {
    updateRegistration(0, Vm);
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(390);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVm((com.talvovan.app.screens.select_specialization.SelectSpecializationViewModel) object, fieldId);
    }
    return false;
  }

  private boolean onChangeVm(SelectSpecializationViewModel Vm, int fieldId) {
    // fieldId 0 marks the whole model dirty. Id 277 sets 0x6, which refreshes both the empty text
    // and the overlay; id 120 sets only 0x2, the empty-text bit.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 277) {
      synchronized(this) {
          mDirtyFlags |= 0x6L;
      }
      return true;
    }
    else if (fieldId == 120) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking the snapshot under the lock keeps any bit set during this pass for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String vmToolbarTitle = null;
    boolean vmProgressBarVisible = false;
    int vmEmptyTextVisibilityMboundView3AndroidViewViewGONEVmEmptyTextVisibilityMboundView3AndroidViewViewVISIBLE = 0;
    int vmProgressBarVisibilityMboundView4AndroidViewViewGONEVmProgressBarVisibilityMboundView4AndroidViewViewVISIBLE = 0;
    com.talvovan.app.screens.select_specialization.SelectSpecializationViewModel vm = mVm;
    boolean vmEmptyTextVisibility = false;

    // 0xf is any of: model (0x1), empty text (0x2), progress (0x4), full bind (0x8).
    if ((dirtyFlags & 0xfL) != 0) {
        // The title depends only on the model or a full bind, so a change to the progress or
        // empty-text bits alone skips this read.
        if ((dirtyFlags & 0x9L) != 0) {
            if (vm != null) {
                // read vm.toolbarTitle
                vmToolbarTitle = vm.getToolbarTitle();
            }
        }
        // 0xd is model, progress or full bind. For example, a change that sets only 0x4 gives 0x4
        // & 0xd = 0x4 and the flag is read again, while a change that sets only 0x2 gives 0 and
        // this read is skipped.
        if ((dirtyFlags & 0xdL) != 0) {
            if (vm != null) {
                // read vm.progressBarVisible
                vmProgressBarVisible = vm.getProgressBarVisible();
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(vmProgressBarVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read vm.progressBarVisible ? View.VISIBLE : View.GONE
                vmProgressBarVisibilityMboundView4AndroidViewViewGONEVmProgressBarVisibilityMboundView4AndroidViewViewVISIBLE = ((vmProgressBarVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xb is model, empty text or full bind. When vm is null the flag stays false, which maps
        // to GONE.
        if ((dirtyFlags & 0xbL) != 0) {
            if (vm != null) {
                // read vm.isEmptyTextVisible()
                vmEmptyTextVisibility = vm.isEmptyTextVisible();
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(vmEmptyTextVisibility) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read vm.isEmptyTextVisible() ? View.VISIBLE : View.GONE
                vmEmptyTextVisibilityMboundView3AndroidViewViewGONEVmEmptyTextVisibilityMboundView3AndroidViewViewVISIBLE = ((vmEmptyTextVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
    }
    if ((dirtyFlags & 0x8L) != 0) {
            // The callback object never changes, so it is attached only on full binds.
            CommonBindingAdaptersKt.onNavigationClick(this.mainToolbar, mCallback209);
            // Passes false as the old value on the first full bind and true afterwards, with true
            // as the new value.
            CommonBindingAdaptersKt.applyStatusBarPadding(this.mboundView1, mOldBooleanTrue, true);
            // The empty-list drawable is a fixed resource, so it is set only on full binds.
            TextViewBindingAdapter.setDrawableTop(this.mboundView3, AppCompatResources.getDrawable(this.mboundView3.getContext(), R.drawable.ic_listed_empty));
    }
    if ((dirtyFlags & 0xbL) != 0) {
            this.mboundView3.setVisibility(vmEmptyTextVisibilityMboundView3AndroidViewViewGONEVmEmptyTextVisibilityMboundView3AndroidViewViewVISIBLE);
    }
    if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView4.setVisibility(vmProgressBarVisibilityMboundView4AndroidViewViewGONEVmProgressBarVisibilityMboundView4AndroidViewViewVISIBLE);
    }
    if ((dirtyFlags & 0x9L) != 0) {
            // A null model gives a null title.
            this.mainToolbar.setTitle(vmToolbarTitle);
    }
    if ((dirtyFlags & 0x8L) != 0) {
            mOldBooleanTrue = true;
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackRun(int __internalId) {
    // localize variables for thread safety
    // vm
    com.talvovan.app.screens.select_specialization.SelectSpecializationViewModel vm = mVm;
    // vm != null
    boolean vmJavaLangObjectNull = false;



    // mVm is read once into a local, so a null model turns the click into a no-op. __internalId is
    // not checked because only one callback exists.
    vmJavaLangObjectNull = (vm) != (null);
    if (vmJavaLangObjectNull) {


        vm.goBack();
    }
  }
  private boolean mOldBooleanTrue;
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm
      flag 1 (0x2L): vm.isEmptyTextVisible()
      flag 2 (0x4L): vm.progressBarVisible
      flag 3 (0x8L): null
      flag 4 (0x10L): !vm.progressBarVisible
      flag 5 (0x20L): vm.progressBarVisible
      flag 6 (0x40L): !vm.isEmptyTextVisible()
      flag 7 (0x80L): vm.isEmptyTextVisible()
    flag mapping end*/
}
