/*
 * Maps a country between the local AddressCountry and its network form by copying id, name and
 * code unchanged both ways, so a round trip gives an equal value.
 */
package com.talvovan.app.repositories.api.impl.network.models

import com.talvovan.app.model.AddressCountry

data class RemoteAddressCountry(
    val id: Long,
    val name: String,
    val code: String
) {

    companion object {
        /**
         * Mirrors AddressCountry.EMPTY field for field.
         */
        val EMPTY = fromLocal(AddressCountry.EMPTY)

        fun fromLocal(addressCountry: AddressCountry): RemoteAddressCountry {
            return RemoteAddressCountry(
                id = addressCountry.id,
                name = addressCountry.name,
                code = addressCountry.code
            )
        }
    }

    fun toLocal(): AddressCountry {
        return AddressCountry(
            id = this.id,
            name = this.name,
            code = this.code
        )
    }

}
