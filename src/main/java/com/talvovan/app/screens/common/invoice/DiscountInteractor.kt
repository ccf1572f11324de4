/*
 * Contract through which a discount screen asks for an entered code to be applied.
 */
package com.talvovan.app.screens.common.invoice

interface DiscountInteractor {
    fun applyDiscount(discountCode: String)
}
