/*
 * Network model of a named base price; toLocal converts the price and keeps the name.
 */
package com.talvovan.app.repositories.api.impl.network.models

import com.talvovan.app.model.BasePrice

data class RemoteBasePrice(
    val price: RemotePrice,
    val name: String
) {
    fun toLocal(): BasePrice {
        return BasePrice(
            price.toLocal(),
            name,
        )
    }
}
