/*
 * Holds a prepared response and, for each vendor, returns response.copy with only vendor replaced,
 * so every other field carries over.
 */
package com.talvovan.app.repositories.api.impl

import com.talvovan.app.model.OfferObjectResponse
import com.talvovan.app.model.Vendor

private class HybridApiRepositoryImplGetOfferObject51(private val response: OfferObjectResponse) : (Vendor) -> OfferObjectResponse {
    override fun invoke(it: Vendor): OfferObjectResponse {
        return response.copy(vendor = it)
    }
}
