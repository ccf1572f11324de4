/*
 * Turns a pair into an OfferObjectResponse: the pair's first element is the unit and its second is
 * the service, so the order is reversed in the call.
 */
package com.talvovan.app.repositories.api.impl

import com.talvovan.app.model.OfferObjectResponse
import com.talvovan.app.model.Service
import com.talvovan.app.model.ServiceUnit

private object HybridApiRepositoryImplGetOfferObject2 : (Pair<ServiceUnit, Service>) -> OfferObjectResponse {
    override fun invoke(it: Pair<ServiceUnit, Service>): OfferObjectResponse {
        return OfferObjectResponse(service = it.second, unit = it.first)
    }
}
