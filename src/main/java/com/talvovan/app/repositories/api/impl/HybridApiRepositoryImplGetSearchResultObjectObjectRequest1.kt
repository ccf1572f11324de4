/*
 * Wraps a service into a SearchObjectResponse, the search counterpart of the offer mapping, with
 * the other parameters at their defaults.
 */
package com.talvovan.app.repositories.api.impl

import com.talvovan.app.model.SearchObjectResponse
import com.talvovan.app.model.Service

private object HybridApiRepositoryImplGetSearchResultObjectObjectRequest1 : (Service) -> SearchObjectResponse {
    override fun invoke(service: Service): SearchObjectResponse {
        return SearchObjectResponse(service = service)
    }
}
