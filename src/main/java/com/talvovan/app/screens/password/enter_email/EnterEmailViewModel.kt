package com.talvovan.app.screens.password.enter_email

import com.talvovan.app.base.BaseViewModel
import com.talvovan.app.utils.validateEmail
import com.talvovan.app.utils.weak

import delegates.bindable

class EnterEmailViewModel : BaseViewModel() {

    var interactor: EnterEmailInteractor? by weak()

    /**
     * nextEnabled follows whichever changed last: a non-empty email enables it, and a non-empty
     * error disables it.
     */
    var email: String by bindable("", true, depends = { nextEnabled = it.isNotEmpty() })

    var emailError: String by bindable("", depends = { nextEnabled = it.isEmpty() })

    var nextEnabled: Boolean by bindable(false)

    fun init(interactor: EnterEmailInteractor, email: String) {
        this.interactor = interactor
        this.email = email
    }

    /**
     * Navigates only when validation leaves no error text.
     */
    fun sendEmail() {
        validateEmail()
        if (emailError.isEmpty()) {
            interactor?.openEnterCodeScreenEmail(email)
        }
    }

    private fun validateEmail() {
        // Trimmed first so surrounding spaces neither fail validation nor reach the next screen.
        email = email.trim()
        emailError = email.validateEmail()
    }
}
