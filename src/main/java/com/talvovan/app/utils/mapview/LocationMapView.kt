/*
 * Map view where the user taps to drop or move one marker, and an Interactor is told about drops
 * and any map interaction. init stores the interactor and starts loading the map. Once the map
 * arrives, onGoogleMapObtained registers this view as the click and camera-move listener. A tap
 * places the marker only when the view is clickable but always reports an interaction. placeMarker
 * moves the marker from code and still fires onMarkerDropped.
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

class LocationMapView : MapView, GoogleMap.OnCameraMoveStartedListener, GoogleMap.OnMapClickListener {

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context) : super(context)
    constructor(context: Context, options: GoogleMapOptions) : super(context, options)

    interface Interactor {
        fun onMarkerDropped(latitude: Double, longitude: Double)
        // The empty default lets implementers handle only marker drops.
        fun onMapInteraction() {

        }
    }
    private var marker: Marker? = null
    private var interactor: Interactor? by weak()

    /**
     * Does nothing before the map is obtained, unlike the base class camera calls, which queue.
     * The first call adds a marker and later calls move it, so this view keeps one marker until
     * removeMarker.
     */
    private fun markLocation(latLng: LatLng) {
        googleMap?.let {
            if (this.marker == null)
                this.marker = it.addMarker(makeMarkerOptions(latLng))
            else
                marker?.setPosition(latLng)

            // Fires for placement from code too, not only for taps.
            interactor?.onMarkerDropped(latLng.latitude, latLng.longitude)
        }
    }

    fun init(interactor: Interactor?, onHasMap: (() -> Unit)? = null) {
        this.interactor = interactor
        initMap(onHasMap)
    }

    override fun onGoogleMapObtained(googleMap: GoogleMap) {
        // The base call stores the map and replays pending camera moves before the listeners are
        // set.
        super.onGoogleMapObtained(googleMap)
        googleMap.run {
            setOnMapClickListener(this@LocationMapView)
            setOnCameraMoveStartedListener(this@LocationMapView)
        }
    }

    override fun onMapClick(latLng: LatLng) {
        if (this.isClickable)
            markLocation(latLng)
        interactor?.onMapInteraction()
    }

    fun placeMarker(latitude: Double, longitude: Double) {
        markLocation(latLng = LatLng(latitude, longitude))
    }

    fun removeMarker() {
        this.marker?.remove()
        // Clearing the reference makes the next markLocation add a new marker instead of moving
        // the removed one.
        this.marker = null
    }

    private fun makeMarkerOptions(latLng: LatLng) = MarkerOptions().position(latLng)

    override fun onCameraMoveStarted(reason: Int) {
        // The reason is ignored, so camera moves started by code count as interaction just like
        // gestures.
        interactor?.onMapInteraction()
    }

}
