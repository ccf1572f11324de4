package com.talvovan.app.screens.job_builder.select_issue

import com.talvovan.app.model.Attachment
import com.talvovan.app.model.Issue

/**
 * This interface should be implemented by all the source data holder classes of issue list items.
 */
interface IssueItem {
    /**
     * Each row exposes its Issue plus display-only state, such as the expansion flags, that the
     * Issue does not carry.
     */
    val issue : Issue
    val isExpanded : Boolean
    val isRangesExpanded: Boolean
    val isSelected: Boolean
    val hasCashbackLabel: Boolean
    val cashbackLabelText: String?
    val hasImages: Boolean
    val images: List<Attachment>
}
