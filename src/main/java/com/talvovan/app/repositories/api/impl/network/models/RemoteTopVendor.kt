/*
 * Network model of a top vendor that toLocal turns into the app's TopVendor. The logo and cover
 * are passed on as the same RemoteImage values. The numeric type is resolved through
 * Vendor.Type.findById, and rating and cashback go through their own toLocal methods.
 */
package com.talvovan.app.repositories.api.impl.network.models

import com.talvovan.app.model.TopVendor
import com.talvovan.app.model.Vendor

data class RemoteTopVendor(
        val id: Long,
        val name: String,
        val description: String,
        val logo: RemoteImage,
        val cover: RemoteImage,
        val type: Int,
        val cashback: RemoteCashbackInfo?,
        val rating: RemoteVendor.RemoteVendorRating
) {
    /**
     * Cashback may be absent from the response, and cashbackInfo is then left null; rating is not
     * nullable here and is always converted.
     */
    fun toLocal(): TopVendor = TopVendor(
            id = id,
            name = name,
            description = description,
            logo = logo,
            cover = cover,
            type = Vendor.Type.findById(type),
            rating = rating.toLocal(),
            cashbackInfo = cashback?.toLocal()
    )
}
