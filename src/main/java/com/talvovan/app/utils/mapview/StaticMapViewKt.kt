@file:JvmName("StaticMapViewKt")

package com.talvovan.app.utils.mapview

import android.location.Location

/**
 * A null coordinate clears the marker; both are needed to place one.
 */
fun putMarker(view: StaticMapView, latitude: Double?, longitude: Double?) {
    if (latitude != null && longitude != null)
        view.placeMarker(latitude, longitude)
    else view.removeMarker()
}

fun putMarker(view: StaticMapView, location: Location?) {
    if (location != null)
        view.placeMarker(location.latitude, location.longitude)
    else view.removeMarker()
}
