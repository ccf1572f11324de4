/*
 * Network model of an assignee, reduced by toLocal to the app's Assignee, which keeps only part of
 * the fields.
 */
package com.talvovan.app.repositories.api.impl.network.models

import com.talvovan.app.model.Assignee

data class RemoteAssignee(
    val id: Long,
    val fullName: String,
    val email: String? = null,
    val phoneNumber: String? = null,
    val avatarUrl: RemoteImage?  = null,
    val isGuest: Boolean? = null,
    val rating: Float? = null,
    val typeMask: Int? = null,
    val flagsMask: Int = 0,
    val address: RemoteAddress? = null,
    val company: RemoteCompany? = null,
    val servicesId: List<Int>? = null
) {
    /**
     * A missing avatar becomes an empty string and a missing rating becomes 0f. The address is
     * flattened to the local model's toString text. The email, isGuest and servicesId values are
     * not passed on.
     */
    fun toLocal() = Assignee(
        id,
        avatarUrl?.url.orEmpty(),
        fullName,
        company?.name,
        address?.toLocal()?.toString(),
        rating ?: 0f,
        phoneNumber,
        flagsMask,
        typeMask
    )

}
