/*
 * Parcelable latitude and longitude pair that can be turned into an Android Location.
 */
package com.talvovan.app.model

import android.annotation.SuppressLint
import android.location.Location
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.talvovan.app.utils.setCoordinates

@SuppressLint("ParcelCreator")
@Parcelize
data class Coordinates(
        val latitude: Double,
        val longitude: Double
) : Parcelable {

    /**
     * Builds a fresh Location, passes it through the setCoordinates extension with both values,
     * and returns what that call returns.
     */
    fun toLocation(): Location {
        return Location("").setCoordinates(latitude, longitude)
    }
}
