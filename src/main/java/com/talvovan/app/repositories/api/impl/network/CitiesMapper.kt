/*
 * Unwraps a paged server response and converts its results into local City objects.
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.model.City
import com.talvovan.app.repositories.api.impl.network.models.PagedResponse
import com.talvovan.app.repositories.api.impl.network.models.RemoteCity

internal object CitiesMapper: (PagedResponse<RemoteCity>) -> List<City> {
    override fun invoke(response: PagedResponse<RemoteCity>): List<City> {
        // Nothing besides results is read from the response, and the order of items is kept.
        return response.results.map {
            it.toLocal()
        }
    }
}
