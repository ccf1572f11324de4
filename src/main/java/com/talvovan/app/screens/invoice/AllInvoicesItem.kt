/*
 * Bindable list item that groups several invoices in one currency into a single selectable row.
 * Checkbox state is reported to an optional interactor, the unpaid total is recomputed on every
 * read, and makeInvoiceRows fills a container with one inflated row per invoice.
 */
package com.talvovan.app.screens.invoice

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.talvovan.app.R
import com.talvovan.app.databinding.ViewPayInvoicesInvoiceRowBinding
import com.talvovan.app.ext.strRes
import com.talvovan.app.model.Invoice
import com.talvovan.app.model.Price
import com.talvovan.app.screens.invoice.common.IInvoiceItem
import com.github.brilelio.bindable_property.ObservableModel
import com.github.brilelio.bindable_property.bindableProperty

data class AllInvoicesItem(
        val invoices: List<Invoice>,
        val currency: Price.Currency,
        val interactor: AllClientInvoicesItemInteractor?
) : ObservableModel(), IInvoiceItem{

    /**
     * Declared in the class body, so selected is left out of the data class equals, hashCode and
     * copy.
     */
    override var selected by bindableProperty(false)

    // The first child of the row is expected to be its checkbox
    fun forwardCheckboxClick(view: View) {
        (view as? ViewGroup)?.getChildAt(0)?.performClick()
    }

    /**
     * True when at least one invoice matches; an empty invoices list gives false.
     */
    override fun hasInvoiceCondition(predicate: (Invoice) -> Boolean): Boolean {
        return invoices.any { predicate(it) }
    }

    /**
     * A getter, so the total is recalculated from invoices each time it is read.
     */
    val total get() = Invoice.calculateUnpaidTotal(invoices, currency)

    fun makeInvoiceRows(container: LinearLayout) {
        // Clearing first keeps repeated calls from stacking duplicate rows.
        container.removeAllViews()

        val inflater =
                container.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // Each row is attached to the container as it is inflated, in the same order as invoices.
        invoices.forEach { invoice ->
            val row = DataBindingUtil.inflate<ViewPayInvoicesInvoiceRowBinding>(
                    inflater,
                    R.layout.view_pay_invoices_invoice_row,
                    container,
                    true
            )

            row?.apply {

                invoiceName = R.string.userPayInvoicesInvoiceTitle.strRes(invoice.number)
                invoicePrice = invoice.price
            }
        }
    }

    /**
     * Reads the view's current checked state: checked reports a selection and unchecked a
     * deselection. A view that is not Checkable, or a null interactor, does nothing.
     */
    fun onCheckedClick(view: View) {
        (view as? Checkable)?.let {
            if (it.isChecked) {
                interactor?.onAllInvoicesItemSelected(this)
            } else {
                interactor?.onAllInvoicesItemDeselected(this)
            }
        }
    }
}
