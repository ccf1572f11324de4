/*
 * Turns a paged credit-history response into a list of short local entries by converting each
 * result in order with toLocal; only the results list is read, so any paging information is
 * dropped.
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.model.CreditHistoryEntryShort
import com.talvovan.app.repositories.api.impl.network.models.PagedResponse
import com.talvovan.app.repositories.api.impl.network.models.RemoteCreditHistoryEntryShort

private object NetworkApiRepositoryObserveCreditsHistory3 :
    (PagedResponse<RemoteCreditHistoryEntryShort>) -> List<CreditHistoryEntryShort> {

    override fun invoke(it: PagedResponse<RemoteCreditHistoryEntryShort>): List<CreditHistoryEntryShort> {
        return it.results.map { rches -> rches.toLocal() }
    }
}
