/*
 * Wraps a single service into an OfferObjectResponse, with the remaining constructor parameters
 * left at their defaults.
 */
package com.talvovan.app.repositories.api.impl

import com.talvovan.app.model.OfferObjectResponse
import com.talvovan.app.model.Service

private object HybridApiRepositoryImplGetOfferObject1 : (Service) -> OfferObjectResponse {
    override fun invoke(it: Service): OfferObjectResponse {
        return OfferObjectResponse(service = it)
    }
}
