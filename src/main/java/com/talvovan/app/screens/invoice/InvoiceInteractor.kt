/*
 * Actions the invoice screen logic asks of its host: dialogs, payment, messages, scrolling and
 * finishing. Methods that return Maybe or Completable let callers wait for the result of a dialog
 * or payment, while the ones returning Unit only trigger UI.
 */
package com.talvovan.app.screens.invoice

import android.content.Context
import com.talvovan.app.model.Fee
import com.talvovan.app.model.Invoice
import com.talvovan.app.model.Job
import com.talvovan.app.model.PaymentType
import com.talvovan.app.screens.dialogs.payment.DialogState
import io.reactivex.Completable
import io.reactivex.Maybe

interface InvoiceInteractor {
    fun hideDiscountKeyboard()
    fun editFee(fee: Fee, countryCode: String): Maybe<Fee>
    fun pay(paymentType: PaymentType, paymentUrl: String, invoiceId: Long): Completable
    fun showPaymentDialog(job: Job, state: DialogState, invoice: Invoice): Maybe<*>
    fun showJobPostedDialog(job: Job): Maybe<*>
    /**
     * Kotlin applies this default to every implementation, and an overriding function may not
     * declare its own default.
     */
    fun showFeeUpdatedDialog(job: Job, withApprovalRequest: Boolean = false)
    fun showCashCollectedDialog(job: Job, invoiceId: Long)
    fun showPaymentTypeChangeRequestedDialog(job: Job, invoiceId: Long)

    fun showErrorSnackbar(throwable: Throwable)
    fun showToast(text: String)

    fun showPaymentFailureDialog(message: String?): Maybe<*>

    fun doWithContext(action: (Context?) -> Unit)
    fun showMarkPaidConfirmationDialog()
    fun finish()
    fun finishWithResult(result: Boolean)
    fun scrollLayoutToBottom()
    fun showJobStatusScreen()
    fun confirmGoBack(callback: (Boolean) -> Unit)
}
