/*
 * Maps the invoice returned by the server into the local Invoice model, leaving all field
 * conversion to toLocal.
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.model.Invoice
import com.talvovan.app.repositories.api.impl.network.models.RemoteInvoice

private object NetworkApiRepositoryConfirmZeroInvoice1 : Function1<RemoteInvoice, Invoice> {
    override fun invoke(it: RemoteInvoice): Invoice {
        return it.toLocal()
    }
}
