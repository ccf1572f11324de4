/*
 * Converts each neighborhood in a paged response to its local form, giving toLocal the item's
 * zero-based position within this page.
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.model.Neighborhood
import com.talvovan.app.repositories.api.impl.network.models.PagedResponse
import com.talvovan.app.repositories.api.impl.network.models.RemoteNeighborhood

private object NetworkApiRepositoryNeighborhoodsSearchForService1 : (PagedResponse<RemoteNeighborhood>) -> List<Neighborhood> {

    override fun invoke(response: PagedResponse<RemoteNeighborhood>): List<Neighborhood> {
        // Positions are per page, not global: the first result of every page gets 0.
        return response.results.mapIndexed { index, remoteArea -> remoteArea.toLocal(index) }
    }
}
