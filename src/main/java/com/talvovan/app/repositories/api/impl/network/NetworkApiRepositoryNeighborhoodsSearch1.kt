/*
 * Maps a paged neighborhood response to local neighborhoods, passing each result its zero-based
 * position in the page's results to toLocal.
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.model.Neighborhood
import com.talvovan.app.repositories.api.impl.network.models.PagedResponse
import com.talvovan.app.repositories.api.impl.network.models.RemoteNeighborhood

private object NetworkApiRepositoryNeighborhoodsSearch1 : (PagedResponse<RemoteNeighborhood>) -> List<Neighborhood> {

    override fun invoke(response: PagedResponse<RemoteNeighborhood>): List<Neighborhood> {
        // The index restarts at 0 for every page: the third item of any page receives 2.
        return response.results.mapIndexed { index, remoteNeighborhood -> remoteNeighborhood.toLocal(index) }
    }
}
