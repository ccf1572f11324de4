/*
 * Converts the results list of a paged remote-unit response into ServiceUnit objects with toLocal,
 * keeping order; an empty page gives an empty list.
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.model.ServiceUnit
import com.talvovan.app.repositories.api.impl.network.models.PagedResponse
import com.talvovan.app.repositories.api.impl.network.models.RemoteUnit

private object NetworkApiRepositoryGetUnits1 : Function1<PagedResponse<RemoteUnit>, List<ServiceUnit>> {

    override operator fun invoke(it: PagedResponse<RemoteUnit>): List<ServiceUnit> {
        return it.results.map { it.toLocal() }
    }
}
