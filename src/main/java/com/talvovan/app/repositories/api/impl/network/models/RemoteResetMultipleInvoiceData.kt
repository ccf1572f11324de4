/*
 * Network payload listing the ids of several invoices to reset at once.
 */
package com.talvovan.app.repositories.api.impl.network.models

data class RemoteResetMultipleInvoiceData(
    val invoiceIds: List<Long>
)
