/*
 * Produces a single high-accuracy device location as an RxJava Maybe. Before the location is read,
 * it must pass the fine-location permission request and then the location-settings check. The
 * public requestLocation overloads pick an RxLocation and an RxPermissions bound to the given
 * fragment or activity, then hand both to the private chain. The RxLocation is the one cached by
 * onAttach, or a new one built from the activity; onDetach clears the cache.
 */
package com.talvovan.app.utils.location

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.location.Location
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.patloew.rxlocation.RxLocation
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Maybe

class LocationClient(context: Context) {

    private var rxLocation: RxLocation? = null
    private var fusedLocationClient: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)

    @SuppressLint("MissingPermission")
    private fun requestLocation(
        rxLocation: RxLocation,
        rxPermissions: RxPermissions
    ): Maybe<Location> {
        // An interval of 0 with one update asks for a single fix as soon as possible, so the
        // firstElement further down completes after that one location.
        return LocationRequest.create().apply {
            this.setInterval(0L)
            this.setNumUpdates(1)
            this.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        }.let { locationRequest ->
            rxPermissions
                .request(Manifest.permission.ACCESS_FINE_LOCATION)
                .firstElement()
                .filter { it }   // Continues only when the permission was granted.
                .flatMapSingleElement {
                    // Emits whether the device settings meet the request; the filter after it ends
                    // the Maybe empty on false. A denied permission and unmet settings both give
                    // an empty Maybe, not an error.
                    rxLocation.settings().checkAndHandleResolution(locationRequest)
                }
                .filter { it }
                .flatMap {
                    // Updates keep coming until disposed; firstElement takes the first location
                    // and then disposes the subscription.
                    rxLocation.location()
                        .updates(locationRequest)
                        .firstElement()
                }
        }
    }

    fun onAttach(context: Context) {
        this.rxLocation = RxLocation(context)
    }

    /**
     * Falls back to a new RxLocation from the activity when onAttach has not run or onDetach has
     * cleared the cached one.
     */
    fun requestLocation(activity: Activity, fragment: Fragment): Maybe<Location> {
        val rxL = this.rxLocation
        return this.requestLocation(rxL ?: RxLocation(activity), RxPermissions(fragment))

    }

    @SuppressLint("MissingPermission")
    fun requestLocation(activity: FragmentActivity): Maybe<Location> {
        val rxL = this.rxLocation
        return this.requestLocation(rxL ?: RxLocation(activity), RxPermissions(activity))
    }

    fun onDetach() {
        this.rxLocation = null
    }
}
