package com.talvovan.app.screens.invoice

import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import com.talvovan.app.R
import com.talvovan.app.ext.getColorStateList
import com.talvovan.app.ext.strRes
import com.talvovan.app.model.Invoice
import com.talvovan.app.screens.invoice.common.IInvoiceItem
import n8.a_2
import n8.b

/**
 * Equality covers invoice and interactor only; showInvoiceStatus, selected and enabled are body
 * properties outside equals and copy.
 */
data class ClientInvoiceItem(
        val invoice: Invoice,
        val interactor: ClientInvoiceItemInteractor?
) : a_2(), IInvoiceItem {
    val number = invoice.number

    val price = invoice.price

    val invoiceName = R.string.userPayInvoicesInvoiceTitle.strRes(invoice.number)

    /**
     * Recomputed on each read, unlike the colour values below, which are fixed at construction.
     */
    val invoiceTypeText get() = Invoice.getInvoiceTypeLabel(invoice)
    val invoiceTypeColor = R.color.accent_color_selector.getColorStateList()

    val statusText get() = Invoice.getInvoiceLabelById(invoice)
    val statusColor = Invoice.getInvoiceLabelColorStateList(invoice)
    val isAdditionalInvoice = invoice.isAdditionalInvoice

    var showInvoiceStatus by b(true)
    override var selected by b(false)
    var enabled by b(true)

    /**
     * A row is clickable only while enabled and its invoice still requires payment.
     */
    val clickable get() = enabled && invoice.isPaymentRequired

    // The first child of the row is expected to be its checkbox
    fun forwardCheckboxClick(view: View) {
        (view as? ViewGroup)?.getChildAt(0)?.performClick()
    }

    override fun hasInvoiceCondition(predicate: (Invoice) -> Boolean): Boolean {
        return predicate(invoice)
    }

    /**
     * isChecked reflects the state after the toggle; non-Checkable views and a null interactor do
     * nothing.
     */
    fun onCheckedClick(view: View) {
        (view as? Checkable)?.let {
            if (it.isChecked) {
                interactor?.onInvoiceItemSelected(this)
            } else {
                interactor?.onInvoiceItemDeselected(this)
            }
        }
    }
}
