/*
 * Actions the client invoices view model hands to its screen: opening invoices, paying several at
 * once, showing errors and leaving.
 */
package com.talvovan.app.screens.invoice.client

import com.talvovan.app.model.Fee
import com.talvovan.app.model.Invoice
import com.talvovan.app.model.Job
import io.reactivex.Maybe

interface ClientInvoicesInteractor {

    fun openInvoice(job: Job, fee: Fee?, invoice: Invoice)

    fun openInvoiceForResult(job: Job, fee: Fee?, invoice: Invoice): Maybe<Boolean>

    fun payInvoices(job: Job, fees: List<Fee>, invoices: List<Invoice>, isAllInvoices: Boolean): Maybe<Boolean>

    fun showError(t: Throwable)

    fun goBack()

}
