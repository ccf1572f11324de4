/*
 * Turns an Issue into display fields for one summary row. The name, count, laborer and hour counts
 * and the female-only flag are copied once in init. The laborer and hour section flags and the
 * price format read the issue again on each access.
 */
package com.talvovan.app.screens.job_builder.summary

import com.talvovan.app.databinding.PriceFormat
import com.talvovan.app.ext.isUserBuild
import com.talvovan.app.ext.isZero
import com.talvovan.app.model.FeatureType
import com.talvovan.app.model.Issue

import com.github.brilelio.bindable_property.ObservableModel

data class SummaryIssueItem(val issue: Issue,
                            val state: SummaryViewModel.State,
                            val isExpanded: Boolean = if (isUserBuild()) false else true) : ObservableModel() {

    val issueName: String
    val count: Int
    val laborersCount: Int
    val hoursCount: Int
    val priceFormat: PriceFormat
        get() = if(isHoursSectionVisible) PriceFormat.PER_HOUR else PriceFormat.DEFAULT

    val isLaborersSectionVisible: Boolean
        get() = issue.getFeature(FeatureType.LABORERS)?.let { it.count > 0 } ?: false
    val isHoursSectionVisible: Boolean
        get() = issue.getFeature(FeatureType.HOURS)?.let { it.count > 0 } ?: false
    val isFemaleOnlySectionVisible: Boolean
    val isBasePriceSectionVisible: Boolean

    init {
        issueName = issue.name
        count = issue.count
        laborersCount = issue.getFeature(FeatureType.LABORERS)?.count ?: 0
        hoursCount = issue.getFeature(FeatureType.HOURS)?.count ?: 0
        isFemaleOnlySectionVisible = issue.getFeature(FeatureType.GENDER)?.onlyFemale ?: false
        // A base price section shows only when the price exists and is nonzero; a zero price hides
        // it.
        isBasePriceSectionVisible = when {
            issue.basePrice == null -> false
            issue.basePrice.price.value.isZero() -> false
            else -> true
        }
    }
}
