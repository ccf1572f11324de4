/*
 * Converts the results of a paged remote-unit response for a unit-level vendor into ServiceUnit
 * objects with toLocal, one per entry, same order.
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.model.ServiceUnit
import com.talvovan.app.repositories.api.impl.network.models.PagedResponse
import com.talvovan.app.repositories.api.impl.network.models.RemoteUnit

private object NetworkApiRepositoryGetUnitsForUnitLevelVendor1 : Function1<PagedResponse<RemoteUnit>, List<ServiceUnit>> {

    override operator fun invoke(response: PagedResponse<RemoteUnit>): List<ServiceUnit> {
        return response.results.map { it.toLocal() }
    }
}
