/*
 * Specifies the account and session surface: login, lock and role flags, auth and push tokens, the
 * current user and the in-app credit balance, plus Flowable streams that signal user and credit
 * changes. Network operations return ApiSingle or ApiCompletable. The cache methods let callers
 * check freshness against a supplied time and update, clear or force-refresh the credit cache. A
 * single shared instance is exposed at top level.
 */
package com.talvovan.app.credentials

import com.talvovan.app.model.Price
import com.talvovan.app.model.Province
import com.talvovan.app.model.ReferralValidation
import com.talvovan.app.model.User
import com.talvovan.app.prefs.IRegionPrefs
import com.talvovan.app.prefs.RegionPrefs
import com.talvovan.app.repositories.api.errors.ApiCompletable
import com.talvovan.app.repositories.api.errors.ApiSingle
import com.talvovan.app.repositories.api.models.AuthResult
import io.reactivex.Flowable
import okhttp3.Response
import org.joda.time.DateTime
import com.talvovan.app.di.DI
import org.kodein.di.generic.instance

interface ICredentialsManager {

    val isActivated: Boolean
    val isLoggedIn: Boolean
    val isLocked: Boolean
    val isNotificationsEnabled: Boolean
    val isMarketingCollectionEnabled: Boolean
    val isCommercialSubscriptionEnabled: Boolean

    val isCompanyAdmin: Boolean
    val isCompanyTechnician: Boolean
    val isVendorTechnician: Boolean
    val isCanAcceptJobs: Boolean

    val companyId: Int?
    val accessToken: String?
    val refreshToken: String?
    val firebaseToken: String?
    val huaweiToken: String?

    val userId: String?
    val user: User?
    fun getUserProvince(): Province?
    fun getReferralSessionInfo(): ApiSingle<ReferralValidation>
    val inAppCredits: Price?

    val userChangeObservable: Flowable<Boolean>
    val inAppCreditsChangeObservable: Flowable<Boolean>

    fun updateFirebaseToken(token: String?): ApiCompletable
    fun updateHuaweiPushToken(token: String?): ApiCompletable

    fun toggleMarketingCollectionEnabled(): ApiSingle<Boolean>
    fun toggleCommercialSubscriptionEnabled(): ApiSingle<Boolean>

    fun signIn(phoneNumber: String, password: String): ApiSingle<Unit>
    fun signUp(user: User, receiveCommercials: Boolean, installDateMillis: Long): ApiSingle<Unit>
    fun activateAccount(userId: String, code: String): ApiSingle<AuthResult>

    fun updateUser(user: User)
    fun logOut()

    fun loginStateChanges(): Flowable<Boolean>

    /**
     * Defaults to the RegionPrefs object, so callers pass another IRegionPrefs only to read from a
     * different source.
     */
    fun getUserDeviceProvince(prefs: IRegionPrefs = RegionPrefs): Province?

    fun refreshToken(): Response

    // Zen desk
    val shouldEndZendeskChat: Boolean
    fun onZendeskChatEnded()

    /**
     * Both cache validity checks take the current time as an argument instead of reading a clock.
     */
    fun isInAppCreditsCacheValid(now: DateTime): Boolean
    fun updateInAppCreditsCache(newBalance: Price)
    fun clearInAppCreditsCache()
    fun forceInAppCreditsUpdate()
    fun isUserCacheValid(now: DateTime): Boolean
    val isReferralAvailable: Boolean
}

/**
 * Resolved from the Kodein container DI through a property delegate, so code anywhere can reach
 * the bound ICredentialsManager.
 */
val credentialsManager: ICredentialsManager by DI.instance()
