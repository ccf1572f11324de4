/*
 * Keeps the region-selection toolbar in step with three inputs: the back-button flag, the back
 * click listener and the view model. Each setter stores its value, ORs its dirty bit into
 * mDirtyFlags under the lock, notifies observers and requests a rebind. Changes inside the
 * observed view model arrive through onFieldChange, and onChangeVm turns field ids into dirty
 * bits. executeBindings takes a snapshot of the bits, clears them, and applies only the toolbar
 * properties whose masks match. Bit 0x20 marks a full bind and also triggers one-time setup:
 * status-bar padding and the navigation icon tint.
 */
package com.talvovan.app.databinding;

import android.view.View;

import com.talvovan.app.R;
import com.talvovan.app.screens.select_region.SelectRegionViewModel;

import androidx.appcompat.content.res.AppCompatResources;

public class ActivitySelectRegionBindingImpl extends ActivitySelectRegionBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Only container is looked up by id, in slot 3; the root, appBar and toolbar fill slots 0 to
    // 2.
    sViewsWithIds.put(R.id.container, 3);
  }

  public ActivitySelectRegionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivitySelectRegionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // One local field: slot 0, used for the view model's observer registration.
    super(bindingComponent, root, 1
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        );
    this.appBar.setTag(null);
    this.contentView.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is the flag for constant expressions. Every mask in executeBindings includes it, so
        // a full invalidation re-applies every property; for example, 0x22 & 0x20 is non-zero, so
        // the navigation icon is set again.
        mDirtyFlags = 0x20L;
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
    // Each known variable id goes to its typed setter. Any other id leaves state unchanged and
    // returns false.
    if (390 == variableId) {
      setVm((com.talvovan.app.screens.select_region.SelectRegionViewModel) variable);
    }
    else if (189 == variableId) {
      setIsBackButtonEnabled((java.lang.Boolean) variable);
    }
    else if (232 == variableId) {
      setOnBackButtonClick((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(SelectRegionViewModel Vm) {
    // Registers the new model as observed field 0, so its property changes come back through
    // onFieldChange with localFieldId 0.
    updateRegistration(0, Vm);
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(390);
    super.requestRebind();
  }

  @Override
  public void setIsBackButtonEnabled(Boolean IsBackButtonEnabled) {
    this.mIsBackButtonEnabled = IsBackButtonEnabled;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(189);
    super.requestRebind();
  }

  @Override
  public void setOnBackButtonClick(View.OnClickListener OnBackButtonClick) {
    this.mOnBackButtonClick = OnBackButtonClick;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(232);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVm((com.talvovan.app.screens.select_region.SelectRegionViewModel) object, fieldId);
    }
    return false;
  }

  /**
   * fieldId 0 marks the whole model dirty (0x1). Ids 371 and 372 both set 0x8, the bit that
   * re-reads the toolbar data. Any other id is ignored and returns false.
   */
  private boolean onChangeVm(SelectRegionViewModel Vm, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 371) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 372) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Copying and clearing the flags under the lock means a change that arrives during this pass
    // sets fresh bits for the next pass and is not lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean isBackButtonEnabled = mIsBackButtonEnabled;
    android.graphics.drawable.Drawable toolbarNavigationIcon = null;
    android.view.View.OnClickListener onBackButtonClick = mOnBackButtonClick;
    com.talvovan.app.screens.select_region.SelectRegionViewModel vm = mVm;
    com.talvovan.app.base.ToolbarData vmToolbarData = null;

    // 0x22 means the back-button flag changed (0x2) or a full bind is running (0x20).
    if ((dirtyFlags & 0x22L) != 0) {
      // read isBackButtonEnabled
      boolean isBackButtonEnabledBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isBackButtonEnabled);
      if((dirtyFlags & 0x22L) != 0) {
        if(isBackButtonEnabledBoolean) {
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x40L;
        }
      }


      // read isBackButtonEnabled ? @drawable/ic_back : null
      toolbarNavigationIcon = ((isBackButtonEnabledBoolean) ? (AppCompatResources.getDrawable(this.toolbar.getContext(), R.drawable.ic_back)) : (null));
    }
    // 0x39 combines the model (0x1), its toolbar data (0x8), its data provider (0x10) and a full
    // bind (0x20).
    if ((dirtyFlags & 0x39L) != 0) {
      if ((dirtyFlags & 0x31L) != 0 && vm != null) {
        // read vm.toolbarDataProvider
        vm.getToolbarDataProvider();
      }
      // If vm is null, vmToolbarData stays null and null is what setToolbarData receives.
      if ((dirtyFlags & 0x29L) != 0 && vm != null) {
        // read vm.toolbarData
        vmToolbarData = vm.getToolbarData();
      }
    }
    if ((dirtyFlags & 0x20L) != 0) {
        // mOldBooleanTrue supplies the previous value: false on the first full bind and true
        // afterwards. The adapter can compare it with the new value, true, to tell the first
        // application from a repeat.
        CommonBindingAdaptersKt.applyStatusBarPadding(this.appBar, mOldBooleanTrue, true);
        com.talvovan.app.base.ToolbarToolsKt.setNavIconTint(this.toolbar, getColorFromResource(this.toolbar, R.color.colorAccent));
    }
    if ((dirtyFlags & 0x22L) != 0) {
        this.toolbar.setNavigationIcon(toolbarNavigationIcon);
    }
    // 0x24 means the listener changed or a full bind is running; a null listener is passed on as
    // is.
    if ((dirtyFlags & 0x24L) != 0) {
        CommonBindingAdaptersKt.onNavigationClick(this.toolbar, onBackButtonClick);
    }
    if ((dirtyFlags & 0x29L) != 0) {
        com.talvovan.app.base.ToolbarToolsKt.setToolbarData(this.toolbar, (com.talvovan.app.base.ToolbarData) vmToolbarData);
    }
    if ((dirtyFlags & 0x20L) != 0) {
        // Set only after the full-bind adapters have run, so the next full bind hands them true as
        // the old value.
        mOldBooleanTrue = true;
    }
  }
  private boolean mOldBooleanTrue;
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm
      flag 1 (0x2L): isBackButtonEnabled
      flag 2 (0x4L): onBackButtonClick
      flag 3 (0x8L): vm.toolbarData
      flag 4 (0x10L): vm.toolbarDataProvider
      flag 5 (0x20L): null
      flag 6 (0x40L): !isBackButtonEnabled
      flag 7 (0x80L): isBackButtonEnabled
    flag mapping end*/
}
