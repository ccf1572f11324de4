/*
 * Callbacks that open the code-entry screen by call or by SMS for an entered number.
 */
package com.talvovan.app.screens.password.enter_phone

interface EnterPhoneNumberInteractor {

    fun openEnterCodeScreenCallMe(phoneNumber: String)

    fun openEnterCodeScreenSms(phoneNumber: String)
}
