/*
 * Builds a fee payload with the fee's id, price, note and image URLs.
 */
package com.talvovan.app.repositories.api.impl.network.models

import com.talvovan.app.model.Fee
import com.talvovan.app.model.Price

data class RemotePostedFee(
    val id: Long,
    val price: Price,
    val note: String,
    val imageUrls: List<String>? = null
) {

    companion object {
        /**
         * Flattens the fee's note to its text and always sets the given image list, while direct
         * construction leaves imageUrls null.
         */
        fun from(fee: Fee, images: List<String>) = RemotePostedFee(fee.id, fee.price, fee.note.text, images)
    }

}
