/*
 * Holds the state of an invoice's discount section: the job, the invoice, a payment-required flag,
 * the entered code, a computed subtotal and the rows of applied discounts. Callers pass an
 * interactor and data to init, then call updateInvoiceAndTotal to set the invoice and recompute
 * the subtotal. addDiscounts appends rows, which the recycler set up in initDiscountsRecycler
 * displays. applyDiscount forwards the entered code to the interactor, and the visibility getters
 * combine the invoice's discounts, the showSubtotal flag, the build type and the payment flag.
 */
package com.talvovan.app.screens.common.invoice

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type
import com.talvovan.app.BR
import com.talvovan.app.R
import com.talvovan.app.base.BaseViewModel
import com.talvovan.app.ext.isUserBuild
import com.talvovan.app.ext.observableListOf
import com.talvovan.app.ext.strRes
import com.talvovan.app.ext.sumAllBigDecimal
import com.talvovan.app.model.AppliedDiscount
import com.talvovan.app.model.Fee
import com.talvovan.app.model.Invoice
import com.talvovan.app.model.Job
import com.talvovan.app.model.Price
import com.talvovan.app.screens.job_details.AppliedDiscountItem
import com.talvovan.app.screens.job_details.AppliedDiscountItem.DiscountState.ADDITIONAL_FEE_DISCOUNT
import com.talvovan.app.screens.job_details.AppliedDiscountItem.DiscountState.INITIAL_INVOICE_DISCOUNT
import com.talvovan.app.utils.weak

import java.math.BigDecimal

import com.github.brilelio.bindable_property.bindableProperty

class DiscountViewModel : BaseViewModel() {

    var job by bindableProperty(Job.createEmptyJob(0L))
    var invoice by bindableProperty<Invoice?>(null)
        private set

    var isPaymentRequired by bindableProperty(false)
    var showSubtotal by bindableProperty(true)
    var discountCode by bindableProperty("")
    var subtotal by bindableProperty(Price.EMPTY)
    private val appliedDiscounts = observableListOf<AppliedDiscountItem>()

    /**
     * Read through the weak delegate; when it yields null, applyDiscount does nothing.
     */
    private var interactor by weak<DiscountInteractor?>()

    fun addDiscounts(discounts: List<AppliedDiscount>, job: Job) {
        // The state comes from the invoice held now, so set the invoice before adding rows; with
        // no invoice, rows get INITIAL_INVOICE_DISCOUNT.
        val discountState = if (invoice?.isAdditionalInvoice() == true) ADDITIONAL_FEE_DISCOUNT else INITIAL_INVOICE_DISCOUNT
        val newAppliedDiscounts = discounts.map { discount -> AppliedDiscountItem(discount, job, discountState) }
        // Appends rather than replaces, so calling twice for the same discounts duplicates rows
        // unless clearAppliedDiscounts runs first.
        appliedDiscounts += newAppliedDiscounts
    }

    /**
     * Codes come back in row order, with any duplicates kept.
     */
    fun getAppliedCodes(): List<String> = appliedDiscounts.map { it.appliedDiscount.discount.code }

    fun getAppliedDiscountSectionTitle(): String? =
        if (invoice?.isAdditionalInvoice() == true) strRes(R.string.invoiceAdditionalDiscountSectionTitle) else strRes(R.string.confirmationDiscountSectionTitle)

    fun init(
        interactor: DiscountInteractor?, job: Job,
        invoice: Invoice,
        isPaymentRequired: Boolean
    ) {
        this.interactor = interactor
        updateData(job, invoice, isPaymentRequired)
    }

    fun initDiscountsRecycler(recycler: RecyclerView) {
        // The adapter watches the observable list, so later additions and clears reach the
        // recycler, and each row is bound through the item variable.
        LastAdapter(appliedDiscounts, BR.item)
            .type { _, _ -> Type<ViewDataBinding>(R.layout.applied_discount_item) }
            .into(recycler)
    }

    fun updateData(job: Job, invoice: Invoice, isPaymentRequired: Boolean) {
        this.job = job
        this.invoice = invoice
        this.isPaymentRequired = isPaymentRequired
    }

    /**
     * For an additional invoice, a fee of 100 with discounts of 15 and 5 gives 80 in the invoice
     * currency, and a missing fee price gives zero. Otherwise a price of 50 with applied credits
     * of 10 gives 60.
     */
    fun updateInvoiceAndTotal(invoice: Invoice, fee: Fee?) {
        this.invoice = invoice

        // Additional invoices show the fee minus its discounts; otherwise applied credits are added back to the price
        val total = if (invoice.isAdditionalInvoice()) {
            (fee?.price?.value?.let { value -> value.subtract(invoice.discounts.sumAllBigDecimal { it.amount.value }) }
                ?: BigDecimal.ZERO)
            .run { Price(this, invoice.price.currency) }
        } else if (invoice.status == Invoice.Status.PAYMENT_REQUIRED) {
            invoice.appliedCredits?.let { invoice.price + it } ?: invoice.price
        } else {
            invoice.appliedCredits?.let { invoice.price + it } ?: invoice.price
        }
        subtotal = total
    }

    fun applyDiscount() {
        interactor?.applyDiscount(discountCode)
    }

    fun clearAppliedDiscounts() {
        appliedDiscounts.clear()
    }

    /**
     * False when there is no invoice or its discount list is empty.
     */
    fun getAppliedDiscountVisibility() = !invoice?.discounts.isNullOrEmpty()

    /**
     * The code input shows only in user builds while payment is required.
     */
    fun getInputVisibility(): Boolean = isUserBuild() && isPaymentRequired

    fun hasAppliedDiscounts(): Boolean {
        return appliedDiscounts.isNotEmpty()
    }

    fun isSubtotalVisible(): Boolean {
        val isDiscountVisible = getAppliedDiscountVisibility()
        // Both conditions must hold, so clearing showSubtotal hides the subtotal even when
        // discounts exist.
        return isDiscountVisible && showSubtotal
    }
}
