/*
 * Turns failures from Retrofit calls and RxJava streams into a closed set of ApiError types, each
 * keyed by a server or HTTP code. asApiError passes ApiError through unchanged. It decodes an HTTP
 * error body as JSON and matches its code against a reflected list of ApiError singletons. Socket,
 * host and connect failures become NoConnection, and anything else becomes Unknown. The
 * mapNetworkErrors extensions apply that conversion on each Rx type's error path. ApiError.message
 * then picks the user-facing text.
 */
package com.talvovan.app.repositories.api.errors

import androidx.annotation.Keep

import com.talvovan.app.R
import com.talvovan.app.ext.strRes
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.talvovan.app.di.DI
import com.talvovan.app.ext.isProdRelease
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import org.kodein.di.generic.instance
import retrofit2.HttpException
import timber.log.Timber

sealed class ApiError(
    val code: Int? = null,
    private val msg: String? = null,
    private val reason: Throwable? = null,
    private val formatArgs: Array<Any?> = emptyArray()
) : Exception() {

    /**
     * Checks run in order: the cause's text only when both code and msg are missing, then an
     * explicit msg, then a resource looked up by code. If ErrorMessageIds has no entry for a code
     * such as 777, the generic error_code string is formatted with 777.
     */
    open override val message: String?
        get() = when {
            // Unknown(null, null, cause) gives "Error: " plus the cause's text, while a code-less,
            // message-less, cause-less error such as MalformedPushNotification falls to
            // error_unknown.
            code == null && msg.isNullOrBlank() && reason != null -> "Error: ${reason.localizedMessage}"
            msg.isNullOrBlank().not() -> msg
            msg.isNullOrBlank() && code != null -> {
                ErrorMessageIds[code]?.let {
                    strRes(it, formatArgs)
                } ?: strRes(R.string.error_code, code)
            }
            else -> strRes(R.string.error_unknown)
        }


    @Keep
    object PaymentSystemUnavailable : ApiError(1536)

    @Keep
    object CashPaymentUnavailable   : ApiError(1537)

    @Keep
    class PaymentSystemDisabled(msg: String? = null) : ApiError(1538, msg)

    @Keep
    object EmailTaken : ApiError(4097)

    @Keep
    object PhoneTaken : ApiError(4098)

    @Keep
    object PhoneInvalid : ApiError(4099)

    @Keep
    object TechAlreadyTookThisJob : ApiError(4353)

    @Keep
    object TechCanNotMarkJobDone : ApiError(4354)

    @Keep
    object ServiceUnitOrIssueNotValid : ApiError(4355)

    @Keep
    object JobNoLongerAvailable : ApiError(4357)

    @Keep
    object JobAssignedToDifferentTechnician : ApiError(4358)


    @Keep
    object JobAlreadyAssigned : ApiError(4362)

    @Keep
    object OldPasswordWrong : ApiError(4609)

    @Keep
    object PasswordWrong : ApiError(4610)

    @Keep
    object AdminChangedPassword : ApiError(4611)

    @Keep
    object AdminChangedCredentials : ApiError(4612)

    @Keep
    object TokenExpired : ApiError(4865)

    @Keep
    object RefreshTokenInvalid : ApiError(77841)

    @Keep
    object UserAndPasswordNotFound : ApiError(4866)

    @Keep
    object UserLocked : ApiError(4867)

    @Keep
    object WrongVerificationCode : ApiError(5121)

    @Keep
    object TechnicianHaveJobAtThisTime : ApiError(5122)

    @Keep
    object AccountDeleted : ApiError(4881)

    @Keep
    object CouponIsInvalid : ApiError(5124), Nonreportable     // не репортить

    @Keep
    object PriceLessThanMinOrderAmount : ApiError(5125)        // сумма заказа меньше минимальной суммы заказа

    @Keep
    object NotEnoughCredits : ApiError(5889)

    @Keep
    object ClientsTimeOutOfSync : ApiError(5123)               // проверить время (даем клиенту знать, что на клиенте неправ. время настроено)

    @Keep
    object InvalidScheduleTimeOffset : ApiError(4303)

    @Keep
    object WorkingHoursUnavailable : ApiError(4289)

    @Keep
    object CountryIsNotAvailable : ApiError(6145)

    @Keep
    object CityIsNotAvailable : ApiError(6160)

    // ------ HTTP errors
    @Keep
    object BadRequest : ApiError(400)

    @Keep
    object Unauthorized : ApiError(401)

    @Keep
    object Forbidden : ApiError(403)

    @Keep
    object NotFound : ApiError(404)

    @Keep
    object Timeout : ApiError(408)

    @Keep
    object TooManyRequests : ApiError(429)

    @Keep
    object InternalError : ApiError(500)

    @Keep
    object ServiceUnavailable : ApiError(503)

    @Keep
    object GatewayTimeout : ApiError(504)

    @Keep
    object VersionNotSupported : ApiError(505)

    /**
     * Unknown holds codes that match no subclass, and exceptions that are not HTTP or connection
     * failures.
     */
    @Keep
    class Unknown(code: Int? = null, msg: String? = null, reason: Throwable? = null)
        : ApiError(code, msg, reason)

    @Keep
    object MalformedPushNotification : ApiError()

    @Keep
    object NoConnection : ApiError(), Nonreportable {
        /**
         * This override bypasses the base when-chain, so NoConnection always shows the
         * network-unavailable string.
         */
        override val message: String
            get() = strRes(R.string.error_network_unavailable)
    }

    interface Nonreportable
}

fun Completable.asApiCompletable(): ApiCompletable = ApiCompletable(this)
fun Throwable.asApiError(): ApiError = when (this) {
    is ApiError -> this
    is HttpException -> {
        // A missing body gives null, Gson returns null for null input, and the result is then
        // Unknown(null, null, this).
        val bodyStr = response()?.errorBody()?.string()
        getApiErrorFromBody(bodyStr, this)
    }
    is SocketTimeoutException, is UnknownHostException, is ConnectException -> ApiError.NoConnection
    else -> {
        // Production builds drop the message and cause so the user sees error_unknown. Other
        // builds surface the raw exception text.
        if (isProdRelease()) {
            ApiError.Unknown(null, null, null)
        } else {
            ApiError.Unknown(null, message, this)
        }
    }
}
fun <T> Flowable<T>.asApiFlowable(): ApiFlowable<T> = ApiFlowable(this)
fun <T> Maybe<T>.asApiMaybe(): ApiMaybe<T> = ApiMaybe(this)
fun <T> Observable<T>.asApiObservable(): ApiObservable<T> = ApiObservable(this)
fun <T> Single<T>.asApiSingle(): ApiSingle<T> = ApiSingle(this)
private val gson by DI.instance<Gson>()
// Errors that can be matched by code: object subclasses of ApiError plus PaymentSystemDisabled
private val apiErrors: List<ApiError> by lazy {
    val list = mutableListOf<ApiError>()
    ApiError::class.nestedClasses.forEach {
        list.add(
            when {
                it == ApiError.PaymentSystemDisabled::class -> ApiError.PaymentSystemDisabled()
                it.objectInstance is ApiError -> it.objectInstance as ApiError
                else -> null
            } ?: return@forEach
        )
    }
    list
}
fun getApiErrorFromBody(bodyStr: String?, t: Throwable? = null): ApiError = try {
    val error: RemoteError? = gson.fromJson(bodyStr, RemoteError::class.java)
    // The error codes above are all distinct and the lambda's errorCode is non-null, so at most
    // one entry matches and the code-less objects never do.
    val decodedError : ApiError? = error?.errorCode?.let { errorCode ->
        apiErrors.firstOrNull { it.code == errorCode }
    }
    when {
        // The template instance is swapped for a new one holding the server's errorStr. error!!
        // cannot fail here, because a match requires a parsed error.
        decodedError is ApiError.PaymentSystemDisabled -> ApiError.PaymentSystemDisabled(error!!.errorStr)
        decodedError != null ->  decodedError
        else -> ApiError.Unknown(error?.errorCode, error?.errorStr, t)
    }
} catch (e: JsonParseException) {
    Timber.e("error parsing json: ${e.localizedMessage}")
    ApiError.Unknown(null, null, t)
} catch (e: Throwable) {
    Timber.e(e)
    ApiError.Unknown(null, null, t)
}
/**
 * Writes the reverse form of what getApiErrorFromBody reads, with an empty message. Parsing the
 * result back yields the same singleton for a matched code, and an Unknown with that code
 * otherwise.
 */
fun getJsonError(t: ApiError): String = gson.toJson(RemoteError(t.code, ""))
/**
 * Only the error signal is replaced, so values and completion pass through unchanged, and an error
 * that is already an ApiError stays as it is.
 */
internal fun Completable.mapNetworkErrors(): Completable
    = onErrorResumeNext { t -> Completable.error(t.asApiError()) }
internal fun <T> Single<T>.mapNetworkErrors(): Single<T>
    = onErrorResumeNext { t -> Single.error(t.asApiError()) }
internal fun <T> Maybe<T>.mapNetworkErrors(): Maybe<T>
    = onErrorResumeNext { t: Throwable -> Maybe.error(t.asApiError()) }
internal fun <T> Flowable<T>.mapNetworkErrors(): Flowable<T>
    = onErrorResumeNext { t: Throwable -> Flowable.error(t.asApiError()) }
internal fun <T> Observable<T>.mapNetworkErrors(): Observable<T>
    = onErrorResumeNext { t: Throwable -> Observable.error(t.asApiError()) }
