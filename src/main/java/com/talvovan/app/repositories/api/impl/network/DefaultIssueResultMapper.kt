package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.model.Issue
import com.talvovan.app.model.ServiceUnit
import com.talvovan.app.repositories.api.impl.network.models.RemoteIssue
import kotlin.Pair

internal object DefaultIssueResultMapper : (Pair<ServiceUnit, RemoteIssue>) -> Issue {
    override fun invoke(first_send: Pair<ServiceUnit, RemoteIssue>): Issue {
        // Uses the unit from the pair, which DefaultIssueMapper may have given an id, and always
        // passes readOnly as true.
        return first_send.second.toLocal(
            unit = first_send.first,
            readOnly = true
        )
    }

}
