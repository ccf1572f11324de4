/*
 * Turns one page of remote issues into local issues, all tied to the single unit given at
 * construction.
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.model.Issue
import com.talvovan.app.model.ServiceUnit
import com.talvovan.app.repositories.api.impl.network.models.PagedResponse
import com.talvovan.app.repositories.api.impl.network.models.RemoteIssue

private class IssuesOfUnit(
    private val unit: ServiceUnit
) : (PagedResponse<RemoteIssue>) -> List<Issue> {
    /**
     * Page order is kept, and an empty results list gives an empty list.
     */
    override fun invoke(page: PagedResponse<RemoteIssue>) =
        page.results.map { it.toLocal(unit) }
}
