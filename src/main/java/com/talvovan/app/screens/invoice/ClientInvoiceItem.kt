/*
 * Bindable list item for a single invoice that exposes display text, colours and observable
 * status, selection and enabled flags. Checkbox clicks go to an optional interactor as selection
 * or deselection events.
 */
package com.talvovan.app.screens.invoice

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

data class ClientInvoiceItem(
        val invoice: Invoice,
        val interactor: ClientInvoiceItemInteractor?
) : ObservableModel(), IInvoiceItem {
    /**
     * Properties with initializers are computed once when the item is built, while those with
     * get() are recomputed on each read.
     */
    val number = invoice.number

    val price = invoice.price

    val invoiceName = R.string.userPayInvoicesInvoiceTitle.strRes(invoice.number)

    val invoiceTypeText get() = Invoice.getInvoiceTypeLabel(invoice)
    val invoiceTypeColor = getColorStateList(R.color.accent_color_selector)

    val statusText get() = Invoice.getInvoiceLabelById(invoice)
    val statusColor = Invoice.getInvoiceLabelColorStateList(invoice)
    val isAdditionalInvoice = invoice.isAdditionalInvoice()

    var showInvoiceStatus by bindableProperty(true)
    override var selected by bindableProperty(false)
    var enabled by bindableProperty(true)

    /**
     * A row can be clicked only when it is enabled and its invoice still needs payment.
     */
    val clickable get() = enabled && invoice.isPaymentRequired()

    // The first child of the row is expected to be its checkbox
    fun forwardCheckboxClick(view: View) {
        (view as? ViewGroup)?.getChildAt(0)?.performClick()
    }

    /**
     * The single invoice decides the result, where the grouped item needs any one of its invoices
     * to match.
     */
    override fun hasInvoiceCondition(predicate: (Invoice) -> Boolean): Boolean {
        return predicate(invoice)
    }

    /**
     * A checked view reports selection and an unchecked one deselection; views that are not
     * Checkable and a null interactor are ignored.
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
