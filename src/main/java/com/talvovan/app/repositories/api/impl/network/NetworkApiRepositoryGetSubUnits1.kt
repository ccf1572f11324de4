/*
 * Converts the results page of remote sub-units into ServiceUnit objects with toLocal, so callers
 * get a plain list in the same order.
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.model.ServiceUnit
import com.talvovan.app.repositories.api.impl.network.models.PagedResponse
import com.talvovan.app.repositories.api.impl.network.models.RemoteUnit

private object NetworkApiRepositoryGetSubUnits1 : Function1<PagedResponse<RemoteUnit>, List<ServiceUnit>> {

    override operator fun invoke(response: PagedResponse<RemoteUnit>): List<ServiceUnit> {
        return response.results.map { it.toLocal() }
    }
}
