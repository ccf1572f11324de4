/*
 * Maps one page of remote search results into local SearchResponse items. The page structure is
 * kept so callers can still follow paging.
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.model.SearchResponse
import com.talvovan.app.repositories.api.impl.network.models.Links
import com.talvovan.app.repositories.api.impl.network.models.PagedResponse
import com.talvovan.app.repositories.api.impl.network.models.RemoteSearchResponse

private object NetworkApiRepositoryExtendedSearchAll1 :
    Function1<PagedResponse<RemoteSearchResponse>, PagedResponse<SearchResponse>> {
    override fun invoke(response: PagedResponse<RemoteSearchResponse>): PagedResponse<SearchResponse> {
        // Only the next-page link is carried over, wrapped in a new Links. When nextPage is null,
        // _links is null as well.
        return PagedResponse(
            results = response.results.map { it.toLocal() },
            _links = response.nextPage?.let { Links(it) }
        )
    }
}
