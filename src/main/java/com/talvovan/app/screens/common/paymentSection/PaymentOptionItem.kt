/*
 * Holds one selectable payment option row. Its title and icon are read from the payment type once,
 * its selection and separator flags are observable, and a click is passed to the interactor.
 */
package com.talvovan.app.screens.common.paymentSection

import com.talvovan.app.model.PaymentType
import com.github.brilelio.bindable_property.ObservableModel
import com.github.brilelio.bindable_property.bindableProperty

class PaymentOptionItem(val type: PaymentType, val interactor: PaymentOptionItemInteractor): ObservableModel() {
    val title: String = type.title()
    val icon: Int = type.icon()

    var selected by bindableProperty(false)
    var showSeparator by bindableProperty(true)

    fun onClick() {
        interactor.onPaymentOptionClick(this)
    }
}
