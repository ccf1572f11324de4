/*
 * Converts one remote neighborhood to a local one, always passing 0 where the list mappers pass
 * each item's position.
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.model.Neighborhood
import com.talvovan.app.repositories.api.impl.network.models.RemoteNeighborhood

private object NeighborhoodToLocal : (RemoteNeighborhood) -> Neighborhood {
    override fun invoke(it: RemoteNeighborhood) = it.toLocal(0)
}
