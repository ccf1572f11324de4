/*
 * Lists the callbacks the invoice view model uses to reach its screen. The dialogs and the payment
 * flow return Rx types that signal when they end, while the other methods act at once.
 * SimpleInvoiceActivity implements it.
 */
package com.talvovan.app.screens.invoice.simple

import android.content.Context
import com.talvovan.app.model.Invoice
import com.talvovan.app.model.Job
import com.talvovan.app.model.PaymentType
import com.talvovan.app.screens.dialogs.payment.DialogState
import io.reactivex.Completable
import io.reactivex.Maybe

interface SimpleInvoiceInteractor {
    fun finishWithResult(result: Boolean)
    fun doWithContext(action: (Context) -> Unit)

    fun finish()
    fun showErrorSnackbar(throwable: Throwable)
    fun showPaymentDialog(job: Job, state: DialogState, invoice: Invoice): Maybe<*>
    fun showPaymentFailureDialog(message: String?): Maybe<*>
    fun showToast(text: String)
    fun pay(paymentType: PaymentType, paymentUrl: String, invoiceId: Long): Completable
}
