package com.talvovan.app.screens.common.paymentSection

import com.talvovan.app.model.PaymentType
import n8.ObservableModel
import n8.bindable

class PaymentOptionItem(val type: PaymentType, val interactor: PaymentOptionItemInteractor): ObservableModel() {
    val title: String = type.title()
    val icon: Int = type.icon()

    var selected by bindable(false)
    var showSeparator by bindable(true)

    fun onClick() {
        interactor.onPaymentOptionClick(this)
    }
}
