/*
 * Binds a province item to a ConstraintLayout row with a title, a price label and an outside
 * label. setItem stores the item, sets bit 0x1 and schedules a rebind. executeBindings then reads
 * the name, the zone fee label and two flags from the item and sets text, visibility, title color
 * and a background. Nothing inside the item is observed, so later changes to it show only after
 * setItem or invalidateAll.
 */
package com.talvovan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ProvinceContentItemLayoutBindingImpl extends ProvinceContentItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id lookups; all four views come from binding slots.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ProvinceContentItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProvinceContentItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which matches onFieldChange always returning false; slot 3 is the
        // outside label, 2 the price label and 1 the title.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.outsideLabel.setTag(null);
        this.priceLabel.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; together with 0x1 from setItem it makes up the 0x3
                // mask that every update in executeBindings tests.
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
        // Only variable id 200 is accepted; other ids return false.
        if (200 == variableId) {
            setItem((com.talvovan.app.screens.select_region.province.ProvinceItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.talvovan.app.screens.select_region.province.ProvinceItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setItem during binding leaves bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null item, both flags stay false and both strings null: the title and price text
        // are cleared and the title takes the blackTransparent80 color.
        com.talvovan.app.screens.select_region.province.ProvinceItem item = mItem;
        java.lang.String itemName = null;
        java.lang.String itemZoneFeeLabel = null;
        boolean itemIsOutside = false;
        boolean itemIsZoneFee = false;
        int titleAndroidColorBlackTransparent80TitleAndroidColorUserColor2Transparent30 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemIsOutside1 = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // All four values are read together, since every one of them depends only on bit
                // 0x1 or 0x2.
                if(item != null) {
                    // read item.isZoneFee()
                    itemIsZoneFee = item.isZoneFee();
                    // read item.isOutside()
                    itemIsOutside = item.isOutside();
                    // read item.getName()
                    itemName = item.getName();
                    // read item.getZoneFeeLabel()
                    itemZoneFeeLabel = item.getZoneFeeLabel();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if(itemIsOutside) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                    // read !item.isOutside()
                    androidxDatabindingViewDataBindingSafeUnboxItemIsOutside1 = !itemIsOutside;
                    // read item.isOutside() ? userColor2Transparent30 : blackTransparent80
                    titleAndroidColorBlackTransparent80TitleAndroidColorUserColor2Transparent30 = getColorFromResource(this.title, itemIsOutside ? R.color.userColor2Transparent30 : R.color.blackTransparent80);
        }

        // Example: an item outside gets the outside label visibility for true, no selectable
        // background and the userColor2Transparent30 title color; an item inside gets the reverse.
        if ((dirtyFlags & 0x3L) != 0) {

            // The background is selectable only for items that are not outside.
            CommonBindingAdaptersKt.setSelectableBackground(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxItemIsOutside1);
            this.outsideLabel.setVisibility(ConvertersKt.convertBooleanToVisibility(itemIsOutside));
            this.priceLabel.setVisibility(ConvertersKt.convertBooleanToVisibility(itemIsZoneFee));
            TextViewBindingAdapter.setText(this.priceLabel, itemZoneFeeLabel);
            TextViewBindingAdapter.setText(this.title, itemName);
            this.title.setTextColor(titleAndroidColorBlackTransparent80TitleAndroidColorUserColor2Transparent30);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
