/*
 * Maps one timestamped status change received from the network to a local history entry.
 */
package com.talvovan.app.repositories.api.impl.network.models

import com.talvovan.app.model.FollowUpHistoryStatus
import com.talvovan.app.model.FollowUpStatus

data class RemoteFollowUpHistoryStatus(
        val changeDate: Long,
        val status: Int
) {
    /**
     * The !! throws when findById returns null, so an unknown status id makes the whole follow-up
     * conversion fail.
     */
    fun toLocal() = FollowUpHistoryStatus(changeDate, FollowUpStatus.findById(status)!!)
}
