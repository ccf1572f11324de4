/*
 * Converts a profile change request between its local model and its network form, mapping the enum
 * type to and from its integer id and copying the payload field by field.
 */
package com.talvovan.app.repositories.api.impl.network.models

import com.talvovan.app.repositories.api.models.ProfileUpdateRequest

data class RemoteProfileUpdateRequest(
    val id: Long?,
    val note: String?,
    val type: Int,
    val payload: Payload
) {
    data class Payload(
        val serviceId: Long?,
        val value: String?
    )

    fun toLocal(): ProfileUpdateRequest {
        return ProfileUpdateRequest(
            note,
            ProfileUpdateRequest.Type.values().first { it.id == type },
            ProfileUpdateRequest.Payload(
                payload.serviceId,
                payload.value
            ),
            id
        )
    }

    companion object {
        fun fromLocal(r: ProfileUpdateRequest): RemoteProfileUpdateRequest {
            return RemoteProfileUpdateRequest(
                r.id,
                r.note,
                r.type.id,
                Payload(r.payload.serviceId, r.payload.value)
            )
        }
    }
}
