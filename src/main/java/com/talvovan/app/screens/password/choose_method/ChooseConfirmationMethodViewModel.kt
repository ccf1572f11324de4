/*
 * Turns the user's confirmation-method choice into an interactor call. Call and SMS both go to
 * phone entry, tagged with their delivery method, and email goes to email entry.
 */
package com.talvovan.app.screens.password.choose_method

import com.talvovan.app.base.BaseViewModel
import com.talvovan.app.model.User
import com.talvovan.app.screens.authorization.activation.CodeDeliveryMethod
import com.talvovan.app.utils.weak

class ChooseConfirmationMethodViewModel : BaseViewModel() {

    /**
     * Every choose method does nothing while this is null, either before init or once the delegate
     * yields null.
     */
    var interactor: ChooseConfirmationMethodInteractor? by weak()

    var user: User? = null

    fun init(interactor: ChooseConfirmationMethodInteractor, user: User? = null) {
        this.interactor = interactor
        this.user = user
    }

    fun chooseCallMe() {
        interactor?.openEnterPhoneScreen(CodeDeliveryMethod.CALL_ME)
    }

    fun chooseEmail() {
        interactor?.openEnterEmailScreen()
    }

    fun chooseSms() {
        interactor?.openEnterPhoneScreen(CodeDeliveryMethod.SMS)
    }
}
