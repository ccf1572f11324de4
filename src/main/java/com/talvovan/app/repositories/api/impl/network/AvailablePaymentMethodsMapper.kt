/*
 * Converts a list of payment methods received from the server into local PaymentMethod objects,
 * one per entry.
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.model.PaymentMethod
import com.talvovan.app.repositories.api.impl.network.models.RemotePaymentMethod

internal object AvailablePaymentMethodsMapper : (List<RemotePaymentMethod>) -> List<PaymentMethod> {
   override fun invoke(paymentMethods: List<RemotePaymentMethod>): List<PaymentMethod> {
        // Order and size are kept, and an empty input gives an empty list.
        return paymentMethods.map { it.toLocal() }
   }

}
