/*
 * Shows a map where the user either picks a location or views a preselected one. The picked
 * location is reported to the hosting activity. onViewCreated reads the arguments and wires the
 * binding's click handlers. With no preselected location, it centers the map on a device fix or
 * the region's city; with one, it marks that point once the map is initialised. Marker drops store
 * selectedLocation and enable the confirm button, which passes the location to the activity's
 * GeolocationInteractor. Location requests live in locationDisposable, and any map interaction
 * clears it so a late fix cannot move the map. A permission denial leads through a dialog to app
 * settings, and onResume retries after the user returns.
 */
package com.talvovan.app.screens.common.location

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.view.View
import com.talvovan.app.R
import com.talvovan.app.base.BaseBoundFragment
import com.talvovan.app.databinding.FragmentGeolocationBinding
import com.talvovan.app.ext.isTechnicianBuild
import com.talvovan.app.ext.isUserBuild
import com.talvovan.app.prefs.RegionPrefs
import com.talvovan.app.screens.dialogs.custom_view.CustomViewDialogActivity
import com.talvovan.app.screens.dialogs.custom_view.DialogState
import com.talvovan.app.utils.goToAppDetails
import com.talvovan.app.utils.setCoordinates
import com.talvovan.app.utils.MapsIntentHelper
import com.talvovan.app.utils.location.LocationClient
import com.talvovan.app.utils.mapview.LocationMapView
import com.talvovan.app.utils.mapview.MapView.ZoomLevel
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Maybe
import io.reactivex.disposables.CompositeDisposable

/**
 * Registered with the map through init(this), so the map calls back onMapInteraction and
 * onMarkerDropped.
 */
class GeolocationFragment :
    BaseBoundFragment<FragmentGeolocationBinding>(R.layout.fragment_geolocation),
    LocationMapView.Interactor {

    companion object {
        private const val EXTRA_LOCATION = "EXTRA_LOCATION"
        private const val EXTRA_IS_VIEW_MODE = "EXTRA_IS_VIEW_MODE"

        /**
         * A null location makes onViewCreated request a device location instead of marking a
         * point. isViewMode disables map clicks and stops current-location markers from being
         * placed.
         */
        fun newInstance(location: Location? = null, isViewMode: Boolean): GeolocationFragment {
            val fragment = GeolocationFragment()
            val bundle = Bundle()
            bundle.putParcelable(EXTRA_LOCATION, location)
            bundle.putBoolean(EXTRA_IS_VIEW_MODE, isViewMode)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var mapView: LocationMapView? = null
    private var locationClient: LocationClient? = null
    private val disposable = CompositeDisposable()
    /**
     * Kept apart from disposable so map interaction can cancel pending location work without
     * dropping the settings-dialog subscription.
     */
    private val locationDisposable = CompositeDisposable()

    private var selectedLocation: Location? = null
    private var preselectedLocation: Location? = null

    /**
     * Set just before opening app settings; onResume reads it once and clears it.
     */
    private var permissionChangePending = false
    private var isViewMode = false

    //region Lifecycle

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Creates the client here if needed; later calls through getLocationClient reuse the same
        // instance.
        getLocationClient(context).onAttach(context)
    }

    override fun onLowMemory() {
        mapView?.onLowMemory()
        super.onLowMemory()
    }

    override fun onStart() {
        super.onStart()
        mapView?.onStart()
    }

    override fun onStop() {
        mapView?.onStop()
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
        if (permissionChangePending) {
            // Cleared before the check, so each trip to settings gives exactly one recheck, even
            // if permission is still denied.
            permissionChangePending = false
            if (isPermissionGranted(ACCESS_FINE_LOCATION)) {
                goToCurrentLocation()
            }
        }
    }

    override fun onPause() {
        mapView?.onPause()
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The placeholder stays visible and confirm stays disabled until a location is shown or a
        // marker is dropped.
        binding.isMapVisible = false
        binding.isPlaceholderVisible = true
        binding.isConfirmButtonEnabled = false

        preselectedLocation = arguments?.getParcelable(EXTRA_LOCATION)
        isViewMode = arguments?.getBoolean(EXTRA_IS_VIEW_MODE) ?: false
        binding.isViewMode = isViewMode
        // In view mode, the direction button appears only in the technician build and the OK
        // button only in the user build.
        binding.isDirectionButtonVisible = isViewMode && isTechnicianBuild()
        binding.isOkButtonVisible = isViewMode && isUserBuild()

        super.onViewCreated(view, savedInstanceState)

        mapView = view.findViewById<LocationMapView>(R.id.mapView)
        mapView?.onCreate(savedInstanceState)

        binding.onViewDirectionClick = View.OnClickListener { onViewDirectionButtonClick() }
        binding.onOkButtonClick = View.OnClickListener { onOkButtonClick() }
        // Does nothing if the activity is not a GeolocationInteractor or if no marker has been
        // dropped yet.
        binding.onLocationConfirmed = View.OnClickListener {
            (activity as? GeolocationInteractor)?.let { interactor ->
                selectedLocation?.let { interactor.onLocationChosen(it) }
            }
        }
        binding.onMyLocationClick = View.OnClickListener { onMyLocationButtonClick() }

        // A device location is requested only when nothing was preselected. On error, the map
        // falls back to the region's city at CITY zoom, the same result defaultIfEmpty gives for
        // an empty fix.
        if (preselectedLocation == null) {
            locationDisposable.add(requestInitialLocation()
                    .subscribe({
                        binding.isMapVisible = true
                        binding.isPlaceholderVisible = false
                        centerMapAtLocation(it.first, it.second)
                    }, {
                        binding.isMapVisible = true
                        binding.isPlaceholderVisible = false
                        centerMapAtLocation(RegionPrefs.cityCoordinates.toLocation(), ZoomLevel.CITY)
                    }))
        }

        // The init callback places the preselected point at STREET zoom and reveals the map.
        mapView?.init(this) {
            val location = preselectedLocation
            if (location != null) {
                placeMarker(location)
                centerMapAtLocation(location, ZoomLevel.STREET)
                binding.isMapVisible = true
                binding.isPlaceholderVisible = false
            }
        }

        mapView?.setClickable(!isViewMode)
    }

    override fun onDetach() {
        super.onDetach()
        locationClient?.onDetach()
    }

    override fun onDestroy() {
        disposable.clear()
        locationDisposable.clear()
        mapView?.onDestroy()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView?.onSaveInstanceState(outState)
    }

    //endregion

    //region Interactor

    override fun onMapInteraction() {
        // Prevents a pending fix from recentering the map after the user has moved it.
        cancelLocationDisposables()
    }

    override fun onMarkerDropped(latitude: Double, longitude: Double) {
        binding.isConfirmButtonEnabled = true
        selectedLocation = Location("").setCoordinates(latitude, longitude)
    }

    //endregion

    override fun getNameForAnalytics(): String = "geolocation"

    /**
     * The !! cannot fail because the field is assigned just above when null.
     */
    private fun getLocationClient(context: Context): LocationClient {
        if (locationClient == null) {
            locationClient = LocationClient(context)
        }
        return locationClient!!
    }

    private fun onMyLocationButtonClick() {
        if (isPermissionGranted(ACCESS_FINE_LOCATION)) {
            goToCurrentLocation()
        } else if (activity != null) {
            // shouldShowRequestPermissionRationale is false both before the first request and
            // after a permanent denial. In those cases the user is sent through the settings
            // dialog; otherwise the runtime prompt is shown.
            if (!shouldShowRequestPermissionRationale(ACCESS_FINE_LOCATION)) {
                showLocationPermissionDialog()
            } else {
                locationDisposable.add(RxPermissions(this)
                        .request(ACCESS_FINE_LOCATION)
                        .subscribe { granted ->
                            if (granted) {
                                goToCurrentLocation()
                            }
                        })
            }
        }
    }

    private fun onViewDirectionButtonClick() {
        val preselectedLocation = preselectedLocation
        if (preselectedLocation != null) {
            val intent = MapsIntentHelper.getIntent(preselectedLocation.latitude, preselectedLocation.longitude);
            // If no installed app resolves the helper's intent, the package restriction is cleared
            // so any app that handles it can open it.
            if (activity != null && intent.resolveActivity(activity!!.packageManager) == null) {
                intent.setPackage(null)
            }
            startActivity(intent)
        }
    }

    private fun onOkButtonClick() {
        activity?.finish()
    }

    private fun goToCurrentLocation() {
        locationDisposable.add(requestCurrentLocation()
                .subscribe { location ->
                    placeCurrentMarker(location)
                    centerMapAtLocation(location, ZoomLevel.STREET)
                })
    }

    private fun placeMarker(location: Location) {
        // Runs on the UI thread so callers on any thread can use it; does nothing when not
        // attached to an activity.
        activity?.runOnUiThread {
            mapView?.placeMarker(location.latitude, location.longitude)
        }
    }

    private fun placeCurrentMarker(location: Location) {
        // In view mode, the map keeps only the preselected marker.
        if (!isViewMode) {
            placeMarker(location)
        }
    }

    private fun centerMapAtLocation(location: Location, initialZoom: ZoomLevel, animated: Boolean = false) {
        activity?.runOnUiThread {
            mapView?.moveAndZoom(location.latitude, location.longitude, initialZoom, animated)
        }
    }

    /**
     * Returns Maybe.empty() when detached, so subscribers simply complete without a location.
     */
    @SuppressLint("MissingPermission")
    private fun requestCurrentLocation() = activity?.let { activity ->
        getLocationClient(requireContext()).requestLocation(activity, this)
    } ?: Maybe.empty()

    @SuppressLint("MissingPermission")
    private fun requestInitialLocation() = activity?.let { activity ->
        val lastLocation = getLocationClient(requireContext()).requestLocation(activity, this)
        // A device fix gives STREET zoom; no fix gives the region's city coordinates at CITY zoom.
        lastLocation
                .map {
                    Pair(it, ZoomLevel.STREET)
                }
                .defaultIfEmpty(Pair(RegionPrefs.cityCoordinates.toLocation(), ZoomLevel.CITY))
    } ?: Maybe.empty()

    private fun cancelLocationDisposables() {
        locationDisposable.clear()
    }

    private fun isPermissionGranted(permission: String) =
            context != null && context!!.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED

    private fun showLocationPermissionDialog() {
        val activity = activity
        if (activity != null) {
            disposable.add(CustomViewDialogActivity
                    .startForConfirmation(activity, DialogState.LOCATION_PERMISSION_REQUIRED)
                    .subscribe { confirmed ->
                        if (confirmed) {
                            // Set before leaving so onResume rechecks the permission when the user
                            // comes back from settings.
                            permissionChangePending = true
                            activity.goToAppDetails()
                        }
                    })
        }
    }
}
