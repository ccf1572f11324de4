/*
 * Wraps a source Completable so every subscription passes through mapNetworkErrors before reaching
 * the observer.
 */
package com.talvovan.app.repositories.api.errors

import io.reactivex.Completable
import io.reactivex.CompletableObserver

class ApiCompletable(
    private val source: Completable
) : Completable() {
    override fun subscribeActual(observer: CompletableObserver) {
        // The source is subscribed only when this completable is.
        source.mapNetworkErrors().subscribe(observer)
    }
}
