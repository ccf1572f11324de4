/*
 * Wraps a Maybe so each observer gets the source with mapNetworkErrors applied.
 */
package com.talvovan.app.repositories.api.errors

import io.reactivex.Maybe
import io.reactivex.MaybeObserver

class ApiMaybe<T>(private val source: Maybe<T>) : io.reactivex.Maybe<T>() {
    /**
     * Each subscription builds its own mapped chain.
     */
    override fun subscribeActual(observer: MaybeObserver<in T>) {
        source.mapNetworkErrors().subscribe(observer)
    }
}
