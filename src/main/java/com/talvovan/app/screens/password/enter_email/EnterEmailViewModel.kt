/*
 * Holds the email text and its error message and derives whether the next action is enabled.
 * sendEmail trims and validates the address before forwarding it to the interactor.
 */
package com.talvovan.app.screens.password.enter_email

import com.talvovan.app.base.BaseViewModel
import com.talvovan.app.utils.validateEmail
import com.talvovan.app.utils.weak
import com.github.brilelio.bindable_property.bindableProperty


class EnterEmailViewModel : BaseViewModel() {

    var interactor: EnterEmailInteractor? by weak()

    /**
     * nextEnabled follows whichever field changed last: typing "a" enables it, and a later
     * non-empty error disables it.
     */
    var email: String by bindableProperty("", true, onChange = { nextEnabled = it.isNotEmpty() })

    var emailError: String by bindableProperty("", onChange = { nextEnabled = it.isEmpty() })

    var nextEnabled: Boolean by bindableProperty(false)

    fun init(interactor: EnterEmailInteractor, email: String) {
        this.interactor = interactor
        this.email = email
    }

    fun sendEmail() {
        validateEmail()
        if (emailError.isEmpty()) {
            interactor?.openEnterCodeScreenEmail(email)
        }
    }

    private fun validateEmail() {
        email = email.trim()
        emailError = email.validateEmail()
    }
}
