/*
 * Parcels one discount target: a list of Long ids plus the scope they belong to.
 */
package com.talvovan.app.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class DiscountAppliedTo(
    val id: List<Long>,
    val type: DiscountApplicableType
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<DiscountAppliedTo> {
        override fun createFromParcel(parcel: Parcel): DiscountAppliedTo {
            // Reads the length that writeToParcel put first, then exactly that many longs; for ids
            // [5, 9] the parcel holds 2, 5 and 9, followed by the type name.
            val idLength = parcel.readInt()
            val id = mutableListOf<Long>()
            for (i in 0 until idLength) {
                id.add(parcel.readLong())
            }
            // The type is restored by constant name through valueOf, not by the numeric id that
            // findById uses.
            val type = DiscountApplicableType.valueOf(parcel.readString()!!)

            return DiscountAppliedTo(id, type)
        }

        override fun newArray(size: Int): Array<DiscountAppliedTo?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id.size)
        for (idItem in id) {
            parcel.writeLong(idItem)
        }
        parcel.writeString(type.name)
    }

    override fun describeContents(): Int {
        return 0
    }
}
