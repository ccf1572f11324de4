/*
 * Receives actions from issue list items: toggling, expanding the description or ranges, raising
 * or lowering a feature count, and switching female-only.
 */
package com.talvovan.app.screens.job_builder.select_issue

import com.talvovan.app.model.FeatureType

interface IssueItemInteractor {
    fun onItemToggle(item: IssueItem)
    fun onClickSeeMore(item: IssueItem)
    fun onClickRangesSeeMore(item: IssueItem)
    fun increaseCount(item: IssueItem, type: FeatureType)
    fun decreaseCount(item: IssueItem, type: FeatureType)
    fun onClickFemaleOnly(item: IssueWithFeaturesItem)
}
