/*
 * Function object that converts a multiple-invoice payment response into the
 * PayableInvoiceMultiple model through the response's own conversion.
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.model.PayableInvoiceMultiple
import com.talvovan.app.repositories.api.impl.network.models.RemotePayInvoiceMultipleResponse

internal object PayInvoiceMultipleMapper :
    (RemotePayInvoiceMultipleResponse) -> PayableInvoiceMultiple {
    override fun invoke(response: RemotePayInvoiceMultipleResponse): PayableInvoiceMultiple {
        return response.toPayableInvoiceMultiple()
    }
}
