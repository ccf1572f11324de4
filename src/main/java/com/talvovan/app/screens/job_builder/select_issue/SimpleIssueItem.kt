/*
 * Wraps one Issue as a selectable list row for the issue picker, deriving its counts, visibility
 * flags, drawables and price styling from the issue and the two expansion flags. Most values are
 * computed once when the item is built, but price, priceFormat and isDescriptionVisible are
 * re-read on every access. Click handlers pass the item itself to IssueItemInteractor, which
 * receives the row as it stood at click time.
 */
package com.talvovan.app.screens.job_builder.select_issue

import android.view.View
import com.talvovan.app.R
import com.talvovan.app.databinding.PriceFormat
import com.talvovan.app.ext.getColor
import com.talvovan.app.ext.isZero
import com.talvovan.app.ext.markRightToLeft
import com.talvovan.app.model.Attachment
import com.talvovan.app.model.FeatureType
import com.talvovan.app.model.Issue
import com.talvovan.app.model.Price

data class SimpleIssueItem(
    override val issue: Issue,
    val interactor: IssueItemInteractor,
    override val isExpanded: Boolean = false, // is the issue.description expanded
    override val isRangesExpanded: Boolean = false
) : IssueItem {
    override val isSelected = issue.count > 0
    val count = issue.count
    val unique = issue.unique
    val name = issue.name
    val description = issue.description
    val maxCount = issue.maxCount
    /**
     * A minimum of 0 is treated as 1, so an issue with minCount 0 and maxCount 1 gets minCount 1
     * and hides the stepper.
     */
    val minCount = if (issue.minCount == 0) 1 else issue.minCount
    /**
     * The stepper shows only when more than one unit is allowed and the range is not fixed; min 3,
     * max 3 hides it, min 1, max 5 shows it.
     */
    val countViewVisible = maxCount > 1 && minCount != maxCount
    val descriptionShowMoreDrawable = when (isExpanded) {
        true -> R.drawable.ic_expand_less
        else -> R.drawable.ic_expand_more
    }
    val basePriceName = issue.basePrice?.name
    val basePrice = issue.basePrice?.price?.toString()
    val rangedPriceDescription = issue.rangedPrice?.description?.markRightToLeft()
    val rangedPriceShowMoreDrawable = when (isRangesExpanded) {
        true -> R.drawable.ic_expand_less
        else -> R.drawable.ic_expand_more
    }
    val isUniqueSubtitleVisible = issue.unique && issue.description.isEmpty()
    /**
     * Hidden both when there is no base price and when its value is zero.
     */
    val basePriceSectionVisibility = issue.basePrice?.run {
        if (price.value.isZero()) View.GONE
        else View.VISIBLE
    } ?: View.GONE
    /**
     * Shown only when a ranged price exists and has at least one item.
     */
    val priceRangeSectionVisibility = issue.rangedPrice?.run {
        if (items.isEmpty()) View.GONE
        else View.VISIBLE
    } ?: View.GONE
    val price: Price
        get() = issue.priceForCount
    val priceFormat: PriceFormat
        get() =
            if (count == 0 || unique) PriceFormat.FREE_IF_ZERO
            else PriceFormat.DEFAULT
    /**
     * The accent color is used only for a zero price when nothing is selected or the issue is
     * unique, which matches the FREE_IF_ZERO case of priceFormat.
     */
    val priceColor = when {
        issue.price.value.isZero() && (count == 0 || unique) -> getColor(R.color.colorAccent)
        else -> getColor(R.color.userColor2)
    }
    val totalPriceVisibility = when {
        count > 0 -> View.VISIBLE
        else -> View.GONE
    }
    val isDescriptionVisible: Boolean
        get() = description.isNotEmpty()

    // CTA Methods

    fun onDecreaseClick() {
        // Plain rows carry no feature, so FeatureType.NONE is always sent.
        interactor.decreaseCount(this, FeatureType.NONE)
    }

    fun onIncreaseClick() {
        interactor.increaseCount(this, FeatureType.NONE)
    }

    fun onToggleClick() {
        interactor.onItemToggle(this)
    }

    fun onClickSeeMore() {
        interactor.onClickSeeMore(this)
    }

    fun onClickRangesSeeMore() {
        interactor.onClickRangesSeeMore(this)
    }

    override val hasImages: Boolean = issue.imageUrls.isNotEmpty()
    override val images: List<Attachment> = issue.imageUrls

    override val hasCashbackLabel: Boolean = issue.hasCashbackLabel
    override val cashbackLabelText: String? = issue.cashbackLabelText

}
