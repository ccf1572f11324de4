/*
 * Fakes attachment uploads with a three-second RxJava delay and a clock-parity coin flip, emitting
 * the given Uri on success.
 */
package com.talvovan.app.repositories.amazon.impl

import android.net.Uri

import com.talvovan.app.repositories.amazon.IAmazonRepository

import io.reactivex.Single

import java.util.concurrent.TimeUnit

class MockAmazonRepositoryImpl : IAmazonRepository {
    // Simulates an upload: waits 3 seconds, then fails or succeeds at random
    override fun uploadNoteAttachment(uri: Uri): Single<*> =
            Single.timer(3, TimeUnit.SECONDS)
                    .flatMap { time ->
                        if (System.currentTimeMillis() % 2 == 0L) {
                            // The millisecond parity is read after the delay; an even value fails
                            // with a bare Exception.
                            Single.error<Any>(Exception())
                        } else {
                            Single.just(time)
                        }
                    }
                    .map { uri }
}
