/*
 * Groups an invoice id with optional discount codes and an optional BigDecimal credit amount.
 */
package com.talvovan.app.repositories.api.impl.network.models

import java.math.BigDecimal

data class RemoteInvoiceCashbackCalculationBody(
    val invoiceId: Long,
    val discountCodes: List<String>?,
    val creditsToUse: BigDecimal?
)
