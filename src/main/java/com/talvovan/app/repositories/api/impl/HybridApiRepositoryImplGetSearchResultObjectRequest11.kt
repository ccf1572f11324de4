/*
 * Captures a prepared search response and, for each vendor, returns response.copy with only vendor
 * set, so all other fields carry over.
 */
package com.talvovan.app.repositories.api.impl

import com.talvovan.app.model.SearchObjectResponse
import com.talvovan.app.model.Vendor

private class HybridApiRepositoryImplGetSearchResultObjectRequest11(private val response: SearchObjectResponse) : (Vendor) -> SearchObjectResponse {
    override fun invoke(vendor: Vendor): SearchObjectResponse {
        return response.copy(vendor = vendor)
    }
}
