/*
 * Pairs an invoice with a payment URL, which may be null.
 */
package com.talvovan.app.model

data class PayableInvoice(
        val invoice: Invoice,
        val paymentUrl: String?
)
