/*
 * Converts RxJava sources to LiveData by routing each one through a Flowable. Observable has no
 * backpressure, so it uses BUFFER, which queues every emission until it is consumed.
 */
package com.talvovan.app.ext

import androidx.lifecycle.toLiveData

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

fun <T> Flowable<T>.asLiveData() = toLiveData()

fun <T> Maybe<T>.asLiveData() = this.toFlowable().toLiveData()

fun <T> Single<T>.asLiveData() = this.toFlowable().toLiveData()

fun <T> Observable<T>.asLiveData() = this.toFlowable(BackpressureStrategy.BUFFER).toLiveData()
