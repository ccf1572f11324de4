/*
 * Receives click events from payment option rows so their owner can update the selection.
 */
package com.talvovan.app.screens.common.paymentSection

interface PaymentOptionItemInteractor {
    fun onPaymentOptionClick(item: PaymentOptionItem)
}
