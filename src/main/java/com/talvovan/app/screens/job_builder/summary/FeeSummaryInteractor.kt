/*
 * Callback the fee summary list uses to open a tapped invoice.
 */
package com.talvovan.app.screens.job_builder.summary

import com.talvovan.app.model.Invoice

interface FeeSummaryInteractor {
    fun openInvoice(invoice: Invoice)
}
