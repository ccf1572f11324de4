/*
 * Builds the network body for a profile update from either of two local update types; any field
 * the source type does not supply stays null.
 */
package com.talvovan.app.repositories.api.impl.network.models

import com.talvovan.app.model.Company
import com.talvovan.app.repositories.api.models.TechProfileUpdateData
import com.talvovan.app.repositories.api.models.UserProfileUpdateData

data class RemoteProfileUpdateData(
    val fullName: String? = null,
    val email: String? = null,
    val avatarUrl: String? = null,
    val address: RemoteAddress? = null,
    val company: Company? = null,
    val requests: List<RemoteProfileUpdateRequest>? = null
) {
    companion object {
        /**
         * Sets name, email, avatar and address only; company and requests stay null.
         */
        fun fromLocal(d: UserProfileUpdateData) =
            RemoteProfileUpdateData(
                fullName = d.fullName,
                email = d.email,
                avatarUrl = d.avatarUrl,
                address = d.address?.let { RemoteAddress.fromLocal(it) }
            )

        /**
         * Sets address, company and requests only; a null request list stays null rather than
         * becoming empty.
         */
        fun fromLocal(d: TechProfileUpdateData) =
            RemoteProfileUpdateData(
                address = d.address?.let { RemoteAddress.fromLocal(it) },
                company = d.company,
                requests = d.requests?.map { RemoteProfileUpdateRequest.fromLocal(it) }
            )
    }
}
