/*
 * Converts a numeric payment type id and a disabled flag into the app's PaymentMethod.
 */
package com.talvovan.app.repositories.api.impl.network.models

import com.talvovan.app.model.PaymentMethod
import com.talvovan.app.model.PaymentType

data class RemotePaymentMethod(val type: Int, val disabled: Boolean) {

    fun toLocal(): PaymentMethod {
        // Throws NullPointerException if findById returns null for an unrecognised type id.
        val paymentType = PaymentType.findById(type)!!
        return PaymentMethod(paymentType, disabled)
    }

}
