/*
 * Network form of a Price: a nullable amount plus a currency code, mapped both ways.
 */
package com.talvovan.app.repositories.api.impl.network.models

import com.talvovan.app.model.Price

import java.math.BigDecimal

data class RemotePrice(
    val value: BigDecimal? = null,
    val currency: String? = null
) {
    companion object {
        val EMPTY = Price.EMPTY.let(::fromLocal)

        fun fromLocal(price: Price) = RemotePrice(
            value = price.value,
            currency = price.currency.code
        )
    }

    /**
     * A missing value becomes zero, and the currency string, which may be null, is handed to
     * Price.Currency.parse.
     */
    fun toLocal() = Price(value = value ?: BigDecimal.ZERO, Price.Currency.parse(currency))
}
