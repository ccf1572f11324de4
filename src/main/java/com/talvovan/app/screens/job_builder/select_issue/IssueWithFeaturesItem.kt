/*
 * Wraps an Issue as a list row, computing counts, texts, drawables and View visibilities once at
 * construction, and passes each click to its interactor with itself as the item. Because every
 * property is an immutable val, a changed state needs a new instance.
 */
package com.talvovan.app.screens.job_builder.select_issue

import android.view.View
import com.talvovan.app.R
import com.talvovan.app.ext.isZero
import com.talvovan.app.model.FeatureType
import com.talvovan.app.model.Issue

data class IssueWithFeaturesItem(
    override val issue : Issue,
    val interactor: IssueItemInteractor,
    override val isExpanded: Boolean = false,
    override val isRangesExpanded: Boolean = false,
) : IssueItem {
    /**
     * A missing LABORERS or HOURS feature gives a count of 0 and a max of 99.
     */
    val laborersCount = issue.getFeature(FeatureType.LABORERS)?.count ?: 0
    val laborersMaxCount = issue.getFeature(FeatureType.LABORERS)?.max ?: 99
    val hoursCount = issue.getFeature(FeatureType.HOURS)?.count ?: 0
    val hoursMaxCount = issue.getFeature(FeatureType.HOURS)?.max ?: 99
    val femaleOnly = issue.getFeature(FeatureType.GENDER)?.onlyFemale ?: false
    /**
     * Selected only when both counts are positive; for example, 2 laborers with 0 hours is not
     * selected.
     */
    override val isSelected = hoursCount > 0 && laborersCount > 0

    val name = issue.name
    val description = issue.description
    /**
     * Expanded rows show the collapse icon and collapsed rows show the expand icon; the ranges
     * toggle below follows the same rule.
     */
    val descriptionShowMoreDrawable = if (isExpanded) R.drawable.ic_expand_less else R.drawable.ic_expand_more

    val basePriceName = issue.basePrice?.name
    val basePrice = issue.basePrice?.price?.toString()

    val rangedPriceDescription = issue.rangedPrice?.description
    val rangedPriceShowMoreDrawable = if (isRangesExpanded) R.drawable.ic_expand_less else R.drawable.ic_expand_more

    // VISIBILITY
    val basePriceSectionVisibility = if (issue.basePrice != null && !issue.basePrice!!.price.value.isZero()) View.VISIBLE else View.GONE
    val priceRangeSectionVisibility = if (issue.rangedPrice != null && issue.rangedPrice!!.items.isNotEmpty()) View.VISIBLE else View.GONE
    val laborersSectionVisibility = if (issue.hasFeature(FeatureType.LABORERS)) View.VISIBLE else View.GONE
    val hoursSectionVisibility = if (issue.hasFeature(FeatureType.HOURS)) View.VISIBLE else View.GONE
    val femaleOnlySectionVisibility = if (issue.hasFeature(FeatureType.GENDER)) View.VISIBLE else View.GONE
    /**
     * Shown when either count is positive, so an unselected item with 2 laborers and 0 hours still
     * shows a total.
     */
    val totalPriceVisibility = if (laborersCount > 0 || hoursCount > 0) View.VISIBLE else View.GONE
    val isDescriptionVisible = description.isNotEmpty()
    override val hasCashbackLabel = issue.hasCashbackLabel
    override val cashbackLabelText = issue.cashbackLabelText
    override val hasImages = issue.imageUrls.isNotEmpty()
    override val images = issue.imageUrls

    /**
     * Passes this item and the feature type, so one interactor method handles both laborer and
     * hour counts.
     */
    fun onDecreaseClick(type: FeatureType) {
        interactor.decreaseCount(this, type)
    }

    fun onIncreaseClick(type: FeatureType) {
        interactor.increaseCount(this, type)
    }

    /**
     * Returns early when the new checked state equals femaleOnly, so only a real change reaches
     * the interactor.
     */
    fun onCheckedChangedFemaleOnly(isChecked : Boolean) {
        if (femaleOnly == isChecked) {
            return
        }

        interactor.onClickFemaleOnly(this)
    }

    fun onClickRangesSeeMore() {
        interactor.onClickRangesSeeMore(this)
    }

    fun onClickSeeMore() {
        interactor.onClickSeeMore(this)
    }

    fun onToggleClick() {
        interactor.onItemToggle(this)
    }
}
