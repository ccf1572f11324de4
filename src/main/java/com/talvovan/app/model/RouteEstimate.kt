/*
 * Wraps one Long value, onRouteSecs, for a route.
 */
package com.talvovan.app.model

data class RouteEstimate(
    val onRouteSecs: Long
)
