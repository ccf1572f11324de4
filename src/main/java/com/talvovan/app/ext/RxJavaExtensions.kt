package com.talvovan.app.ext

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.talvovan.app.utils.RxThreadSwitcher
import com.talvovan.app.utils.defaultRxThreadSwitcher
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import java.util.NoSuchElementException
import org.jetbrains.anko.bundleOf
import rx_activity_result2.RxActivityResult

/**
 * Extensions for RxJava.
 */

// Switcher used by all subscribeOnIoThread / observeOnMainThread helpers below; replaceable
var threadSwitcher: RxThreadSwitcher = defaultRxThreadSwitcher

/**
 * threadSwitcher is read when these helpers are called, so replacing it affects only chains built
 * afterwards.
 */
fun <T> Single<T>.subscribeOnIoThread(): Single<T> = threadSwitcher.subscribeOnIoThread(single = this)

fun <T> Single<T>.observeOnMainThread(): Single<T> = threadSwitcher.observeOnMainThread(single = this)

/**
 * subscribeOn acts on the source wherever it sits in the chain; observeOn moves only what follows
 * it to the main thread.
 */
fun <T> Single<T>.async(): Single<T> = subscribeOnIoThread().observeOnMainThread()

fun Completable.subscribeOnIoThread(): Completable = threadSwitcher.subscribeOnIoThread(this)

fun Completable.observeOnMainThread(): Completable = threadSwitcher.observeOnMainThread(this)

fun Completable.async(): Completable = subscribeOnIoThread().observeOnMainThread()

fun <T> Maybe<T>.subscribeOnIoThread(): Maybe<T> = threadSwitcher.subscribeOnIoThread(maybe = this)

fun <T> Maybe<T>.observeOnMainThread(): Maybe<T> = threadSwitcher.observeOnMainThread(maybe = this)

fun <T> Maybe<T>.async(): Maybe<T> = subscribeOnIoThread().observeOnMainThread()

fun <T> Flowable<T>.subscribeOnIoThread(): Flowable<T> = threadSwitcher.subscribeOnIoThread(flowable = this)

fun <T> Flowable<T>.observeOnMainThread(): Flowable<T> = threadSwitcher.observeOnMainThread(flowable = this)

fun <T> Flowable<T>.async(): Flowable<T> = subscribeOnIoThread().observeOnMainThread()

/**
 * Starts an Activity and returns a Completable that completes once the activity returns.
 *
 * With [errorOnCancel] a result other than `RESULT_OK` fails with [NoSuchElementException].
 */
inline fun <reified TActivity : Activity> Activity.startForResult(
    extras: Bundle = Bundle.EMPTY,
    errorOnCancel: Boolean = false,
    flags: Int? = null
): Completable {
    // Deferred so the intent is built and the result stream is requested anew for each
    // subscription, not when this function is called.
    return Completable.defer {
        val activityResult = RxActivityResult.on(this)
        val intent = Intent(this, TActivity::class.java).apply {
            // setFlags replaces all flags on the intent; without a value the intent keeps none.
            flags?.let { setFlags(it) }
            putExtras(extras)
        }

        // Only the first result counts; if the stream ends without one, the chain completes empty
        // even with errorOnCancel.
        val firstResult = activityResult
            .startIntent(intent).firstElement()

        if (errorOnCancel) {
            firstResult.flatMapCompletable { result ->
                if (result.resultCode() == Activity.RESULT_OK) {
                    Completable.complete()
                } else {
                    Completable.error(NoSuchElementException())
                }
            }
        } else {
            // Errors are swallowed, so every result code, including cancel, completes normally.
            firstResult
                .onErrorComplete()
                .ignoreElement()
        }
    }
}

/**
 * Starts an Activity and returns a Maybe emitting the result extra stored under [resultKey].
 *
 * With [errorOnCancel] a result other than `RESULT_OK` fails with [NoSuchElementException];
 * otherwise it completes empty.
 */
inline fun <reified TActivity : Activity, TResult> Activity.startForResult(
    resultKey: String,
    extras: Bundle = Bundle.EMPTY,
    errorOnCancel: Boolean = false,
    flags: Int? = null
): Maybe<TResult> {
    return Maybe.defer {
        val activityResult = RxActivityResult.on(this)
        val intent = Intent(this, TActivity::class.java).apply {
            flags?.let { setFlags(it) }
            putExtras(extras)
        }

        val firstResult = activityResult
            .startIntent(intent).firstElement()

        if (errorOnCancel) {
            firstResult.flatMap { result ->
                if (result.resultCode() == Activity.RESULT_OK) {
                    @Suppress("UNCHECKED_CAST")
                    Maybe.just(result.data()?.extras?.get(resultKey) as TResult)
                } else {
                    Maybe.error(NoSuchElementException())
                }
            }
        } else {
            // Results other than RESULT_OK, and results without the key, complete empty instead of
            // failing.
            firstResult
                .filter { result ->
                    result.resultCode() == Activity.RESULT_OK
                }
                .flatMap { result ->
                    @Suppress("UNCHECKED_CAST")
                    result.data()?.extras?.get(resultKey)?.let { Maybe.just(it as TResult) } ?: Maybe.empty()
                }
        }
    }
}

/**
 * Starts an Activity with the given extras and returns a Completable that completes once the activity returns.
 */
inline fun <reified TActivity : Activity> Activity.startForResult(
    vararg extras: Pair<String, Any?>,
    errorOnCancel: Boolean = false
) = startForResult<TActivity>(extras = bundleOf(*extras), errorOnCancel = errorOnCancel)

/**
 * Starts an Activity with the given extras and returns a Maybe emitting the result extra stored under [resultKey].
 */
inline fun <reified TActivity : Activity, TResult> Activity.startForResult(
    resultKey: String,
    vararg extras: Pair<String, Any?>,
    errorOnCancel: Boolean = false
) = startForResult<TActivity, TResult>(resultKey = resultKey, extras = bundleOf(*extras), errorOnCancel = errorOnCancel)
