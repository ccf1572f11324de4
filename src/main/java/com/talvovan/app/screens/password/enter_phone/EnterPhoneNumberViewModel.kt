/*
 * Holds the phone-entry state. A nested phone-number view model owns the input and its validation
 * and reports each edit back through onPhoneNumberChange. This class toggles Next and routes a
 * valid number to the interactor. init must run before sendPhone, because deliveryMethod is
 * lateinit and reading it earlier throws.
 */
package com.talvovan.app.screens.password.enter_phone

import com.talvovan.app.base.BaseViewModel
import com.talvovan.app.ext.removePhoneCodeFormatting
import com.talvovan.app.screens.authorization.activation.CodeDeliveryMethod
import com.talvovan.app.screens.common.phone_code.PhoneCodeNumberInteractor
import com.talvovan.app.screens.common.phone_code.PhoneCodeNumberViewModel
import com.talvovan.app.utils.weak
import com.github.brilelio.bindable_property.bindableProperty

class EnterPhoneNumberViewModel : BaseViewModel(), PhoneCodeNumberInteractor {

    val phoneNumberVm = PhoneCodeNumberViewModel()

    private var interactor: EnterPhoneNumberInteractor? by weak()

    var nextEnabled: Boolean by bindableProperty(false)

    private lateinit var deliveryMethod: CodeDeliveryMethod

    fun init(
        interactor: EnterPhoneNumberInteractor,
        fullPhoneNumber: String,
        deliveryMethod: CodeDeliveryMethod
    ) {
        this.interactor = interactor
        this.deliveryMethod = deliveryMethod
        phoneNumberVm.init(this, fullPhoneNumber)
    }

    override fun onPhoneNumberChange(fullPhoneNumber: String, prefixlessPhoneNumber: String) {
        // Next is enabled as soon as anything follows the country prefix; full validation waits
        // for sendPhone.
        nextEnabled = prefixlessPhoneNumber.isNotEmpty()
    }

    fun sendPhone() {
        validatePhoneNumber()

        // Disabled first, so a failed validation leaves Next off until the user edits the number
        // and onPhoneNumberChange turns it back on.
        nextEnabled = false

        if (phoneNumberVm.isErrorEmpty()) {
            // The formatting is stripped before hand-off. Other delivery methods, such as EMAIL,
            // navigate nowhere here, though Next is still re-enabled below.
            when (deliveryMethod) {
                CodeDeliveryMethod.CALL_ME -> interactor?.openEnterCodeScreenCallMe(phoneNumberVm.fullPhoneNumber.removePhoneCodeFormatting())
                CodeDeliveryMethod.SMS -> interactor?.openEnterCodeScreenSms(phoneNumberVm.fullPhoneNumber.removePhoneCodeFormatting())
                else -> {}
            }

            nextEnabled = true
        }
    }

    private fun validatePhoneNumber() {
        phoneNumberVm.validatePhoneNumber()
    }
}
