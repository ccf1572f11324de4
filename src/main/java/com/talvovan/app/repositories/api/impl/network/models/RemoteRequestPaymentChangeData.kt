/*
 * Network payload listing the invoice ids whose payment change is requested.
 */
package com.talvovan.app.repositories.api.impl.network.models

data class RemoteRequestPaymentChangeData(
    val invoiceIds: List<Long>
)
