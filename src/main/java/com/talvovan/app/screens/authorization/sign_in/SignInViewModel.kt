/*
 * Holds the sign-in form state and runs the sign-in request. init must be called first, because it
 * sets the interactor, the address and the lateinit flow that signIn reads. signIn validates the
 * phone number through the nested phone view model and the password locally. It calls
 * credentialsManager only when neither reports an error, and the result either leads to account
 * activation or finishes the screen.
 */
package com.talvovan.app.screens.authorization.sign_in

import com.talvovan.app.R
import com.talvovan.app.base.BaseViewModel
import com.talvovan.app.credentials.credentialsManager
import com.talvovan.app.ext.isUserBuild
import com.talvovan.app.ext.removePhoneCodeFormatting
import com.talvovan.app.ext.async
import com.talvovan.app.ext.strRes
import com.talvovan.app.model.Address
import com.talvovan.app.screens.common.phone_code.PhoneCodeNumberInteractor
import com.talvovan.app.screens.common.phone_code.PhoneCodeNumberViewModel
import com.talvovan.app.utils.weak
import com.talvovan.app.utils.analytics.Analytics

import io.reactivex.rxkotlin.plusAssign
import com.github.brilelio.bindable_property.bindableProperty


class SignInViewModel : BaseViewModel(), PhoneCodeNumberInteractor {

    private var address: Address? = null

    enum class Flow{
        MAIN,
        JOB,
        OTHER
    }

    private lateinit var flow: Flow

    /**
     * Delegated to weak(), and every use is a safe call, so calls made while it is null do
     * nothing.
     */
    var interactor: SignInInteractor? by weak()

    val phoneNumberVm = PhoneCodeNumberViewModel()

    var password by bindableProperty("")

    var passwordError by bindableProperty("")

    var progressBarVisible by bindableProperty(false)

    var userBuild: Boolean = isUserBuild()

    private fun validateInputs() {
        validatePhoneNumber()
        validatePassword()
    }

    private fun validatePassword() {
        // A blank password, for example only spaces, sets the error text. Anything else clears it
        // to empty, which isDataValid treats as valid.
        passwordError = if (password.isBlank()) {
            strRes(R.string.signInScreenPasswordEmptyError)
        } else {
            ""
        }
    }

    private fun getFullPhoneNumber(): String = phoneNumberVm.fullPhoneNumber

    private fun isDataValid(): Boolean {
        return phoneNumberVm.isErrorEmpty() && passwordError.isEmpty()
    }

    fun init(interactor: SignInInteractor, address: Address?, flow: Flow) {
        this.interactor = interactor
        this.address = address
        this.flow = flow
        phoneNumberVm.init(this, "")
    }

    private fun showErrorMessage(throwable: Throwable) {
        interactor?.showError(throwable)
    }

    fun signIn() {
        validateInputs()
        if (isDataValid()) {
            // The request is added to disposable, and the phone code formatting is stripped from
            // the number before it is sent. progressBarVisible tracks the request while it runs.
            disposable += credentialsManager.signIn(
                    getFullPhoneNumber().removePhoneCodeFormatting(),
                    password
                )
                .async()
                .attachInProgressIndicator(::progressBarVisible)
                .subscribe({

                    when (flow){
                        Flow.MAIN -> Analytics.logEvent("sign_in_success")
                        Flow.JOB -> Analytics.logEvent("sign_in_success")
                        else -> { //do nothing
                        }
                    }



                    // Checked only after success: an account that signed in but is not activated
                    // goes to activation instead of finishing with success.
                    if (!credentialsManager.isActivated) {
                        interactor?.activateAccount()
                    } else {
                        interactor?.finish(true)
                    }
                }, {
                    showErrorMessage(it)
                })
        }
    }

    fun close() {
        interactor?.finish(false)
    }

    fun forgotPassword() {
        interactor?.forgotPassword()
    }

    fun register() {
        interactor?.register(address)
    }

    private fun validatePhoneNumber() {
        phoneNumberVm.validatePhoneNumber()
    }
}
