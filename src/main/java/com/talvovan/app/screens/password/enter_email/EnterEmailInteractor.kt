package com.talvovan.app.screens.password.enter_email

/**
 * Implemented by the fragment, which forwards the call to its activity.
 */
interface EnterEmailInteractor {

    fun openEnterCodeScreenEmail(email: String)
}
