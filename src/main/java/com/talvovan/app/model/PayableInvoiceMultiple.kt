/*
 * Pairs a list of invoices with a payment URL that may be null.
 */
package com.talvovan.app.model

data class PayableInvoiceMultiple(val invoices: List<Invoice>, val paymentUrl: String?)
