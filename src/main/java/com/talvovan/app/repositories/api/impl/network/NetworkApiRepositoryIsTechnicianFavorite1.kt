/*
 * Returns true for whatever RemoteFavoriteTech it receives; none of the record's fields are read.
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.repositories.api.impl.network.models.RemoteFavoriteTech

private object NetworkApiRepositoryIsTechnicianFavorite1 : (RemoteFavoriteTech) -> Boolean {

    override fun invoke(it: RemoteFavoriteTech): Boolean {
        return true
    }
}
