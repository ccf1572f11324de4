/*
 * Binds a TechJobItem to a job row: creator name, location, payment, service icon, a background
 * colour that depends on whether the technician is a favorite, and a date/time text. Three dirty
 * bits drive it: 0x1 means the item was replaced or changed as a whole, 0x2 means only the
 * date/time property changed, and 0x4 comes from invalidateAll. executeBindings re-reads and
 * rewrites the main fields only for 0x1 or 0x4, while the date/time text is refreshed on any of
 * the three, which lets a date/time notification update one view alone. All flag access is
 * synchronized on this.
 */
package com.talvovan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.R;
import com.talvovan.app.model.Job;
import com.talvovan.app.model.Price;
import com.talvovan.app.screens.listed.TechJobItem;

import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public class TechJobItemLayoutBindingImpl extends TechJobItemLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The three hint labels are found by id in slots 6 to 8 and never receive data; every
        // other view is reached by its binding index.
        sViewsWithIds.put(R.id.tvClientHint, 6);
        sViewsWithIds.put(R.id.tvPaymentHint, 7);
        sViewsWithIds.put(R.id.tvClientLocationHint, 8);
    }
    private final RelativeLayout mboundView0;

    public TechJobItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 9 slots are indices 0 to 8: the root, six bound views and the three id-mapped hints.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TechJobItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order follows the base constructor's parameter order: icon 3, date/time 5, the
        // client hint 6, the location hint 8, creator 1, location 4, payment 2 and the payment
        // hint 7.
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            );
        // Tags are cleared only on views reached by binding index; the id-mapped hints keep their
        // tags.
        this.ivServiceIcon.setTag(null);
        this.jobDateAndTime.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvJobCreatorName.setTag(null);
        this.tvJobLocation.setTag(null);
        this.tvJobPayment.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here invalidateAll uses bit 0x4 because 0x1 and 0x2 are already taken by the
                // item and date/time changes; the mask 0x5 in executeBindings still includes it.
                mDirtyFlags = 0x4L;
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

    // 200 is the generated id of the "item" variable
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (200 == variableId) {
            setItem((TechJobItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(TechJobItem Item) {
        // Slot 0 now listens to the new item, so its notifications reach onFieldChange and then
        // onChangeItem.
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
                return onChangeItem((TechJobItem) object, fieldId);
        }
        return false;
    }
    // field 0 invalidates the whole item, field 229 only the date/time text
    private boolean onChangeItem(TechJobItem Item, int fieldId) {
        // For example, a notification with id 229 sets only 0x2: executeBindings then fails the
        // 0x5 test and rewrites only jobDateAndTime. Any id other than 0 or 229 returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 229) {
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
            // The flags are copied and cleared under the lock, so a notification that arrives
            // mid-pass is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence itemNowOrDateAndTime = null;
        int serviceColor = 0;
        java.lang.String itemCreatorName = null;
        java.lang.String itemLocation = null;
        int itemServiceIcon = 0;
        boolean itemIsTechnicianFavorite = false;
        TechJobItem item = mItem;
        Price itemJobPrice = null;
        Job itemJob = null;
        int techColor5 = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            // The 0x5 test (item change or invalidateAll) reads the main fields. On a pass
            // triggered by 229 alone, these locals keep their defaults, and that is harmless
            // because the matching views are written only under the same 0x5 test.
            if ((dirtyFlags & 0x5L) != 0) {
                    // A null item gives null texts, icon resource 0, price null and favorite
                    // false, so the background falls back to white.
                    if (item != null) {
                        itemCreatorName = item.getCreatorName();
                        itemJob = item.getJob();
                        itemIsTechnicianFavorite = item.isTechnicianFavorite();
                        itemLocation = item.getLocation();
                        itemServiceIcon = item.getServiceIcon();
                    }
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemIsTechnicianFavorite) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                    if (itemJob != null) {
                        itemJobPrice = itemJob.getPrice();
                    }
                if((dirtyFlags & 0x5L) != 0) {
                    // favorite technicians get a highlighted background
                    if(itemIsTechnicianFavorite) {
                        // The colour is resolved through the root view's context, and the same int
                        // then becomes the row background through convertColorToDrawable.
                        techColor5 = getColorFromResource(mboundView0, R.color.techColor5);
                    } else {
                        techColor5 = getColorFromResource(mboundView0, R.color.white);
                    }
                    serviceColor = techColor5;
                }
            }

                    // The date/time value is read on every dirty pass, since it is the one value
                    // that a 229-only pass must refresh.
                    if (item != null) {
                        itemNowOrDateAndTime = item.getNowOrDateAndTime();
                    }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            CommonBindingAdaptersKt.imageResource(this.ivServiceIcon, itemServiceIcon);
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(serviceColor));
            TextViewBindingAdapter.setText(this.tvJobCreatorName, itemCreatorName);
            TextViewBindingAdapter.setText(this.tvJobLocation, itemLocation);
            PriceBindingAdapterKt.formatPrice(this.tvJobPayment, itemJobPrice, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.jobDateAndTime, itemNowOrDateAndTime);
        }
    }
    /**
     * The field starts with all bits set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the value with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
