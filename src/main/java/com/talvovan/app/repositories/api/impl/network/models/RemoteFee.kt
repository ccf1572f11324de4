/*
 * Turns a fee received from the network into the local Fee, with the note text and images wrapped
 * in one Note.
 */
package com.talvovan.app.repositories.api.impl.network.models

import com.talvovan.app.model.Attachment
import com.talvovan.app.model.Fee
import com.talvovan.app.model.Note
import com.talvovan.app.model.Price

data class RemoteFee(
        val id: Long,
        val jobId: Long,
        val price: Price,
        val note: String,
        val imageUrls: List<RemoteImage>? = null
) {
    /**
     * A null image list gives no attachments, and a missing thumbnail gives an empty preview URL.
     * Attachments are sorted by remote URL, so their order does not depend on the order the server
     * sends.
     */
    fun toLocal() = Fee(id, jobId, Note(
            note,
            (imageUrls ?: emptyList())
                    .map { Attachment(remoteUrl = it.url, previewUrl = it.thumbnailUrl ?: "") }
                    .sortedBy { it.remoteUrl }),
            price)
}
