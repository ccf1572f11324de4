/*
 * Holds the icon, title, invoice number and price for a payment; only the icon is fixed.
 */
package com.talvovan.app.model

data class PaymentDialog(
    val iconId: String,
    var title: String,
    var invoiceNumber: Int,
    var price: Int
)
