/*
 * Holds the registration payload sent for a new user, built field by field, from a User through
 * the secondary constructor, or from a User through make. Both User-based paths strip every '+'
 * from the phone number, require a non-null password and address, and turn a blank avatar URL or
 * referral session id into null. They differ in tokens and device type: the constructor forwards
 * both tokens and takes the device type from Constants, while make swaps a null Firebase token for
 * a single-space string. Locale, device type and time zone defaults are read each time an instance
 * is created.
 */
package com.talvovan.app.repositories.api.models

import android.net.Uri
import com.talvovan.app.model.Address
import com.talvovan.app.model.User
import com.talvovan.app.prefs.GeneralPrefs
import com.talvovan.app.utils.Constants
import java.util.TimeZone

data class UserSignUpData(
        val phoneNumber: String,
        val password: String,
        val address: Address,
        val installDateTime: Long,
        val source: String? = null,
        val firebaseToken: String? = null,
        val huaweiToken: String? = null,
        val locale: String = GeneralPrefs.languageCode,
        val deviceType: Int = Constants.deviceType,
        val email: String? = null,
        val fullName: String? = null,
        val avatarUrl: String? = null,
        val timezone: String = TimeZone.getDefault().id,
        val receiveCommercials: Boolean,
        val refSessionId: String? = null,
) {

    /**
     * Returns a Uri only for a non-null avatar value that does not start with "http", so both http
     * and https links give null; any exception thrown while parsing also gives null.
     */
    val localAvatarUri: Uri?
        get() = try {
            if (avatarUrl == null || avatarUrl.startsWith("http")) null else Uri.parse(avatarUrl)
        } catch (_: Throwable) {
            null
        }

    /**
     * Throws a NullPointerException when the user has no password or no address. For example, a
     * phone number "+15550100" is sent as "15550100", and an avatar URL of "  " is sent as null.
     */
    constructor(
            user: User,
            firebaseToken: String? = null,
            huaweiToken: String? = null,
            receiveCommercials: Boolean,
            refSessionId: String? = null,
            locale: String = GeneralPrefs.languageCode,
            installDateTime: Long,
            source: String? = null,
    ) : this (
            phoneNumber = user.phoneNumber.replace("+", ""),
            password = user.password!!,
            address = user.address!!,
            installDateTime = installDateTime,
            source = source,
            firebaseToken = firebaseToken,
            huaweiToken = huaweiToken,
            locale = locale,
            deviceType = Constants.deviceType,
            email = user.email,
            fullName = user.name,
            avatarUrl = user.avatar.url?.takeUnless { it.isBlank() },
            receiveCommercials = receiveCommercials,
            refSessionId = refSessionId?.takeUnless { it.isBlank() }
    )

    companion object {

        // The Huawei token is not sent; the device type is always 2 here.
        fun make(
                user: User,
                firebaseToken: String? = null,
                huaweiToken: String? = null,
                receiveCommercials: Boolean,
                refSessionId: String? = null,
                locale: String = GeneralPrefs.languageCode,
                installDateTime: Long,
                source: String? = null,
        ): UserSignUpData = UserSignUpData(
                phoneNumber = user.phoneNumber.replace("+", ""),
                password = user.password!!,
                address = user.address!!,
                installDateTime = installDateTime,
                source = source,
                firebaseToken = firebaseToken ?: " ",
                locale = locale,
                deviceType = 2,
                email = user.email,
                fullName = user.name,
                avatarUrl = user.avatar.url?.takeUnless { it.isBlank() },
                receiveCommercials = receiveCommercials,
                refSessionId = refSessionId?.takeUnless { it.isBlank() }
        )
    }
}
