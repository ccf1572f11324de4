/*
 * Receives selection and deselection events from a ClientInvoiceItem checkbox.
 */
package com.talvovan.app.screens.invoice

interface ClientInvoiceItemInteractor {
    fun onInvoiceItemSelected(item: ClientInvoiceItem)
    fun onInvoiceItemDeselected(item: ClientInvoiceItem)
}
