/*
 * Binds one SimpleIssueItem onto a selectable issue row: its name, a collapsible description and
 * price-range text, prices, a checkbox, a count with decrease and increase buttons, a cashback
 * label, a total price and an image list. setItem stores the item and sets dirty bit 0x1, and
 * invalidateAll sets bit 0x2; each then asks for a rebind. executeBindings snapshots and clears
 * the bits, reads every item getter once, and writes all views when either bit is set. Click
 * listeners are attached only on a pass with bit 0x2, and every click is routed by number through
 * _internalCallbackOnClick to a method on the item that is current at that moment.
 */
package com.talvovan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.generated.callback.OnClickListener;
import com.talvovan.app.model.Issue;
import com.talvovan.app.model.Price;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SimpleIssueItemBindingImpl extends SimpleIssueItemBinding implements com.talvovan.app.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, which tells mapBindings that this row has no included layouts and no
     * extra id-only views to collect.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.FrameLayout mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.ImageView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    /**
     * The checked state is driven from item.count > 0 in executeBindings. This class sets no
     * listener on the checkbox itself; the toggle click is carried by the row container
     * mboundView1.
     */
    @NonNull
    private final android.widget.CheckBox mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    /**
     * Decrease button: it is enabled only while count > 0 and reaches onDecreaseClick through
     * listener number 4.
     */
    @NonNull
    private final android.widget.ImageView mboundView21;
    /**
     * Increase button: it is enabled only while maxCount > count and reaches onIncreaseClick
     * through listener number 5.
     */
    @NonNull
    private final android.widget.ImageView mboundView22;
    @NonNull
    private final android.widget.FrameLayout mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final View mboundView25;
    @NonNull
    private final android.widget.FrameLayout mboundView26;
    @NonNull
    private final android.widget.TextView mboundView27;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    // listeners
    private final View.OnClickListener mCallback148;
    /**
     * Listener numbers 1 to 5 are the sourceId values _internalCallbackOnClick switches on.
     * executeBindings attaches them to mboundView1, descriptionSeeMore, priceRangeSeeMore,
     * mboundView21 and mboundView22 respectively.
     */
    private final View.OnClickListener mCallback152;
    private final View.OnClickListener mCallback149;
    private final View.OnClickListener mCallback150;
    private final View.OnClickListener mCallback151;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and returns 28 views indexed 0 to 27, which the private
     * constructor casts and stores.
     */
    public SimpleIssueItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private SimpleIssueItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, because no observer is ever registered on the item,
        // plus the seven views kept by the base class at indices 8, 9, 3, 4, 14, 15 and 6. The
        // other 21 indices become the mboundView fields below.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // Each mapped view's tag is cleared once the view has been located, so the lookup tags are
        // not left on the views.
        this.description.setTag(null);
        this.descriptionSeeMore.setTag(null);
        this.issueName.setTag(null);
        this.issuePrice.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.FrameLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView16 = (android.widget.FrameLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.CheckBox) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.ImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.ImageView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.FrameLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (View) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.FrameLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.priceRangeDescription.setTag(null);
        this.priceRangeSeeMore.setTag(null);
        this.recycler.setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback148 = new OnClickListener(this, 1);
        mCallback152 = new OnClickListener(this, 5);
        mCallback149 = new OnClickListener(this, 2);
        mCallback150 = new OnClickListener(this, 3);
        mCallback151 = new OnClickListener(this, 4);
        // Runs last, after every view and listener field is assigned. The first pass then sees bit
        // 0x2, which matches both the value block (mask 0x3) and the listener block (mask 0x2), so
        // even a row with no item gets its listeners.
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 0x2 alone, overwriting the -1L the field starts with. Bit 0x2 is
     * the only bit that attaches click listeners, and it also satisfies the 0x3 mask that rewrites
     * all view values.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means a pass is still owed. executeBindings zeroes the flags under this
        // same lock, so this turns false only after a pass has taken them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 200 is accepted, and it is forwarded to setItem. Any other id returns false
     * so the caller can tell the variable does not belong to this layout. A value of the wrong
     * type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (200 == variableId) {
            setItem((com.talvovan.app.screens.job_builder.select_issue.SimpleIssueItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.talvovan.app.screens.job_builder.select_issue.SimpleIssueItem Item) {
        // The item is stored before the flag is set and the rebind requested, so the next pass
        // reads the new item. Null is allowed; executeBindings then leaves every local at its
        // default.
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 rebinds view values only and does not re-attach listeners. The listeners
            // need no change, because each click reads mItem when it happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the base class was given 0 local fields and setItem registers nothing, so
        // no field change can arrive here.
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied to a local and zeroed under the lock. A setItem that lands during
        // the rest of this method sets bit 0x1 again, so it gets its own pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mItem is read once, so the whole pass uses one item even if setItem runs on another
        // thread in the meantime.
        com.talvovan.app.screens.job_builder.select_issue.SimpleIssueItem item = mItem;
        int itemPriceRangeSectionVisibility = 0;
        int itemTotalPriceVisibility = 0;
        int itemBasePriceSectionVisibility = 0;
        int itemMaxCount = 0;
        boolean itemCanIncrease = false;
        int itemDescriptionShowMoreDrawable = 0;
        java.lang.String itemDescriptionToString = null;
        java.lang.String itemName = null;
        int itemPriceColor = 0;
        boolean itemUnique = false;
        PriceFormat itemPriceFormat = null;
        java.lang.String itemBasePriceName = null;
        java.lang.String itemBasePrice = null;
        int itemCountViewVisibility = 0;
        boolean itemHasCount = false;
        int itemCountTextVisibility = 0;
        int itemCount = 0;
        java.lang.String itemCountToString = null;
        int itemDescriptionMaxLines = 0;
        boolean itemDescriptionVisible = false;
        boolean itemUniqueSubtitleVisible = false;
        boolean itemExpanded = false;
        boolean itemHasCashbackLabel = false;
        boolean itemRangesExpanded = false;
        java.lang.String itemRangedPriceDescription = null;
        Issue itemIssue = null;
        java.lang.String itemCashbackLabelText = null;
        int itemRangedMaxLines = 0;
        boolean itemHasImages = false;
        int itemRangedPriceShowMoreDrawable = 0;
        int itemHasCashbackLabelVisibility = 0;
        int itemHasImagesVisibility = 0;
        boolean itemCountViewVisible = false;
        Price itemIssueTotalPrice = null;
        boolean itemNotUnique = false;
        Price itemPrice = null;

        // Bits 0x1 and 0x2 both lead here. With a null item the getters are skipped and every
        // local keeps its default: null text, false flags and 0 for ints. Because View.VISIBLE is
        // 0, the sections driven by the int visibility getters then show, while those derived from
        // booleans go GONE.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.priceRangeSectionVisibility
                    itemPriceRangeSectionVisibility = item.getPriceRangeSectionVisibility();
                    // read item.totalPriceVisibility
                    itemTotalPriceVisibility = item.getTotalPriceVisibility();
                    // read item.basePriceSectionVisibility
                    itemBasePriceSectionVisibility = item.getBasePriceSectionVisibility();
                    // read item.description
                    itemDescriptionToString = item.getDescription();
                    // read item.maxCount
                    itemMaxCount = item.getMaxCount();
                    // read item.cashbackLabelText
                    itemCashbackLabelText = item.getCashbackLabelText();
                    // read item.hasCashbackLabel
                    itemHasCashbackLabel = item.getHasCashbackLabel();
                    // read item.basePrice
                    itemBasePrice = item.getBasePrice();
                    // read item.unique
                    itemUnique = item.getUnique();
                    // read item.hasImages
                    itemHasImages = item.getHasImages();
                    // read item.expanded
                    itemExpanded = item.isExpanded();
                    // read item.priceColor
                    itemPriceColor = item.getPriceColor();
                    // read item.rangesExpanded
                    itemRangesExpanded = item.isRangesExpanded();
                    // read item.priceFormat
                    itemPriceFormat = item.getPriceFormat();
                    // read item.descriptionShowMoreDrawable
                    itemDescriptionShowMoreDrawable = item.getDescriptionShowMoreDrawable();
                    // read item.count
                    itemCount = item.getCount();
                    // read item.descriptionVisible
                    itemDescriptionVisible = item.isDescriptionVisible();
                    // read item.basePriceName
                    itemBasePriceName = item.getBasePriceName();
                    // read item.uniqueSubtitleVisible
                    itemUniqueSubtitleVisible = item.isUniqueSubtitleVisible();
                    // read item.rangedPriceShowMoreDrawable
                    itemRangedPriceShowMoreDrawable = item.getRangedPriceShowMoreDrawable();
                    // read item.name
                    itemName = item.getName();
                    // read item.issue
                    itemIssue = item.getIssue();
                    // read item.rangedPriceDescription
                    itemRangedPriceDescription = item.getRangedPriceDescription();
                    // read item.countViewVisible
                    itemCountViewVisible = item.getCountViewVisible();
                    // read item.price
                    itemPrice = item.getPrice();
                }


                if ((dirtyFlags & 0x3L) != 0) {
                    if (itemHasCashbackLabel) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (itemHasImages) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (itemExpanded) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (itemRangesExpanded) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (itemCountViewVisible) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read item.hasCashbackLabel ? View.VISIBLE : View.GONE
                    itemHasCashbackLabelVisibility = itemHasCashbackLabel ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read !item.unique
                    itemNotUnique = !itemUnique;
                    // read item.hasImages ? View.VISIBLE : View.GONE
                    itemHasImagesVisibility = itemHasImages ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read item.expanded ? Int.MAX_VALUE : 2
                    itemDescriptionMaxLines = itemExpanded ? java.lang.Integer.MAX_VALUE : 2;
                    // read item.rangesExpanded ? Int.MAX_VALUE : 2
                    itemRangedMaxLines = itemRangesExpanded ? java.lang.Integer.MAX_VALUE : 2;
                    // read item.count.toString()
                    itemCountToString = java.lang.Integer.toString(itemCount);
                    // count > 0 drives four views at once: the checkbox is checked, the decrease
                    // button is enabled, and the count text and its icon become visible. For
                    // example, count 0 gives an unchecked box, a disabled decrease button, and
                    // both count views GONE.
                    itemHasCount = itemCount > 0;
                    // read item.maxCount > item.count
                    itemCanIncrease = itemMaxCount > itemCount;
                    // read item.countViewVisible ? View.VISIBLE : View.GONE
                    itemCountViewVisibility = itemCountViewVisible ? android.view.View.VISIBLE : android.view.View.GONE;


                if ((dirtyFlags & 0x3L) != 0) {
                    if (itemHasCount) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // The total price comes from the nested issue, not from the item. If there is no
                // item or no issue, it stays null and is passed to formatPrice as null.
                if (itemIssue != null) {
                    // read item.issue.totalPrice
                    itemIssueTotalPrice = itemIssue.getTotalPrice();
                }

                    // read item.count > 0 ? View.VISIBLE : View.GONE
                    itemCountTextVisibility = itemHasCount ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // Every view value is rewritten whenever either bit is set, so one changed getter still
        // rewrites the whole row.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.description, itemDescriptionToString);
            // While item.expanded is false the description is clipped to 2 lines; when it is true
            // the limit is Integer.MAX_VALUE, which is effectively unlimited.
            this.description.setMaxLines(itemDescriptionMaxLines);
            CommonBindingAdaptersKt.imageResource(this.descriptionSeeMore, itemDescriptionShowMoreDrawable);
            TextViewBindingAdapter.setText(this.issueName, itemName);
            this.issuePrice.setTextColor(itemPriceColor);
            // issuePrice's visibility is converted from item.unique, and mboundView16's from its
            // negation. issuePrice always formats with PriceFormat.FREE_IF_ZERO, whereas
            // mboundView19 uses the item's own priceFormat.
            this.issuePrice.setVisibility(ConvertersKt.convertBooleanToVisibility(itemUnique));
            PriceBindingAdapterKt.formatPrice(this.issuePrice, itemPrice, PriceFormat.FREE_IF_ZERO);
            // These section visibilities arrive from the item already as View constants, with no
            // boolean conversion.
            this.mboundView10.setVisibility(itemBasePriceSectionVisibility);
            TextViewBindingAdapter.setText(this.mboundView11, itemBasePriceName);
            TextViewBindingAdapter.setText(this.mboundView12, itemBasePrice);
            this.mboundView13.setVisibility(itemPriceRangeSectionVisibility);
            this.mboundView16.setVisibility(ConvertersKt.convertBooleanToVisibility(itemNotUnique));
            TextViewBindingAdapter.setText(this.mboundView17, itemCountToString);
            // The count text and its icon share the one visibility derived from count > 0.
            this.mboundView17.setVisibility(itemCountTextVisibility);
            this.mboundView18.setVisibility(itemCountTextVisibility);
            this.mboundView19.setTextColor(itemPriceColor);
            PriceBindingAdapterKt.formatPrice(this.mboundView19, itemPrice, itemPriceFormat);
            CompoundButtonBindingAdapter.setChecked(this.mboundView2, itemHasCount);
            this.mboundView20.setVisibility(itemCountViewVisibility);
            CommonBindingAdaptersKt.setViewEnabled(this.mboundView21, itemHasCount);
            // Increase stays enabled only while maxCount > count. With maxCount 3, count 2 enables
            // it and count 3 disables it. With no item both values are 0, so it is disabled.
            CommonBindingAdaptersKt.setViewEnabled(this.mboundView22, itemCanIncrease);
            this.mboundView23.setVisibility(itemHasCashbackLabelVisibility);
            TextViewBindingAdapter.setText(this.mboundView24, itemCashbackLabelText);
            this.mboundView25.setVisibility(itemTotalPriceVisibility);
            this.mboundView26.setVisibility(itemTotalPriceVisibility);

            // The total price is formatted with a null PriceFormat, unlike the two item price
            // views.
            PriceBindingAdapterKt.formatPrice(this.mboundView27, itemIssueTotalPrice, (PriceFormat) null);
            this.mboundView5.setVisibility(ConvertersKt.convertBooleanToVisibility(itemUniqueSubtitleVisible));
            this.mboundView7.setVisibility(ConvertersKt.convertBooleanToVisibility(itemDescriptionVisible));
            TextViewBindingAdapter.setText(this.priceRangeDescription, itemRangedPriceDescription);
            // The price-range text follows the same rule of 2 lines or no limit, driven by
            // rangesExpanded.
            this.priceRangeDescription.setMaxLines(itemRangedMaxLines);
            CommonBindingAdaptersKt.imageResource(this.priceRangeSeeMore, itemRangedPriceShowMoreDrawable);
            this.recycler.setVisibility(itemHasImagesVisibility);
        }
        // The constructor's invalidateAll makes the first pass attach these listeners. Later
        // setItem calls set only bit 0x1, so the listeners stay in place.
        if ((dirtyFlags & 0x2L) != 0) {

            this.descriptionSeeMore.setOnClickListener(mCallback149);
            this.mboundView1.setOnClickListener(mCallback148);
            this.mboundView21.setOnClickListener(mCallback151);
            this.mboundView22.setOnClickListener(mCallback152);
            this.priceRangeSeeMore.setOnClickListener(mCallback150);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        com.talvovan.app.screens.job_builder.select_issue.SimpleIssueItem item = mItem;



        // Each click takes the item from mItem at click time. sourceId 5 calls onIncreaseClick, 1
        // calls onToggleClick, 4 calls onDecreaseClick, 3 calls onClickRangesSeeMore and 2 calls
        // onClickSeeMore; any other number does nothing.
        switch(sourceId) {
            case 5: {
                // Binding Expression : item != null
                itemJavaLangObjectNull = ((item) != (null));
                // The null check means a click that arrives before setItem, or after a null item
                // is set, is ignored instead of throwing.
                if (itemJavaLangObjectNull) {



                    item.onIncreaseClick();
                }
                break;
            }
            case 1: {
                // Binding Expression : item != null
                itemJavaLangObjectNull = ((item) != (null));
                if (itemJavaLangObjectNull) {



                    item.onToggleClick();
                }
                break;
            }
            case 4: {
                // Binding Expression : item != null
                itemJavaLangObjectNull = ((item) != (null));
                if (itemJavaLangObjectNull) {



                    item.onDecreaseClick();
                }
                break;
            }
            case 3: {
                // Binding Expression : item != null
                itemJavaLangObjectNull = ((item) != (null));
                if (itemJavaLangObjectNull) {



                    item.onClickRangesSeeMore();
                }
                break;
            }
            case 2: {
                // Binding Expression : item != null
                itemJavaLangObjectNull = ((item) != (null));
                if (itemJavaLangObjectNull) {



                    item.onClickSeeMore();
                }
                break;
            }
        }
    }
}
