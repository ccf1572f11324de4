/*
 * Declares the screen-side operations that PayInvoicesActivity provides to its view model:
 * launching payment, dialogs, the dialer and the invoice and map screens, reporting errors, and
 * closing with or without a result.
 */
package com.talvovan.app.screens.invoice.multiple

import android.content.Context
import android.location.Location
import com.talvovan.app.model.Fee
import com.talvovan.app.model.Invoice
import com.talvovan.app.model.Job
import com.talvovan.app.model.PaymentType
import io.reactivex.Completable
import io.reactivex.Maybe

interface PayInvoicesInteractor {
    fun payInvoices(paymentType: PaymentType, paymentUrl: String, jobId: Long, invoiceIds: List<Long>): Completable
    fun finish()
    /**
     * Unlike finish, this closes the screen with a success flag for the caller.
     */
    fun finishWithResult(success: Boolean)
    /**
     * The Maybe<*> return leaves the element type to the implementation.
     */
    fun showPaymentFailureDialog(message: String?): Maybe<*>
    fun doWithContext(action: (Context) -> Unit)
    fun callToTech(phoneNumber: String)
    fun showErrorMessage(throwable: Throwable)
    fun openInvoice(job: Job, invoice: Invoice, fee: Fee?)
    fun showLocationMap(location: Location)
}
