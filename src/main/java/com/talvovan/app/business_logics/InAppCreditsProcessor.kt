/*
 * Defines three credit calculations that share the same inputs: the credit balance, the total from
 * the previous step, whether credits are applied, and an optional invoice.
 */
package com.talvovan.app.business_logics

import com.talvovan.app.model.Invoice
import com.talvovan.app.model.Price

interface InAppCreditsProcessor {

    fun calculateCreditsSubtotal(creditsBalance: Price, prevStepTotal: Price, isApplied: Boolean, invoice: Invoice?): Price

    fun calculateAppliedCredits(creditsBalance: Price, prevStepTotal: Price, isApplied: Boolean, invoice: Invoice?): Price

    fun calculateRemainingCredits(creditsBalance: Price, prevStepTotal: Price, isApplied: Boolean, invoice: Invoice?): Price

}
