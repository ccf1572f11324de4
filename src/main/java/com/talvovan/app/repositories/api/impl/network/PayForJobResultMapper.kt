package com.talvovan.app.repositories.api.impl.network

import io.reactivex.Single
import io.reactivex.SingleSource

internal class PayForJobResultMapper(
    private val paymentResultUrlProvider: (String) -> Single<*>
) : (String) -> SingleSource<*> {
    /**
     * Delegates unchanged to the provider; the result type stays star-projected.
     */
    override fun invoke(url: String): SingleSource<*> {
        return paymentResultUrlProvider.invoke(url)
    }
}
