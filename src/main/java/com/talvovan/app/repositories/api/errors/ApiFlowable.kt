/*
 * Wraps a Flowable so each subscriber gets the source with mapNetworkErrors applied.
 */
package com.talvovan.app.repositories.api.errors

import io.reactivex.Flowable
import org.reactivestreams.Subscriber

class ApiFlowable<T>(private val source: Flowable<T>) : io.reactivex.Flowable<T>() {
    /**
     * Runs once per subscription, building a fresh mapped chain.
     */
    override fun subscribeActual(s: Subscriber<in T>) {
        source.mapNetworkErrors().subscribe(s)
    }
}
