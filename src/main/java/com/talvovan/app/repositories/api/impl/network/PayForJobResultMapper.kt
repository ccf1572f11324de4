/*
 * Fits a URL-to-Single function into the SingleSource-returning shape that RxJava flatMap
 * operators take.
 */
package com.talvovan.app.repositories.api.impl.network

import io.reactivex.Single
import io.reactivex.SingleSource

internal class PayForJobResultMapper(
    private val paymentResultUrlProvider: (String) -> Single<String>
) : (String) -> SingleSource<String> {
    /**
     * Delegates unchanged to the provider.
     */
    override fun invoke(url: String): SingleSource<String> {
        return paymentResultUrlProvider.invoke(url)
    }
}
