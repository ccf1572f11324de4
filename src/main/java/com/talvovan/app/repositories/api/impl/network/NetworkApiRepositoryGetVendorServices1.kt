/*
 * Converts a plain, unpaged list of remote vendor services into Service models with toLocal, one
 * per entry, keeping order.
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.model.Service
import com.talvovan.app.repositories.api.impl.network.models.RemoteService

private object NetworkApiRepositoryGetVendorServices1 : Function1<List<RemoteService>, List<Service>> {

    override operator fun invoke(response: List<RemoteService>): List<Service> {
        return response.map { it.toLocal() }
    }
}
