/*
 * Converts a (unit, service) pair into a SearchObjectResponse, taking the service from second and
 * the unit from first; the other constructor parameters keep their defaults.
 */
package com.talvovan.app.repositories.api.impl

import com.talvovan.app.model.SearchObjectResponse
import com.talvovan.app.model.Service
import com.talvovan.app.model.ServiceUnit

private object HybridApiRepositoryImplGetSearchResultObjectObjectRequest2 : (Pair<ServiceUnit, Service>) -> SearchObjectResponse {
    override fun invoke(pair: Pair<ServiceUnit, Service>): SearchObjectResponse {
        return SearchObjectResponse(service = pair.second, unit = pair.first)
    }
}
