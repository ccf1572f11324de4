package com.talvovan.app.model

import com.talvovan.app.ext.sumAllBigDecimal
import java.math.BigDecimal

/**
 * Adds discounts and applied credits back onto the charged price, e.g. 80 + (15 + 5) + 10 = 110.
 */
fun Invoice.calculateInitialTotal(): Price {
    val originalPrice = price.value

    val initialPrice = originalPrice + discounts.sumAllBigDecimal { it.amount.value }

    val initialCredits = (appliedCredits?.value ?: BigDecimal.ZERO)

    val value = initialPrice + initialCredits

    return Price(value, price.currency)
}
