/*
 * Maps a city between the local AddressCity and its network form by copying id and name unchanged
 * both ways, so a round trip gives an equal value.
 */
package com.talvovan.app.repositories.api.impl.network.models

import com.talvovan.app.model.AddressCity

data class RemoteAddressCity(
    val id: Long,
    val name: String
) {

    companion object {
        /**
         * Mirrors AddressCity.EMPTY field for field.
         */
        val EMPTY = fromLocal(AddressCity.EMPTY)

        fun fromLocal(addressCity: AddressCity): RemoteAddressCity {
            return RemoteAddressCity(
                id = addressCity.id,
                name = addressCity.name
            )
        }
    }

    fun toLocal(): AddressCity {
        return AddressCity(
            id = this.id,
            name = this.name
        )
    }

}
