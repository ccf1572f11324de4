/*
 * Converts a remote invoice to the local Invoice model through its toLocal conversion.
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.model.Invoice
import com.talvovan.app.repositories.api.impl.network.models.RemoteInvoice

internal object PayWithCashMapper : (RemoteInvoice) -> Invoice {
    override fun invoke(remoteInvoice: RemoteInvoice): Invoice {
        return remoteInvoice.toLocal()
    }
}
