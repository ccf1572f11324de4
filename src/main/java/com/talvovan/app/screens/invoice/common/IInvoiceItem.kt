/*
 * A selectable list item that can be tested with an invoice predicate.
 */
package com.talvovan.app.screens.invoice.common

import com.talvovan.app.model.Invoice

interface IInvoiceItem : SelectableItem {

    fun hasInvoiceCondition(predicate: (Invoice) -> Boolean): Boolean

}
