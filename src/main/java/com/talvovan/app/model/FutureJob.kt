/*
 * Holds the choices gathered for a job that does not exist yet, and build() turns them into a Job
 * with defaults for unset fields. The fields pass between Android components through a
 * hand-written Parcelable: writeToParcel writes them in a fixed order and Creator.createFromParcel
 * reads them back in that same order, so the two must change together. Each nullable field is
 * preceded by an int flag (0 absent, 1 present) and each list by its size.
 */
package com.talvovan.app.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.talvovan.app.credentials.credentialsManager
import com.talvovan.app.ext.seconds
import org.joda.time.DateTime
import kotlinx.parcelize.parcelableCreator

@SuppressLint("ParcelCreator")
data class FutureJob(
        val service: Service,
        val scheduledTime: DateTime? = null,
        val note: Note? = null,
        val address: Address? = null,
        val units: List<ServiceUnit> = listOf(),
        val issues: List<Issue> = listOf(),
        val price: Price? = null,
        val assignee: Assignee? = null,
        val pickupDeliveryDate: PickupDeliveryInfo? = null,
        val regularDeliveryFee: Price? = null,
        val expressDeliveryFee: Price? = null,
        val vendorShort: VendorShort? = null
) : Parcelable {

    /**
     * Builds an unsaved Job: id stays null, status starts UNCONFIRMED and the client comes from
     * the current user in credentialsManager. A missing scheduledTime becomes DateTime(0) and a
     * missing address becomes Address.EMPTY. The pickup/delivery info is copied with
     * expressDelivery set to true when expressDeliveryFee is non-null and to false otherwise.
     */
    fun build() = Job(
            id = null,
            client = credentialsManager.user.run(Client::from),
            service = service,
            status = JobStatus.UNCONFIRMED,
            issues = issues,
            scheduledTime = scheduledTime ?: DateTime(0.toLong()),
            address = address ?: Address.EMPTY,
            assignee = assignee,
            invoices = null,
            price = price,
            note = note,
            asap = isAsap,
            isTechnicianFavorite = false,
            discounts = emptyList(),
            vendorShort = vendorShort,
            pickupDeliveryDate = pickupDeliveryDate?.copy(expressDelivery = expressDeliveryFee != null),
            regularDeliveryFee = regularDeliveryFee,
            expressDeliveryFee = expressDeliveryFee
    )

    /**
     * Uses the job's own price currency, then the first issue's price currency, then UNKNOWN. For
     * example, a null price with issues [A priced in X, B priced in Y] gives X, and no issues
     * gives UNKNOWN.
     */
    val priceCurrency: Price.Currency
        get() = price?.currency
                ?: issues.firstOrNull()?.price?.currency
                        ?: Price.Currency.UNKNOWN

    /**
     * A null scheduledTime gives false here, because null never equals 0, even though build()
     * stores DateTime(0) for it.
     */
    val isAsap get() = scheduledTime?.seconds == 0.toLong()

    override fun describeContents() = 0

    /**
     * This write order is the read order in Creator.createFromParcel. Adding, removing or
     * reordering a field on one side only misaligns every later read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        service.writeToParcel(out, flags)
        writeSerializable(scheduledTime)

        if (note == null) writeInt(0)
        else {
            writeInt(1)
            note.writeToParcel(out, flags)
        }

        if (address == null) writeInt(0)
        else {
            writeInt(1)
            address.writeToParcel(out, flags)
        }

        // Writes the size first, then each element, so two units produce 2 followed by two
        // ServiceUnit records.
        writeInt(units.size)
        units.forEach { it.writeToParcel(out, flags) }

        writeInt(issues.size)
        issues.forEach { it.writeToParcel(out, flags) }

        if (price == null) writeInt(0)
        else {
            writeInt(1)
            price.writeToParcel(out, flags)
        }

        if (assignee == null) writeInt(0)
        else {
            writeInt(1)
            assignee.writeToParcel(out, flags)
        }

        if (pickupDeliveryDate == null) writeInt(0)
        else {
            writeInt(1)
            pickupDeliveryDate.writeToParcel(out, flags)
        }

        if (regularDeliveryFee == null) writeInt(0)
        else {
            writeInt(1)
            regularDeliveryFee.writeToParcel(out, flags)
        }

        if (expressDeliveryFee == null) writeInt(0)
        else {
            writeInt(1)
            expressDeliveryFee.writeToParcel(out, flags)
        }

        if (vendorShort == null) writeInt(0)
        else {
            writeInt(1)
            vendorShort.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<FutureJob> {
        override fun newArray(size: Int): Array<FutureJob?> = arrayOfNulls(size)

        /**
         * Kotlin evaluates named arguments in the order they are written, which keeps these reads
         * aligned with writeToParcel. Each readInt() consumes the flag or size that guards the
         * value after it.
         */
        override fun createFromParcel(parcel: Parcel): FutureJob = with(parcel) {
            FutureJob(
                    service = Service.CREATOR.createFromParcel(this),
                    scheduledTime = readSerializable() as DateTime?,
                    note = if (readInt() == 0) null else Note.CREATOR.createFromParcel(this),
                    address = if (readInt() == 0) null else parcelableCreator<Address>().createFromParcel(this),
                    units = MutableList(readInt()) { ServiceUnit.CREATOR.createFromParcel(this) },
                    issues = MutableList(readInt()) { Issue.CREATOR.createFromParcel(this) },
                    price = if (readInt() == 0) null else parcelableCreator<Price>().createFromParcel(this),
                    assignee = if (readInt() == 0) null else Assignee.CREATOR.createFromParcel(this),
                    pickupDeliveryDate = if (readInt() == 0) null else parcelableCreator<PickupDeliveryInfo>().createFromParcel(this),
                    regularDeliveryFee = if (readInt() == 0) null else parcelableCreator<Price>().createFromParcel(this),
                    expressDeliveryFee = if (readInt() == 0) null else parcelableCreator<Price>().createFromParcel(this),
                    vendorShort = if (readInt() == 0) null else parcelableCreator<VendorShort>().createFromParcel(this)
            )
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<FutureJob> = Creator()
    }
}
