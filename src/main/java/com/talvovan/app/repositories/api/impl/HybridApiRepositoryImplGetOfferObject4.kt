/*
 * Builds an OfferObjectResponse that carries only the given short vendor record, with the other
 * parameters left at their defaults.
 */
package com.talvovan.app.repositories.api.impl

import com.talvovan.app.model.OfferObjectResponse
import com.talvovan.app.model.VendorShort

private object HybridApiRepositoryImplGetOfferObject4 : (VendorShort) -> OfferObjectResponse {
    override fun invoke(it: VendorShort): OfferObjectResponse {
        return OfferObjectResponse(vendorShort = it)
    }
}
