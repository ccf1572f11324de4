/*
 * Computes how in-app credits change a total. Credits are deducted only when they are applied and
 * there is either no invoice or one that still requires payment; otherwise the invoice's own
 * figures are used. Subtotal and remaining credits are both derived from calculateAppliedCredits.
 */
package com.talvovan.app.business_logics

import com.talvovan.app.model.Invoice
import com.talvovan.app.model.Price

class InAppCreditsProcessorImpl : InAppCreditsProcessor {

    override fun calculateCreditsSubtotal(creditsBalance: Price, prevStepTotal: Price, isApplied: Boolean, invoice: Invoice?) =
        if (isApplied && (invoice == null || invoice.status == Invoice.Status.PAYMENT_REQUIRED))
            prevStepTotal - calculateAppliedCredits(creditsBalance, prevStepTotal, isApplied, invoice)
        else if (invoice == null || invoice.status == Invoice.Status.PAYMENT_REQUIRED)
            prevStepTotal
        else
            invoice.price

    override fun calculateAppliedCredits(creditsBalance: Price, prevStepTotal: Price, isApplied: Boolean, invoice: Invoice?) =
        if (isApplied && (invoice == null || invoice.status == Invoice.Status.PAYMENT_REQUIRED))
            /**
             * Applied credits are the smaller of total and balance, compared by value. A balance
             * of 30 on a total of 50 gives 30 applied, subtotal 20 and remaining 0; a balance of
             * 80 gives 50 applied, subtotal 0 and remaining 30.
             */
            if (prevStepTotal.value <= creditsBalance.value)
                prevStepTotal
            else
                creditsBalance
        else
            invoice?.appliedCredits ?: Price.EMPTY

    override fun calculateRemainingCredits(creditsBalance: Price, prevStepTotal: Price, isApplied: Boolean, invoice: Invoice?) =
        if (isApplied && (invoice == null || invoice.status == Invoice.Status.PAYMENT_REQUIRED))
            creditsBalance - calculateAppliedCredits(creditsBalance, prevStepTotal, isApplied, invoice)
        else
            creditsBalance

}
