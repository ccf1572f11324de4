/*
 * Converts a follow-up received from the network, with its status history and images, into the
 * local FollowUp.
 */
package com.talvovan.app.repositories.api.impl.network.models

import com.talvovan.app.model.Attachment
import com.talvovan.app.model.FollowUp

data class RemoteFollowUp(
        val id: Long,
        val statuses: List<RemoteFollowUpHistoryStatus>,
        val note: String,
        val imageUrls: List<RemoteImage>? = null
) {
    /**
     * Each status is converted in turn, and a null image list gives no attachments. Unlike the fee
     * mapping, the attachments keep the server's order.
     */
    fun toLocal() = FollowUp(
            id,
            statuses.map { it.toLocal() },
            note,
            (imageUrls ?: emptyList()).map { Attachment(remoteUrl = it.url, previewUrl = it.thumbnailUrl ?: "") }
    )
}
