/*
 * Maps an (issue, unit, service) triple onto OfferObjectResponse by position: first becomes issue,
 * second becomes unit, third becomes service, and the other parameters keep their defaults.
 */
package com.talvovan.app.repositories.api.impl

import com.talvovan.app.model.Issue
import com.talvovan.app.model.OfferObjectResponse
import com.talvovan.app.model.Service
import com.talvovan.app.model.ServiceUnit

private object HybridApiRepositoryImplGetOfferObject3 : (Triple<Issue, ServiceUnit, Service>) -> OfferObjectResponse {
    override fun invoke(it: Triple<Issue, ServiceUnit, Service>): OfferObjectResponse {
        return OfferObjectResponse(service = it.third, unit = it.second, issue = it.first)
    }
}
