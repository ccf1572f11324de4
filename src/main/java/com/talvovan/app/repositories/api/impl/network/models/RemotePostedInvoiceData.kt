/*
 * Holds the invoice id, discount codes and credits to use; only discountCodes must be given.
 */
package com.talvovan.app.repositories.api.impl.network.models

import java.math.BigDecimal

data class RemotePostedInvoiceData(val invoiceId: Long? = null, val discountCodes: List<String>, val creditsToUse: BigDecimal? = null)
