package com.talvovan.app.repositories.api.errors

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
import org.kodein.di.instance
import retrofit2.HttpException
import timber.log.Timber

fun Completable.asApiCompletable(): ApiCompletable = ApiCompletable(this)
/**
 * ApiError instances pass through unchanged, so mapping an already mapped error again is harmless.
 */
fun Throwable.asApiError(): ApiError = when (this) {
    is ApiError -> this
    is HttpException -> {
        // The error body can be read only once; after this it is consumed.
        val bodyStr = response()?.errorBody()?.string()
        getApiErrorFromBody(bodyStr, this)
    }
    is SocketTimeoutException, is UnknownHostException, is ConnectException -> ApiError.NoConnection
    else -> {
        // Production builds drop the message and cause from unknown errors.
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
                // PaymentSystemDisabled is a class, so a default instance stands in for code
                // matching.
                it == ApiError.PaymentSystemDisabled::class -> ApiError.PaymentSystemDisabled()
                it.objectInstance is ApiError -> it.objectInstance as ApiError
                else -> null
            } ?: return@forEach
        )
    }
    list
}
/**
 * A null or empty body parses to null and yields Unknown with only the cause.
 */
fun getApiErrorFromBody(bodyStr: String?, t: Throwable? = null): ApiError = try {
    val error: RemoteError? = gson.fromJson(bodyStr, RemoteError::class.java)
    // If two errors share a code, the first nested class listed wins.
    val decodedError : ApiError? = error?.errorCode?.let { errorCode ->
        apiErrors.firstOrNull { it.code == errorCode }
    }
    when {
        // A fresh instance carries the server text; error is non-null because decodedError came
        // from it.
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
 * Builds a body that getApiErrorFromBody maps back to the same code.
 */
fun getJsonError(t: ApiError): String = gson.toJson(RemoteError(t.code, ""))
/**
 * Every error is replaced by its ApiError form.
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
