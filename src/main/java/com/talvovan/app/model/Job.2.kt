package com.talvovan.app.model

import com.talvovan.app.R
import com.talvovan.app.ext.getColor
import com.talvovan.app.ext.sumAllBigDecimal
import com.talvovan.app.screens.job_builder.summary.SummaryViewModel
import java.math.BigDecimal

fun Job.issuesTotalPrice(): BigDecimal = calculateIssuesTotalPrice(issues)

fun FutureJob.issuesTotalPrice(): BigDecimal = calculateIssuesTotalPrice(issues)

private fun calculateIssuesTotalPrice(issues: List<Issue>): BigDecimal =
    issues.sumAllBigDecimal { it.totalPrice.value }

/**
 * A missing fee counts as zero.
 */
fun Job.totalDeliveryPrice(): BigDecimal =
    (regularDeliveryFee?.value ?: BigDecimal.ZERO)
        .add(expressDeliveryFee?.value ?: BigDecimal.ZERO)

fun calculateExpressDeliveryPrice(
    issues: List<Issue>,
    expressDelivery: Vendor.ExpressDelivery?
): Price? {
    if (expressDelivery == null) return null
    // The currency comes from the first issue, so with no issues there is no price.
    val currency = issues.firstOrNull()?.price?.currency ?: return null
    return when (expressDelivery.type) {
        Vendor.ExpressDelivery.Type.FIXED ->
            Price(expressDelivery.value, currency)

        Vendor.ExpressDelivery.Type.MULTIPLIER -> {
            // Only the surcharge on top of the issues total is returned
            val issuesTotalPrice = issues.sumAllBigDecimal { it.issuesPrice }
            // Example: a multiplier of 1.5 on an issues total of 200 gives 300, so the returned
            // price is 100.
            Price(
                expressDelivery.value.multiply(issuesTotalPrice) - issuesTotalPrice,
                currency
            )
        }
    }
}

fun calculateZoneFee(invoices: List<Invoice>?, address: Address?, state: SummaryViewModel.State): BigDecimal =
    when (state) {
        SummaryViewModel.State.SUMMARY, SummaryViewModel.State.CONFIRMATION -> {
            // The area's zone wins over the neighborhood's zone.
            val zone = when {
                address == null -> null
                address.area?.zone != null -> address.area.zone
                else -> address.neighborhood?.zone
            }
            // A missing or non-enabled zone yields null, which the outer elvis turns into zero.
            if (zone?.status == Zone.Status.ENABLED) zone.fee?.value else null
        }

        SummaryViewModel.State.JOB_DETAILS, SummaryViewModel.State.INVOICE -> {
            // Only the first invoice carrying an extra fee counts, and later ones are ignored.
            invoices?.firstOrNull { it.extraFee != null }?.extraFee?.value ?: BigDecimal.ZERO
        }

        else -> null
    } ?: BigDecimal.ZERO

fun Job.hasPendingCashInvoices(): Boolean =
    invoices?.any { it.isPendingCash } ?: false

fun Job.hasPendingFeeEdits(): Boolean =
    invoices?.any { it.hasPendingEdit } ?: false

fun Job.hasUnpaidInvoices(): Boolean =
    invoices?.any { it.isPaymentRequired } ?: false

fun Job.isCollectCashAllowed(): Boolean =
    when (status) {
        JobStatus.TECHNICIAN_ON_SITE,
        JobStatus.IN_PROGRESS,
        JobStatus.INVOICE_ISSUED_ADDITIONAL,
        JobStatus.TECHNICIAN_DONE,
        JobStatus.DONE,
        JobStatus.REJECTED -> true

        // Vendor flow allows cash collection only when the custom status offers that action.
        JobStatus.VENDOR_FLOW ->
            customStatus?.actions?.any { it.type == JobAction.Type.TECH_COLLECT_CASH } == true

        else -> false
    }

fun StatusColor.getColorResId(): Int =
    when (this) {
        StatusColor.UNKNOWN -> R.color.JobStatusUnknown
        StatusColor.ORANGE -> R.color.jobStatusOrange
        StatusColor.BLUE -> R.color.jobStatusBlue
        StatusColor.VIOLET -> R.color.jobStatusViolet
        StatusColor.GREEN -> R.color.jobStatusGreen
    }

fun StatusColor.getColorRes(): Int =
    getColor(getColorResId())

fun Job.isFollowUpInProgress(): Boolean = followUp?.isInProgress ?: false

fun Job.unpaidInvoices(): List<Invoice> =
    invoices?.filter { it.isPaymentRequired } ?: emptyList()
