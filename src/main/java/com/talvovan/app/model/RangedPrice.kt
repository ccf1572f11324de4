/*
 * Holds a description and a list of price ranges, parceled as the description, a count, then each
 * range in list order.
 */
package com.talvovan.app.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

@SuppressLint("RangedPrice")
data class RangedPrice(
        val description: String,
        val items: List<PriceRange>
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        // The count tells the reader how many ranges to parse; an empty list writes 0 and reads
        // back empty.
        parcel.writeInt(items.size)
        items.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<RangedPrice> {
        /**
         * The count is read first, so a count of 2 yields two ranges parsed back to back.
         */
        override fun createFromParcel(parcel: Parcel): RangedPrice =
                RangedPrice(
                        description = parcel.readString()!!,
                        items = (0 until parcel.readInt())
                                .map { parcelableCreator<PriceRange>().createFromParcel(parcel) }.toList()
                )


        override fun newArray(size: Int): Array<RangedPrice?> = arrayOfNulls(size)
    }
}
