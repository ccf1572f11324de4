/*
 * Wraps a remote issue with a count and optional feature configs, and converts the wrapper into an
 * Issue bound to the given unit.
 */
package com.talvovan.app.repositories.api.impl.network.models

import com.talvovan.app.model.FeatureType
import com.talvovan.app.model.Issue
import com.talvovan.app.model.ServiceUnit

data class RemoteIssueInfo(
    val issue: RemoteIssue,
    val count: Int,
    val featureConfigs: List<FeatureConfig>?
) {

    fun toLocal(unit: ServiceUnit): Issue {
        // The branches are exclusive: without configs the wrapper's count is copied onto the
        // Issue, while with configs the features are replaced and the count stays as toLocal
        // produced it.
        return if (featureConfigs.isNullOrEmpty()) {
            issue.toLocal(unit).copy(
                count = count
            )
        } else {
            issue.toLocal(unit).copy(
                features = featureConfigs.map { it.toLocal() }.filter { it.type != FeatureType.UNKNOWN }
            )
        }
    }
}
