/*
 * Network model of a discount total plus its applied discounts; toLocal converts the total and
 * each discount, keeping list order.
 */
package com.talvovan.app.repositories.api.impl.network.models

import com.talvovan.app.model.AppliedDiscountCollection

data class RemoteAppliedDiscountCollection(
    val total: RemotePrice,
    val discounts: List<RemoteAppliedDiscount>,
) {
    fun toLocal(): AppliedDiscountCollection {
        return AppliedDiscountCollection(
            total.toLocal(),
            discounts.map { it.toLocal() },
        )
    }
}
