/*
 * Combines the locally stored units with a page of remote issues for an RxJava zip. Each issue is
 * converted with the local unit whose id matches its unitId, and the units are returned together
 * with the converted issues as a pair.
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.model.Issue
import com.talvovan.app.model.ServiceUnit
import com.talvovan.app.repositories.api.impl.network.models.PagedResponse
import com.talvovan.app.repositories.api.impl.network.models.RemoteIssue

import io.reactivex.functions.BiFunction

internal class IssuesZip : BiFunction<List<ServiceUnit>, PagedResponse<RemoteIssue>, Pair<List<ServiceUnit>, List<Issue>>> {
    /**
     * If two units share an id, the first in list order wins. Issues keep the page's order, and
     * the units list is returned unchanged.
     */
    override fun apply(localUnits: List<ServiceUnit>, response: PagedResponse<RemoteIssue>) =
        localUnits.groupBy { it.id }
            .mapValues { it.value.first() }
            // issues whose unit is not known locally are dropped
            .run { response.results.mapNotNull { issue -> get(issue.unitId)?.let { unit -> issue.toLocal(unit) } } }
            .map { it.copy() }
            .run { localUnits to this }
}
