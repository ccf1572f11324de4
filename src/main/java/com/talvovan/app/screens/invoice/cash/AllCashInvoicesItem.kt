/*
 * Models one selectable row that groups several cash invoices, shows their pending total, inflates
 * one sub-row per invoice and tells an interactor when its checkbox changes. selected is a
 * bindable property, so bound views are notified when it changes. forwardCheckboxClick makes a
 * click on the row act on its first child, and onCheckedClick reads the checked state to choose
 * between the select and deselect callbacks.
 */
package com.talvovan.app.screens.invoice.cash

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

/**
 * Data class equality uses invoices, currency and interactor only; selected is declared in the
 * body and is not compared.
 */
data class AllCashInvoicesItem(
    val invoices: List<Invoice>,
    val currency: Price.Currency,
    val interactor: AllCashInvoicesItemInteractor?
) : ObservableModel(), IInvoiceItem {

    override var selected: Boolean by bindableProperty(false)

    /**
     * Recomputed on every read from invoices and currency; nothing is cached.
     */
    val total: Price get() = Invoice.calculatePendingCashTotal(invoices, currency)

    fun makeInvoiceRows(container: LinearLayout) {
        // Cleared first so that calling this again does not duplicate rows.
        container.removeAllViews()
        val inflater = container.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        for (invoice in invoices) {
            // With attachToParent true, each row is added to the container as it is inflated.
            val binding = DataBindingUtil.inflate<ViewPayInvoicesInvoiceRowBinding>(inflater, R.layout.view_pay_invoices_invoice_row, container, true) as ViewPayInvoicesInvoiceRowBinding?
            binding?.invoiceName = strRes(R.string.userPayInvoicesInvoiceTitle, invoice.number)
            binding?.invoicePrice = invoice.price
        }
    }

    fun onCheckedClick(view: View) {
        // Views that are not Checkable are ignored.
        val checkable = view as? Checkable ?: return
        if (checkable.isChecked) {
            // If interactor is null, nothing is reported.
            interactor?.onAllCashInvoicesItemSelected(this)
        } else {
            interactor?.onAllCashInvoicesItemDeselected(this)
        }
    }

    // Passes a click on the row on to its first child, the checkbox
    fun forwardCheckboxClick(view: View) {
        val vg = view as? ViewGroup ?: return
        // Does nothing if the row has no children.
        val checkboxView = vg.getChildAt(0) ?: return
        checkboxView.performClick()
    }

    /**
     * True if at least one invoice matches; an empty list gives false.
     */
    override fun hasInvoiceCondition(predicate: (Invoice) -> Boolean): Boolean = invoices.any(predicate)

}
