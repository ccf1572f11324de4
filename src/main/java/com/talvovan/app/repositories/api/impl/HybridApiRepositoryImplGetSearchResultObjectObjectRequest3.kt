/*
 * Same mapping as HybridApiRepositoryImplGetSearchResultObjectObjectRequest2: pair.first becomes
 * the unit and pair.second the service of a new SearchObjectResponse, with the other fields
 * defaulted.
 */
package com.talvovan.app.repositories.api.impl

import com.talvovan.app.model.SearchObjectResponse
import com.talvovan.app.model.Service
import com.talvovan.app.model.ServiceUnit

private object HybridApiRepositoryImplGetSearchResultObjectObjectRequest3 : (Pair<ServiceUnit, Service>) -> SearchObjectResponse {
    override fun invoke(pair: Pair<ServiceUnit, Service>): SearchObjectResponse {
        return SearchObjectResponse(service = pair.second, unit = pair.first)
    }
}
