/*
 * Converts a page of remote jobs into local Job models, one per result in the same order, reading
 * only the results list.
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.model.Job
import com.talvovan.app.repositories.api.impl.network.models.PagedResponse
import com.talvovan.app.repositories.api.impl.network.models.RemoteJob

private object NetworkApiRepositoryObservePagedJobs4 : (PagedResponse<RemoteJob>) -> List<Job> {

    override fun invoke(it: PagedResponse<RemoteJob>): List<Job> {
        return it.results.map { rj -> rj.toLocal() }
    }
}
