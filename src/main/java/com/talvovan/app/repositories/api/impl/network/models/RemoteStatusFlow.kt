/*
 * Network model for one step of a status flow, which toLocal copies field for field into the app's
 * StatusFlow.
 */
package com.talvovan.app.repositories.api.impl.network.models

import com.talvovan.app.model.StatusFlow

data class RemoteStatusFlow(
        val title: String,
        val subtitle: String,
        val passed: Boolean
) {
    fun toLocal() = StatusFlow(
            title = title,
            subtitle = subtitle,
            passed = passed
    )
}
