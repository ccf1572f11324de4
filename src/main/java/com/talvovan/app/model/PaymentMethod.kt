/*
 * Pairs a payment type with a flag saying whether it is disabled.
 */
package com.talvovan.app.model

data class PaymentMethod(val type: PaymentType, val disabled: Boolean)
