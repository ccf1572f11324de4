/*
 * Converts a plain (unpaged) list of remote top vendors into TopVendor models with toLocal, one
 * per entry, keeping order.
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.model.TopVendor
import com.talvovan.app.repositories.api.impl.network.models.RemoteTopVendor

private object NetworkApiRepositoryGetTopVendors1 : Function1<List<RemoteTopVendor>, List<TopVendor>> {

    override operator fun invoke(result: List<RemoteTopVendor>): List<TopVendor> {
        return result.map { it.toLocal() }
    }
}
