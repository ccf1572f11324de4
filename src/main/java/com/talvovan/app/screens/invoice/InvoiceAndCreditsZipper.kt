/*
 * Merges an invoice, an optional fee and a credits price into one UpdateInvoiceInfoResult, as an
 * RxJava Function3 that zip or combineLatest can take.
 */
package com.talvovan.app.screens.invoice

import com.gojuno.koptional.Optional
import com.talvovan.app.model.Fee
import com.talvovan.app.model.Invoice
import com.talvovan.app.model.Price

import io.reactivex.functions.Function3

class InvoiceAndCreditsZipper : Function3<Invoice, Optional<Fee>, Price, InvoiceViewModel.UpdateInvoiceInfoResult> {
    override fun apply(i: Invoice, fee: Optional<Fee>, credits: Price): InvoiceViewModel.UpdateInvoiceInfoResult {
        // An absent fee becomes null in the result.
        return InvoiceViewModel.UpdateInvoiceInfoResult(i, fee.toNullable(), credits)
    }
}
