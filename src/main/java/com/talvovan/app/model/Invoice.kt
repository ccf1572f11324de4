/*
 * Invoice is a parcelable model of one job invoice. Companion functions sum prices over lists and
 * pick status and type labels and colors, which differ when isTechnicianBuild() is true. Instance
 * predicates derive payment state from status, paymentType and the bits of flagsMask. The nested
 * enums map integer ids to statuses, types and flags. The extension at the end adds discounts and
 * credits back onto the price.
 */
package com.talvovan.app.model

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.os.Parcel
import android.os.Parcelable
import com.talvovan.app.R
import com.talvovan.app.ext.getColor
import com.talvovan.app.ext.getColorStateList
import com.talvovan.app.ext.isTechnicianBuild
import com.talvovan.app.ext.strRes
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal
import com.talvovan.app.ext.sumAllBigDecimal

@SuppressLint("ParcelCreator")
@Parcelize
data class Invoice(
    val price: Price,
    val number: Long,
    val feeId: Long?,
    val status: Status,
    val jobStatus: JobStatus?,
    val paymentType: PaymentType?,
    val extraFee: Price?,
    val jobId: Long,
    val discounts: List<AppliedDiscount>,
    val appliedCredits: Price?,
    val cashback: Cashback?,
    val hasPendingEdit: Boolean,
    val type: InvoiceType?,
    val flagsMask: Int
) : Parcelable {

    companion object {

        /**
         * Counts only invoices whose status is PAYMENT_REQUIRED or PAYMENT_METHOD_CHANGED.
         */
        fun calculateUnpaidTotal(invoices: List<Invoice>, currency: Price.Currency): Price {
            return calculateTotal(invoices, currency) { it.isPaymentRequired() }
        }

        /**
         * Selects cash invoices without the COLLECTED bit, whatever their status.
         */
        fun calculatePendingCashTotal(invoices: List<Invoice>, currency: Price.Currency): Price {
            return calculateTotal(invoices, currency) { it.isPendingCash() }
        }

        fun calculateTotal(invoices: List<Invoice>, currency: Price.Currency): Price {
            // Adds raw values and ignores each invoice's own currency; the sum is labeled with the
            // given currency. An empty list gives zero.
            val value = invoices.fold(BigDecimal.ZERO) { acc, invoice -> acc + invoice.price.value }
            return Price(value, currency)
        }

        fun calculateTotal(
            invoices: List<Invoice>,
            currency: Price.Currency,
            predicate: (Invoice) -> Boolean
        ): Price {
            return calculateTotal(invoices.filter(predicate), currency)
        }

        /**
         * HIDDEN falls through to else and yields an empty string.
         */
        fun getInvoiceLabelById(invoice: Invoice): String {
            return when (invoice.status) {
                Status.PAYMENT_REQUIRED,
                Status.PAYMENT_METHOD_CHANGED -> strRes(R.string.invoiceStatusNotPaid)

                Status.PAID -> {
                    getPaidInvoiceLabel(invoice)
                }

                Status.REFUNDED -> strRes(R.string.invoiceStatusRefunded)

                Status.ON_REFUND -> strRes(R.string.invoiceStatusOnRefund)

                else -> {
                    ""
                }
            }
        }

        /**
         * Technician builds label collected cash as collected; other builds label it as paid. For
         * example, a cash invoice with flagsMask 0 is pending payment in both kinds of build.
         */
        private fun getPaidInvoiceLabel(invoice: Invoice): String {
            val cashLabelResId = if (isTechnicianBuild()) {
                when {
                    invoice.isPendingCash() -> R.string.invoiceCashStatusPendingPayment
                    invoice.isCollectedCash() -> R.string.invoiceCashStatusCollected
                    else -> null
                }
            } else {
                when {
                    invoice.isPendingCash() -> R.string.invoiceCashStatusPendingPayment
                    invoice.isCollectedCash() -> R.string.invoiceCashStatusPaid
                    else -> null
                }
            }
            // Non-cash paid invoices have no cash label, so they get the card label.
            return cashLabelResId?.let(::strRes) ?: strRes(R.string.invoicePaidByCard)
        }

        /**
         * A null invoice or a non-PAID status gives the default color. Non-technician builds
         * always get the default color.
         */
        fun getInvoiceLabelColor(invoice: Invoice?): Int {
            return when (invoice?.status) {
                Status.PAID -> {
                    when {
                        // accent color only if pending payment and technician
                        isTechnicianBuild() && invoice?.isPendingCash() == true -> getColor(R.color.accent_color_selector)
                        isTechnicianBuild() -> getColor(R.color.green)
                        else -> getColor(R.color.common_text_color_1_selector)
                    }
                }
                else -> getColor(R.color.common_text_color_1_selector)
            }
        }

        /**
         * Same decision as getInvoiceLabelColor, but it returns the ColorStateList resource.
         */
        fun getInvoiceLabelColorStateList(invoice: Invoice?): ColorStateList? {
            return when (invoice?.status) {
                Status.PAID -> {
                    when {
                        // accent color only if pending payment and technician
                        isTechnicianBuild() && invoice?.isPendingCash() == true -> getColorStateList(R.color.accent_color_selector)
                        isTechnicianBuild() -> getColorStateList(R.color.green)
                        else -> getColorStateList(R.color.common_text_color_1_selector)
                    }
                }
                else -> getColorStateList(R.color.common_text_color_1_selector)
            }
        }

        /**
         * A null type gives an empty string.
         */
        fun getInvoiceTypeLabel(invoice: Invoice): String {
            return when (invoice.type) {
                InvoiceType.INITIAL -> strRes(R.string.invoiceTypeInitialInvoice)
                InvoiceType.ADDITIONAL -> strRes(R.string.invoiceTypeAdditionalInvoice)
                else -> ""
            }
        }
    }

    fun isPaymentRequired(): Boolean = status.isPaymentRequired()

    fun isPaid(): Boolean = status == Status.PAID

    fun isPaymentMethodChanged(): Boolean = status == Status.PAYMENT_METHOD_CHANGED

    fun isCashPayment(): Boolean = paymentType == PaymentType.CASH

    fun isCollectedCash(): Boolean {
        // Tests bit 0 only. For example, flagsMask 3 counts as collected and flagsMask 2 does not.
        return isCashPayment() && InvoiceFlags.COLLECTED.isInMask(flagsMask)
    }

    fun isPendingCash(): Boolean {
        return isCashPayment() && !InvoiceFlags.COLLECTED.isInMask(flagsMask)
    }

    fun isAdditionalInvoice(): Boolean = type == InvoiceType.ADDITIONAL

    /**
     * Example: a paid card ADDITIONAL invoice with no pending edit gives false, while the same
     * invoice paid in cash gives true.
     */
    fun canEditFee(): Boolean {
        return !hasPendingEdit
                && !isPaymentMethodChanged()
                && isAdditionalInvoice()
                && (!isPaid() || isCashPayment())
    }

    @Suppress("SpellCheckingInspection")
    enum class Status(private val id: Int) {
        HIDDEN(0),
        PAYMENT_REQUIRED(1),
        PAID(2),
        ON_REFUND(3),
        REFUNDED(4),
        PAYMENT_METHOD_CHANGED(5);

        fun isPaymentRequired(): Boolean {
            return this == PAYMENT_REQUIRED || this == PAYMENT_METHOD_CHANGED
        }

        companion object {
            /**
             * first() throws NoSuchElementException for an unknown id.
             */
            fun findById(id: Int): Status {
                return Status.values().first {
                    it.id == id
                }
            }
        }

    }

    enum class InvoiceType(private val type: Int) {
        INITIAL(0),
        ADDITIONAL(1);

        companion object {
            /**
             * Returns null for an unknown or null type.
             */
            fun findByType(type: Int?): InvoiceType? {
                return values().find { it.type == type }
            }
        }
    }

    enum class InvoiceFlags(private val mask: Int) {
        COLLECTED(1 shl 0);

        fun isInMask(mask: Int): Boolean {
            // Any nonzero overlap between the mask and this flag's bit means the flag is set.
            return (mask and this.mask) > 0
        }
    }
}

/**
 * Example: price 80 with discounts of 15 and 5 and credits of 10 gives 80 + 20 + 10 = 110, in the
 * price's currency.
 */
fun Invoice.calculateInitialTotal(): Price {
    val originalPrice = price.value

    val initialPrice = originalPrice + discounts.sumAllBigDecimal { it.amount.value }

    // Null credits count as zero.
    val initialCredits = (appliedCredits?.value ?: BigDecimal.ZERO)

    val value = initialPrice + initialCredits

    return Price(value, price.currency)
}
