/*
 * Converts a network discount into a PercentDiscount or a FixedDiscount, chosen by its integer
 * type code. Only the value field that matches the type is read, and the other is ignored.
 */
package com.talvovan.app.repositories.api.impl.network.models

import com.talvovan.app.model.Discount
import com.talvovan.app.model.DiscountType
import com.talvovan.app.model.FixedDiscount
import com.talvovan.app.model.PercentDiscount

data class RemoteDiscount(
    val type: Int,
    val valueFixed: RemotePrice,
    val valuePercent: Float,
    val code: String,
    val appliedTo: List<RemoteDiscountAppliedTo>?
) {

    fun toLocal(): Discount {
        // The when has no else branch, so PERCENT and FIXED must be the only results findById can
        // return.
        return when (DiscountType.findById(type)) {
            DiscountType.PERCENT -> {
                PercentDiscount(
                    value = valuePercent,
                    code = code,
                    appliedTo = appliedTo?.map { it.toLocal() } ?: emptyList()
                )
            }
            DiscountType.FIXED -> {
                FixedDiscount(
                    value = valueFixed.toLocal(),
                    code = code,
                    appliedTo = appliedTo?.map { it.toLocal() } ?: emptyList()
                )
            }
        }
    }
}
