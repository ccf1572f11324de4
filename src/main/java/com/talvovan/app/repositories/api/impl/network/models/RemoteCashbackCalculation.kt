/*
 * Network form of a cashback calculation, mapped one way into the app model.
 */
package com.talvovan.app.repositories.api.impl.network.models

import com.talvovan.app.model.CashbackCalculation

data class RemoteCashbackCalculation(
    val cashback: RemoteCashback?,
    val total: RemotePrice,
    val allowCredits: Boolean
) {
    /**
     * A null cashback stays null, and the required total becomes jobTotal.
     */
    fun toLocal() = CashbackCalculation(
        cashback = cashback?.toLocal(),
        jobTotal = total.toLocal(),
        allowCredits = allowCredits
    )
}
