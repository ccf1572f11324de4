/*
 * Wraps Rx sources so that work runs off the main thread and results arrive on it, with one method
 * pair for each of Single, Maybe, Flowable and Completable.
 */
package com.talvovan.app.utils

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

interface RxThreadSwitcher {
    fun <T> observeOnMainThread(single: Single<T>): Single<T>
    fun <T> subscribeOnIoThread(single: Single<T>): Single<T>

    fun <T> observeOnMainThread(maybe: Maybe<T>): Maybe<T>
    fun <T> subscribeOnIoThread(maybe: Maybe<T>): Maybe<T>

    fun <T> observeOnMainThread(flowable: Flowable<T>): Flowable<T>
    fun <T> subscribeOnIoThread(flowable: Flowable<T>): Flowable<T>

    fun observeOnMainThread(completable: Completable): Completable
    fun subscribeOnIoThread(completable: Completable): Completable
}

/**
 * Shared default instance for callers that don't inject their own.
 */
val defaultRxThreadSwitcher: RxThreadSwitcher = RxThreadSwitcherImpl()
