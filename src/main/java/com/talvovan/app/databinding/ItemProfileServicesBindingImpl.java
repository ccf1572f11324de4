/*
 * Fills a profile service row from a ServiceItem: icon tint and image, the pending marker, the
 * service name and the city name. The dirty mask uses two bits, 0x1 for a new or wholly changed
 * item and 0x2 for a full invalidation. executeBindings rebinds every data-driven view when either
 * bit is set, but attaches the row's click listener only on 0x2. setItem registers the item for
 * change notifications in slot 0, and clicks on the root layout reach the item's onClick.
 */
package com.talvovan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.generated.callback.OnClickListener;
import com.talvovan.app.model.Service;
import com.talvovan.app.screens.common.ServiceItem;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemProfileServicesBindingImpl extends ItemProfileServicesBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final ImageView mboundView2;

  @NonNull
  private final TextView mboundView3;

  @NonNull
  private final TextView mboundView4;

  @Nullable
  private final View.OnClickListener mCallback174;

  /**
   * Starts with all bits set, so bindings count as pending until the constructor's invalidateAll
   * sets the mask to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ItemProfileServicesBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five views at indices 0 to 4; index 1 is the icon handed to the superclass as
    // dashboardServiceIcon.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemProfileServicesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observed local field, slot 0, which setItem fills with the item.
    super(bindingComponent, root, 1
      , (ImageView) bindings[1]
      );
    this.dashboardServiceIcon.setTag(null);
    this.mboundView0 = ((LinearLayout) bindings[0]);
    this.mboundView0.setTag(null);
    this.mboundView2 = ((ImageView) bindings[2]);
    this.mboundView2.setTag(null);
    this.mboundView3 = ((TextView) bindings[3]);
    this.mboundView3.setTag(null);
    this.mboundView4 = ((TextView) bindings[4]);
    this.mboundView4.setTag(null);
    setRootTag(root);
    // listeners
    mCallback174 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x2 outright, because 0x2 satisfies both the 0x3 data mask and the listener
        // mask.
        mDirtyFlags = 0x2L;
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
    if (200 == variableId) {
      setItem((com.talvovan.app.screens.common.ServiceItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable ServiceItem Item) {
    // Observes the new item in slot 0 so that its notifications reach onFieldChange.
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
        return onChangeItem((com.talvovan.app.screens.common.ServiceItem) object, fieldId);
    }
    return false;
  }

  private boolean onChangeItem(ServiceItem item, int fieldId) {
    // Only field id 0 marks the item dirty; any other id returns false, so notifications for
    // single properties cause no rebind here.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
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
    boolean pendingService = false;
    com.talvovan.app.screens.common.ServiceItem item = mItem;
    int itemCityNameInt0Int8 = 0;
    Service itemService = null;
    java.lang.String itemCityName = null;
    java.lang.String itemServiceName = null;
    int itemPendingInt0Int8 = 0;
    int itemIconColor = 0;

    // 0x3 covers both bits, so a new item and a full invalidation rebind the same views.
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null item every value keeps its default (pending false, city null, color 0,
        // service null), so the pending marker and the city text are both hidden.
        if (item != null) {
            // read item.pending
            pendingService = item.isPending();
            // read item.service
            itemService = item.getService();
            // read item.cityName
            itemCityName = item.getCityName();
            // read item.iconColor
            itemIconColor = item.getIconColor();
            // read item.serviceName
            itemServiceName = item.getServiceName();
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(pendingService) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
            // read pending ? 0 : 8
        itemPendingInt0Int8 = ((pendingService) ? (0) : (8));
        if((dirtyFlags & 0x3L) != 0) {
            if(itemCityName != null) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        // read item.cityName != null ? 0 : 8
        itemCityNameInt0Int8 = ((itemCityName != null) ? (0) : (8));
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // The tint and then the service icon go to the same ImageView through the project's
        // binding adapters.
        CommonBindingAdaptersKt.applyTint(this.dashboardServiceIcon, itemIconColor);
        CommonBindingAdaptersKt.loadServiceIcon(this.dashboardServiceIcon, itemService);
        this.mboundView2.setVisibility(itemPendingInt0Int8);
        TextViewBindingAdapter.setText(this.mboundView3, itemServiceName);
        TextViewBindingAdapter.setText(this.mboundView4, itemCityName);
        this.mboundView4.setVisibility(itemCityNameInt0Int8);
    }
    // The root's click listener never changes, so it is attached only on a full invalidation.
    if ((dirtyFlags & 0x2L) != 0) {

        this.mboundView0.setOnClickListener(mCallback174);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // item != null
    boolean itemJavaLangObjectNull = false;
    // item
    com.talvovan.app.screens.common.ServiceItem item = mItem;


    itemJavaLangObjectNull = (item) != (null);
    // Only one callback exists, so sourceId is ignored; with no item set the click does nothing.
    if (itemJavaLangObjectNull) {



        item.onClick();
    }
  }

}
