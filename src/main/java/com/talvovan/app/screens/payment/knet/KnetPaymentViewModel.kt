/*
 * Holds state for a payment screen whose host must call init with its interactor before
 * initiatePayment. showProgressBar starts true, so a bound progress view shows at once, and
 * initiatePayment accepts the payment details without using any of them.
 */
package com.talvovan.app.screens.payment.knet

import androidx.databinding.ObservableBoolean
import com.talvovan.app.base.BaseViewModel
import com.talvovan.app.model.PaymentType
import com.talvovan.app.model.Price
import com.talvovan.app.utils.weak

class KnetPaymentViewModel : BaseViewModel() {
    private var interactor: KnetPaymentVmInteractor? by weak()

    val showProgressBar = ObservableBoolean(true)

    fun init(interactor: KnetPaymentVmInteractor) {
        this.interactor = interactor
    }

    fun initiatePayment(
        paymentUrl: String?,
        paymentType: PaymentType,
        invoiceId: String,
        discounts: List<String>,
        appliedInAppCredits: Price
    ) {
        // Only reads the interactor; no payment call is started from here
        interactor
    }
}
