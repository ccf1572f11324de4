/*
 * Maps a multi-invoice payment response to the app model, converting each invoice in order and
 * passing the payment URL through unchanged.
 */
package com.talvovan.app.repositories.api.impl.network.models

import com.talvovan.app.model.PayableInvoiceMultiple

data class RemotePayInvoiceMultipleResponse(
    val invoices: List<RemoteInvoice>,
    val paymentUrl: String
) {

    fun toPayableInvoiceMultiple(): PayableInvoiceMultiple = PayableInvoiceMultiple(invoices.map { it.toLocal() }, paymentUrl)

}
