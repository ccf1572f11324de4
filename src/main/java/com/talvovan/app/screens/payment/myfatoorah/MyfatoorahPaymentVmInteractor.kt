/*
 * Lets the Myfatoorah view model get the payment result URL and close its host screen.
 */
package com.talvovan.app.screens.payment.myfatoorah

import io.reactivex.Single

interface MyfatoorahPaymentVmInteractor {
    fun providePaymentResultUrl(paymentUrl: String): Single<String>
    fun finishWithResult(success: Boolean)
}
