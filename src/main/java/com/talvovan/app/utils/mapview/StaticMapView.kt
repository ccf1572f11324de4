/*
 * Shows one non-draggable marker on a map view and passes map taps to an interactor as latitude
 * and longitude. The last position is kept in latLng, so a position set before the GoogleMap
 * exists is drawn when the init callback runs. placeMarker sets that position and moves the camera
 * at street zoom, and removeMarker takes the marker off the map. The top-level putMarker helpers
 * choose between these two calls depending on whether a position is present.
 */
package com.talvovan.app.utils.mapview

import android.content.Context
import android.util.AttributeSet
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.talvovan.app.utils.weak
import android.location.Location

class StaticMapView : MapView {
    interface Interactor {
        fun onMapClick(latitude: Double, longitude: Double)
    }

    private var marker: Marker? = null
    private var latLng: LatLng? = null
    private var interactor by weak<Interactor?>()

    constructor(context: Context, attrs: AttributeSet, defStyle: Int)
            : super(context, attrs, defStyle)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context) : super(context)
    /**
     * Any view built from GoogleMapOptions is forced into lite mode.
     */
    constructor(context: Context, options: GoogleMapOptions) : super(context, options.liteMode(true))

    override fun onGoogleMapObtained(googleMap: GoogleMap) {
        super.onGoogleMapObtained(googleMap)
        googleMap.setOnMapClickListener {
            interactor?.onMapClick(it.latitude, it.longitude)
        }
        // The GoogleMap API keeps one long-click listener, so this no-op replaces any earlier one.
        googleMap.setOnMapLongClickListener {}
    }

    fun init(
        interactor: Interactor? = null,
        onHasMap: (() -> Unit)? = null
    ) {
        this.interactor = interactor
        // setLatLng only records the position while no map exists, so the stored position is
        // applied here before the caller's callback runs.
        initMap {
            val latLng = this.latLng
            if (latLng != null) {
                setLatLng(latLng)
            }
            onHasMap?.invoke()
        }
    }

    fun placeMarker(latitude: Double, longitude: Double) {
        val latLng = LatLng(latitude, longitude)
        markLocation(latLng)
        moveAndZoom(latLng, ZoomLevel.STREET, false)
    }

    fun removeMarker() {
        marker?.remove()
        marker = null
    }

    private fun makeMarkerOptions(latLng: LatLng): MarkerOptions {
        val markerOptions = MarkerOptions()
            .position(latLng)
            .draggable(false)
        return markerOptions
    }

    private fun markLocation(latLng: LatLng) {
        setLatLng(latLng)
    }

    /**
     * With a map, the existing marker is moved rather than replaced, or a new one is added.
     * Without a map, only latLng changes.
     */
    private fun setLatLng(latLng: LatLng?) {
        if (latLng == null) return
        val googleMap = this.googleMap
        if (googleMap != null) {
            marker = when(val marker = marker) {
                null -> googleMap.addMarker(makeMarkerOptions(latLng))
                else -> marker.apply { setPosition(latLng) }
            }
        }
        this.latLng = latLng
    }
}

/**
 * Both coordinates are needed. If either is null, the marker is removed.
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
