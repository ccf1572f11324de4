/*
 * Holds a parcelable address made of a country, a city, an optional area or neighborhood, and
 * free-text parts. It also offers helpers that prefer the area over the neighborhood, an empty
 * placeholder, and length limits for the text fields.
 */
package com.talvovan.app.model

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class Address(

    val country: AddressCountry,
    val city: AddressCity,
    val area: Area?,
    val neighborhood: Neighborhood?,
    val misc: String,
    val street: String,
    val avenue: String?,
    val house: String,
    val floor: String?,
    val apartment: String?,
    val extraDirections: String?,
    val coordinates: Coordinates?,
    val id: Long? = null,
    val available: Boolean? = null

) : Parcelable {

    /**
     * The area wins when both are set, and the result is null only when neither is.
     */
    fun province(): Province? {
        return area ?: neighborhood
    }

    fun areaOrNeighborhoodName(): String? {
        return area?.name ?: neighborhood?.name
    }

    companion object {
        /**
         * This placeholder's country and city carry id -1, and available stays null through its
         * default.
         */
        val EMPTY = Address(
            country = AddressCountry.EMPTY,
            city = AddressCity.EMPTY,
            area = null,
            neighborhood = null,
            misc = "",
            street = "",
            avenue = null,
            house = "",
            floor = null,
            apartment = null,
            extraDirections = null,
            coordinates = null,
            id = null
        )

        /**
         * These are character limits for the text fields, and nothing in this class enforces them.
         */
        const val EXTRA_DIRECTIONS_MAX_LENGTH = 500
        const val STREET_MAX_LENGTH = 100
        const val BLOCK_MAX_LENGTH = 10
        const val HOUSE_MAX_LENGTH = 100
        const val AVENUE_MAX_LENGTH = 10
        const val FLOOR_MAX_LENGTH = 5
        const val OFFICE_MAX_LENGTH = 10
    }
}
