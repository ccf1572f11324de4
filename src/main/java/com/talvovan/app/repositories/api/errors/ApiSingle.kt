/*
 * Wraps a Single so each observer gets the source with mapNetworkErrors applied.
 */
package com.talvovan.app.repositories.api.errors

import io.reactivex.Single
import io.reactivex.SingleObserver

class ApiSingle<T>(private val source: Single<T>) : Single<T>() {
    /**
     * Each subscription builds its own mapped chain from the source.
     */
    override fun subscribeActual(observer: SingleObserver<in T>) {
        source
            .mapNetworkErrors()
            .subscribe(observer)
    }
}
