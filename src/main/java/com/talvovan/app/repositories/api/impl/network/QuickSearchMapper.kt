/*
 * Converts a list of network search results into local SearchResponse models, one per item, in the
 * same order.
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.model.SearchResponse
import com.talvovan.app.repositories.api.impl.network.models.RemoteSearchResponse

internal object QuickSearchMapper : (List<RemoteSearchResponse>) -> List<SearchResponse> {

    /**
     * Each element goes through its own toLocal conversion, and an empty input gives an empty
     * list.
     */
    override fun invoke(response: List<RemoteSearchResponse>): List<SearchResponse> = mutableListOf<SearchResponse>().apply {
        response.forEach {
            add(it.toLocal())
        }
    }
}
