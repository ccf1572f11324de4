/*
 * Callback receiving the full phone number and the number without its prefix.
 */
package com.talvovan.app.screens.common.phone_code

interface PhoneCodeNumberInteractor {
    fun onPhoneNumberChange(fullPhoneNumber: String, prefixlessPhoneNumber: String) {}
}
