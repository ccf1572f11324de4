/*
 * Calls onInvoiceChangeNotification only when the number equals the current invoice's number; a
 * null number with no invoice also matches.
 */
package com.talvovan.app.screens.invoice

internal class InvoiceChangeFilter(private val viewModel: InvoiceViewModel) : Function1<Long?, Unit> {
    override fun invoke(number: Long?) {
        if (number == viewModel.invoice?.number) {
            viewModel.onInvoiceChangeNotification()
        }
    }
}
