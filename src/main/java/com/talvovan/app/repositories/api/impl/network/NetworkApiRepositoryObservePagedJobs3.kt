/*
 * Extracts the next-page value from a paged job response, giving an empty string when nextPage is
 * null.
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.repositories.api.impl.network.models.PagedResponse
import com.talvovan.app.repositories.api.impl.network.models.RemoteJob

private object NetworkApiRepositoryObservePagedJobs3 : (PagedResponse<RemoteJob>) -> String {

    override fun invoke(it: PagedResponse<RemoteJob>): String {
        return it.nextPage ?: ""
    }
}
