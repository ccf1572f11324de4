/*
 * Combines a country and a city into one parcelable address field. Its display text is built
 * lazily on first use. The parcel holds the country followed by the city, each in its own format,
 * and CREATOR reads them back in that same order.
 */
package com.talvovan.app.model

import android.os.Parcel
import com.talvovan.app.screens.common.address.Field
import kotlinx.parcelize.parcelableCreator

data class AddressCountryCity(
    val country: AddressCountry,
    val city: AddressCity
) : android.os.Parcelable, Field {

    companion object {

        /**
         * Placeholder value built from the EMPTY instances of both parts.
         */
        val EMPTY = AddressCountryCity(
                AddressCountry.EMPTY,
                AddressCity.EMPTY
        )

        @JvmField
        val CREATOR = object : android.os.Parcelable.Creator<AddressCountryCity> {

            // Reads must mirror writeToParcel: country first, then city.
            override fun createFromParcel(parcel: android.os.Parcel): AddressCountryCity = AddressCountryCity(
                    parcelableCreator<AddressCountry>().createFromParcel(parcel),
                    parcelableCreator<AddressCity>().createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<AddressCountryCity?> = arrayOfNulls(size)
        }
    }

    // Without a country code only the country name is shown; otherwise the non-empty names are joined.
    private val _fieldValue by lazy {
        if (country.code == "") {
            country.name
        } else {
            // joinToString uses ", ", so names "A" and "B" give "A, B", while an empty city name
            // gives just "A".
            listOf(country.name, city.name)
                    .filter { it.isNotEmpty() }
                    .joinToString()
        }
    }

    override fun fieldValue(): String = _fieldValue

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        country.writeToParcel(parcel, flags)
        city.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0
}
