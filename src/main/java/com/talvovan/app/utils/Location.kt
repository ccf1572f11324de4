/*
 * Sets a Location's latitude and longitude in place, returning the same object.
 */
package com.talvovan.app.utils

import android.location.Location

fun Location.setCoordinates(lat: Double, lon: Double): Location {
    latitude = lat
    longitude = lon
    return this
}
