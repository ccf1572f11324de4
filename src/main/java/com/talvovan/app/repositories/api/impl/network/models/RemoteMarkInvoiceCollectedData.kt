/*
 * Wraps a list of invoice ids in a single object.
 */
package com.talvovan.app.repositories.api.impl.network.models

data class RemoteMarkInvoiceCollectedData(
    val invoiceIds: List<Long>
)
