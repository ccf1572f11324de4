/*
 * Callbacks a confirmation-method screen uses to move on to phone or email entry.
 */
package com.talvovan.app.screens.password.choose_method

import com.talvovan.app.screens.authorization.activation.CodeDeliveryMethod

interface ChooseConfirmationMethodInteractor {
    fun openEnterPhoneScreen(deliveryMethod: CodeDeliveryMethod)
    fun openEnterEmailScreen()
}
