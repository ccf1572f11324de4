/*
 * Holds state for the Myfatoorah payment screen, whose activity calls init with itself before
 * initiatePayment. showProgressBar starts true and is switched by the activity's WebView
 * callbacks. invoiceId and paymentUrl are nullable because each launch path sets only one of them.
 */
package com.talvovan.app.screens.payment.myfatoorah

import androidx.databinding.ObservableBoolean
import com.talvovan.app.base.BaseViewModel
import com.talvovan.app.model.PaymentType
import com.talvovan.app.model.Price
import com.talvovan.app.utils.weak

class MyfatoorahPaymentViewModel : BaseViewModel() {
    private var interactor: MyfatoorahPaymentVmInteractor? by weak()

    val showProgressBar = ObservableBoolean(true)

    fun init(interactor: MyfatoorahPaymentVmInteractor) {
        this.interactor = interactor
    }

    fun initiatePayment(
        paymentUrl: String?,
        paymentType: PaymentType,
        invoiceId: String?,
        discounts: List<String>,
        appliedInAppCredits: Price
    ) {
        // Only reads the interactor; no payment call is started from here
        interactor
    }
}
