/*
 * Callbacks a CashInvoiceItem uses to report its checkbox being checked or unchecked.
 */
package com.talvovan.app.screens.invoice.cash

interface CashInvoiceItemInteractor {
    fun onCashInvoiceItemSelected(item: CashInvoiceItem)

    fun onCashInvoiceItemDeselected(item: CashInvoiceItem)
}
