/*
 * Concrete binding that shows one AppliedDiscountItem in a row of three TextViews: the discount
 * text, the discount amount in the item's colour, and the description, which is hidden when the
 * item says so. setItem stores the item and marks bit 0x1, and invalidateAll marks bit 0x2.
 * Whenever either bit is set, executeBindings reads every item property and then writes all three
 * views together. The item is not registered as an observable, so changes inside it reach the
 * views only after another setItem or invalidateAll.
 */
package com.talvovan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class AppliedDiscountItemBindingImpl extends AppliedDiscountItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings finds every view through its binding tag; no view is located
        // by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public AppliedDiscountItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root LinearLayout at 0 and the three TextViews at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AppliedDiscountItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which matches the empty switch in
        // onFieldChange.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the views are populated, with default values if no item is
        // set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than ORing them in. The single 0x2 bit still
                // satisfies executeBindings' 0x3 mask.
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
        // Variable id 200 is the only id this binding accepts; other ids return false.
        if (200 == variableId) {
            setItem((com.talvovan.app.screens.job_details.AppliedDiscountItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.talvovan.app.screens.job_details.AppliedDiscountItem Item) {
        // Unlike the view-model bindings, this makes no updateRegistration call, so property
        // changes on the item trigger nothing by themselves.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty: with no observed fields, every notification returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String javaLangStringItemDiscount = null;
        int itemAmountColor = 0;
        boolean itemDescriptionVisible = false;
        com.talvovan.app.model.Price itemAppliedDiscountAmount = null;
        java.lang.String javaLangStringItemDescription = null;
        int viewVISIBLEViewGONE = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshots and clears the flags under the lock, so bits set during this pass are kept
            // for the next one.
            mDirtyFlags = 0;
        }
        com.talvovan.app.screens.job_details.AppliedDiscountItem item = mItem;
        com.talvovan.app.model.AppliedDiscount itemAppliedDiscount = null;
        PriceFormat priceFormatDISCOUNT = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // When item is null, every local keeps its default: null texts, colour 0, no
                // applied discount and a false visibility flag.
                if (item != null) {
                    // read item.getDiscount()
                    javaLangStringItemDiscount = item.getDiscount();
                    // read item.getAmountColor()
                    itemAmountColor = item.getAmountColor();
                    // read item.isDescriptionVisible()
                    itemDescriptionVisible = item.isDescriptionVisible();
                    // read item.getDescription()
                    javaLangStringItemDescription = item.getDescription();
                    // read item.getAppliedDiscount()
                    itemAppliedDiscount = item.getAppliedDiscount();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDescriptionVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read itemDescriptionVisible ? View.VISIBLE : View.GONE
                viewVISIBLEViewGONE = ((itemDescriptionVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // A null applied discount leaves the amount null, but the DISCOUNT format is still
                // read and passed to formatPrice.
                if (itemAppliedDiscount != null) {
                    // read itemAppliedDiscount.getAmount()
                    itemAppliedDiscountAmount = itemAppliedDiscount.getAmount();
                }

                // read PriceFormat.DISCOUNT
                priceFormatDISCOUNT = PriceFormat.DISCOUNT;
        }
        // All five view writes share one mask, so any pass that runs rewrites every view. Example
        // with a null item: both texts become null, the amount's text colour becomes 0 (fully
        // transparent as an ARGB int), and the description is set to GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, javaLangStringItemDiscount);
            this.mboundView2.setTextColor(itemAmountColor);
            PriceBindingAdapterKt.formatPrice(this.mboundView2, itemAppliedDiscountAmount, priceFormatDISCOUNT);
            TextViewBindingAdapter.setText(this.mboundView3, javaLangStringItemDescription);
            // Visibility follows isDescriptionVisible: true gives VISIBLE and false gives GONE, so
            // a hidden description takes no space in the row.
            this.mboundView3.setVisibility(viewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
