/*
 * Holds HTTP header names as compile-time constants, so request code can refer to standard headers
 * and the app's custom X-MH headers by one shared spelling.
 */
package com.talvovan.app.utils

object HeaderNames {
    const val X_MH_LOCAL_TIME = "X-MH-LocalTime"
    const val X_MH_TIMEZONE = "X-MH-Timezone"
    const val USER_AGENT = "User-Agent"
    const val X_MH_REGION = "X-MH-Region"
    const val ACCEPT_LANGUAGE = "Accept-Language"
    const val AUTHORIZATION = "Authorization"
    const val X_MH_APPLICATION = "X-MH-Application"
    const val COOKIE = "Cookie"
    const val X_MH_FIREBASE_TOKEN = "X-MH-Firebase-Token"
    const val X_MH_HUAWEI_TOKEN = "X-MH-Huawei-Token"
}
