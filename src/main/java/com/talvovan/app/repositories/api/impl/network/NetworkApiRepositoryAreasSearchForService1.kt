/*
 * Unwraps a paged area response into local Area models and discards the paging data, so only this
 * page reaches the caller.
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.model.Area
import com.talvovan.app.repositories.api.impl.network.models.PagedResponse
import com.talvovan.app.repositories.api.impl.network.models.RemoteArea

private object NetworkApiRepositoryAreasSearchForService1 : Function1<PagedResponse<RemoteArea>, List<Area>> {

    override fun invoke(result: PagedResponse<RemoteArea>): List<Area> {
        // The index passed to toLocal is the area's place in this page's results, so the first
        // area gets 0.
        return result.results.mapIndexed { i, area ->
            area.toLocal(i)
        }
    }
}
