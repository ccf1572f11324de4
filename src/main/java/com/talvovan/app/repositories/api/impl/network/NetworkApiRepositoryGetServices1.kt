/*
 * Turns a paged response of remote services into a plain list of services by converting each entry
 * of results with toLocal, in order.
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.model.Service
import com.talvovan.app.repositories.api.impl.network.models.PagedResponse
import com.talvovan.app.repositories.api.impl.network.models.RemoteService

private object NetworkApiRepositoryGetServices1 :
    Function1<PagedResponse<RemoteService>, List<Service>> {

    override operator fun invoke(it: PagedResponse<RemoteService>): List<Service> {
        return it.results.map { it.toLocal() }
    }
}
