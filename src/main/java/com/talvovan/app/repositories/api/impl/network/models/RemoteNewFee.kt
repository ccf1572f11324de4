package com.talvovan.app.repositories.api.impl.network.models

import com.talvovan.app.model.Fee
import com.talvovan.app.model.Price

/**
 * Body of a new fee; the caller sets attachments to the public URLs of the note's uploads.
 */
data class RemoteNewFee(
    val price: Price,
    val note: String
) {
    var attachments: List<String>? = null

    companion object {
        fun fromLocal(fee: Fee) = RemoteNewFee(fee.price, fee.note.text)
    }
}
