package com.talvovan.app.repositories.api.impl.network.models

import com.talvovan.app.model.Fee
import com.talvovan.app.model.Price

/**
 * Body of a fee edit; the caller sets the attachments added (public URLs of new uploads) and
 * deleted.
 */
data class RemoteEditFee(
    val price: Price,
    val note: String
) {
    var addedAttachments: List<String>? = null
    var deletedAttachments: List<String>? = null

    companion object {
        fun fromLocal(fee: Fee) = RemoteEditFee(fee.price, fee.note.text)
    }
}
