/*
 * A parcelable money amount held as a BigDecimal with a currency. Addition and subtraction go
 * through mergeCurrency, which picks the result currency, and toString hands display to
 * PriceFormatter.
 */
package com.talvovan.app.model

import android.annotation.SuppressLint
import android.os.Parcelable
import com.talvovan.app.R
import com.talvovan.app.databinding.PriceFormatter
import com.talvovan.app.ext.isProdRelease
import com.talvovan.app.ext.strRes
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

@SuppressLint("ParcelCreator")
@Parcelize
data class Price(
    val value: BigDecimal,
    val currency: Currency
) : Parcelable {

    enum class Currency(val code: String) {
        KWD("KWD"),
        USD("USD"),
        SAR("SAR"),
        AED("AED"),
        UNKNOWN("");

        override fun toString(): String = code

        companion object {
            /**
             * Matching ignores case, so "kwd" gives KWD; null or any unlisted code falls back to
             * UNKNOWN.
             */
            fun parse(currencyCode: String?): Currency {
                return values().firstOrNull { it.code.equals(currencyCode, ignoreCase = true) }
                    ?: UNKNOWN
            }
        }

        /**
         * KWD, SAR and AED show localized string resources, while USD and UNKNOWN show their raw
         * code.
         */
        fun format(): String {
            return when (this) {
                KWD -> strRes(R.string.currencyKwd)
                SAR -> strRes(R.string.currencySar)
                AED -> strRes(R.string.currencyAed)

                USD,
                UNKNOWN -> code
            }
        }
    }

    constructor(intValue: Int, currency: Currency) : this(
        value = BigDecimal(intValue),
        currency = currency
    )

    constructor(longValue: Long, currency: Currency) : this(
        value = BigDecimal(longValue),
        currency = currency

    )

    /**
     * BigDecimal takes the exact binary value of the double, so 0.1 becomes a long decimal
     * expansion rather than 0.1.
     */
    constructor(doubleValue: Double, currency: Currency) : this(
        value = BigDecimal(doubleValue),
        currency = currency
    )

    /**
     * Equal currencies pass through. Otherwise non-production builds throw. Production builds keep
     * the known currency when one side is UNKNOWN, and else take the other operand's currency, so
     * KWD minus USD gives USD.
     */
    private fun mergeCurrency(other: Currency): Currency {
        if (this.currency == other) {
            return other
        }
        if (!isProdRelease()) {
            throw Exception(
                "Prices have different currencies. The first is ${mergeCurrencyStr(this.currency)}, " +
                    "second is ${mergeCurrencyStr(other)}."
            )
        }
        return when {
            this.currency == Currency.UNKNOWN -> other
            other == Currency.UNKNOWN -> this.currency
            else -> other
        }
    }

    /**
     * Values are subtracted as they are, with no rounding or scale change.
     */
    operator fun minus(decrement: Price): Price {
        val currency = mergeCurrency(decrement.currency)
        return Price(
            value = this.value - decrement.value,
            currency = currency
        )
    }

    operator fun plus(increment: Price): Price {
        val currency = mergeCurrency(increment.currency)
        return Price(
            value = this.value + increment.value,
            currency = currency
        )
    }

    fun abs(): Price = Price(
        value = this.value.abs(),
        currency = currency
    )

    override fun toString(): String {
        return PriceFormatter.formatPrice(this)
    }

    companion object {
        val EMPTY = Price(BigDecimal.ZERO, Currency.UNKNOWN)

        private fun mergeCurrencyStr(currency: Currency): String = if (currency == Currency.UNKNOWN) {
            "UNKNOWN"
        } else {
            currency.code
        }
    }
}
