/*
 * Builds a token update payload for one of two push services. gms fills the FCM fields and keeps
 * device type 2, while hms wraps both tokens in TokenInfo with device type 3.
 */
package com.talvovan.app.repositories.api.impl.network.models

data class GuestTokenUpdateData(
        val currentFcmToken: String? = null,
        val newFcmToken: String? = null,
        val huaweiToken: TokenInfo? = null,
        val deviceType: Int = 2) {

    companion object {

        fun gms(currentToken: String?, newToken: String?) = GuestTokenUpdateData(
                currentFcmToken = currentToken ?: " ",
                newFcmToken = newToken)

        fun hms(currentToken: String?, newToken: String?) = GuestTokenUpdateData(
                huaweiToken = TokenInfo(currentToken, newToken ?: " "),
                deviceType = 3)
    }
}
