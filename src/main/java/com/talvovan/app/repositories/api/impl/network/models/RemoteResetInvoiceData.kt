/*
 * Network payload holding one url string for an invoice reset.
 */
package com.talvovan.app.repositories.api.impl.network.models

data class RemoteResetInvoiceData(
    val url: String
)
