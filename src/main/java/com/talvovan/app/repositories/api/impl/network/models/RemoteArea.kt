/*
 * Network model of an area that converts both ways with the app's Area; nested city and zone
 * convert only when present and otherwise stay null.
 */
package com.talvovan.app.repositories.api.impl.network.models

import com.talvovan.app.model.Area

data class RemoteArea(
    val id: Long,
    val name: String,
    val parent: String?,
    val city: RemoteCity?,
    val zone: RemoteZone?,
    val available: Boolean?
) {
    /**
     * The position does not come from the network data; the caller supplies it, and it is stored
     * on the local Area.
     */
    fun toLocal(position: Int): Area {
        return Area(id, name, parent, city?.toLocal(),zone?.toLocal(), available,  position)
    }

    companion object {
        /**
         * A null area gives null; otherwise every field but the local position is copied across.
         */
        fun fromLocal(area: Area?): RemoteArea? = area?.let {
            RemoteArea(
                id = it.id,
                name = it.name,
                parent = it.parent,
                city = it.city?.let(RemoteCity::fromLocal),
                zone = it.zone?.let(RemoteZone::fromLocal),
                available = it.available,
            )
        }
    }
}
