/*
 * Converts a plain, unpaged list of services from the server into local Service objects, keeping
 * their order and count.
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.model.Service
import com.talvovan.app.repositories.api.impl.network.models.RemoteService

internal object CompanyServicesMapper: (List<RemoteService>) -> List<Service> {
    override fun invoke(services: List<RemoteService>): List<Service> =
        services.map { it.toLocal() }

}
