/*
 * Maps a remote invoice to the payable invoice model through its toPayableInvoice conversion.
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.model.PayableInvoice
import com.talvovan.app.repositories.api.impl.network.models.RemoteInvoice

internal object PayInvoiceMapper : (RemoteInvoice) -> PayableInvoice {
    override fun invoke(remoteInvoice: RemoteInvoice): PayableInvoice {
        return remoteInvoice.toPayableInvoice()
    }
}
