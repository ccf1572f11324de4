/*
 * Converts a page of remote neighborhoods to local ones, passing each item's zero-based position
 * in the page to the conversion.
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.model.Neighborhood
import com.talvovan.app.repositories.api.impl.network.models.PagedResponse
import com.talvovan.app.repositories.api.impl.network.models.RemoteNeighborhood

private object NeighborhoodsForServiceMapper :
    (PagedResponse<RemoteNeighborhood>) -> List<Neighborhood> {
    /**
     * Positions restart at 0 for every page, so the first item of a second page also gets 0.
     */
    override fun invoke(response: PagedResponse<RemoteNeighborhood>) =
        response.results.mapIndexed { index, n -> n.toLocal(index) }
}
