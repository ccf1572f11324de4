/*
 * Network form of a min to max range with its price, mapped to PriceRange.
 */
package com.talvovan.app.repositories.api.impl.network.models

import com.talvovan.app.model.PriceRange

data class RemotePriceRange(
    val min: Int,
    val max: Int,
    val price: RemotePrice
) {
    fun toLocal() = PriceRange(min, max, price.toLocal())
}
