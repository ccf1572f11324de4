/*
 * Keeps the payment option row's checkbox, icon, title and separator in step with a
 * PaymentOptionItem through a bit mask of dirty flags. setItem and change notifications from the
 * observed item set bits and request a rebind. executeBindings then copies and clears the bits
 * under the lock and updates only the views whose bits are set. Bit 0x1 marks a new or wholly
 * changed item, 0x2 its selected state, 0x4 its separator flag and 0x8 a full invalidation, which
 * is the only case that attaches the click listener. Clicks on the inner layout reach the item's
 * onClick.
 */
package com.talvovan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.generated.callback.OnClickListener;
import com.talvovan.app.screens.common.paymentSection.PaymentOptionItem;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemPaymentOptionBindingImpl extends ItemPaymentOptionBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final LinearLayout mboundView1;

  @NonNull
  private final CheckBox mboundView2;

  @NonNull
  private final ImageView mboundView3;

  @NonNull
  private final TextView mboundView4;

  @NonNull
  private final View mboundView5;

  /**
   * Created once in the constructor with source id 1 and attached to mboundView1 only on a full
   * invalidation.
   */
  @Nullable
  private final View.OnClickListener mCallback173;

  /**
   * Starts with all bits set, so hasPendingBindings is true even before the constructor's
   * invalidateAll narrows it to 0x8.
   */
  private long mDirtyFlags = -1L;

  public ItemPaymentOptionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Locates the layout's six views at indices 0 to 5, and the private constructor casts them in
    // that order.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemPaymentOptionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observed local field: slot 0, where setItem registers the item.
    super(bindingComponent, root, 1);
    this.mboundView0 = ((LinearLayout) bindings[0]);
    this.mboundView0.setTag(null);
    this.mboundView1 = ((LinearLayout) bindings[1]);
    this.mboundView1.setTag(null);
    this.mboundView2 = ((CheckBox) bindings[2]);
    this.mboundView2.setTag(null);
    this.mboundView3 = ((ImageView) bindings[3]);
    this.mboundView3.setTag(null);
    this.mboundView4 = ((TextView) bindings[4]);
    this.mboundView4.setTag(null);
    this.mboundView5 = ((View) bindings[5]);
    this.mboundView5.setTag(null);
    setRootTag(root);
    // listeners
    mCallback173 = new OnClickListener(this, 1);
    // Marks everything dirty, so the first executeBindings fills every view and attaches the
    // listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing because 0x8 alone already satisfies every mask tested in
        // executeBindings (0xf, 0x9, 0xb, 0xd and 0x8 all contain it).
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 200 is the same id that setItem passes to notifyPropertyChanged; any other id is reported as
    // not handled.
    if (200 == variableId) {
      setItem((com.talvovan.app.screens.common.paymentSection.PaymentOptionItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable PaymentOptionItem Item) {
    // Moves change observation from the previous item to this one in slot 0, so its later
    // notifications arrive in onFieldChange.
    updateRegistration(0, Item);
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(200);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItem((com.talvovan.app.screens.common.paymentSection.PaymentOptionItem) object, fieldId);
    }
    return false;
  }

  private boolean onChangeItem(PaymentOptionItem item, int fieldId) {
    // Field id 0 is treated like a new item: it sets 0x1, which reruns every item-dependent update
    // in executeBindings.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // selected changed
    else if (fieldId == 319) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    // showSeparator changed
    else if (fieldId == 344) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a notification that arrives while the views
      // update sets fresh bits for the next pass and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean selectedJavaLangObjectNullItem = false;
    boolean selectedItem = false;
    int showSeparatorViewVISIBLEViewGONE = 0;
    com.talvovan.app.screens.common.paymentSection.PaymentOptionItem item = mItem;
    int itemIcon = 0;
    java.lang.String itemTitle = null;
    boolean showSeparatorItem = false;

    if ((dirtyFlags & 0xfL) != 0) {



        // Example: setItem sets 0x1, and 0x1 matches 0x9, 0xb and 0xd, so all item views rebind
        // but not the listener (0x8); a selected-only change (0x2) matches only 0xb and skips icon
        // and title.
        if ((dirtyFlags & 0x9L) != 0) {

                // read item != null
                selectedJavaLangObjectNullItem = (item) != (null);
            if (selectedJavaLangObjectNullItem) {


                // read item.icon
                itemIcon = item.getIcon();
                // read item.title
                itemTitle = item.getTitle();
            }
        }
        // If the item is null, selectedItem stays false and the checkbox is unchecked.
        if ((dirtyFlags & 0xbL) != 0) {

            if (item != null) {
                // read item.selected
                selectedItem = item.getSelected();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            if (item != null) {
                // read item.showSeparator
                showSeparatorItem = item.getShowSeparator();
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(showSeparatorItem) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read item.showSeparator ? VISIBLE : GONE
            showSeparatorViewVISIBLEViewGONE = ((showSeparatorItem) ? (View.VISIBLE) : (View.GONE));
        }
    }
    // The listener never changes, so it is attached only on a full invalidation.
    if ((dirtyFlags & 0x8L) != 0) {

        this.mboundView1.setOnClickListener(mCallback173);
    }
    if ((dirtyFlags & 0xbL) != 0) {

        CompoundButtonBindingAdapter.setChecked(this.mboundView2, selectedItem);
    }
    if ((dirtyFlags & 0x9L) != 0) {

        this.mboundView3.setImageResource(itemIcon);
        TextViewBindingAdapter.setText(this.mboundView4, itemTitle);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        this.mboundView5.setVisibility(showSeparatorViewVISIBLEViewGONE);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // item != null
    boolean itemJavaLangObjectNull = false;
    // item
    com.talvovan.app.screens.common.paymentSection.PaymentOptionItem item = mItem;


    itemJavaLangObjectNull = (item) != (null);
    // sourceId is not checked because this binding creates a single callback; a click with no item
    // set does nothing.
    if (itemJavaLangObjectNull) {



        item.onClick();
    }
  }

}
