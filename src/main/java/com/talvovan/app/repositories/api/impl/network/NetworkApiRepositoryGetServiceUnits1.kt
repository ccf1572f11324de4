/*
 * Reads only the results list of a paged response of remote units and converts each entry to a
 * ServiceUnit with toLocal, keeping the order.
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.model.ServiceUnit
import com.talvovan.app.repositories.api.impl.network.models.PagedResponse
import com.talvovan.app.repositories.api.impl.network.models.RemoteUnit

private object NetworkApiRepositoryGetServiceUnits1 :
    Function1<PagedResponse<RemoteUnit>, List<ServiceUnit>> {

    override operator fun invoke(it: PagedResponse<RemoteUnit>): List<ServiceUnit> {
        return it.results.map { it.toLocal() }
    }
}
