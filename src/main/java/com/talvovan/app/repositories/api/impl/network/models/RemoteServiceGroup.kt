/*
 * Converts a network service group into a ServiceGroup, converting each service through
 * RemoteService.toLocal in list order.
 */
package com.talvovan.app.repositories.api.impl.network.models

import com.talvovan.app.model.ServiceGroup

data class RemoteServiceGroup(
    val id: Long,
    val name: String,
    val services: List<RemoteService>
) {
    fun toLocal() = ServiceGroup(
        id,
        name,
        services = services.map { it.toLocal() }
    )
}
