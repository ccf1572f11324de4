/*
 * Stores the signed-in user's credentials, push tokens and cached in-app credit balance in a
 * Kotpref-backed SharedPreferences file. User and Price are stored as Gson JSON. The access token
 * is private and is reached only through tokenValue, whose setter also updates the Analytics user
 * id from the token.
 */
package com.talvovan.app.credentials.impl

import com.auth0.android.jwt.JWT
import com.chibatching.kotpref.KotprefModel
import com.chibatching.kotpref.gsonpref.gsonNullablePref
import com.talvovan.app.ext.userId
import com.talvovan.app.model.Price
import com.talvovan.app.model.User
import com.talvovan.app.utils.analytics.Analytics

object CredentialPrefs : KotprefModel(), ICredentialPrefs {
    override var user by gsonNullablePref<User>()
    /**
     * Token fields use commitByDefault, so each write is committed synchronously rather than
     * applied in the background.
     */
    private var token by nullableStringPref(commitByDefault = true)
    override var refreshToken by nullableStringPref(commitByDefault = true)
    override var firebaseToken by nullableStringPref(commitByDefault = true)
    override var huaweiToken by nullableStringPref(commitByDefault = true)
    override var shouldEndZendeskChat by booleanPref(default = false)
    /**
     * Both timestamps read 0 until they are first set.
     */
    override var userUpdatedAtMillis by longPref(default = 0)
    override var inAppCreditsUpdatedAtMillis by longPref(default = 0)
    override var inAppCreditsBalance by gsonNullablePref<Price>()

    override var tokenValue: String?
        get() = token
        set(value) {
            // An equal value causes no write and no repeated Analytics call. Setting null clears
            // the Analytics user id.
            if (token != value) {
                token = value
                // Keep the analytics user id in sync with the user id carried by the token
                Analytics.setUserId(token?.let { token -> JWT(token).userId })
            }
        }
}
