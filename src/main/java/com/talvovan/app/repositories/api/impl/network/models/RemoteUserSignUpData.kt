/*
 * Holds the sign-up request body for the remote API, built from the app's local sign-up model.
 * fromLocal copies each field across, converts the address with RemoteAddress.fromLocal and turns
 * the commercials flag into 1 or 0.
 */
package com.talvovan.app.repositories.api.impl.network.models

import com.talvovan.app.prefs.GeneralPrefs
import com.talvovan.app.repositories.api.models.UserSignUpData
import com.talvovan.app.utils.Constants
import java.util.TimeZone

/**
 * The defaults for locale, deviceType and timezone are read each time an instance is built without
 * them, so they reflect the current settings rather than fixed values.
 */
data class RemoteUserSignUpData(
    val phoneNumber: String,
    val password: String,
    val address: RemoteAddress,
    val firebaseToken: String? = null,
    val huaweiToken: String? = null,
    val source: String? = null,
    val installDateTime: Long? = null,
    val locale: String = GeneralPrefs.languageCode,
    val deviceType: Int = Constants.deviceType,
    val email: String? = null,
    val fullName: String? = null,
    val avatarUrl: String? = null,
    val timezone: String = TimeZone.getDefault().id,
    val commercialSubscribe: Int,
    val refSessionId: String? = null
) {
    companion object {
        /**
         * commercialSubscribe has no default, so a value must always be passed: true gives 1 and
         * false gives 0.
         */
        fun fromLocal(data: UserSignUpData) = RemoteUserSignUpData(
            phoneNumber = data.phoneNumber,
            password = data.password,
            address = RemoteAddress.fromLocal(data.address),
            firebaseToken = data.firebaseToken,
            huaweiToken = data.huaweiToken,
            source = data.source,
            installDateTime = data.installDateTime,
            locale = data.locale,
            deviceType = data.deviceType,
            email = data.email,
            fullName = data.fullName,
            avatarUrl = data.avatarUrl,
            timezone = data.timezone,
            commercialSubscribe = if (data.receiveCommercials) 1 else 0,
            refSessionId = data.refSessionId
        )
    }
}
