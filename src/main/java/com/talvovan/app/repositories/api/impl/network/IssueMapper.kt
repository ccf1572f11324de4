package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.model.Issue
import com.talvovan.app.model.ServiceUnit
import com.talvovan.app.repositories.api.impl.network.models.RemoteIssueWithNested
import kotlin.Pair

// Makes local Issue and ServiceUnit objects from RemoteIssueWithNested and returns Pair<Issue, ServiceUnit>-object
internal object IssueMapper: (RemoteIssueWithNested) -> Pair<Issue, ServiceUnit> {
    override fun invoke(issue: RemoteIssueWithNested): Pair<Issue, ServiceUnit> {
        // Both parts come from one response: the issue and its nested unit, so no ServiceUnit has
        // to be passed in.
        return Pair(
            first = issue.toLocal(),
            second = issue.unit.toLocal()
        )
    }
}
