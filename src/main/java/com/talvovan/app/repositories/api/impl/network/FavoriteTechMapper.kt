/*
 * Converts one RemoteFavoriteTech from the server into the local FavoriteTech model using the
 * record's own toLocal conversion.
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.model.FavoriteTech
import com.talvovan.app.repositories.api.impl.network.models.RemoteFavoriteTech

internal object FavoriteTechMapper: (RemoteFavoriteTech) -> FavoriteTech {
    override fun invoke(tech: RemoteFavoriteTech): FavoriteTech {
        return tech.toLocal()
    }

}
