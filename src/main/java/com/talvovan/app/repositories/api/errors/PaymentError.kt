/*
 * Sealed exception family for payment failures, each carrying a fixed message.
 */
package com.talvovan.app.repositories.api.errors

import androidx.annotation.Keep
import com.talvovan.app.R
import com.talvovan.app.ext.strRes

sealed class PaymentError(private val msg: String) : Exception() {

    /**
     * Returns the constructor text.
     */
    override val message: String? get() = msg

    /**
     * The message string is looked up once, when this object first initializes.
     */
    @Keep
    object Generic : PaymentError(strRes(R.string.invoiceScreenPaymentFailedMessage))
}
