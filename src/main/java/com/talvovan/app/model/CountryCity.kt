/*
 * Parcelable pairing of a country and one of its cities.
 */
package com.talvovan.app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CountryCity(
    val country: Country,
    val city: City
) : Parcelable {

    /**
     * Copies only the country's id, name and code and the city's id and name into the address
     * types. The currency and the country's cities list are dropped.
     */
    fun toAddressCountryCity(): AddressCountryCity {
        return AddressCountryCity(AddressCountry(
            country.id,
            country.name,
            country.code
        ),
            AddressCity(
                city.id,
                city.name
            )
        )
    }
}
