/*
 * Converts the results of a paged fee response into local Fee objects, using the same per-item
 * toLocal as FeeMapper.
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.model.Fee
import com.talvovan.app.repositories.api.impl.network.models.PagedResponse
import com.talvovan.app.repositories.api.impl.network.models.RemoteFee

internal object FeesMapper: (PagedResponse<RemoteFee>) -> List<Fee> {
    override fun invoke(response: PagedResponse<RemoteFee>): List<Fee> {
        return response.results.map { it.toLocal() }
    }
}
