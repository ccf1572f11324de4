/*
 * Callback the hosting activity implements to receive the confirmed location.
 */
package com.talvovan.app.screens.common.location

import android.location.Location

interface GeolocationInteractor {
    fun onLocationChosen(location: Location)
}
