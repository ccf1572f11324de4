/*
 * Groups the applied discounts with an overall total price.
 */
package com.talvovan.app.model

data class AppliedDiscountCollection(
        val total: Price,
        val discounts: List<AppliedDiscount>
)
