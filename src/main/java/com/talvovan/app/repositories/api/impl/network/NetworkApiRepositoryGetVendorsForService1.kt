/*
 * Maps a paged vendor response to a list of local vendors by converting each result with toLocal
 * in order; an empty page gives an empty list.
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.model.Vendor
import com.talvovan.app.repositories.api.impl.network.models.PagedResponse
import com.talvovan.app.repositories.api.impl.network.models.RemoteVendor

private object NetworkApiRepositoryGetVendorsForService1 : (PagedResponse<RemoteVendor>) -> List<Vendor> {

    override fun invoke(response: PagedResponse<RemoteVendor>): List<Vendor> {
        return response.results.map { it.toLocal() }
    }
}
