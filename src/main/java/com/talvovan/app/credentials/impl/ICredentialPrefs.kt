/*
 * Declares the credential and account-cache properties that CredentialPrefs implements, and
 * exposes the backing SharedPreferences so callers can reach the raw store.
 */
package com.talvovan.app.credentials.impl

import android.content.SharedPreferences
import com.talvovan.app.model.Price
import com.talvovan.app.model.User

interface ICredentialPrefs {
    var tokenValue: String?
    var refreshToken: String?
    var firebaseToken: String?
    var huaweiToken: String?
    var user: User?
    var shouldEndZendeskChat: Boolean
    var userUpdatedAtMillis: Long
    var inAppCreditsBalance: Price?
    var inAppCreditsUpdatedAtMillis: Long

    val preferences: SharedPreferences
}
