/*
 * Carries sign-in credentials plus device details; an unset locale, device type or timezone
 * defaults to the saved language code, a shared constant or the system timezone id.
 */
package com.talvovan.app.repositories.api.models

import com.talvovan.app.prefs.GeneralPrefs
import com.talvovan.app.utils.Constants
import java.util.TimeZone

data class SignInData(
    val phoneNumber: String,
    val password: String,
    val firebaseToken: String? = null,
    val huaweiToken: String? = null,
    val locale: String = GeneralPrefs.languageCode,
    val deviceType: Int = Constants.deviceType,
    val timezone: String = TimeZone.getDefault().id,
) {
    companion object {
        fun make(
            phoneNumber: String,
            password: String,
            locale: String,
            firebaseToken: String?,
            huaweiToken: String?
        ): SignInData {
            // A null Firebase token is sent as a single space, so the field is never null, and
            // deviceType is fixed at 2 instead of the shared default.
            return SignInData(
                phoneNumber,
                password,
                firebaseToken = firebaseToken ?: " ",
                locale = locale,
                deviceType = 2
            )
        }
    }
}
