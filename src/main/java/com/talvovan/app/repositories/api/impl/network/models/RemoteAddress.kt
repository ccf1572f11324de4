/*
 * Converts addresses in both directions between the local Address model and this nullable network
 * form. fromLocal copies each field except id, which stays null. toLocal replaces a missing
 * country, city, misc, street or house with an empty value and passes the other nullable fields
 * through.
 */
package com.talvovan.app.repositories.api.impl.network.models

import com.talvovan.app.model.Address
import com.talvovan.app.model.AddressCity
import com.talvovan.app.model.AddressCountry
import com.talvovan.app.model.Coordinates

data class RemoteAddress(
    val id: Long? = null,

    val country: RemoteAddressCountry?,
    val city: RemoteAddressCity?,

    val area: RemoteArea? = null,
    val neighborhood: RemoteNeighborhood? = null,
    val misc: String? = null,

    val street: String? = null,
    val avenue: String? = null,

    val house: String? = null,
    val floor: String? = null,
    val apartment: String? = null,
    val extraDirections: String? = null,
    val coordinates: Coordinates? = null,
    val available: Boolean?,
    ) {

    companion object {
        /**
         * Built once, when the companion is first used, by running Address.EMPTY through
         * fromLocal, so its id is null.
         */
        val EMPTY = fromLocal(Address.EMPTY)

        /**
         * Because id is left out, a round trip through toLocal returns an Address with a null id
         * even if the source had one.
         */
        fun fromLocal(address: Address): RemoteAddress {
            return RemoteAddress(
                country = RemoteAddressCountry.fromLocal(address.country),
                city = RemoteAddressCity.fromLocal(address.city),
                area = RemoteArea.fromLocal(address.area),
                neighborhood = address.neighborhood?.let { RemoteNeighborhood.fromLocal(it) },
                misc = address.misc,
                street = address.street,
                avenue = address.avenue,
                house = address.house,
                floor = address.floor,
                apartment = address.apartment,
                extraDirections = address.extraDirections,
                coordinates = address.coordinates,
                available = address.available
            )
        }
    }

    /**
     * Area and neighborhood are converted with the argument 0, while avenue, floor, apartment,
     * extraDirections, coordinates and available may stay null.
     */
    fun toLocal(): Address {
        return Address(
            country = country?.toLocal() ?: AddressCountry.EMPTY,
            city = city?.toLocal() ?: AddressCity.EMPTY,
            area = area?.toLocal(0),
            neighborhood = neighborhood?.toLocal(0),
            misc = misc ?: "",
            street = street ?: "",
            avenue = avenue,
            house = house ?: "",
            floor = floor,
            apartment = apartment,
            extraDirections = extraDirections,
            coordinates = coordinates,
            id = id,
            available = available
        )
    }
}
