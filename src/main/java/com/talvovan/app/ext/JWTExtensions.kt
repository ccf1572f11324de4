/*
 * Reads account claims from a decoded JWT. Each accessor catches any exception, logs it through
 * Timber and returns null or false, so callers never see a throw.
 */
package com.talvovan.app.ext

import com.auth0.android.jwt.JWT
import com.talvovan.app.model.AccountFlag
import com.talvovan.app.model.AccountType

import timber.log.Timber

private const val JWT_USER_ID = "user_id"
private const val JWT_USER_TYPE_MASK = "user_type_mask"
private const val JWT_USER_FLAGS_MASK = "user_flags_mask"
private const val JWT_COMPANY_ID = "company_id"

val JWT.companyId: Int?
    get() {
        return try {
            // A company id of 0 is treated as no company and yields null.
            getClaim(JWT_COMPANY_ID).asInt()?.let { userId ->
                if (userId == 0) null else userId
            }
        } catch (t: Throwable) {
            Timber.e(t)
            null
        }
    }

val JWT.userId: String?
    get() {
        return try {
            getClaim(JWT_USER_ID).asString()
        } catch (t: Throwable) {
            Timber.e(t)
            null
        }
    }

fun JWT.hasAccountType(type: AccountType): Boolean {
    return try {
        // When the mask claim is absent, asInt gives null and the !! throws; the catch then
        // returns false.
        getClaim(JWT_USER_TYPE_MASK).asInt().let { mask ->
            type.isInMask(mask!!)
        }
    } catch (t: Throwable) {
        Timber.e(t)
        false
    }
}

fun JWT.hasAccountFlag(flag: AccountFlag): Boolean {
    return try {
        // Same path as the type mask: an absent flags claim ends in false.
        getClaim(JWT_USER_FLAGS_MASK).asInt().let { mask ->
            flag.isInMask(mask!!)
        }
    } catch (t: Throwable) {
        Timber.e(t)
        false
    }
}
