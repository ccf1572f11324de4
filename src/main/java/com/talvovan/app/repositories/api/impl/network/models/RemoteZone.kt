/*
 * Maps a zone between its network form, where status is an integer id, and Zone, where it is a
 * Zone.Status.
 */
package com.talvovan.app.repositories.api.impl.network.models

import com.talvovan.app.model.Zone

data class RemoteZone(
    val id: Long,
    val status: Int,
    val name: String? = null,
    val fee: RemotePrice? = null,
) {
    /**
     * The !! throws NullPointerException if forId returns null for the received id; a null name
     * becomes empty.
     */
    fun toLocal(): Zone =
        Zone(
            id = id,
            name = name ?: "",
            status = Zone.Status.forId(status)!!,
            fee = fee?.toLocal(),
        )

    companion object {
        fun fromLocal(z: Zone): RemoteZone =
            RemoteZone(
                id = z.id,
                status = z.status.id,
                name = z.name,
                fee = z.fee?.let { RemotePrice.fromLocal(it) },
            )
    }
}
