/*
 * Callbacks a payment view model uses to report the outcome and to get the result URL for a
 * payment page.
 */
package com.talvovan.app.screens.payment

import io.reactivex.Single

interface OnlinePaymentVmInteractor {
    fun onPaymentSuccess()

    fun onPaymentFailure(message: String)

    fun onPaymentCancelled()

    fun providePaymentResultUrl(paymentUrl: String): Single<String>
}
