/*
 * Reads the payment_status query parameter of a result URL and completes only when it is exactly
 * Paid.
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.ext.simpleQueryToMap
import com.talvovan.app.repositories.api.errors.PaymentError
import io.reactivex.Completable
import io.reactivex.CompletableSource
import java.net.URI

internal object PaymentStatusChecker : (String) -> CompletableSource {
    override fun invoke(url: String): CompletableSource {
        val query = URI(url).query
        val status = query.simpleQueryToMap()["payment_status"]
        // For example, a URL ending in ?payment_status=Paid completes, while paid, Failed or a
        // missing key fails with PaymentError.Generic.
        return if (status == "Paid") Completable.complete()
        else Completable.error(PaymentError.Generic)
    }
}
