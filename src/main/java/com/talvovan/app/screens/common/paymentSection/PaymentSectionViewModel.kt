/*
 * Drives a payment section. It holds the observable total, cashback and payment flags, builds the
 * list of selectable payment options, and decides the pay button's title and what a pay click
 * reports. init stores the mode, the availability flag, the VAT display and the interactor;
 * initRecycler binds the option list to a RecyclerView; updateAvailablePaymentMethods fills that
 * list. Each row sends its click back here, which keeps a single selection. onPayButtonClick then
 * passes the selected type, or NOT_SELECTED when options are not in use, to the interactor.
 */
package com.talvovan.app.screens.common.paymentSection

import androidx.recyclerview.widget.RecyclerView

import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type
import com.talvovan.app.BR
import com.talvovan.app.R
import com.talvovan.app.base.BaseViewModel
import com.talvovan.app.databinding.ItemPaymentOptionBinding
import com.talvovan.app.ext.asCashbackPercentString
import com.talvovan.app.ext.observableListOf
import com.talvovan.app.ext.strRes
import com.talvovan.app.model.Cashback
import com.talvovan.app.model.Invoice
import com.talvovan.app.model.PaymentMethod
import com.talvovan.app.model.PaymentType
import com.talvovan.app.model.Price

import java.math.BigDecimal

import com.github.brilelio.bindable_property.bindableProperty

class PaymentSectionViewModel: BaseViewModel(), PaymentOptionItemInteractor {
    var invoiceType by bindableProperty(Invoice.InvoiceType.INITIAL)

    var total by bindableProperty(Price.EMPTY)
    var cashback by bindableProperty<Cashback?>(null)
    var isPaymentAvailable by bindableProperty(false)

    var payButtonEnabled by bindableProperty(true)

    var includingVatVisibility by bindableProperty(false)
        private set
    var includingVatLabel by bindableProperty("")
        private set

    private val itemList = observableListOf<PaymentOptionItem>()
    /**
     * Defaults to SINGLE_INVOICE until init sets it; payButtonTitle reads it on every access.
     */
    private var mode: Mode = Mode.SINGLE_INVOICE

    /**
     * Null until init sets it; every callback goes through a safe call, so events that arrive
     * before init are dropped.
     */
    var interactor: PaymentSectionViewModelInteractor? = null

    fun init(mode: Mode, isPaymentAvailable: Boolean, countryCode: String, interactor: PaymentSectionViewModelInteractor) {
        this.mode = mode
        this.isPaymentAvailable = isPaymentAvailable
        this.includingVatVisibility = isIncludingVat(countryCode)
        this.includingVatLabel = includingVatLabel(countryCode)

        this.interactor = interactor
    }

    fun initRecycler(recyclerView: RecyclerView) {
        // 200 is the data binding variable id the items are bound to
        LastAdapter(itemList, BR.item)
            .type { _, _ -> Type<ItemPaymentOptionBinding>(R.layout.item_payment_option) }
            .into(recyclerView)
    }

    fun onPayButtonClick() {
        // When options are in use but no rows have been loaded yet, the click is ignored instead
        // of reporting NOT_SELECTED.
        if (isPaymentsOptionsAvailable() && itemList.isEmpty()) return

        if (isPaymentsOptionsAvailable()) {
            val selectedItem = itemList.find { it.selected }

            // If no row is selected, nothing is reported.
            selectedItem?.let { interactor?.onPayClick(it.type) }
        } else {
            interactor?.onPayClick(PaymentType.NOT_SELECTED)
        }
    }

    override fun onPaymentOptionClick(item: PaymentOptionItem) {
        // Selection is matched by type, so rows of the clicked type become selected and every
        // other row is cleared.
        itemList.forEach { it.selected = it.type == item.type }
    }

    /**
     * Computed on every read rather than bindable, so it shows the current mode, availability and
     * invoice type only when it is read again.
     */
    val payButtonTitle: String
        get() =
            when (mode) {
                Mode.SINGLE_INVOICE -> {
                    when {
                        isPaymentsOptionsAvailable() -> strRes(R.string.paymentOptionsPayButtonTitle)
                        invoiceType == Invoice.InvoiceType.INITIAL -> strRes(R.string.confirmationSubmitJobButtonTitle)
                        else -> strRes(R.string.invoiceBtnConfirm)
                    }
                }
                Mode.MULTIPLE_INVOICE -> {
                    strRes(R.string.jobDetailsPayInvoiceButtonTitle)
                }
            }

    val cashbackTotalVisible: Boolean
        get() = cashback?.let { it.isNotZero() } ?: false

    val cashbackLabel: String
        get() {
            // Uses the percent wording only when a multiplier is present; otherwise it falls back
            // to the plain cashback label.
            return cashback?.percentMultiplier?.let { percentMultiplier ->
                strRes(R.string.jobDetailsCashbackPercent, percentMultiplier.asCashbackPercentString())
            } ?: strRes(R.string.jobDetailsCashback)
        }

    val cashbackValue: Price?
        get() {
            return cashback?.value
        }

    fun updateAvailablePaymentMethods(paymentMethods: List<PaymentMethod>) {
        // An empty input leaves the current rows untouched, but an input whose methods are all
        // disabled clears them.
        if (paymentMethods.isNotEmpty()) {
            val items = paymentMethods.filter { !it.disabled }
                .map { it.type }
                .map { PaymentOptionItem(type = it, interactor = this) }

            // Example: three enabled methods give three rows, with the first preselected and the
            // third drawn without a separator.
            items.firstOrNull()?.selected = true
            items.lastOrNull()?.showSeparator = false

            itemList.clear()
            itemList.addAll(items)
        }
    }

    /**
     * Example: with availability true and a total of zero this returns false, so a pay click
     * reports NOT_SELECTED.
     */
    fun isPaymentsOptionsAvailable(): Boolean = isPaymentAvailable && total.value > BigDecimal.ZERO

    fun onCashbackInfoTapped() {
        interactor?.showCashbackExplanation()
    }

    private fun includingVatLabel(countryCode: String): String {
        return when (countryCode) {
            "" -> strRes(R.string.jobDetailsIncludingVatText)
            "" -> strRes(R.string.jobDetailsIncludingUaeVatText)
            else -> ""
        }
    }

    private fun isIncludingVat(countryCode: String): Boolean {
        return when (countryCode) {
            "" -> true
            "" -> true
            else -> false
        }
    }

    enum class Mode {
        SINGLE_INVOICE, MULTIPLE_INVOICE
    }
}
