/*
 * Actions the cash invoices screen offers to its view model: going back, opening invoice details,
 * and showing the confirmation, success, payment-type-change and error feedback.
 */
package com.talvovan.app.screens.invoice.cash

import com.talvovan.app.model.Fee
import com.talvovan.app.model.Invoice
import com.talvovan.app.model.Job

interface CashInvoicesInteractor {
    fun goBack()

    fun openInvoiceDetails(job: Job, invoice: Invoice, fee: Fee?)

    fun showCashCollectedDialog(job: Job, invoiceIds: List<Long>)

    fun showError(t: Throwable)

    fun showMarkPaidConfirmationDialog()

    fun showPaymentTypeChangeRequestedDialog(job: Job, invoiceIds: List<Long>)
}
