/*
 * Hosts a GeolocationFragment in R.id.container and passes it the optional Location and view-mode
 * flag read from the launching intent. There are two ways to open it. start opens it with a
 * required location and flag. startForResult passes only an optional location and returns the
 * Maybe from the startForResult extension, keyed to the same extra that finishWithResult writes.
 * When the fragment reports a choice through GeolocationInteractor, the activity sets RESULT_OK
 * with that location and finishes.
 */
package com.talvovan.app.screens.common.location

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.os.Bundle
import androidx.core.os.bundleOf
import com.talvovan.app.R
import com.talvovan.app.base.BaseBoundActivity
import com.talvovan.app.databinding.ActivityGeolocationBinding
import com.talvovan.app.ext.startForResult
import io.reactivex.Maybe
import org.jetbrains.anko.startActivity

class GeolocationActivity : BaseBoundActivity<ActivityGeolocationBinding>(
    R.layout.activity_geolocation
), GeolocationInteractor {

    companion object {

        private const val EXTRA_PARAM_LOCATION = "EXTRA_PARAM_LOCATION"

        private const val EXTRA_IS_VIEW_MODE = "EXTRA_IS_VIEW_MODE"

        private const val EXTRA_RESULT_LOCATION = "EXTRA_RESULT_LOCATION"

        fun start(activity: Activity, location: Location, isViewMode: Boolean) {
            activity.startActivity<GeolocationActivity>(
                EXTRA_PARAM_LOCATION to location,
                EXTRA_IS_VIEW_MODE to isViewMode
            )
        }

        fun startForResult(
            activity: Activity,
            location: Location? = null
        ): Maybe<Location> {
            // With no location, Bundle.EMPTY is passed, so onCreate reads a null location and the
            // fragment starts without one.
            val extras = if (location != null) {
                bundleOf(EXTRA_PARAM_LOCATION to location)
            } else {
                Bundle.EMPTY
            }

            return activity.startForResult<GeolocationActivity, Location>(
                extras = extras,
                resultKey = EXTRA_RESULT_LOCATION
            )
        }

    }

    override fun getNameForAnalytics(): String =
        "geolocation"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val location = intent?.getParcelableExtra<Location>(EXTRA_PARAM_LOCATION)
        // A missing intent or a missing extra both give false, and startForResult never sets this
        // extra, so result launches always open in the non-view mode.
        val isViewMode = intent?.getBooleanExtra(EXTRA_IS_VIEW_MODE, false) ?: false

        GeolocationFragment.newInstance(location, isViewMode).replaceAndCommit(
            R.id.container,
            addToBackStack = false
        )

        // Finishing here skips setResult, so the caller gets the default RESULT_CANCELED instead
        // of a location.
        binding.setOnBackPressed { finish() }

    }

    override fun onLocationChosen(location: Location) {
        finishWithResult(location)
    }

    fun finishWithResult(location: Location) {
        val result = Intent().apply {
            putExtra(EXTRA_RESULT_LOCATION, location)
        }
        // The extra key must match the resultKey given in startForResult, or the caller cannot
        // read the chosen location.
        setResult(Activity.RESULT_OK, result)
        finish()
    }

}
