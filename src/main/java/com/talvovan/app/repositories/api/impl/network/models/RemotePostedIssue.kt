/*
 * Request payload for one issue of a posted job, built from a local Issue.
 */
package com.talvovan.app.repositories.api.impl.network.models

import com.talvovan.app.model.Issue

data class RemotePostedIssue(
    val unitId: Long,
    val issueId: Long,
    val count: Int,
    val featureConfigs: List<FeatureConfig>
) {
    companion object {
        /**
         * With no features the issue's own count is sent; with one or more features, count is
         * fixed at 1.
         */
        fun fromLocal(issue: Issue) = RemotePostedIssue(
            unitId = issue.unit.id,
            issueId = issue.id,
            count = if (issue.features.isEmpty()) issue.count else 1,
            featureConfigs = issue.features.map(FeatureConfig.Companion::fromLocal)
        )
    }
}
