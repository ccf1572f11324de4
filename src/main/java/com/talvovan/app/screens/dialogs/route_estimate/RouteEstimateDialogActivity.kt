/*
 * Lets the user pick a route duration on hour and minute wheels and returns it in seconds as the
 * activity result. onCreate wires the view model to this screen and its wheels, and the view model
 * calls selectTime back with the total.
 */
package com.talvovan.app.screens.dialogs.route_estimate

import android.os.Bundle
import com.talvovan.app.R
import com.talvovan.app.base.BaseBoundVmActivity
import com.talvovan.app.databinding.ActivityRouteEstimateDialogBinding

class RouteEstimateDialogActivity : BaseBoundVmActivity<ActivityRouteEstimateDialogBinding, RouteEstimateDialogViewModel>(
        R.layout.activity_route_estimate_dialog,
        RouteEstimateDialogViewModel::class), RouteEstimateDialogInteractor {

    companion object {
        const val EXTRA_ROUTE_ESTIMATE = "estimate"
    }

    override fun selectTime(estimate: Long) {
        // The chosen seconds are put on this screen's own intent, which is returned to the caller
        // under EXTRA_ROUTE_ESTIMATE.
        setResult(RESULT_OK, intent.putExtra(EXTRA_ROUTE_ESTIMATE, estimate))
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // init comes first so the interactor is set before any wheel callback can lead to
        // selectTime.
        vm.init(this)

        binding.let {
            val wheelHours = it.wheelHours
            val wheelMinutes = it.wheelMinutes
            vm.initTimeWheels(wheelHours, wheelMinutes)
        }
    }
}
