/*
 * Unwraps a paged address response into a list of local addresses. The paging links are dropped,
 * so only this page's results reach the caller.
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.model.Address
import com.talvovan.app.repositories.api.impl.network.models.PagedResponse
import com.talvovan.app.repositories.api.impl.network.models.RemoteAddress

private object NetworkApiRepositoryGetAddresses1 : Function1<PagedResponse<RemoteAddress>, List<Address>> {
    override fun invoke(it: PagedResponse<RemoteAddress>): List<Address> {
        return it.results.map { it.toLocal() }
    }
}
