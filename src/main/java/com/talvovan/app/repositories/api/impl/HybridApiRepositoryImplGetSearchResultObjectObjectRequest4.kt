/*
 * Spreads an (issue, unit, service) triple into a SearchObjectResponse: first becomes issue,
 * second becomes unit and third becomes service. The order must match how the triple was built
 * upstream.
 */
package com.talvovan.app.repositories.api.impl

import com.talvovan.app.model.Issue
import com.talvovan.app.model.SearchObjectResponse
import com.talvovan.app.model.Service
import com.talvovan.app.model.ServiceUnit

private object HybridApiRepositoryImplGetSearchResultObjectObjectRequest4 : (Triple<Issue, ServiceUnit, Service>) -> SearchObjectResponse {
    override fun invoke(triple: Triple<Issue, ServiceUnit, Service>): SearchObjectResponse {
        return SearchObjectResponse(service = triple.third, unit = triple.second, issue = triple.first)
    }
}
