/*
 * Wraps Timber so that any receiver, including null, is turned into a string and logged at a
 * chosen priority.
 */
package com.talvovan.app.ext

import android.annotation.SuppressLint

import timber.log.Timber

/**
 * Logs only a non-null throwable, so callers can pass an optional error directly.
 */
fun Throwable?.log() {
    if (this != null) {
        Timber.e(this)
    }
}

@SuppressLint("TimberExceptionLogging")
fun Any?.logError(throwable: Throwable? = null) {
    if (throwable != null) {
        Timber.e(throwable, "$this")
    } else {
        Timber.e("$this")
    }
}

fun Any?.log() {
    logDebug()
}

fun Any?.logDebug() {
    Timber.d("$this")
}

fun Any?.logInfo() {
    Timber.i("$this")
}

fun Any?.logVerbose() {
    Timber.v("$this")
}
