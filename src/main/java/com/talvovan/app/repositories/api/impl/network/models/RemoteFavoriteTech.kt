/*
 * Converts a favorite technician from the network into FavoriteTech, mapping each service and the
 * optional company.
 */
package com.talvovan.app.repositories.api.impl.network.models

import com.talvovan.app.model.FavoriteTech

data class RemoteFavoriteTech(
    val id: Long,
    val fullName: String,
    val phoneNumber: String?,
    val avatarUrl: RemoteImage?,
    val services: List<RemoteService>,
    val company: RemoteVendorShort?
) {
    fun toLocal(): FavoriteTech {
        return FavoriteTech(
            id = id,
            fullName = fullName,
            phoneNumber = phoneNumber ?: "",
            avatarUrl = avatarUrl?.url,
            services = services.map { it.toLocal() },
            vendor = company?.toLocal()
        )
    }
}
