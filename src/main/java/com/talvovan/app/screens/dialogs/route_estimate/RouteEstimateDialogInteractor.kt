package com.talvovan.app.screens.dialogs.route_estimate

/**
 * Implemented by RouteEstimateDialogActivity; finish is met by Activity's own method.
 */
interface RouteEstimateDialogInteractor {
    fun selectTime(estimate: Long)
    fun finish()
}
