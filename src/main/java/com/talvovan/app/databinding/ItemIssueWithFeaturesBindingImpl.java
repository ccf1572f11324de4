/*
 * Binds one IssueWithFeaturesItem to a list row of 33 views, recomputing every shown value from
 * the item and sending taps on the row back to it. setItem or invalidateAll sets bits in
 * mDirtyFlags under the object lock and requests a rebind. executeBindings then takes and clears
 * those bits and reads the item's getters, plus the issue's prices and worker name. It derives
 * texts, visibility, enabled state and max lines and writes them to the views. Eight listener
 * objects with ids 1 to 8 are attached only on a full invalidation and call the two
 * _internalCallback methods, which act on the current mItem.
 */
package com.talvovan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talvovan.app.model.FeatureType;
import com.talvovan.app.model.Issue;
import com.talvovan.app.model.Price;
import com.talvovan.app.screens.job_builder.select_issue.IssueWithFeaturesItem;

/**
 * Implements both listener interfaces so that each callback object built in the constructor can
 * hand its event back here together with its numeric source id.
 */
public class ItemIssueWithFeaturesBindingImpl extends ItemIssueWithFeaturesBinding implements com.talvovan.app.generated.callback.OnClickListener.Listener, com.talvovan.app.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * Both statics are set to null in the static block, so mapBindings is given no included
     * layouts and no extra views to look up by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Each mboundView field holds the view at the same index of the bindings array, so
     * mboundView27 is bindings[27] and mboundView0 is the root.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.ImageView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.ImageView mboundView19;
    /**
     * Its checked state is never read back; each bind sets it from hasLaborersOrHours.
     */
    @NonNull
    private final android.widget.CheckBox mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView20;
    @NonNull
    private final android.widget.FrameLayout mboundView21;
    @NonNull
    private final android.widget.ImageView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.ImageView mboundView24;
    @NonNull
    private final android.widget.ImageView mboundView25;
    @NonNull
    private final android.widget.FrameLayout mboundView26;
    /**
     * Shows femaleOnly, and its alpha follows the selected state. User changes reach the item only
     * through mCallback103, which has id 8.
     */
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView27;
    @NonNull
    private final android.widget.FrameLayout mboundView28;
    @NonNull
    private final android.widget.TextView mboundView29;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shown and hidden together with mboundView31, both driven by getTotalPriceVisibility.
     */
    @NonNull
    private final android.view.View mboundView30;
    @NonNull
    private final android.widget.FrameLayout mboundView31;
    @NonNull
    private final android.widget.TextView mboundView32;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.FrameLayout mboundView9;
    /**
     * Bit 0x1 marks a new item and bit 0x2 a full invalidation. The starting -1 sets every bit
     * until the constructor's invalidateAll replaces it with 2. Every later read and write happens
     * inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * mapBindings walks root and fills an array of 33 slots, one for each view index 0 to 32,
     * which the private constructor then casts into fields.
     */
    public ItemIssueWithFeaturesBindingImpl(
            @Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    private ItemIssueWithFeaturesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 0, since nothing observable is tracked and onFieldChange
        // always returns false. Also passes the five views at indices 7, 8, 13, 14 and 5, which
        // the superclass keeps as named fields.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[13]
                , (android.widget.ImageView) bindings[14]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        );
        // Every captured view has its tag cleared right after capture, so each bound view ends up
        // with a null tag.
        this.description.setTag(null);
        this.descriptionSeeMore.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.ImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.CheckBox) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.ImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.FrameLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.ImageView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.ImageView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.ImageView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.FrameLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (androidx.appcompat.widget.SwitchCompat) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.FrameLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.view.View) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.FrameLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.priceRangeDescription.setTag(null);
        this.priceRangeSeeMore.setTag(null);
        this.recycler.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback100 = new com.talvovan.app.generated.callback.OnClickListener(this, 5);
        // Each listener carries the source id that the callback methods switch on. Id 1 is the row
        // toggle, 2 the description see-more, 3 the price range see-more, 4 and 5 the laborers
        // decrease and increase, 6 and 7 the hours decrease and increase, and 8 the female-only
        // switch.
        mCallback99 = new com.talvovan.app.generated.callback.OnClickListener(this, 4);
        mCallback101 = new com.talvovan.app.generated.callback.OnClickListener(this, 6);
        mCallback102 = new com.talvovan.app.generated.callback.OnClickListener(this, 7);
        mCallback96 = new com.talvovan.app.generated.callback.OnClickListener(this, 1);
        mCallback103 = new com.talvovan.app.generated.callback.OnCheckedChangeListener(this, 8);
        mCallback98 = new com.talvovan.app.generated.callback.OnClickListener(this, 3);
        mCallback97 = new com.talvovan.app.generated.callback.OnClickListener(this, 2);
        // The full-invalidation bit makes the first executeBindings attach the listeners as well
        // as write the values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites instead of ORing, which drops a pending 0x1. The value 2 still passes the
            // 0x3 mask in executeBindings, so the item's values are recomputed anyway.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, so this is true right after construction and
            // false only after executeBindings has cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 200 is accepted and passed to setItem through a cast. A value of another type
        // throws ClassCastException, null is stored as is, and any other id returns false.
        if (200 == variableId) {
            setItem((com.talvovan.app.screens.job_builder.select_issue.IssueWithFeaturesItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.talvovan.app.screens.job_builder.select_issue.IssueWithFeaturesItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // mItem is written before the lock is taken. The 0x1 bit, the notifyPropertyChanged
            // call to observers of this binding and requestRebind then schedule the next
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes made inside the item do not trigger a
        // rebind here. Only a new setItem or invalidateAll does.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under one lock means a setItem that lands after this
            // point sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mItem is read once, and every value below comes from this snapshot even if setItem runs
        // meanwhile.
        IssueWithFeaturesItem item = mItem;
        // These defaults stay in force when item is null. Strings are null, counts become "0", and
        // visibilities taken from item getters stay 0 (View.VISIBLE). The computed visibilities
        // become 8 (View.GONE), max lines become 2 and the switch alpha becomes 0.4.
        int priceRangeSectionVisibilityItem = 0;
        int laborersMaxCountItem = 0;
        int totalPriceVisibilityItem = 0;
        int basePriceSectionVisibilityItem = 0;
        int femaleOnlySectionVisibilityItem = 0;
        String descriptionItem = null;
        String cashbackLabelTextItem = null;
        boolean hasCashbackLabelItem = false;
        String basePriceItem = null;
        boolean isSelectedItem = false;
        boolean hasImagesItem = false;
        boolean isExpandedItem = false;
        int hoursSectionVisibilityItem = 0;
        boolean femaleOnlyItem = false;
        int hoursCountItem = 0;
        boolean isRangesExpandedItem = false;
        int hoursMaxCountItem = 0;
        int descriptionShowMoreDrawableItem = 0;
        boolean isDescriptionVisibleItem = false;
        String basePriceNameItem = null;
        int laborersSectionVisibilityItem = 0;
        int rangedPriceShowMoreDrawableItem = 0;
        String nameItem = null;
        Issue issueItem = null;
        String rangedPriceDescriptionItem = null;
        int laborersCountItem = 0;
        Price issuePriceForCount = null;
        Price issueTotalPrice = null;
        String issueWorkerName = null;
        int cashbackLabelVisibility = 0;
        float femaleOnlySwitchAlpha = 0;
        int imagesVisibility = 0;
        int descriptionMaxLines = 0;
        int priceRangeMaxLines = 0;
        String hoursCountText = null;
        String laborersCountText = null;
        boolean hasHours = false;
        boolean hasLaborers = false;
        boolean canIncreaseHours = false;
        boolean canIncreaseLaborers = false;
        int hoursCountVisibility = 0;
        int laborersCountVisibility = 0;
        boolean hasLaborersOrHours = false;

        // Only bits 0x1 and 0x2 gate this work, so either a new item or a full invalidation
        // recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                priceRangeSectionVisibilityItem = item.getPriceRangeSectionVisibility();
                laborersMaxCountItem = item.getLaborersMaxCount();
                totalPriceVisibilityItem = item.getTotalPriceVisibility();
                basePriceSectionVisibilityItem = item.getBasePriceSectionVisibility();
                femaleOnlySectionVisibilityItem = item.getFemaleOnlySectionVisibility();
                descriptionItem = item.getDescription();
                cashbackLabelTextItem = item.getCashbackLabelText();
                hasCashbackLabelItem = item.getHasCashbackLabel();
                basePriceItem = item.getBasePrice();
                isSelectedItem = item.isSelected();
                hasImagesItem = item.getHasImages();
                isExpandedItem = item.isExpanded();
                hoursSectionVisibilityItem = item.getHoursSectionVisibility();
                femaleOnlyItem = item.getFemaleOnly();
                hoursCountItem = item.getHoursCount();
                isRangesExpandedItem = item.isRangesExpanded();
                hoursMaxCountItem = item.getHoursMaxCount();
                descriptionShowMoreDrawableItem = item.getDescriptionShowMoreDrawable();
                isDescriptionVisibleItem = item.isDescriptionVisible();
                basePriceNameItem = item.getBasePriceName();
                laborersSectionVisibilityItem = item.getLaborersSectionVisibility();
                rangedPriceShowMoreDrawableItem = item.getRangedPriceShowMoreDrawable();
                nameItem = item.getName();
                issueItem = item.getIssue();
                rangedPriceDescriptionItem = item.getRangedPriceDescription();
                laborersCountItem = item.getLaborersCount();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (hasCashbackLabelItem) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isSelectedItem) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (hasImagesItem) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isExpandedItem) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isRangesExpandedItem) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            // 0 and 8 are View.VISIBLE and View.GONE, so with no cashback the label frame takes no
            // space in the layout.
            cashbackLabelVisibility = hasCashbackLabelItem ? 0 : 8;
            // unselected items show the female-only switch dimmed
            femaleOnlySwitchAlpha = isSelectedItem ? 1.0F : 0.4F;
            imagesVisibility = hasImagesItem ? 0 : 8;
            // Collapsed text is capped at 2 lines, and expanded text uses Integer.MAX_VALUE as no
            // limit. The price range text follows the same rule through isRangesExpanded.
            descriptionMaxLines = isExpandedItem ? Integer.MAX_VALUE : 2;
            // The count is shown as plain decimal text, so 3 hours becomes "3".
            hoursCountText = Integer.toString(hoursCountItem);
            hasHours = hoursCountItem > 0;
            priceRangeMaxLines = isRangesExpandedItem ? Integer.MAX_VALUE : 2;
            // Increase is allowed only while the count is strictly below the max. Hours 4 with max
            // 5 gives true, and 5 with max 5 gives false. Laborers follow the same rule.
            canIncreaseHours = hoursMaxCountItem > hoursCountItem;
            canIncreaseLaborers = laborersMaxCountItem > laborersCountItem;
            // At a count of 0 the laborers count view and its icon are set to GONE, and
            // hasLaborers is false for the decrease view.
            hasLaborers = laborersCountItem > 0;
            laborersCountText = Integer.toString(laborersCountItem);
            if ((dirtyFlags & 0x3L) != 0) {
                if (hasHours) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (hasLaborers) {
                    dirtyFlags |= 0x20L | 0x800L;
                } else {
                    dirtyFlags |= 0x10L | 0x400L;
                }
            }
            // The issue can be null even when item is not. Both prices and the worker name then
            // stay null and are bound as null.
            if (issueItem != null) {
                issuePriceForCount = issueItem.getPriceForCount();
                issueTotalPrice = issueItem.getTotalPrice();
                issueWorkerName = issueItem.getWorkerName();
            }
            hoursCountVisibility = hasHours ? 0 : 8;
            laborersCountVisibility = hasLaborers ? 0 : 8;
            // True when either count is above zero. Laborers 0 with hours 2 gives true, and both
            // at 0 gives false.
            hasLaborersOrHours = hasLaborers ? true : hasHours;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All view writes use only values computed above, so with a null item every view
            // receives the defaults rather than stale data.
            TextViewBindingAdapter.setText(this.description, descriptionItem);
            this.description.setMaxLines(descriptionMaxLines);
            CommonBindingAdaptersKt.imageResource(this.descriptionSeeMore, descriptionShowMoreDrawableItem);
            TextViewBindingAdapter.setText(this.mboundView10, basePriceNameItem);
            TextViewBindingAdapter.setText(this.mboundView11, basePriceItem);
            this.mboundView12.setVisibility(priceRangeSectionVisibilityItem);
            this.mboundView15.setVisibility(laborersSectionVisibilityItem);
            TextViewBindingAdapter.setText(this.mboundView16, issueWorkerName);
            this.mboundView17.setVisibility(laborersCountVisibility);
            TextViewBindingAdapter.setText(this.mboundView18, laborersCountText);
            this.mboundView18.setVisibility(laborersCountVisibility);
            CommonBindingAdaptersKt.setViewEnabled(this.mboundView19, hasLaborers);
            // The checkbox reflects the counts, not a stored selection, so it changes whenever
            // either count crosses zero.
            CompoundButtonBindingAdapter.setChecked(this.mboundView2, hasLaborersOrHours);
            CommonBindingAdaptersKt.setViewEnabled(this.mboundView20, canIncreaseLaborers);
            this.mboundView21.setVisibility(hoursSectionVisibilityItem);
            this.mboundView22.setVisibility(hoursCountVisibility);
            TextViewBindingAdapter.setText(this.mboundView23, hoursCountText);
            this.mboundView23.setVisibility(hoursCountVisibility);
            CommonBindingAdaptersKt.setViewEnabled(this.mboundView24, hasHours);
            CommonBindingAdaptersKt.setViewEnabled(this.mboundView25, canIncreaseHours);
            this.mboundView26.setVisibility(femaleOnlySectionVisibilityItem);
            CompoundButtonBindingAdapter.setChecked(this.mboundView27, femaleOnlyItem);
            this.mboundView28.setVisibility(cashbackLabelVisibility);
            TextViewBindingAdapter.setText(this.mboundView29, cashbackLabelTextItem);
            TextViewBindingAdapter.setText(this.mboundView3, nameItem);
            this.mboundView30.setVisibility(totalPriceVisibilityItem);
            this.mboundView31.setVisibility(totalPriceVisibilityItem);
            // Total price is formatted with a null format argument, and the unit price at
            // mboundView4 with PriceFormat.PER_HOUR.
            PriceBindingAdapterKt.formatPrice(this.mboundView32, issueTotalPrice, null);
            PriceBindingAdapterKt.formatPrice(this.mboundView4, issuePriceForCount, PriceFormat.PER_HOUR);
            // Description section visibility comes from a boolean converted by ConvertersKt,
            // unlike the other sections, which take an int from the item.
            this.mboundView6.setVisibility(ConvertersKt.convertBooleanToVisibility(isDescriptionVisibleItem));
            this.mboundView9.setVisibility(basePriceSectionVisibilityItem);
            TextViewBindingAdapter.setText(this.priceRangeDescription, rangedPriceDescriptionItem);
            this.priceRangeDescription.setMaxLines(priceRangeMaxLines);
            CommonBindingAdaptersKt.imageResource(this.priceRangeSeeMore, rangedPriceShowMoreDrawableItem);
            this.recycler.setVisibility(imagesVisibility);
            // View.setAlpha exists only from API 11, so the switch is not dimmed on older builds.
            if (getBuildSdkInt() >= 11) {
                this.mboundView27.setAlpha(femaleOnlySwitchAlpha);
            }
        }
        // Listeners are attached only on a full invalidation (bit 0x2), such as after the
        // constructor or invalidateAll. A plain setItem does not reattach them, since the callback
        // objects never change and read mItem when an event happens.
        if ((dirtyFlags & 0x2L) != 0) {
            this.descriptionSeeMore.setOnClickListener(mCallback97);
            this.mboundView1.setOnClickListener(mCallback96);
            this.mboundView19.setOnClickListener(mCallback99);
            this.mboundView20.setOnClickListener(mCallback100);
            this.mboundView24.setOnClickListener(mCallback101);
            this.mboundView25.setOnClickListener(mCallback102);
            // No inverse listener is passed, so binding never writes the switch state back into
            // the item. The item learns of changes only through onCheckedChangedFemaleOnly.
            CompoundButtonBindingAdapter.setListeners(this.mboundView27, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback103, (androidx.databinding.InverseBindingListener)null);
            this.priceRangeSeeMore.setOnClickListener(mCallback98);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId, android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // item
        com.talvovan.app.screens.job_builder.select_issue.IssueWithFeaturesItem item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;

        // sourceId is not consulted because only id 8 uses this path. The new checked value is
        // passed on, and an event while no item is bound is dropped.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {
            item.onCheckedChangedFemaleOnly(callbackArg_1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.talvovan.app.screens.job_builder.select_issue.IssueWithFeaturesItem item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;

        // Case labels match the ids given to the listeners in the constructor. An id outside 1 to
        // 7 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // item.onToggleClick()
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    item.onToggleClick();
                }
                break;
            }
            // Ids 6 and 7 act on FeatureType.HOURS and ids 4 and 5 on FeatureType.LABORERS. The
            // counts are not checked against zero or the max here, so the item gets the call as
            // is.
            case 7: {
                // item.onIncreaseClick(FeatureType.HOURS)
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    item.onIncreaseClick(FeatureType.HOURS);
                }
                break;
            }
            case 6: {
                // item.onDecreaseClick(FeatureType.HOURS)
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    item.onDecreaseClick(FeatureType.HOURS);
                }
                break;
            }
            case 2: {
                // item.onClickSeeMore()
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    item.onClickSeeMore();
                }
                break;
            }
            case 5: {
                // item.onIncreaseClick(FeatureType.LABORERS)
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    item.onIncreaseClick(FeatureType.LABORERS);
                }
                break;
            }
            case 4: {
                // item.onDecreaseClick(FeatureType.LABORERS)
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    item.onDecreaseClick(FeatureType.LABORERS);
                }
                break;
            }
            case 3: {
                // item.onClickRangesSeeMore()
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    item.onClickRangesSeeMore();
                }
                break;
            }
        }
    }
    // callback impls
    @NonNull
    private final android.view.View.OnClickListener mCallback100;
    /**
     * Kept as final fields so that the same instances are reattached on every full invalidation.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback99;
    @NonNull
    private final android.view.View.OnClickListener mCallback101;
    @NonNull
    private final android.view.View.OnClickListener mCallback102;
    @NonNull
    private final android.view.View.OnClickListener mCallback96;
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback103;
    @NonNull
    private final android.view.View.OnClickListener mCallback98;
    @NonNull
    private final android.view.View.OnClickListener mCallback97;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
