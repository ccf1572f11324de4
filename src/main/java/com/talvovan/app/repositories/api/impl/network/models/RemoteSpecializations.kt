/*
 * Holds the list of service ids that a network response carries.
 */
package com.talvovan.app.repositories.api.impl.network.models

data class RemoteSpecializations(
        val servicesId: List<Long>
)
