/*
 * Turns one invoice into a list row model. It computes the price, a title made of a string
 * resource plus the invoice number, and a label and colour from Invoice helpers.
 */
package com.talvovan.app.screens.job_builder.summary

import com.github.brilelio.bindable_property.ObservableModel
import com.talvovan.app.R
import com.talvovan.app.ext.strRes
import com.talvovan.app.model.Invoice

class FeeSummaryItem(val invoice: Invoice) : ObservableModel() {
    val price = invoice.price
    val invoiceInfo = "${strRes(R.string.jobDetailsAdditionalFeeInvoiceTitle)} ${invoice.number}"
    val invoiceLabel = Invoice.getInvoiceLabelById(invoice)
    val subtitleColor = Invoice.getInvoiceLabelColor(invoice)
}
