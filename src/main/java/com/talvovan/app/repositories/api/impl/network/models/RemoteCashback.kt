/*
 * Network model of a cashback value; toLocal converts its prices and leaves a missing minimum
 * order null.
 */
package com.talvovan.app.repositories.api.impl.network.models

import com.talvovan.app.model.Cashback

data class RemoteCashback(
    val value: RemotePrice,
    val multiplier: Float? = null,
    val minOrder: RemotePrice? = null,
) {
    fun toLocal(): Cashback {
        return Cashback(value.toLocal(), multiplier, minOrder?.toLocal())
    }
}
