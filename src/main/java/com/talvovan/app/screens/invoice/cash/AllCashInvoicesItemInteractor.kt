/*
 * Callbacks for when a grouped cash invoices row is checked or unchecked.
 */
package com.talvovan.app.screens.invoice.cash

interface AllCashInvoicesItemInteractor {

    fun onAllCashInvoicesItemSelected(item: AllCashInvoicesItem)

    fun onAllCashInvoicesItemDeselected(item: AllCashInvoicesItem)

}
