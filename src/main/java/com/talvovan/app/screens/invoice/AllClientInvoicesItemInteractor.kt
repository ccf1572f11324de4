/*
 * Receives selection and deselection events from an AllInvoicesItem checkbox.
 */
package com.talvovan.app.screens.invoice

interface AllClientInvoicesItemInteractor {
    fun onAllInvoicesItemSelected(item: AllInvoicesItem)
    fun onAllInvoicesItemDeselected(item: AllInvoicesItem)
}
