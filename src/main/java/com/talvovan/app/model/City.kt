/*
 * Models a city with names, code, coordinates and optional cashback info, parcelled field by field
 * in a fixed order that CREATOR replays. EMPTY serves as a placeholder carrying the EMPTY_ID
 * sentinel.
 */
package com.talvovan.app.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class City(
    val id: Long,
    val name: String,
    val marketingName: String,
    val code: String,
    val coordinates: Coordinates,
    val cashbackInfo: CashbackInfo? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(name)
        out.writeString(marketingName)
        out.writeString(code)
        // Coordinates and cashbackInfo delegate to their own writers, so their layouts must stay
        // in step with their creators.
        coordinates.writeToParcel(out, flags)

        if (cashbackInfo == null) out.writeInt(0) else {
            out.writeInt(1)
            cashbackInfo.writeToParcel(out, flags)
        }
    }

    /**
     * Only the id and name carry over, and the codes, coordinates and cashback info are dropped.
     */
    fun toAddressCity() = AddressCity(id, name)

    companion object {
        const val EMPTY_ID = -1L

        // All strings are empty, the coordinates are 0.0, 0.0, and there is no cashback info.
        val EMPTY = City(EMPTY_ID, "", "", "", Coordinates(0.0, 0.0))

        @JvmField
        val CREATOR = object : Parcelable.Creator<City> {
            override fun createFromParcel(parcel: Parcel): City = City(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcelableCreator<Coordinates>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else CashbackInfo.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<City?> = arrayOfNulls(size)
        }
    }
}
