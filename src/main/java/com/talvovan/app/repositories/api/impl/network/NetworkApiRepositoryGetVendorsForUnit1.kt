/*
 * Converts every vendor in a paged response to its local form with toLocal, keeping their order
 * and reading only the results list.
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.model.Vendor
import com.talvovan.app.repositories.api.impl.network.models.PagedResponse
import com.talvovan.app.repositories.api.impl.network.models.RemoteVendor

private object NetworkApiRepositoryGetVendorsForUnit1 : (PagedResponse<RemoteVendor>) -> List<Vendor> {

    override fun invoke(response: PagedResponse<RemoteVendor>): List<Vendor> {
        return response.results.map { it.toLocal() }
    }
}
