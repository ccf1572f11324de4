/*
 * Chooses which invoice screen to launch for an invoice, either shown directly or started for a
 * result. Both methods apply the same rule and pass the invoice number, fee, job and payment flag,
 * not the invoice object.
 */
package com.talvovan.app.screens.invoice

import android.app.Activity
import com.talvovan.app.ext.isUserBuild
import com.talvovan.app.model.Fee
import com.talvovan.app.model.Invoice
import com.talvovan.app.model.Job
import com.talvovan.app.screens.invoice.simple.SimpleInvoiceActivity
import io.reactivex.Maybe

class InvoiceHelper {
    companion object {

        // User builds show the simple invoice screen, except for additional invoices
        // whose payment method was not changed
        fun openInvoice(
                activity: Activity,
                invoice: Invoice,
                fee: Fee?,
                job: Job,
                isPaymentRequired: Boolean = true
        ) {

            // The condition reads as isUserBuild() && (status == PAYMENT_METHOD_CHANGED ||
            // !isAdditionalInvoice()). For example, a user build with a regular invoice opens
            // SimpleInvoiceActivity, a user build with an additional invoice in any other status
            // opens InvoiceActivity, and any other build opens InvoiceActivity.
            if (isUserBuild() && invoice.status == Invoice.Status.PAYMENT_METHOD_CHANGED ||
                    isUserBuild() && !invoice.isAdditionalInvoice()) {
                SimpleInvoiceActivity.display(
                        activity,
                        invoiceNumber = invoice.number,
                        fee = fee,
                        job = job,
                        isPaymentRequired = isPaymentRequired
                )
            } else {
                InvoiceActivity.display(
                        activity,
                        invoiceNumber = invoice.number,
                        fee = fee,
                        job = job,
                        isPaymentRequired = isPaymentRequired
                )
            }
        }

        fun openInvoiceForResult(
                activity: Activity,
                invoice: Invoice,
                fee: Fee?,
                job: Job,
                isPaymentRequired: Boolean = true
        ): Maybe<Boolean> {

            // Same routing as openInvoice; the result is the Maybe from whichever activity was
            // started, so callers only see that screen's outcome.
            return if (isUserBuild() && invoice.status == Invoice.Status.PAYMENT_METHOD_CHANGED ||
                    isUserBuild() && !invoice.isAdditionalInvoice()) {

                SimpleInvoiceActivity.startForResult(
                        activity,
                        invoiceNumber = invoice.number,
                        fee = fee,
                        job = job,
                        isPaymentRequired = isPaymentRequired
                )
            } else {

                InvoiceActivity.startForResult(
                        activity,
                        invoiceNumber = invoice.number,
                        fee = fee,
                        job = job,
                        isPaymentRequired = isPaymentRequired
                )
            }
        }
    }
}
