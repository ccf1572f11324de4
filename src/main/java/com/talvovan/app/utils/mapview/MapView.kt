/*
 * Base map view that wraps the Google MapView, loads its GoogleMap asynchronously and queues
 * camera commands issued before the map exists. initMap asks for the map. When it arrives,
 * onGoogleMapObtained stores it, replays the queued target and zoom without animation, and then
 * the optional callback runs. With a map held, each camera method applies a CameraUpdate at once,
 * animated by default. Without one, it records its values in pendingLatLng and pendingZoomLevel,
 * where later calls overwrite earlier ones, so only the last queued position and the last queued
 * zoom survive. Subclasses that override onGoogleMapObtained call super to keep this replay.
 */
package com.talvovan.app.utils.mapview

import android.content.Context
import android.util.AttributeSet
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.CameraUpdateFactory

@Suppress("SpellCheckingInspection")
abstract class MapView : com.google.android.gms.maps.MapView {
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context) : super(context)
    constructor(context: Context, options: GoogleMapOptions) : super(context, options)


    /**
     * Google Maps zoom levels double the scale per step, so STREET at 15 shows 32 times the scale
     * of CITY at 10.
     */
    enum class ZoomLevel(val level: Float) {
        CITY(10F),      // City
        STREET(15F);    // Street
    }

    /**
     * Null until the map is obtained; after that, the point at the centre of the camera.
     */
    val center: LatLng?
        get() = this.googleMap
            ?.cameraPosition
            ?.target
    /**
     * Set in this class by onGoogleMapObtained; hasMap and every camera method check it to choose
     * between applying and queueing.
     */
    var googleMap: GoogleMap? = null
    var pendingLatLng: LatLng? = null
    var pendingZoomLevel: Float? = null

    fun hasMap() = (googleMap != null)


    fun initMap(callback: (() -> Unit)? = null) {
        this.getMapAsync { googleMap ->
            onGoogleMapObtained(googleMap)
            // Runs after the pending updates are applied, so the callback sees the camera already
            // at the queued view.
            callback?.invoke()
        }
    }

    open fun onGoogleMapObtained(googleMap: GoogleMap) {
        this.googleMap = googleMap
        resolvePendingCameraUpdates()
    }

    /**
     * We have pending camera updates when the user calls camera updates prior to when the
     * map is ever initialized. In these cases, we store the information and then resolve it
     * when we actually get the map.
     */
    fun resolvePendingCameraUpdates() {

        val pendingCoords = pendingLatLng
        val pendingZoom = pendingZoomLevel

        // Example: moveToLatLng(a) and then zoomToLevel(15) before the map loads leave both fields
        // set. They are replayed as one newLatLngZoom(a, 15), not two separate moves.
        if (pendingCoords != null && pendingZoom != null) {
            // Replays are not animated, so the map opens directly at the queued view.
            moveAndZoom(pendingCoords, pendingZoom, animated = false)
            this.pendingLatLng = null
            this.pendingZoomLevel = null

        } else if (pendingCoords != null) {
            this.moveToLatLng(pendingCoords, animated = false)
            this.pendingLatLng = null

        } else if (pendingZoom != null) {
            this.zoomToLevel(pendingZoom, animated = false)
            this.pendingZoomLevel = null
        }
    }

    /**
     * Zoom

     * @param animated whether zoom should be animated
     */
    fun zoomToLevel(level: ZoomLevel, animated: Boolean = true) = zoomToLevel(level.level, animated)

    fun zoomToLevel(level: Float, animated: Boolean = true) {


        if (hasMap()) {
            // zoomTo keeps the current camera target and changes only the zoom.
            val moveUpdate = CameraUpdateFactory.zoomTo(level)

            if (animated) {
                googleMap?.animateCamera(moveUpdate)
            }
            else {
                googleMap?.moveCamera(moveUpdate)
            }
        }
        else {
            // This needs to be stored to be resolved later.
            pendingZoomLevel = level
        }
    }

    /**
     * Move to location

     * @param animated whether move should be animated
     */
    fun moveToLatLng(latitude: Double, longitude: Double, animated: Boolean = true) {
        val latLng = LatLng(latitude, longitude)
        moveToLatLng(latLng, animated)
    }

    fun moveToLatLng(latLng: LatLng, animated: Boolean = true) {
        if (hasMap()) {
            val moveUpdate = CameraUpdateFactory.newLatLng(latLng)

            if (animated) {
                googleMap?.animateCamera(moveUpdate)
            }
            else {
                googleMap?.moveCamera(moveUpdate)
            }
        }
        else {
            // Overwrites any earlier pending target but keeps a pending zoom, so the two are
            // combined on replay.
            pendingLatLng = latLng
        }
    }

    /**
     * Move and zoom to location

     * @param animated whether move should be animated
     */


    fun moveAndZoom(latitude: Double, longitude: Double, level: ZoomLevel, animated: Boolean = true) =
        moveAndZoom(latitude, longitude, level.level, animated)

    fun moveAndZoom(latitude: Double, longitude: Double, level: Float, animated: Boolean = true) {

        val latLng = LatLng(latitude, longitude)
        moveAndZoom(latLng, level, animated)
    }

    fun moveAndZoom(latLng: LatLng, level: ZoomLevel, animated: Boolean = true) {
        moveAndZoom(latLng, level.level, animated)
    }






    /**
     * Every other moveAndZoom overload ends here.
     */
    fun moveAndZoom(latLng: LatLng, level: Float, animated: Boolean = true) {
        if (hasMap()) {
            val moveUpdate = CameraUpdateFactory.newLatLngZoom(latLng, level)

            if (animated) {
                googleMap?.animateCamera(moveUpdate)
            }
            else {
                googleMap?.moveCamera(moveUpdate)
            }
        }
        else {
            // Both fields are set, so the replay takes the combined branch and moves once.
            pendingLatLng = latLng
            pendingZoomLevel = level
        }
    }

}
