/*
 * Stateless singleton that maps an AppliedDiscountItem to the BigDecimal inside its applied
 * discount's amount.
 */
package com.talvovan.app.screens.job_details

import java.math.BigDecimal

import kotlin.jvm.internal.Lambda

private object JobDetailsViewModelDiscountSubtotalDiscountValue1 :
    Lambda<BigDecimal>(1), Function1<AppliedDiscountItem, BigDecimal> {
    override fun invoke(item: AppliedDiscountItem): BigDecimal {
        return item.appliedDiscount.amount.value
    }
}
