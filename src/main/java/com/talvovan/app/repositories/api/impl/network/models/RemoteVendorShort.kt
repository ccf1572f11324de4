/*
 * Holds a compact vendor from the network and turns it into VendorShort through toLocal, resolving
 * the integer type code with Vendor.Type.findById.
 */
package com.talvovan.app.repositories.api.impl.network.models

import com.talvovan.app.model.Vendor
import com.talvovan.app.model.VendorShort

data class RemoteVendorShort(
    val id: Long,
    val name: String,
    val description: String,
    val logo: RemoteImage,
    val cover: RemoteImage,

    val type: Int
) {
    /**
     * The last two VendorShort arguments are always passed as null.
     */
    fun toLocal() : VendorShort =
        VendorShort(
            id,
            name,
            description,
            logo,
            cover,
            Vendor.Type.findById(type),
            null,
            null
        )
}
