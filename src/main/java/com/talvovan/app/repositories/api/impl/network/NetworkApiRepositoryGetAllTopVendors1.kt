/*
 * Turns the list of remote top vendors into local TopVendor models in the same order. The object
 * is stateless and each item is converted through toLocal.
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.model.TopVendor
import com.talvovan.app.repositories.api.impl.network.models.RemoteTopVendor

private object NetworkApiRepositoryGetAllTopVendors1 :
    Function1<List<RemoteTopVendor>, List<TopVendor>> {

    override fun invoke(result: List<RemoteTopVendor>): List<TopVendor> {
        return result.map { it.toLocal() }

    }
}
