/*
 * Defines the vendor model that screens pass between components as a Parcelable, with hand-written
 * parcel code instead of generated code. Every type's writeToParcel and its
 * Creator.createFromParcel must read and write the same fields in the same order, because a parcel
 * holds only the values in sequence. Nested parcelables write themselves inline into the parent's
 * parcel. Enums go into the parcel by constant name and come back through valueOf. EMPTY gives a
 * vendor with every optional field null.
 */
package com.talvovan.app.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.talvovan.app.repositories.api.impl.network.models.RemoteImage
import java.math.BigDecimal
import kotlinx.parcelize.parcelableCreator

@SuppressLint("ParcelCreator")
data class Vendor(
    val id: Long,
    val name: String,
    val description: String,
    val logo: RemoteImage?,
    val cover: RemoteImage?,
    val rating: VendorRating,
    val type: Type,
    val skipItemSelection: Boolean,
    val skipItemTitle: String?,
    val regularDeliveryFee: Price?,
    val expressDelivery: ExpressDelivery?,
    val dateTypeSelection: DateTypeSelection,
    val cashbackInfo: CashbackInfo?,
    val minOrder: MinOrder?,
    val nextStep: NextStep,
    val priceNote: String?,
    val priceNoteHidden: Boolean?
) : Parcelable, VendorsRoot {

    val coverImageUrl: String? get() = cover?.url
    val logoImageUrl: String? get() = logo?.url

    // Rating is out of 5; scaled to 0..1
    val ratingValue: Float = rating.value.toDoubleOrNull()?.toFloat()?.div(5f) ?: 0f
    /**
     * Unlike the url getters, this is computed once at construction: "4.5" gives true, while
     * "0.00" or a string that doesn't parse gives false.
     */
    val hasRating: Boolean = rating.value.toDoubleOrNull()?.let { it.toFloat() > 0f } ?: false

    val hasRegularDelivery = regularDeliveryFee != null
    val hasExpressDelivery = expressDelivery != null

    /**
     * The numeric ids exist only for findById, since parcels store the constant name instead.
     */
    enum class Type(val id: Int) {

        MY_HOME(0),
        VENDOR(1);

        fun isMyHome() = this == MY_HOME

        companion object {

            /**
             * first throws NoSuchElementException when no constant has the id, for example
             * findById(2).
             */
            fun findById(id: Int) = values().first { it.id == id }
        }
    }

    enum class DateTypeSelection(val id: Int) {

        MY_HOME_SCHEDULED(0),
        VENDOR_PICKUP_DELIVERY(1),
        VENDOR_DELIVERY(2);

        companion object {

            fun findById(id: Int) = values().first { it.id == id }
        }
    }

    enum class NextStep(val id: Int) {

        UNITS(0),
        ISSUES(1);

        companion object {

            fun findById(id: Int) = values().first { it.id == id }
        }
    }

    @SuppressLint("ParcelCreator")
    data class VendorRating(val value: String, val totalReviews: Int) : Parcelable {

        override fun describeContents() = 0

        /**
         * Writes value before totalReviews. Creator reads them in that order and throws on a null
         * value because of the !! operator.
         */
        override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
            writeString(value)
            writeInt(totalReviews)
        }

        class Creator : Parcelable.Creator<VendorRating> {

            override fun createFromParcel(parcel: Parcel) = VendorRating(
                value = parcel.readString()!!,
                totalReviews = parcel.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<VendorRating>(size)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<VendorRating> = Creator()
        }
    }

    @SuppressLint("ParcelCreator")
    data class ExpressDelivery(
        val type: Vendor.ExpressDelivery.Type,
        val value: BigDecimal,
        val popupMessage: String
    ) : Parcelable {

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
            // Stored by constant name, so Creator's Type.valueOf throws IllegalArgumentException
            // if a constant is renamed between writing and reading.
            writeString(type.name)
            // BigDecimal goes through Java serialization here, and Creator casts the result of
            // readSerializable back to BigDecimal.
            writeSerializable(value)
            writeString(popupMessage)
        }

        enum class Type(val id: Int) {

            FIXED(0),
            MULTIPLIER(1);

            companion object {
                fun findById(id: Int) = values().first { it.id == id }
            }
        }

        class Creator : Parcelable.Creator<ExpressDelivery> {

            override fun createFromParcel(parcel: Parcel) = ExpressDelivery(
                type = Type.valueOf(parcel.readString()!!),
                value = parcel.readSerializable() as BigDecimal,
                popupMessage = parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<ExpressDelivery>(size)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<ExpressDelivery> = Creator()
        }
    }

    @SuppressLint("ParcelCreator")
    data class MinOrder(val price: Price, val message: String) : Parcelable {

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
            // No presence flag here because price is non-null. Creator reads it back through
            // Price's creator, obtained with parcelableCreator.
            price.writeToParcel(out, flags)
            writeString(message)
        }

        class Creator : Parcelable.Creator<MinOrder> {

            override fun createFromParcel(parcel: Parcel) = MinOrder(
                price = parcelableCreator<Price>().createFromParcel(parcel),
                message = parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<MinOrder>(size)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<MinOrder> = Creator()
        }
    }

    override fun describeContents() = 0

    /**
     * Each write here has a matching read in Creator at the same position. Inserting, removing or
     * reordering a field on only one side shifts every read after it.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeLong(id)
        writeString(name)
        writeString(description)
        // Nullable values are prefixed with a presence flag (0 = null, 1 = present)
        if (logo == null) {
            writeInt(0)
        } else {
            writeInt(1)
            logo.writeToParcel(out, flags)
        }
        if (cover == null) {
            writeInt(0)
        } else {
            writeInt(1)
            cover.writeToParcel(out, flags)
        }
        rating.writeToParcel(out, flags)
        writeString(type.name)
        // A Boolean is written as an int, true as 1 and false as 0, and read back as "not zero".
        writeInt(skipItemSelection.let { skipItemSelection ->
            when (skipItemSelection) {
                true -> 1
                false -> 0
            }
        })
        // writeString and readString carry null natively, so skipItemTitle and priceNote need no
        // presence flag.
        writeString(skipItemTitle)
        if (regularDeliveryFee == null) {
            writeInt(0)
        } else {
            writeInt(1)
            regularDeliveryFee.writeToParcel(out, flags)
        }
        if (expressDelivery == null) {
            writeInt(0)
        } else {
            writeInt(1)
            expressDelivery.writeToParcel(out, flags)
        }
        writeString(dateTypeSelection.name)
        if (cashbackInfo == null) {
            writeInt(0)
        } else {
            writeInt(1)
            cashbackInfo.writeToParcel(out, flags)
        }
        if (minOrder == null) {
            writeInt(0)
        } else {
            writeInt(1)
            minOrder.writeToParcel(out, flags)
        }
        writeString(nextStep.name)
        writeString(priceNote)
        // Three states in up to two ints: null writes 0, true writes 1 then 1, and false writes 1
        // then 0.
        if (priceNoteHidden == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (priceNoteHidden) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<Vendor> {

        /**
         * Kotlin evaluates named arguments in the order they are written, so this argument list is
         * itself the read order and must match writeToParcel field for field.
         */
        override fun createFromParcel(parcel: Parcel) = Vendor(
            id = parcel.readLong(),
            name = parcel.readString()!!,
            description = parcel.readString()!!,
            logo = if (parcel.readInt() == 0) null else RemoteImage.CREATOR.createFromParcel(parcel),
            cover = if (parcel.readInt() == 0) null else RemoteImage.CREATOR.createFromParcel(parcel),
            rating = VendorRating.CREATOR.createFromParcel(parcel),
            type = Type.valueOf(parcel.readString()!!),
            skipItemSelection = parcel.readInt() != 0,
            skipItemTitle = parcel.readString(),
            regularDeliveryFee = if (parcel.readInt() == 0) null else parcelableCreator<Price>().createFromParcel(parcel),
            expressDelivery = if (parcel.readInt() == 0) null else ExpressDelivery.CREATOR.createFromParcel(parcel),
            dateTypeSelection = DateTypeSelection.valueOf(parcel.readString()!!),
            cashbackInfo = if (parcel.readInt() == 0) null else CashbackInfo.CREATOR.createFromParcel(parcel),
            minOrder = if (parcel.readInt() == 0) null else MinOrder.CREATOR.createFromParcel(parcel),
            nextStep = NextStep.valueOf(parcel.readString()!!),
            priceNote = parcel.readString(),
            priceNoteHidden = if (parcel.readInt() == 0) null else parcel.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<Vendor>(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Vendor> = Creator()

        /**
         * Placeholder vendor with id 0 and blank name. Its rating "0.00" parses to 0, so hasRating
         * is false and ratingValue is 0f. With no delivery fees, hasRegularDelivery and
         * hasExpressDelivery are both false.
         */
        val EMPTY = Vendor(
            id = 0L,
            name = "",
            description = "",
            logo = null,
            cover = null,
            rating = VendorRating("0.00", 0),
            type = Type.MY_HOME,
            skipItemSelection = false,
            skipItemTitle = null,
            regularDeliveryFee = null,
            expressDelivery = null,
            dateTypeSelection = DateTypeSelection.MY_HOME_SCHEDULED,
            cashbackInfo = null,
            minOrder = null,
            nextStep = NextStep.UNITS,
            priceNote = null,
            priceNoteHidden = null
        )
    }
}
