/*
 * Network model pairing a price amount with a discount, turned into the app's AppliedDiscount by
 * converting both parts.
 */
package com.talvovan.app.repositories.api.impl.network.models

import com.talvovan.app.model.AppliedDiscount

data class RemoteAppliedDiscount(
    val amount: RemotePrice,
    val discount: RemoteDiscount
) {
    fun toLocal(): AppliedDiscount {
        return AppliedDiscount(
            amount.toLocal(),
            discount.toLocal()
        )
    }
}
