/*
 * Lets the payment section ask for the cashback explanation and report the chosen payment type.
 */
package com.talvovan.app.screens.common.paymentSection

import com.talvovan.app.model.PaymentType

interface PaymentSectionViewModelInteractor {
    fun showCashbackExplanation()
    fun onPayClick(paymentType: PaymentType)
}
