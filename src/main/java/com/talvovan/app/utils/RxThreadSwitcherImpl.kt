/*
 * Implements the switcher with RxJava's io scheduler for subscription and RxAndroid's main-thread
 * scheduler for observation. Each method only wraps the given source and returns the new one, and
 * nothing runs until it is subscribed. Chaining subscribeOnIoThread and then observeOnMainThread
 * makes upstream work run on io threads while downstream callbacks run on the main thread.
 */
package com.talvovan.app.utils

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RxThreadSwitcherImpl : RxThreadSwitcher {

    /**
     * observeOn affects only the operators and subscribers placed after it in the chain.
     */
    override fun <T> observeOnMainThread(single: Single<T>): Single<T> {
        return single.observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * subscribeOn sets the thread where subscription and upstream emission start, wherever it sits
     * in the chain. If several are applied, the one closest to the source wins.
     */
    override fun <T> subscribeOnIoThread(single: Single<T>): Single<T> {
        return single.subscribeOn(Schedulers.io())
    }

    override fun <T> observeOnMainThread(maybe: Maybe<T>): Maybe<T> {
        return maybe.observeOn(AndroidSchedulers.mainThread())
    }

    override fun <T> subscribeOnIoThread(maybe: Maybe<T>): Maybe<T> {
        return maybe.subscribeOn(Schedulers.io())
    }

    override fun <T> observeOnMainThread(flowable: Flowable<T>): Flowable<T> {
        return flowable.observeOn(AndroidSchedulers.mainThread())
    }

    override fun <T> subscribeOnIoThread(flowable: Flowable<T>): Flowable<T> {
        return flowable.subscribeOn(Schedulers.io())
    }

    override fun observeOnMainThread(completable: Completable): Completable {
        return completable.observeOn(AndroidSchedulers.mainThread())
    }

    override fun subscribeOnIoThread(completable: Completable): Completable {
        return completable.subscribeOn(Schedulers.io())
    }
}
