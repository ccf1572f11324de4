/*
 * Carries a route's travel time in whole seconds to the network, built from a local RouteEstimate.
 */
package com.talvovan.app.repositories.api.impl.network.models

import com.talvovan.app.model.RouteEstimate

data class RemoteRouteEstimate(
    val onRouteSecs: Long,
) {
    companion object {
        /**
         * Default estimate of ten minutes: 10*60 = 600 seconds.
         */
        val EMPTY = RemoteRouteEstimate(onRouteSecs = 10*60)
        fun from(routeEstimate: RouteEstimate): RemoteRouteEstimate {
            return RemoteRouteEstimate(onRouteSecs = routeEstimate.onRouteSecs)
        }
    }
}
