package com.talvovan.app.ext

import androidx.lifecycle.LiveDataReactiveStreams

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

fun <T> Flowable<T>.asLiveData() = LiveDataReactiveStreams.fromPublisher(this)

fun <T> Maybe<T>.asLiveData() = LiveDataReactiveStreams.fromPublisher(this.toFlowable())

fun <T> Single<T>.asLiveData() = LiveDataReactiveStreams.fromPublisher(this.toFlowable())

/**
 * An Observable has no backpressure, so BUFFER queues every emitted item until the LiveData
 * subscriber requests it.
 */
fun <T> Observable<T>.asLiveData() = LiveDataReactiveStreams.fromPublisher(this.toFlowable(BackpressureStrategy.BUFFER))
