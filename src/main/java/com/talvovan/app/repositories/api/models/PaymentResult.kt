/*
 * Wraps a numeric payment status, and only status 2 counts as successful.
 */
package com.talvovan.app.repositories.api.models

data class PaymentResult(val status: Int) {
    fun isSuccessful() = status == 2
}
