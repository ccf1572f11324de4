/*
 * Joins a captured issue and unit with each incoming service into a Triple. The result is wrapped
 * in a Single, so it can serve as a step that must return a SingleSource.
 */
package com.talvovan.app.repositories.api.impl

import com.talvovan.app.model.Issue
import com.talvovan.app.model.Service
import com.talvovan.app.model.ServiceUnit
import io.reactivex.Single
import io.reactivex.SingleSource

private class HybridApiRepositoryImplGetIssueWithUnitAndService11(
        private val issue: Issue,
        private val unit: ServiceUnit
) : (Service) -> SingleSource<Triple<Issue, ServiceUnit, Service>> {
    override fun invoke(it: Service): SingleSource<Triple<Issue, ServiceUnit, Service>> {
        // Single.just emits the already built triple at once, with no further work.
        return Single.just(Triple(issue, unit, it))
    }
}
