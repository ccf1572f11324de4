/*
 * Binds an online payment screen's overlay container to an OnlinePaymentViewModel, showing the
 * container when showProgressBar is true and making it GONE otherwise. setVm and the view model's
 * property changes OR bits into mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under the lock and does only the work whose mask matches. The WebView and the
 * included loading overlay are wired up in the constructor but get no bound values here.
 */
package com.talvovan.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.talvovan.app.R;
import com.talvovan.app.screens.payment.OnlinePaymentViewModel;

public class ActivityOnlinePaymentBindingImpl extends ActivityOnlinePaymentBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // The WebView has no binding expression, so it is found by this id and placed at index 3 of
    // the bindings array.
    sViewsWithIds.put(R.id.webView, 3);
  }

  // views
  private final android.widget.FrameLayout mboundView0;

  private final android.widget.FrameLayout mboundView1;

  private final com.talvovan.app.databinding.ViewLoadingOverlayBinding mboundView11;

  public ActivityOnlinePaymentBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Four views: index 0 is the root FrameLayout, 1 the overlay container, 2 the root of the
    // included overlay and 3 the WebView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityOnlinePaymentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.webkit.WebView) bindings[3]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    // The included overlay is bound only when its view was found, so this field can stay null.
    this.mboundView11 = (bindings[2] != null) ? com.talvovan.app.databinding.ViewLoadingOverlayBinding.bind((android.view.View) bindings[2]) : null;
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x8 is in both masks used in executeBindings, so the first pass runs even before a
      // view model is set, and with none set it hides the container.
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 390 is the generated id of the "vm" variable
    if (390 == variableId) {
      setVm((com.talvovan.app.screens.payment.OnlinePaymentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(OnlinePaymentViewModel _vm) {
    updateRegistration(0, _vm);
    this.mVm = _vm;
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
        return onChangeVm((com.talvovan.app.screens.payment.OnlinePaymentViewModel) object, fieldId);
    }
    return false;
  }

  // fieldId values are generated binding ids of the view model's properties
  private boolean onChangeVm(OnlinePaymentViewModel Vm, int fieldId) {
    // Ids 209 and 343 both set bit 0x2, which mask 0xb picks up. For example, a change of 343
    // makes the next pass read showProgressBar and update the container. Mask 0xd does not match
    // 0x2, so getLoaderCounter is skipped.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 209) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 343) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean vmShowProgressBar = false;
    com.talvovan.app.screens.payment.OnlinePaymentViewModel vm = mVm;
    int vmShowProgressBarViewVISIBLEViewGONE = 0;

    if ((dirtyFlags & 0xfL) != 0) {


      // No handler here sets bit 0x4, so this read happens only after setVm (0x1) or invalidateAll
      // (0x8).
      if ((dirtyFlags & 0xdL) != 0) {
        if (vm != null) {
          // read vm.loaderCounter; the value is not bound to any view
          vm.getLoaderCounter();
        }
      }

      if ((dirtyFlags & 0xbL) != 0) {
        if (vm != null) {
          // read vm.showProgressBar
          vmShowProgressBar = vm.getShowProgressBar();
        }
        if ((dirtyFlags & 0xbL) != 0) {
          if(vmShowProgressBar) {
            dirtyFlags |= 0x20L;
          }
          else {
            dirtyFlags |= 0x10L;
          }
        }


        // read vm.showProgressBar ? View.VISIBLE : View.GONE
        vmShowProgressBarViewVISIBLEViewGONE = ((vmShowProgressBar) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
    }
    // batch finished
    if ((dirtyFlags & 0xbL) != 0) {

      this.mboundView1.setVisibility(vmShowProgressBarViewVISIBLEViewGONE);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
