/*
 * Converts a grouped search result into ExtendedSearchResponse. It keeps separate lists for
 * services, units, issues, vendors and subunits, and maps each item with its own toLocal.
 */
package com.talvovan.app.repositories.api.impl.network.models

import com.talvovan.app.model.ExtendedSearchResponse

data class RemoteExtendedSearchResponse(
    val services: List<RemoteSearchResponse>,
    val units: List<RemoteSearchResponse>,
    val issues: List<RemoteSearchResponse>,
    val vendors: List<RemoteSearchResponse>,
    val subunits: List<RemoteSearchResponse>
) {

    fun toLocal(): ExtendedSearchResponse {
        // The arguments are named, so listing issues before units here has no effect.
        return ExtendedSearchResponse(
            services = services.map { it.toLocal() },
            issues = issues.map { it.toLocal() },
            units = units.map { it.toLocal() },
            vendors = vendors.map { it.toLocal() },
            subunits = subunits.map { it.toLocal() }
        )
    }
}
