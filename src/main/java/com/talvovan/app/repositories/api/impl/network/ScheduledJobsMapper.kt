/*
 * Converts a page of remote jobs into local jobs. Only the response's results list is read, and
 * its order is kept.
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.model.Job
import com.talvovan.app.repositories.api.impl.network.models.PagedResponse
import com.talvovan.app.repositories.api.impl.network.models.RemoteJob

private object ScheduledJobsMapper : (PagedResponse<RemoteJob>) -> List<Job> {
    override fun invoke(it: PagedResponse<RemoteJob>) =
        it.results.map { it.toLocal() }
}
