/*
 * Holds a job's regular and express delivery fees and derives from them the label, the combined
 * fee and the visibility flags the summary binds to. The fees change only through
 * setDeliveryPrices. Each derived getter reads the two fees again on every access, so it always
 * matches the last call.
 */
package com.talvovan.app.screens.job_builder.summary

import com.github.brilelio.bindable_property.bindableProperty
import com.talvovan.app.R
import com.talvovan.app.base.BaseViewModel
import com.talvovan.app.databinding.PriceFormat
import com.talvovan.app.ext.strRes
import com.talvovan.app.model.Price

class DeliverySummaryViewModel : BaseViewModel() {

    val priceFormat = PriceFormat.FREE_IF_ZERO

    var regularDeliveryFee: Price? by bindableProperty(null)
        private set

    var expressDeliveryFee: Price? by bindableProperty(null)
        private set

    /**
     * Express wins whenever its fee is non-null, whatever the regular fee is.
     */
    val deliveryLabel: String
        get() {
            return if (expressDeliveryFee != null) {
                strRes(R.string.jobDetailsExpressDelivery)
            } else {
                strRes(R.string.jobDetailsRegularDelivery)
            }
        }

    /**
     * Both set, e.g. regular 5 and express 3, gives their sum through Price.plus (8). Only express
     * gives 3, only regular gives 5, and neither gives null.
     */
    val jobDeliveryFee: Price?
        get() {
            var fee = regularDeliveryFee
            if (expressDeliveryFee != null && regularDeliveryFee != null) {
                fee = expressDeliveryFee?.plus(regularDeliveryFee!!)
            } else if (expressDeliveryFee != null) {
                fee = expressDeliveryFee
            }
            return fee
        }

    /**
     * Both fees are replaced together, so passing null clears that fee and its flags.
     */
    fun setDeliveryPrices(regularDelivery: Price?, expressDelivery: Price?) {
        expressDeliveryFee = expressDelivery
        regularDeliveryFee = regularDelivery
    }

    val hasDeliveryFee: Boolean
        get() = regularDeliveryFee != null || expressDeliveryFee != null

    val hasExpressDeliveryFee: Boolean
        get() = expressDeliveryFee != null
    val hasRegularDeliveryFee: Boolean
        get() = regularDeliveryFee != null
}
