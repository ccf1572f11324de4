/*
 * Converts one server invoice into the local Invoice model, leaving the field-by-field mapping to
 * RemoteInvoice.toLocal.
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.model.Invoice
import com.talvovan.app.repositories.api.impl.network.models.RemoteInvoice

internal object InvoiceMapper: (RemoteInvoice) -> Invoice {
    override fun invoke(invoice: RemoteInvoice): Invoice {
        return invoice.toLocal()
    }
}
