/*
 * Builds the service list for a cities query from a paged response: each entry in results becomes
 * a Service through toLocal, keeping order.
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.model.Service
import com.talvovan.app.repositories.api.impl.network.models.PagedResponse
import com.talvovan.app.repositories.api.impl.network.models.RemoteService

private object NetworkApiRepositoryGetServicesInCities1 :
    Function1<PagedResponse<RemoteService>, List<Service>> {

    override operator fun invoke(it: PagedResponse<RemoteService>): List<Service> {
        return it.results.map { it.toLocal() }
    }
}
