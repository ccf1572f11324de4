/*
 * Wraps one invoice as a bindable row for the cash collection list, deriving labels, colors and
 * flags from the invoice and reporting checkbox toggles to an optional interactor. Only selected
 * and enabled are bindable, so the view refreshes when they change. The plain vals are fixed when
 * the item is built. statusText, clickable and invoiceTypeText read the invoice again on every
 * access.
 */
package com.talvovan.app.screens.invoice.cash

import android.view.View
import android.view.ViewGroup
import android.widget.Checkable

import com.talvovan.app.R
import com.talvovan.app.ext.getColorStateList
import com.talvovan.app.ext.strRes
import com.talvovan.app.model.Invoice
import com.talvovan.app.screens.invoice.common.IInvoiceItem

import com.github.brilelio.bindable_property.ObservableModel
import com.github.brilelio.bindable_property.bindableProperty

data class CashInvoiceItem(
        val invoice: Invoice,
        val interactor: CashInvoiceItemInteractor?
) : ObservableModel(), IInvoiceItem {
    val number = invoice.number

    val price = invoice.price

    val invoiceName = strRes(R.string.collectCashInvoiceTitle, invoice.number)

    val invoiceTypeColor = getColorStateList(R.color.accent_color_selector)

    val statusColor = Invoice.getInvoiceLabelColorStateList(invoice)

    val isAdditionalInvoice = invoice.isAdditionalInvoice()

    val isPendingCash = invoice.isPendingCash()

    /**
     * Same test as isPendingCash, so only invoices still awaiting cash show a checkbox.
     */
    val checkboxVisible = invoice.isPendingCash()

    override var selected by bindableProperty(false)

    var enabled by bindableProperty(true)

    val isEditable = !invoice.hasPendingEdit

    /**
     * Passes a tap on the row to its first child, as if that child were tapped directly; views
     * that are not a ViewGroup, or have no children, are ignored.
     */
    fun forwardCheckboxClick(view: View) {
        (view as? ViewGroup)
                ?.getChildAt(0)
                ?.performClick()
    }

    /**
     * Order matters: a pending edit outranks the cash state, so a collected invoice with a pending
     * edit shows the pending-edit text.
     */
    val statusText: String
        get() = when {
            invoice.hasPendingEdit -> R.string.invoiceStatusPendingEdit.strRes()
            invoice.isCollectedCash() -> R.string.invoiceCashStatusCollected.strRes()
            invoice.isPendingCash() -> R.string.invoiceCashStatusPendingPayment.strRes()
            else -> Invoice.getInvoiceLabelById(invoice)
        }

    override fun hasInvoiceCondition(predicate: Invoice.() -> Boolean) = invoice.predicate()

    /**
     * Reads isChecked after the view has toggled it; `selected` is not changed here, and a
     * non-Checkable view or a null interactor does nothing.
     */
    fun onCheckedClick(view: View) {
        // just notify interactor
        (view as? Checkable)?.run {
            if (this.isChecked) interactor?.onCashInvoiceItemSelected(this@CashInvoiceItem)
            else interactor?.onCashInvoiceItemDeselected(this@CashInvoiceItem)
        }
    }

    /**
     * All three must hold; for example, a pending-cash invoice with a pending edit is not
     * clickable.
     */
    val clickable: Boolean
        get() = isEditable
                && enabled
                && invoice.isPendingCash()

    val invoiceTypeText: String
        get() = Invoice.getInvoiceTypeLabel(invoice)
}
