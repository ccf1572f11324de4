/*
 * Holds a service job, with its client, issues, invoices, prices, delivery data and status, and
 * passes it between Android components through a hand-written Parcel layout. The nested Creator
 * reads fields in exactly the order writeToParcel writes them: each nullable field is preceded by
 * a 0/1 presence int and each list by its size. Computed properties pick derived values through
 * fallback chains, such as currency and the effective time. Top-level helpers work out issue,
 * delivery and zone fee amounts, answer invoice and status questions, and map status colors to
 * resources.
 */
package com.talvovan.app.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import org.joda.time.DateTime
import com.talvovan.app.R
import com.talvovan.app.ext.getColor
import com.talvovan.app.ext.sumAllBigDecimal
import com.talvovan.app.screens.job_builder.summary.SummaryViewModel
import java.math.BigDecimal
import kotlinx.parcelize.parcelableCreator

@SuppressLint("ParcelCreator")
data class Job(
    val id: Long?,
    val client: Client,
    val service: Service,
    val status: JobStatus,
    val issues: List<Issue>,
    val scheduledTime: DateTime,
    val address: Address,
    val assignee: Assignee?,
    val invoices: List<Invoice>?,
    val price: Price?,
    val note: Note?,
    val asap: Boolean,
    val starsForTechnician: Int? = null,
    val starsForClient: Int? = null,
    val isTechnicianFavorite: Boolean,
    val isFollowUpAvailable: Boolean = false,
    val followUp: FollowUp? = null,
    val discounts: List<AppliedDiscount>,
    val vendorShort: VendorShort? = null,
    val pickupDeliveryDate: PickupDeliveryInfo? = null,
    val regularDeliveryFee: Price?=null,
    val expressDeliveryFee: Price?=null,
    val customStatus: CustomJobStatus? = null,
    val statusFlow: List<StatusFlow>? = null,
    val cashback: Cashback? = null
) : Parcelable {

    /**
     * Returns the invoice with the lowest number, sorting a copy and leaving the list untouched;
     * it is null when invoices is null or empty.
     */
    val initialInvoice: Invoice?
        get() = invoices?.sortedBy { it.number }?.firstOrNull()

    /**
     * Falls back from the job price to the first issue's price, then to UNKNOWN, so it is never
     * null. currency reads its code.
     */
    val priceCurrency: Price.Currency
        get() = price?.currency ?: issues.firstOrNull()?.price?.currency ?: Price.Currency.UNKNOWN

    val scheduledTimeCombined: DateTime
        get() {
            // Pickup wins only when its start resolves to a non-null time; otherwise control falls
            // through to delivery and then to scheduledTime.
            pickupDeliveryDate?.pickup?.fromDateTime()?.let { return it }
            // A present delivery range wins over the scheduled time, even without a start time
            pickupDeliveryDate?.delivery?.let { return it.fromDateTime() }
            return scheduledTime
        }

    /**
     * Takes the first invoice needing payment in list order, not by number as initialInvoice does.
     */
    val unpaidInvoice: Invoice?
        get() = invoices?.firstOrNull { it.isPaymentRequired() }

    val currency: String
        get() = priceCurrency.code

    /**
     * True for the placeholder built by createEmptyJob, which has Client.EMPTY and no assignee.
     */
    val isEmpty: Boolean
        get() = client == Client.EMPTY && assignee == null

    /**
     * Express delivery is inferred only from the presence of an express fee, whatever its value.
     */
    val isExpressDelivery:Boolean
        get()=expressDeliveryFee!=null

    /**
     * Any field added, removed or reordered here must change in writeToParcel in the same
     * position, or every later read takes the wrong bytes.
     */
    class Creator : Parcelable.Creator<Job> {
        override fun createFromParcel(parcel: Parcel): Job {
            return Job(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                Client.CREATOR.createFromParcel(parcel),
                Service.CREATOR.createFromParcel(parcel),
                JobStatus.valueOf(parcel.readString()!!),
                MutableList(parcel.readInt()) { Issue.CREATOR.createFromParcel(parcel) },
                parcel.readSerializable() as DateTime,
                parcelableCreator<Address>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Assignee.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) { parcelableCreator<Invoice>().createFromParcel(parcel) },
                if (parcel.readInt() == 0) null else parcelableCreator<Price>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Note.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else FollowUp.CREATOR.createFromParcel(parcel),
                MutableList(parcel.readInt()) { AppliedDiscount.CREATOR.createFromParcel(parcel) },
                if (parcel.readInt() == 0) null else parcelableCreator<VendorShort>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<PickupDeliveryInfo>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<Price>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<Price>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else CustomJobStatus.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) { StatusFlow.CREATOR.createFromParcel(parcel)},
                if (parcel.readInt() == 0) null else Cashback.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<Job?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        /**
         * JvmField exposes CREATOR as a static field, which is where the Android Parcelable
         * mechanism looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Job> = Creator()

        fun createEmptyJob(jobId: Long) = Job(
            id = jobId,
            client = Client.EMPTY,
            service = Service.EMPTY,
            status = JobStatus.CANCELED,
            issues = emptyList(),
            scheduledTime = DateTime(0L),
            address = Address.EMPTY,
            assignee = null,
            invoices = null,
            price = null,
            note = null,
            asap = false,
            starsForTechnician = null,
            starsForClient = null,
            isTechnicianFavorite = false,
            isFollowUpAvailable = false,
            followUp = null,
            discounts = emptyList()
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes a 0 or 1 flag before each nullable field, so the reader can tell null from a value;
     * the flag must match the reads in Creator exactly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        client.writeToParcel(parcel, flags)
        service.writeToParcel(parcel, flags)
        parcel.writeString(status.name)
        parcel.writeInt(issues.size)
        issues.forEach {
            it.writeToParcel(parcel, flags)
        }
        // DateTime goes through Java serialization here, and Creator casts it back from
        // readSerializable.
        parcel.writeSerializable(scheduledTime)
        address.writeToParcel(parcel, flags)
        if (assignee == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            assignee.writeToParcel(parcel, flags)
        }
        if (invoices == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(invoices.size)
            invoices.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            price.writeToParcel(parcel, flags)
        }
        if (note == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            note.writeToParcel(parcel, flags)
        }
        // Booleans are stored as 0/1 ints, and the reader treats any non-zero value as true.
        parcel.writeInt(if (asap.not()) 0 else 1)
        if (starsForTechnician == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(starsForTechnician)
        }
        if (starsForClient == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(starsForClient)
        }
        parcel.writeInt(if (isTechnicianFavorite.not()) 0 else 1)
        parcel.writeInt(if (isFollowUpAvailable.not()) 0 else 1)
        if (followUp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            followUp.writeToParcel(parcel, flags)
        }
        parcel.writeInt(discounts.size)
        discounts.forEach {
            it.writeToParcel(parcel, flags)
        }
        if (vendorShort == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            vendorShort.writeToParcel(parcel, flags)
        }
        if (pickupDeliveryDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pickupDeliveryDate.writeToParcel(parcel, flags)
        }
        if (regularDeliveryFee == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            regularDeliveryFee.writeToParcel(parcel, flags)
        }
        if (expressDeliveryFee == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            expressDeliveryFee.writeToParcel(parcel, flags)
        }

        if (customStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            customStatus.writeToParcel(parcel, flags)
        }

        if (statusFlow == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(statusFlow.size)
            statusFlow.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        if (cashback == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            cashback.writeToParcel(parcel, flags)
        }
    }


}

/**
 * Job and FutureJob share one summation over each issue's totalPrice value.
 */
fun Job.issuesTotalPrice(): BigDecimal = calculateIssuesTotalPrice(issues)

fun FutureJob.issuesTotalPrice(): BigDecimal = calculateIssuesTotalPrice(issues)

private fun calculateIssuesTotalPrice(issues: List<Issue>): BigDecimal =
    issues.sumAllBigDecimal { it.totalPrice.value }

/**
 * A missing fee counts as zero, so a regular fee of 5 with no express fee gives 5, and two missing
 * fees give 0.
 */
fun Job.totalDeliveryPrice(): BigDecimal =
    (regularDeliveryFee?.value ?: BigDecimal.ZERO)
        .add(expressDeliveryFee?.value ?: BigDecimal.ZERO)

/**
 * Returns null when there is no express option or when the first issue has no price currency. An
 * empty issues list also yields null, since the currency comes from the first issue.
 */
fun calculateExpressDeliveryPrice(
    issues: List<Issue>,
    expressDelivery: Vendor.ExpressDelivery?
): Price? {
    if (expressDelivery == null) return null
    val currency = issues.firstOrNull()?.price?.currency ?: return null
    return when (expressDelivery.type) {
        Vendor.ExpressDelivery.Type.FIXED ->
            Price(expressDelivery.value, currency)

        // This case sums issuesPrice, not the totalPrice used by issuesTotalPrice. For example, a
        // multiplier of 1.5 over an issues sum of 100 gives 150 - 100 = 50.
        Vendor.ExpressDelivery.Type.MULTIPLIER -> {
            // Only the surcharge on top of the issues total is returned
            val issuesTotalPrice = issues.sumAllBigDecimal { it.issuesPrice }
            Price(
                expressDelivery.value.multiply(issuesTotalPrice) - issuesTotalPrice,
                currency
            )
        }
    }
}

/**
 * The screen state picks the source of the fee. Summary and confirmation read the address zone,
 * job details and invoice read stored invoice data, and any other state, or any null along the
 * way, ends as BigDecimal.ZERO through the trailing elvis.
 */
fun calculateZoneFee(invoices: List<Invoice>?, address: Address?, state: SummaryViewModel.State): BigDecimal =
    when (state) {
        SummaryViewModel.State.SUMMARY, SummaryViewModel.State.CONFIRMATION -> {
            val zone = when {
                address == null -> null
                // The area's zone takes precedence, and the neighborhood's zone is used only when
                // the area or its zone is missing.
                address.area?.zone != null -> address.area.zone
                else -> address.neighborhood?.zone
            }
            // A zone that is not ENABLED, or that has no fee, contributes nothing and drops to
            // zero.
            if (zone?.status == Zone.Status.ENABLED) zone.fee?.value else null
        }

        SummaryViewModel.State.JOB_DETAILS, SummaryViewModel.State.INVOICE -> {
            // Only the first invoice carrying an extraFee counts; fees on later invoices are not
            // added up.
            invoices?.firstOrNull { it.extraFee != null }?.extraFee?.value ?: BigDecimal.ZERO
        }

        else -> null
    } ?: BigDecimal.ZERO

/**
 * These invoice checks return false when invoices is null, the same as for an empty list.
 */
fun Job.hasPendingCashInvoices(): Boolean =
    invoices?.any { it.isPendingCash() } ?: false

fun Job.hasPendingFeeEdits(): Boolean =
    invoices?.any { it.hasPendingEdit } ?: false

fun Job.hasUnpaidInvoices(): Boolean =
    invoices?.any { it.isPaymentRequired() } ?: false

/**
 * Cash collection is allowed in a fixed set of statuses. Under VENDOR_FLOW it depends on the
 * custom status offering a TECH_COLLECT_CASH action.
 */
fun Job.isCollectCashAllowed(): Boolean =
    when (status) {
        JobStatus.TECHNICIAN_ON_SITE,
        JobStatus.IN_PROGRESS,
        JobStatus.INVOICE_ISSUED_ADDITIONAL,
        JobStatus.TECHNICIAN_DONE,
        JobStatus.DONE,
        JobStatus.REJECTED -> true

        // Comparing with == true makes a missing customStatus or action list count as not allowed.
        JobStatus.VENDOR_FLOW ->
            customStatus?.actions?.any { it.type == JobAction.Type.TECH_COLLECT_CASH } == true

        else -> false
    }

/**
 * The when has no else branch, so every StatusColor value needs its own case here.
 */
fun StatusColor.getColorResId(): Int =
    when (this) {
        StatusColor.UNKNOWN -> R.color.JobStatusUnknown
        StatusColor.ORANGE -> R.color.jobStatusOrange
        StatusColor.BLUE -> R.color.jobStatusBlue
        StatusColor.VIOLET -> R.color.jobStatusViolet
        StatusColor.GREEN -> R.color.jobStatusGreen
    }

/**
 * Passes the resource id from getColorResId to the getColor extension and returns its result.
 */
fun StatusColor.getColorRes(): Int =
    getColor(getColorResId())

/**
 * With no follow-up this is false.
 */
fun Job.isFollowUpInProgress(): Boolean = followUp?.isInProgress() ?: false

/**
 * Returns every unpaid invoice, whereas unpaidInvoice gives only the first; a null invoice list
 * gives an empty list.
 */
fun Job.unpaidInvoices(): List<Invoice> =
    invoices?.filter { it.isPaymentRequired() } ?: emptyList()
