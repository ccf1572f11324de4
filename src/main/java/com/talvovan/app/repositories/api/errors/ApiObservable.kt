/*
 * Wraps an Observable so each observer gets the source with mapNetworkErrors applied.
 */
package com.talvovan.app.repositories.api.errors

import io.reactivex.Observable
import io.reactivex.Observer

class ApiObservable<T>(private val source: Observable<T>) : io.reactivex.Observable<T>() {
    /**
     * Each subscription builds its own mapped chain from the source.
     */
    override fun subscribeActual(observer: Observer<in T>) {
        source.mapNetworkErrors().subscribe(observer)
    }
}
