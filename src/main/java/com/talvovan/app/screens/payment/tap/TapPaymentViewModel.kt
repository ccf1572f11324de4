/*
 * Keeps the interactor passed to init through the weak delegate and exposes a progress flag,
 * initially true so progress shows before any page starts, that the activity's WebView client
 * switches off on first page finish.
 */
package com.talvovan.app.screens.payment.tap

import androidx.databinding.ObservableBoolean
import com.talvovan.app.base.BaseViewModel
import com.talvovan.app.model.PaymentType
import com.talvovan.app.model.Price
import com.talvovan.app.utils.weak

class TapPaymentViewModel : BaseViewModel() {

    private var interactor by weak<TapPaymentVmInteractor>()

    val showProgressBar = ObservableBoolean(true)

    fun init(interactor: TapPaymentVmInteractor) {
        this.interactor = interactor
    }

    fun initiatePayment(
        paymentUrl: String?,
        paymentType: PaymentType,
        invoiceId: String?,
        discounts: List<String>,
        appliedInAppCredits: Price
    ) {
        interactor
    }
}
