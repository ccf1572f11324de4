/*
 * Turns a Price into display text. A decimal pattern is chosen from the value and currency, the
 * number is formatted with English symbols, and the currency label, wrapped by wrapAsLtrEmbed, is
 * placed before it. formatPrice layers the PriceFormat modes on top of that default text. The two
 * smaller helpers return the currency label and the bare number separately.
 */
package com.talvovan.app.databinding

import com.talvovan.app.R
import com.talvovan.app.ext.isZero
import com.talvovan.app.ext.strRes
import com.talvovan.app.ext.wrapAsLtrEmbed
import com.talvovan.app.model.Price
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class PriceFormatter {
    companion object {
        /**
         * A zero value prints as plain "0"; KWD gets three decimals and every other currency two,
         * so 12.5 SAR becomes "12.50" and 12.5 KWD becomes "12.500".
         */
        private fun getPriceFormatPattern(price: Price) = when {
            price.value.isZero() -> "0"
            price.currency == Price.Currency.KWD -> "0.000"
            price.currency == Price.Currency.SAR -> "0.00"
            else -> "0.00"
        }

        private fun getFormattedPriceValue(
            pattern: String,
            price: Price
        ): String {
            // English symbols keep a dot decimal separator whatever the device locale is.
            val symbols = DecimalFormatSymbols.getInstance(Locale.ENGLISH)
            val decimalFormat = DecimalFormat(pattern, symbols)
            return decimalFormat.format(price.value)
        }

        private fun getPriceWithDefaultFormat(price: Price): String {
            val pattern = getPriceFormatPattern(price)
            val currencyFormat = price.currency.format().wrapAsLtrEmbed()
            return "$currencyFormat ${getFormattedPriceValue(pattern, price)}"
        }

        fun formatPrice(
            price: Price?,
            priceFormat: PriceFormat = PriceFormat.DEFAULT
        ): String {
            if (price == null) {
                return ""
            }

            // Branch order matters: a zero DISCOUNT price and a nonzero FREE_IF_ZERO price both
            // fall through to the plain default text, while PER_HOUR shows the upper-cased free
            // label for zero and appends the per-hour postfix otherwise.
            return when {
                priceFormat == PriceFormat.DISCOUNT && !price.value.isZero() -> {
                    "- ${getPriceWithDefaultFormat(price)}"
                }
                priceFormat == PriceFormat.FREE_IF_ZERO && price.value.isZero() -> {
                    strRes(R.string.priceFree).uppercase()
                }
                priceFormat == PriceFormat.PER_HOUR -> {
                    when {
                        price.value.isZero() -> strRes(R.string.priceFree).uppercase()
                        else -> {
                            val formattedPrice = getPriceWithDefaultFormat(price)
                            val postfix = strRes(R.string.issueFeaturePricePerHour).wrapAsLtrEmbed()

                            "$formattedPrice / $postfix"
                        }
                    }
                }
                else -> {
                    getPriceWithDefaultFormat(price)
                }
            }
        }

        fun formatPriceCurrency(price: Price): String {
            return price.currency.format().wrapAsLtrEmbed()
        }

        fun formatPriceWithoutCurrency(price: Price): String {
            return getFormattedPriceValue(getPriceFormatPattern(price), price)
        }
    }
}
