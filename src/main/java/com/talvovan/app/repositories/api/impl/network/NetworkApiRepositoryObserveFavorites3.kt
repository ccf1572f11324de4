/*
 * Maps each favorite technician in a paged response to a local FavoriteTech with toLocal, keeping
 * the order; an empty page yields an empty list.
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.model.FavoriteTech
import com.talvovan.app.repositories.api.impl.network.models.PagedResponse
import com.talvovan.app.repositories.api.impl.network.models.RemoteFavoriteTech

private object NetworkApiRepositoryObserveFavorites3
    : (PagedResponse<RemoteFavoriteTech>) -> List<FavoriteTech> {

    override fun invoke(it: PagedResponse<RemoteFavoriteTech>): List<FavoriteTech> {
        return it.results.map {
            it.toLocal()
        }
    }
}
