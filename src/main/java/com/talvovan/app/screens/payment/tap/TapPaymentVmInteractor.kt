/*
 * Callbacks the payment activity implements for its view model.
 */
package com.talvovan.app.screens.payment.tap

import io.reactivex.Single

interface TapPaymentVmInteractor {
    fun providePaymentResultUrl(paymentUrl: String): Single<String>
    fun finishWithResult(success: Boolean)
}
