/*
 * Converts a paged search response into local search results, one per remote result in the same
 * order, using toLocal and ignoring everything in the page except its results.
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.model.SearchResponse
import com.talvovan.app.repositories.api.impl.network.models.PagedResponse
import com.talvovan.app.repositories.api.impl.network.models.RemoteSearchResponse

private object NetworkApiRepositoryObserveExtendedSearchAll3
    : (PagedResponse<RemoteSearchResponse>) -> List<SearchResponse> {

    override fun invoke(it: PagedResponse<RemoteSearchResponse>): List<SearchResponse> {
        return it.results.map {
            it.toLocal()
        }
    }
}
