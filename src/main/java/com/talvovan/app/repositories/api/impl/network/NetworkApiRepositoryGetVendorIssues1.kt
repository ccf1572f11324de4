/*
 * Converts a paged response of remote issues into app issues, passing the ServiceUnit given at
 * construction into every toLocal call, so all returned issues share that unit.
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.model.Issue
import com.talvovan.app.model.ServiceUnit
import com.talvovan.app.repositories.api.impl.network.models.PagedResponse
import com.talvovan.app.repositories.api.impl.network.models.RemoteIssue

private class NetworkApiRepositoryGetVendorIssues1(
    private val unit: ServiceUnit
) :
    Function1<PagedResponse<RemoteIssue>, List<Issue>> {

    override operator fun invoke(response: PagedResponse<RemoteIssue>): List<Issue> {
        return response.results.map { it.toLocal(unit) }
    }
}
