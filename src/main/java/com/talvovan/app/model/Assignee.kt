/*
 * Holds an assignee's profile data and moves it through Android parcels by hand. Fields are
 * written in a fixed order and read back in the same order. The two bitmasks stay private, so
 * callers test them only through hasFlag and isVendorTechnician. The optional types mask travels
 * behind a presence marker so that null survives the round trip.
 */
package com.talvovan.app.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class Assignee(
    val id: Long,
    val imageUrl: String,
    val techName: String,
    val companyName: String?,
    val address: String?,
    val rating: Float,
    val phoneNumber: String?,
    private val flagsMask: Int = 0,
    private val typesMask: Int? = null
) : Parcelable {
    companion object {
        /**
         * Id 0, blank strings, no flags and a null types mask.
         */
        val EMPTY = Assignee(0, "", "", null, null, 0F, null)

        /**
         * Same as EMPTY except for the id.
         */
        fun createFavoriteAssignee(id: Long) =
            Assignee(id, "", "", null, null, 0F, null)

        @JvmField
        val CREATOR: Parcelable.Creator<Assignee> = Creator()
    }

    fun hasFlag(flag: AccountFlag) = flag.isInMask(flagsMask)
    /**
     * A null types mask always yields false, never a vendor technician.
     */
    fun isVendorTechnician() = typesMask != null && AccountType.VENDOR_TECH.isInMask(typesMask)

    class Creator : Parcelable.Creator<Assignee> {
        // Reads must follow writeToParcel's order. The last argument reads a marker first and
        // reads the mask only when the marker is nonzero: marker 1 then 4 gives typesMask 4, while
        // marker 0 gives null.
        override fun createFromParcel(parcel: Parcel): Assignee =
            Assignee(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readFloat(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() }
            )

        override fun newArray(size: Int): Array<Assignee?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(imageUrl)
        parcel.writeString(techName)
        parcel.writeString(companyName)
        parcel.writeString(address)
        parcel.writeFloat(rating)
        parcel.writeString(phoneNumber)
        parcel.writeInt(flagsMask)
        // Presence marker, followed by the value only when it is set
        if (typesMask == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(typesMask)
        }
    }
}
