/*
 * Request body for a token update. locale and timezone defaults are read from GeneralPrefs and the
 * device time zone each time an instance is built.
 */
package com.talvovan.app.repositories.api.impl.network.models

import com.talvovan.app.prefs.GeneralPrefs
import java.util.TimeZone

data class TokensUpdateData(
    val firebaseToken: String? = null,
    val huaweiToken: String? = null,
    val deviceType: Int = 2,
    val locale: String = GeneralPrefs.languageCode,
    val timezone: String = TimeZone.getDefault().id,
) {
    /**
     * gms sets firebaseToken with deviceType 2, and hms sets huaweiToken with deviceType 3; a null
     * token is sent as a single space.
     */
    companion object {
        fun gms(token: String?, locale: String = GeneralPrefs.languageCode) =
            TokensUpdateData(firebaseToken = token ?: " ", deviceType = 2, locale = locale)

        fun hms(token: String?, locale: String = GeneralPrefs.languageCode) =
            TokensUpdateData(huaweiToken = token ?: " ", deviceType = 3, locale = locale)
    }
}
