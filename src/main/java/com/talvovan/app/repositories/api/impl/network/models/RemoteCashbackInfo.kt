/*
 * Converts cashback info both ways between the app model and its network form. fromLocal and
 * toLocal mirror each other field by field, with valueFixed carried as price and valuePercent as
 * multiplier.
 */
package com.talvovan.app.repositories.api.impl.network.models

import com.talvovan.app.model.CashbackInfo

data class RemoteCashbackInfo(
    val type: Int,
    val badgeText: String,
    val price: RemotePrice? = null,
    val multiplier: Float? = null
) {

    companion object {
        /**
         * The type is sent as its integer id, and a null fixed value leaves price null.
         */
        fun fromLocal(cashback: CashbackInfo) = RemoteCashbackInfo(
            type = cashback.type.id,
            badgeText = cashback.badgeText,
            price = cashback.valueFixed?.let {
                RemotePrice.fromLocal(it)
            },
            multiplier = cashback.valuePercent
        )
    }

    fun toLocal() = CashbackInfo(
        type = CashbackInfo.Type.findById(type),
        badgeText = badgeText,
        valueFixed = price?.toLocal(),
        valuePercent = multiplier
    )
}
