/*
 * Binds one SummaryIssueItem to a 17-view row that shows the issue name, a base-price block, a
 * count or hours block, a laborers block, a female-only marker and a total price. setItem stores
 * the item, subscribes to its change notifications and sets dirty bit 0x1, while invalidateAll
 * sets bit 0x2, and either one schedules a rebind. executeBindings later reads every item getter
 * once and pushes the values into the views. The only state these methods share is mDirtyFlags,
 * which is read and written only inside synchronized(this).
 */
package com.talvovan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.model.BasePrice;
import com.talvovan.app.model.Issue;
import com.talvovan.app.model.Price;
import com.talvovan.app.screens.job_builder.summary.SummaryIssueItem;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class SummaryIssueListItemBindingImpl extends SummaryIssueListItemBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no views looked up by
     * id, so every view is reached only by its index in the array that mapBindings returns.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Each mboundViewN holds the view at index N of the bindings array; index 0 is the root
     * LinearLayout.
     */
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView10;
    private final LinearLayout mboundView11;
    private final TextView mboundView12;
    private final ImageView mboundView13;
    private final TextView mboundView14;
    private final TextView mboundView15;
    private final TextView mboundView16;
    private final LinearLayout mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final LinearLayout mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView7;
    private final LinearLayout mboundView8;
    private final TextView mboundView9;

    public SummaryIssueListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 17 is the size of the bindings array (indices 0 to 16), and the private constructor
        // casts each of those slots to a view field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private SummaryIssueListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, slot 0, which setItem fills through updateRegistration so
        // that changes to the item can be observed.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag is cleared once the view has been taken into its field, and each view below gets
        // the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        // The root is tagged first so that the binding can be found from the view, and
        // invalidateAll then schedules a first pass that fills the views even before any item is
        // set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2, rather than OR-ing it in, replaces the all-ones starting value;
                // executeBindings tests 0x1 and 0x2 together with the mask 0x3, so either bit
                // causes a full refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, and that includes the all-ones value the field
            // has before the constructor runs invalidateAll.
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
        // Any other id returns false, so the caller can tell that the variable does not belong to
        // this layout.
        if (200 == variableId) {
            setItem((SummaryIssueItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(SummaryIssueItem Item) {
        // updateRegistration moves the listener in slot 0 from the previous item to the new one,
        // so later notifications from this item arrive at onFieldChange with localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // The bit is set under the lock, and requestRebind only schedules a later
            // executeBindings pass, so several setItem calls in a row lead to a single refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so every other id returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((SummaryIssueItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(SummaryIssueItem Item, int fieldId) {
        // Only a change reported with field id 0, which means the whole item changed, marks the
        // row dirty; a notification for any single property returns false and leaves the views as
        // they are.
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
        // The flags are copied and cleared under the lock, so a change flagged while the views are
        // being set lands in mDirtyFlags again and starts another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SummaryIssueItem item = mItem;
        java.lang.String itemHoursCountToString = null;
        java.lang.String itemCountToString = null;
        java.lang.String itemLaborersCountToString = null;
        PriceFormat itemPriceFormat = null;
        boolean itemBasePriceSectionVisible = false;
        boolean itemHoursSectionVisible = false;
        boolean itemHoursSectionHidden = false;
        boolean itemLaborersSectionVisible = false;
        boolean itemFemaleOnlySectionVisible = false;
        java.lang.String itemIssueName = null;
        Issue itemIssue = null;
        BasePrice itemIssueBasePrice = null;
        Price itemIssueBasePricePrice = null;
        java.lang.String itemIssueBasePriceName = null;
        Price itemIssuePriceForCount = null;
        Price itemIssueTotalPrice = null;
        java.lang.String itemIssueWorkerName = null;
        int itemHoursCount = 0;
        int itemCount = 0;
        int itemLaborersCount = 0;
        int laborersCountVisibility = 0;

        // With a null item every value stays at its default: counts of 0 turn into the text "0",
        // all sections are false while hoursSectionHidden is true, and the names and prices are
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    itemFemaleOnlySectionVisible = item.isFemaleOnlySectionVisible();
                    itemHoursSectionVisible = item.isHoursSectionVisible();
                    itemHoursCount = item.getHoursCount();
                    itemBasePriceSectionVisible = item.isBasePriceSectionVisible();
                    itemPriceFormat = item.getPriceFormat();
                    itemCount = item.getCount();
                    itemLaborersSectionVisible = item.isLaborersSectionVisible();
                    itemIssueName = item.getIssueName();
                    itemIssue = item.getIssue();
                    itemLaborersCount = item.getLaborersCount();
                }

                // The negation gives view 5 and view 8 opposite inputs, so the count block and the
                // hours block always switch together.
                itemHoursSectionHidden = !itemHoursSectionVisible;
                itemHoursCountToString = java.lang.Integer.toString(itemHoursCount);
                itemCountToString = java.lang.Integer.toString(itemCount);
                // For example, 3 laborers give the text "3" and a true flag, while 0 laborers give
                // a false flag; the text "0" is still set, but its view ends up GONE.
                boolean itemLaborersCountGreaterThan0 = (itemLaborersCount) > (0);
                itemLaborersCountToString = java.lang.Integer.toString(itemLaborersCount);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemLaborersCountGreaterThan0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // A null issue leaves the base price, price for count, total and worker name all
                // null, and the views then receive null.
                if (itemIssue != null) {
                    itemIssueBasePrice = itemIssue.getBasePrice();
                    itemIssuePriceForCount = itemIssue.getPriceForCount();
                    itemIssueTotalPrice = itemIssue.getTotalPrice();
                    itemIssueWorkerName = itemIssue.getWorkerName();
                }

                // the laborers icon and count are only shown when there is at least one laborer
                laborersCountVisibility = itemLaborersCountGreaterThan0 ? View.VISIBLE : View.GONE;

                // A null base price leaves both its name and its price null.
                if (itemIssueBasePrice != null) {
                    itemIssueBasePricePrice = itemIssueBasePrice.getPrice();
                    itemIssueBasePriceName = itemIssueBasePrice.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemIssueName);
            // Views 7 and 10 both receive the price for count with the item's own price format,
            // whereas the base price and the total are formatted with a null format.
            PriceBindingAdapterKt.formatPrice(this.mboundView10, itemIssuePriceForCount, itemPriceFormat);
            this.mboundView11.setVisibility(ConvertersKt.convertBooleanToVisibility(itemLaborersSectionVisible));
            TextViewBindingAdapter.setText(this.mboundView12, itemIssueWorkerName);
            // The laborer icon (view 13) and the count text (view 14) share one visibility value,
            // so they appear and disappear together.
            this.mboundView13.setVisibility(laborersCountVisibility);
            TextViewBindingAdapter.setText(this.mboundView14, itemLaborersCountToString);
            this.mboundView14.setVisibility(laborersCountVisibility);
            this.mboundView15.setVisibility(ConvertersKt.convertBooleanToVisibility(itemFemaleOnlySectionVisible));
            PriceBindingAdapterKt.formatPrice(this.mboundView16, itemIssueTotalPrice, null);
            this.mboundView2.setVisibility(ConvertersKt.convertBooleanToVisibility(itemBasePriceSectionVisible));
            TextViewBindingAdapter.setText(this.mboundView3, itemIssueBasePriceName);
            PriceBindingAdapterKt.formatPrice(this.mboundView4, itemIssueBasePricePrice, null);
            this.mboundView5.setVisibility(ConvertersKt.convertBooleanToVisibility(itemHoursSectionHidden));
            TextViewBindingAdapter.setText(this.mboundView6, itemCountToString);
            PriceBindingAdapterKt.formatPrice(this.mboundView7, itemIssuePriceForCount, itemPriceFormat);
            this.mboundView8.setVisibility(ConvertersKt.convertBooleanToVisibility(itemHoursSectionVisible));
            TextViewBindingAdapter.setText(this.mboundView9, itemHoursCountToString);
        }
    }
    /**
     * The field starts with every bit set, so the binding counts as pending until the
     * constructor's invalidateAll replaces the value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
