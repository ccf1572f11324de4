/*
 * Network summary of one credit history entry, mapped one way into the app model with its three
 * amounts converted from RemotePrice.
 */
package com.talvovan.app.repositories.api.impl.network.models

import com.talvovan.app.model.CreditHistoryEntryShort
import com.talvovan.app.model.CreditType

data class RemoteCreditHistoryEntryShort(
    val id: Long,
    val type: Int,
    val total: RemotePrice,
    val spent: RemotePrice,
    val remaining: RemotePrice,
    val expired_at: String,
    val is_expired: Boolean
) {
    /**
     * The integer type is resolved with CreditType.findById, while the expiry string and flag pass
     * through unparsed.
     */
    fun toLocal() = CreditHistoryEntryShort(
        id = id,
        type = CreditType.findById(type),
        total = total.toLocal(),
        spent = spent.toLocal(),
        remaining = remaining.toLocal(),
        expired_at = expired_at,
        is_expired = is_expired
    )
}
