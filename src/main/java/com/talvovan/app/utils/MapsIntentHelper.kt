package com.talvovan.app.utils

import android.content.Intent
import android.net.Uri

/**
 * Directions to a point in the Google Maps app. The package can be cleared to let any app that
 * handles the link (e.g. a browser) open it.
 */
object MapsIntentHelper {
    fun getIntent(latitude: Double, longitude: Double): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.com/maps/dir/?api=1&destination=$latitude,$longitude"))
            .setPackage("com.google.android.apps.maps")
}
