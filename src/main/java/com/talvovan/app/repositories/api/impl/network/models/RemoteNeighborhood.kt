/*
 * Converts neighborhoods between the local Neighborhood model and this remote form, passing the
 * nested city and zone through their own mappers and keeping them null when absent.
 */
package com.talvovan.app.repositories.api.impl.network.models

import com.talvovan.app.model.Neighborhood

data class RemoteNeighborhood(
    val id: Long,
    val name: String,
    val code: String,
    val city: RemoteCity?,
    val zone: RemoteZone?,
    val available: Boolean?
) {
    companion object {
        fun fromLocal(nh: Neighborhood) = RemoteNeighborhood(
            nh.id, nh.name, nh.code,
            nh.city?.let { RemoteCity.fromLocal(it) },
            nh.zone?.let { RemoteZone.fromLocal(it) },
            nh.available
        )
    }

    /**
     * Position exists only on the local side, so it comes from the caller here, and fromLocal
     * drops it.
     */
    fun toLocal(position: Int) = Neighborhood(
        id, name, code, city?.toLocal(), zone?.toLocal(), available, position
    )
}
