/*
 * Keeps the signed-in session: access and refresh tokens, the cached user, Firebase and Huawei
 * push tokens and the in-app credit balance, all stored in credential prefs. Sign-in, sign-up and
 * activation go through the API repository, store the returned tokens and then fetch and cache the
 * user. User id, company id, flags and account types are decoded from the stored access token each
 * time they are read. A preferences listener registered at construction turns writes to certain
 * keys into emissions on the change streams. Migrations map prefs versions 50 and 68 to a logout
 * and to moving old settings into GeneralPrefs.
 */
package com.talvovan.app.credentials.impl

import android.annotation.SuppressLint
import android.content.SharedPreferences
import com.auth0.android.jwt.JWT
import com.google.gson.Gson
import com.talvovan.app.credentials.ICredentialsManager
import com.talvovan.app.di.buildOkHttpClient
import com.talvovan.app.di.DI
import com.talvovan.app.ext.isTechnicianBuild
import com.talvovan.app.ext.isUserBuild
import com.talvovan.app.ext.companyId
import com.talvovan.app.ext.userId
import com.talvovan.app.ext.hasAccountFlag
import com.talvovan.app.ext.hasAccountType
import com.talvovan.app.localization.SupportedLanguage
import com.talvovan.app.migration.Migratable
import com.talvovan.app.model.AccountFlag
import com.talvovan.app.model.AccountType
import com.talvovan.app.model.Price
import com.talvovan.app.model.Province
import com.talvovan.app.model.ReferralValidation
import com.talvovan.app.model.User
import com.talvovan.app.prefs.GeneralPrefs
import com.talvovan.app.prefs.IGeneralPrefs
import com.talvovan.app.prefs.IRegionPrefs
import com.talvovan.app.repositories.api.IApiRepository
import com.talvovan.app.repositories.api.ApiRepository
import com.talvovan.app.repositories.api.errors.ApiCompletable
import com.talvovan.app.repositories.api.errors.ApiError
import com.talvovan.app.repositories.api.errors.ApiSingle
import com.talvovan.app.repositories.api.errors.asApiCompletable
import com.talvovan.app.repositories.api.errors.asApiSingle
import com.talvovan.app.repositories.api.impl.network.models.GuestTokenUpdateData
import com.talvovan.app.repositories.api.impl.network.models.RemoteRefreshToken
import com.talvovan.app.repositories.api.impl.network.models.TokenDeleteData
import com.talvovan.app.repositories.api.impl.network.models.TokensUpdateData
import com.talvovan.app.repositories.api.models.AuthResult
import com.talvovan.app.repositories.api.models.SignInData
import com.talvovan.app.repositories.api.models.UserSignUpData
import com.talvovan.app.user_prefs.UserPrefs
import com.talvovan.app.utils.BaseUrlHelper
import com.talvovan.app.utils.buildResponse
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.PublishProcessor
import java.io.IOException
import java.net.HttpURLConnection
import java.util.concurrent.TimeUnit
import kotlin.reflect.KFunction
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.joda.time.DateTime
import org.kodein.di.Kodein
import org.kodein.di.generic.instance
import timber.log.Timber

/**
 * Implements the credentials contract on top of credentialPrefs and takes part in prefs migrations
 * through migrations().
 */
class CredentialsManagerImpl(
    kodein: Kodein,
    private val credentialPrefs: ICredentialPrefs,
    private val generalPrefs: IGeneralPrefs,
) : ICredentialsManager, Migratable {

    /**
     * Resolved lazily from the Kodein passed to the constructor, while gson on the next line comes
     * from the global DI container.
     */
    private val apiRepo: IApiRepository by kodein.instance()
    private val gson: Gson by DI.instance()

    /**
     * Seeded with the login state at construction, so a new subscriber receives the current value
     * before any change.
     */
    private val loginStateProcessor = BehaviorProcessor.createDefault<Boolean>(isLoggedIn)
    /**
     * Only ever emits true, as a bare signal; subscribers must re-read user. Late subscribers do
     * not see earlier signals.
     */
    private val userChangeProcessor = PublishProcessor.create<Boolean>()
    private val inAppCreditsChangeProcessor = PublishProcessor.create<Boolean>()

    /**
     * Kept in a field because SharedPreferences holds its change listeners weakly, and a listener
     * with no other reference could be garbage collected.
     */
    private val prefsChangeListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        when (key) {
            "token" -> {
                Timber.d("Login state has changed: $isLoggedIn")
                // Emits isLoggedIn re-read after the write, so clearing the token pushes false and
                // storing one pushes true.
                loginStateProcessor.onNext(isLoggedIn)
            }
            "firebaseToken" ->
                Timber.d("Firebase token has changed")
            "user" ->
                userChangeProcessor.onNext(true)
            "inAppCreditsBalance" ->
                inAppCreditsChangeProcessor.onNext(true)
            "inAppCreditsUpdatedAtMillis" ->
                inAppCreditsChangeProcessor.onNext(true)
        }
    }

    init {
        // Registered once, for the lifetime of this instance; from here on, every write to a
        // watched key goes through prefsChangeListener.
        credentialPrefs.preferences.registerOnSharedPreferenceChangeListener(prefsChangeListener)
    }

    //region Firebase token management

    override fun updateFirebaseToken(token: String?): ApiCompletable =
        Completable.fromAction {
            // A null or empty token is ignored, so nothing is stored or sent.
            if (!token.isNullOrEmpty()) {
                // The old token is kept so the guest endpoint can replace it on the server.
                val oldToken = credentialPrefs.firebaseToken
                credentialPrefs.firebaseToken = token
                val currentUserId = userId
                // A signed-in user sends the token to the user endpoint, and only user builds
                // register it as a guest. Otherwise nothing is sent. The blocking call's error, or
                // null, is just logged, so a failed upload never fails the returned completable.
                Timber.d(
                    if (currentUserId != null) sendUserFirebaseToken(currentUserId, token)
                    else if (isUserBuild()) sendGuestFirebaseTokenSync(token, oldToken)
                    else null
                )
            }
        }.asApiCompletable()

    /**
     * Unregisters the Firebase token from the user and ignores a failure, then registers the same
     * token again as a guest with no previous token. It completes at once if no token is stored.
     */
    private fun deleteFirebaseToken(userId: String): Completable =
        credentialPrefs.firebaseToken?.let { firebaseToken ->
            ApiRepository.deleteUserToken(
                userId,
                TokenDeleteData(firebaseToken),
            )
                .onErrorComplete()
                .andThen(
                    sendGuestFirebaseTokenAsync(
                        previousToken = null,
                        newToken = firebaseToken,
                    )
                )
        } ?: Completable.complete()

    /**
     * Blocks the thread that subscribed to the fromAction above and returns the error, or null on
     * success.
     */
    private fun sendUserFirebaseToken(userId: String, token: String): Throwable? = apiRepo.updateUserTokens(
        userId,
        TokensUpdateData.gms(token)
    ).blockingGet()

    private fun sendGuestFirebaseTokenSync(newToken: String, previousToken: String?): Throwable? =
        apiRepo.updateGuestTokens(
            GuestTokenUpdateData.gms(previousToken, newToken)
        ).blockingGet()

    /**
     * Returns the request without subscribing; the caller's chain runs it.
     */
    private fun sendGuestFirebaseTokenAsync(previousToken: String?, newToken: String?): ApiCompletable =
        ApiRepository.updateGuestTokens(
            GuestTokenUpdateData.gms(previousToken, newToken)
        )
    //endregion

    //region Huawei Push Kit token management

    override fun updateHuaweiPushToken(token: String?): ApiCompletable =
        Completable.fromAction {
            // Same flow as updateFirebaseToken, but it stores the Huawei token and sends hms
            // payloads.
            if (!token.isNullOrEmpty()) {
                val oldToken = credentialPrefs.huaweiToken
                credentialPrefs.huaweiToken = token
                val currentUserId = userId
                Timber.d(
                    if (currentUserId != null) sendUserHuaweiToken(currentUserId, token)
                    else if (isUserBuild()) sendGuestHuaweiTokenSync(token, oldToken)
                    else null
                )
            }
        }.asApiCompletable()

    /**
     * The Huawei token goes in the second slot of TokenDeleteData, with the first slot null.
     * Otherwise this mirrors deleteFirebaseToken.
     */
    private fun deleteHuaweiPushToken(userId: String): Completable =
        credentialPrefs.huaweiToken?.let { huaweiToken ->
            ApiRepository.deleteUserToken(
                userId,
                TokenDeleteData(null, huaweiToken),
            )
                .onErrorComplete()
                .andThen(
                    sendGuestHuaweiTokenAsync(
                        previousToken = null,
                        newToken = huaweiToken,
                    )
                )
        } ?: Completable.complete()

    /**
     * Blocking, like sendUserFirebaseToken, but it sends an hms payload.
     */
    private fun sendUserHuaweiToken(userId: String, token: String): Throwable? = apiRepo.updateUserTokens(
        userId,
        TokensUpdateData.hms(token)
    ).blockingGet()

    /**
     * Blocking guest registration with the hms payload. The new token is the first argument here,
     * while the payload factory takes the previous token first.
     */
    private fun sendGuestHuaweiTokenSync(newToken: String, previousToken: String?): Throwable? =
        apiRepo.updateGuestTokens(
            GuestTokenUpdateData.hms(previousToken, newToken)
        ).blockingGet()

    /**
     * Not subscribed here; it runs as part of deleteHuaweiPushToken's chain.
     */
    private fun sendGuestHuaweiTokenAsync(previousToken: String?, newToken: String?): ApiCompletable =
        ApiRepository.updateGuestTokens(
            GuestTokenUpdateData.hms(previousToken, newToken)
        )

    //endregion

    //region User info management

    override val userChangeObservable: Flowable<Boolean>
        get() = userChangeProcessor

    /**
     * Read straight from prefs on each access, with no network call.
     */
    override val user: User?
        get() = credentialPrefs.user

    /**
     * Goes through setUser, so the cache timestamp is refreshed too.
     */
    override fun updateUser(user: User) {
        setUser(user)
    }

    /**
     * Valid while less than five minutes have passed since the last setUser. For example, an
     * update at 1,000,000 ms checked at 1,200,000 ms gives 200,000 < 300,000, so it is valid.
     */
    override fun isUserCacheValid(now: DateTime): Boolean =
        (now.millis - credentialPrefs.userUpdatedAtMillis < USER_CACHE_VALIDITY_TIME_MILLIS)

    /**
     * The timestamp is written before the user, so when the "user" key listener fires, the age is
     * already current. setUser(null) also stamps the time.
     */
    private fun setUser(user: User?) {
        credentialPrefs.userUpdatedAtMillis = DateTime.now().millis
        credentialPrefs.user = user
    }
    //endregion

    //region Refresh tokens

    override val refreshToken: String?
        get() = credentialPrefs.refreshToken

    /**
     * Synchronous, for callers that need a Response back. It falls back to the access token when
     * no refresh token is stored, and sends an empty string if both are missing.
     */
    override fun refreshToken(): Response {
        val currentRefreshToken = credentialPrefs.refreshToken ?: credentialPrefs.tokenValue
        val json = gson.toJson(RemoteRefreshToken(refreshToken = currentRefreshToken ?: ""))
        val jsonType: MediaType? = "application/json; charset=utf-8".toMediaTypeOrNull()
        val body: RequestBody = json.toRequestBody(jsonType)
        val request: Request = Request.Builder().url(BaseUrlHelper.baseUrl + "tokens/refresh").post(body).build()
        // A fresh client is built for each refresh call.
        val client = buildOkHttpClient(null)
        try {
            val response = client.newCall(request).execute()
            // The body can be read only once, so its string is passed to buildResponse. A missing
            // body is replaced by a fixed error JSON.
            val bodyErrorJsonString = response.body?.string() ?: "{\"error_code\":77841,\"error_str\":\"\"}"
            if (response.isSuccessful) {
                try {
                    // On success, both tokens are overwritten. A body that fails to parse is
                    // logged and ends the session without a server call.
                    val res = gson.fromJson(bodyErrorJsonString, AuthResult::class.java)
                    credentialPrefs.tokenValue = res.token
                    credentialPrefs.refreshToken = res.refreshToken
                } catch (e: Throwable) {
                    Timber.e(e)
                    logOutSilent()
                }
            } else {
                // A non-success status clears the tokens, but the response is still returned to
                // the caller with its body.
                logOutSilent()
            }
            return response.buildResponse(bodyErrorJsonString)
        } catch (e: IOException) {
            // A network failure keeps the stored tokens and returns a synthetic 400 response whose
            // error_code is 408.
            return request.buildResponse("", HttpURLConnection.HTTP_BAD_REQUEST, "{\"error_code\":${HttpURLConnection.HTTP_CLIENT_TIMEOUT},\"error_str\":\"\"}")
        }
    }
    //endregion

    //region Access tokens

    override val accessToken: String?
        get() = credentialPrefs.tokenValue

    /**
     * Only checks that an access token is stored; expiry is not checked.
     */
    override val isLoggedIn: Boolean
        get() = credentialPrefs.tokenValue != null

    override val isLocked: Boolean
        get() = isLocked(accessToken)

    /**
     * True only when a token is present and its JWT carries the ACCOUNT_LOCKED flag; a null token
     * gives false.
     */
    private fun isLocked(accessToken: String?) =
        accessToken?.run { JWT(this).hasAccountFlag(AccountFlag.ACCOUNT_LOCKED) } == true

    /**
     * Returns the BehaviorProcessor itself, so subscribers get the latest state first.
     */
    override fun loginStateChanges() = loginStateProcessor
    //endregion

    //region Sign in

    override fun signIn(phoneNumber: String, password: String): ApiSingle<Unit> =
        Single.defer {
            // "+" is removed from the phone number, so "+15551234" becomes "15551234". Both push
            // tokens go along so the server can link the device.
            val signData = SignInData.make(
                phoneNumber = phoneNumber.replace("+", ""),
                password = password,
                locale = generalPrefs.languageCode,
                firebaseToken = credentialPrefs.firebaseToken,
                huaweiToken = credentialPrefs.huaweiToken,
            )
            // The build type chooses the endpoint.
            if (isUserBuild()) apiRepo.signInUser(signData)
            else apiRepo.signInTechnician(signData)
        }
            .flatMap {
                // Technician builds reject a locked account before any token is stored.
                if (isTechnicianBuild() && isLocked(it.token)) Single.error(ApiError.UserLocked)
                else Single.just(it)
            }
            .doOnSuccess {
                // Tokens must be stored before getUser, because userId is decoded from the stored
                // access token.
                credentialPrefs.tokenValue = it.token
                credentialPrefs.refreshToken = it.refreshToken
            }
            .flatMap {
                // A fire-and-forget call whose Disposable is dropped; it neither delays nor fails
                // sign-in.
                if (isTechnicianBuild()) getTechNotificationsCounter()
                Single.just(it)
            }
            .flatMap { apiRepo.getUser(userId!!) }
            .doOnSuccess { setUser(it) }
            .doOnError {
                // Any earlier failure, including the user fetch or UserLocked, leaves no
                // half-stored session.
                credentialPrefs.tokenValue = null
                credentialPrefs.refreshToken = null
            }
            .map { }
            .asApiSingle()

    /**
     * Stores the tokens on success and returns a new AuthResult holding only the token and refresh
     * token.
     */
    override fun activateAccount(userId: String, code: String): ApiSingle<AuthResult> =
        apiRepo.activateAccount(
            userId = userId,
            code = code,
        )
            .doOnSuccess {
                credentialPrefs.tokenValue = it.token
                credentialPrefs.refreshToken = it.refreshToken
            }
            .map { AuthResult(it.token, it.refreshToken) }
            .asApiSingle()
    //endregion

    //region Sign Up

    override fun signUp(
        user: User,
        receiveCommercials: Boolean,
        installDateMillis: Long,
    ): ApiSingle<Unit> {
        // If no referral code is stored, there is no referral lookup or validation.
        val referralCode = generalPrefs.referralCode
        // A var, because the session lookup below may fill it in before sign-up runs.
        var refSessionId = generalPrefs.referralSessionId

        // The lookup runs only for a code with no session yet. Its failure is swallowed, so
        // sign-up goes on without a referral.
        return (
            if (referralCode.isNotEmpty() && refSessionId.isEmpty())
                getReferralSessionInfo()
                    .doOnSuccess { refSessionId = generalPrefs.referralSessionId }
                    .map { }
                    .onErrorReturn { }
            else Single.just(Unit).asApiSingle()
        )
            .flatMap {
                // The session id is read here, after the optional lookup has updated it.
                apiRepo.signUpUser(
                    UserSignUpData.make(
                        user,
                        firebaseToken = credentialPrefs.firebaseToken,
                        huaweiToken = credentialPrefs.huaweiToken,
                        receiveCommercials = receiveCommercials,
                        refSessionId = refSessionId,
                        locale = generalPrefs.languageCode,
                        installDateTime = installDateMillis / 1000,
                    ).apply {
                        // The local avatar is handed to UserPrefs and avatarUrl is cleared, so no
                        // avatar goes with the sign-up request.
                        localAvatarUri?.let { UserPrefs.setPendingAvatarUri(it) }
                    }.copy(avatarUrl = null)
                )
            }
            .doOnSuccess {
                credentialPrefs.tokenValue = it.token
                credentialPrefs.refreshToken = it.refreshToken
                // The referral code and session are cleared once the account exists, whether or
                // not validation later succeeds.
                generalPrefs.referralSessionId = ""
                generalPrefs.referralCode = ""
            }
            .flatMap { apiRepo.getUser(userId!!) }
            .doOnSuccess { setUser(it) }
            .doOnError {
                // Clears the session when sign-up or the user fetch fails. The referral step below
                // swallows its own errors.
                credentialPrefs.tokenValue = null
                credentialPrefs.refreshToken = null
            }
            .flatMap {
                // In the pair, the first value records whether the validation call returned and
                // the second holds its result.
                if (refSessionId.isNotEmpty())
                    apiRepo.validateReferralSuccess(refSessionId)
                        .map<Pair<Boolean, ReferralValidation?>> { true to it }
                        .onErrorReturn { false to null }
                else Single.just<Pair<Boolean, ReferralValidation?>>(false to null)
            }
            .doOnEvent { pair, _ ->
                if (pair != null && pair.first) {
                    // A returned validation shows the welcome dialog when successful and the
                    // disabled alert otherwise.
                    val successfully = pair.second?.successfully == true
                    generalPrefs.shouldShowReferralWelcomeDialog = successfully
                    generalPrefs.shouldShowReferralDisabledAlert = !successfully
                } else {
                    // If validation was not attempted, failed, or the chain errored (pair is
                    // null), neither prompt is shown.
                    generalPrefs.shouldShowReferralWelcomeDialog = false
                    generalPrefs.shouldShowReferralDisabledAlert = false
                }
            }
            .map { }
            .asApiSingle()
    }
    //endregion

    private fun getTechNotificationsCounter(): Disposable? = userId?.let {
        // Marks new jobs unseen when the counter is above zero. Errors are ignored, and null is
        // returned when there is no user id.
        apiRepo.getTechNotificationsCounter(it)
            .subscribe({ counter ->
                if (counter > 0)
                    UserPrefs.setNewJobsSeen(false)
            }, {})
    }

    /**
     * Fire-and-forget: errors are dropped, and a new balance reaches observers through the prefs
     * listener.
     */
    @SuppressLint("CheckResult")
    override fun forceInAppCreditsUpdate() {
        ApiRepository.getInternalCredits()
            .toFlowable()
            .subscribe(
                { balance -> updateInAppCreditsCache(balance) },
                { },
            )
    }

    override fun getReferralSessionInfo(): ApiSingle<ReferralValidation> =
        apiRepo.getReferralSessionInfo(generalPrefs.referralCode)
            .doOnSuccess {
                Timber.d("ref code valid: ${it.successfully}")
                Timber.d("ref session id: ${it.refSessionId}")
                // The session id is kept only for a valid code; an invalid one clears it.
                generalPrefs.referralSessionId = if (it.successfully)
                    it.refSessionId.orEmpty() else ""
            }
            .asApiSingle()

    /**
     * Returns area, or neighborhood if area is null, only while the saved address matches the
     * selected country and city. For example, an address in city 3 with city 4 selected gives
     * null.
     */
    override fun getUserDeviceProvince(prefs: IRegionPrefs): Province? =
        user
            ?.address
            ?.run {
                // Check if address is still relevant
                if (!(country.id == prefs.countryId && city.id == prefs.cityId))
                    return@run null
                area ?: neighborhood
            }

    /**
     * Same area-or-neighborhood choice, with no region check.
     */
    override fun getUserProvince(): Province? = user?.address?.run { area ?: neighborhood }

    override val isCanAcceptJobs
        get() = user?.isCanAcceptJobs == true

    override val isCompanyAdmin: Boolean
        get() = hasAccountType(AccountType.COMPANY_ADMIN)

    override val isCompanyTechnician: Boolean
        get() = hasAccountType(AccountType.SLAVE_TECH)

    override val isVendorTechnician: Boolean
        get() = hasAccountType(AccountType.VENDOR_TECH)

    /**
     * False when there is no token; otherwise it checks the account type claims in the JWT.
     */
    private fun hasAccountType(type: AccountType) =
        accessToken?.run { JWT(this).hasAccountType(type) } == true

    override val isNotificationsEnabled: Boolean
        get() = user?.isJobNotificationsEnabled == true

    /**
     * Null when no token is stored.
     */
    override val companyId: Int?
        get() = accessToken?.run { JWT(this).companyId }

    override fun logOut() {
        // Does nothing when no user id can be decoded from the token.
        userId?.let {
            // Local state is cleared only after the token removal call finishes; its errors are
            // ignored, so clearing still happens.
            deleteFirebaseToken(it)
                .onErrorComplete()
                .subscribe {
                    setUser(null)
                    credentialPrefs.tokenValue = null
                    credentialPrefs.refreshToken = null
                    clearInAppCreditsCache()
                    logoutZendesk()
                }
        }
    }

    /**
     * Clears the session without any server call and keeps the cached user.
     */
    private fun logOutSilent() {
        credentialPrefs.tokenValue = null
        credentialPrefs.refreshToken = null
        clearInAppCreditsCache()
        logoutZendesk()
    }

    /**
     * Decoded from the access token each time, so it turns null as soon as the token is cleared.
     */
    override val userId: String?
        get() = accessToken?.run { JWT(this).userId }

    override val firebaseToken: String?
        get() = credentialPrefs.firebaseToken

    override val huaweiToken: String?
        get() = credentialPrefs.huaweiToken

    /**
     * True only with a token whose JWT carries ACCOUNT_ACTIVE.
     */
    override val isActivated: Boolean
        get() = accessToken?.run { JWT(this).hasAccountFlag(AccountFlag.ACCOUNT_ACTIVE) } == true

    //region Commercial subscription

    override fun toggleCommercialSubscriptionEnabled(): ApiSingle<Boolean> {
        // Without a cached user, the current state is returned and no request is made.
        val localUser = user
        return if (localUser == null)
            // Otherwise the server toggles the setting, the cached user copy is updated, and the
            // result is re-read from the cache.
            Single.just(isCommercialSubscriptionEnabled).asApiSingle()
        else apiRepo.toggleCommercialSubscription()
            .doOnSuccess { setUser(user = localUser.copy(receiveCommercials = it.receiveCommercials)) }
            .map { isCommercialSubscriptionEnabled }
            .asApiSingle()
    }

    /**
     * Always false outside user builds.
     */
    override val isCommercialSubscriptionEnabled: Boolean
        get() = isUserBuild() && user?.receiveCommercials == true
    //endregion

    //region Marketing collection

    override fun toggleMarketingCollectionEnabled(): ApiSingle<Boolean> {
        // Same pattern as the commercial toggle, copying flagsMask instead.
        val localUser = user
        return if (localUser == null)
            Single.just(isMarketingCollectionEnabled).asApiSingle()
        else apiRepo.toggleMarketingDataCollection()
            .doOnSuccess { setUser(user = localUser.copy(flagsMask = it.flagsMask)) }
            .map { isMarketingCollectionEnabled }
            .asApiSingle()
    }

    override val isMarketingCollectionEnabled: Boolean
        get() = isUserBuild() && (user?.marketingDataCollectionEnabled() ?: true)
    //endregion

    override val isReferralAvailable: Boolean
        get() = isLoggedIn && user?.referralAvailable ?: false

    /**
     * Clears the flag that logoutZendesk sets.
     */
    override fun onZendeskChatEnded() {
        credentialPrefs.shouldEndZendeskChat = false
    }

    override val shouldEndZendeskChat: Boolean
        get() = credentialPrefs.shouldEndZendeskChat

    // START of Billing
    private fun setInAppCreditsBalance(newBalance: Price?) {
        // The timestamp is written before the balance so that observers woken by the balance key
        // see a current age.
        credentialPrefs.inAppCreditsUpdatedAtMillis = DateTime.now().millis
        credentialPrefs.inAppCreditsBalance = newBalance
    }

    override fun updateInAppCreditsCache(newBalance: Price) {
        setInAppCreditsBalance(newBalance)
    }

    override fun clearInAppCreditsCache() {
        // A zero timestamp makes isInAppCreditsCacheValid false for any clock more than five
        // minutes past the epoch.
        credentialPrefs.inAppCreditsUpdatedAtMillis = 0L
        credentialPrefs.inAppCreditsBalance = null
    }

    override val inAppCredits: Price?
        get() = credentialPrefs.inAppCreditsBalance

    override val inAppCreditsChangeObservable: Flowable<Boolean>
        get() = inAppCreditsChangeProcessor

    /**
     * Five-minute window, measured the same way as isUserCacheValid.
     */
    override fun isInAppCreditsCacheValid(now: DateTime): Boolean =
        now.millis - credentialPrefs.inAppCreditsUpdatedAtMillis < IN_APP_CREDITS_CACHE_VALIDITY_TIME_MILLIS

    // END of Billing

    private fun logoutZendesk() {
        // Set on every logout path, so the chat is ended later.
        credentialPrefs.shouldEndZendeskChat = true
    }

    /**
     * Keys are prefs versions, with the function to run for each.
     */
    override fun migrations(): Map<Int, () -> Unit> = mapOf(
        50 to ::logOut,
        68 to ::migrateGeneralProperties,
    )

    /**
     * Moves old settings from credential prefs into GeneralPrefs.
     */
    private fun migrateGeneralProperties() {
        data class DeprecatedPrefs(
            val language: String?,
            val shouldSkipOnboarding: Boolean,
            val isTechStatusExplained: Boolean,
            val currentPrefsVersion: Int,
            val currentDbVersion: Int,
        )

        credentialPrefs.preferences.run {
            with(DeprecatedPrefs(
                language = getString("language", null),
                shouldSkipOnboarding = getBoolean("shouldSkipOnboarding", false),
                isTechStatusExplained = getBoolean("isTechStatusExplained", false),
                currentPrefsVersion = getInt("currentPrefsVersion", 0),
                currentDbVersion = getInt("currentDbVersion", 0),
            )) {
                // A missing or unknown language code falls back to English.
                GeneralPrefs.setLanguage(SupportedLanguage.values()
                    .find { it.languageCode == language }
                    ?: SupportedLanguage.ENGLISH)
                GeneralPrefs.shouldSkipOnboarding = shouldSkipOnboarding
                GeneralPrefs.isTechStatusExplained = isTechStatusExplained
            }
        }
    }

    companion object {
        /**
         * 5 minutes = 300,000 ms.
         */
        private val USER_CACHE_VALIDITY_TIME_MILLIS = TimeUnit.MINUTES.toMillis(5L)
        private val IN_APP_CREDITS_CACHE_VALIDITY_TIME_MILLIS = TimeUnit.MINUTES.toMillis(5L)
    }
}
