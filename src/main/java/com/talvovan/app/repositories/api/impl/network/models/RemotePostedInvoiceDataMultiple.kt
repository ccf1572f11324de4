/*
 * Targets several invoice ids at once; here discountCodes may be null and creditsToUse defaults to
 * null.
 */
package com.talvovan.app.repositories.api.impl.network.models

import java.math.BigDecimal

data class RemotePostedInvoiceDataMultiple(val invoiceIds: List<Long>, val discountCodes: List<String>?, val creditsToUse: BigDecimal? = null)
