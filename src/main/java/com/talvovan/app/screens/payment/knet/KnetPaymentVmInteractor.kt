/*
 * Lets a payment view model get the result URL and close its host screen.
 */
package com.talvovan.app.screens.payment.knet

import io.reactivex.Single

interface KnetPaymentVmInteractor {
    fun providePaymentResultUrl(paymentUrl: String): Single<String>
    fun finishWithResult(success: Boolean)
}
