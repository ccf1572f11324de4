/*
 * Holds a feature's type, its min and max bounds, a count and a female-only flag, with defaults of
 * 1, 99 and 0. It parcels these manually through writeToParcel and the nested Creator in matching
 * order.
 */
package com.talvovan.app.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class Feature(
    val type: FeatureType,
    val min: Int = 1,
    val max: Int = 99,
    val count: Int = 0,
    val onlyFemale: Boolean = false,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // The enum is written by name, so the reader's valueOf throws if the name matches no
            // FeatureType constant.
            writeString(type.name)
            writeInt(min)
            writeInt(max)
            writeInt(count)
            // The Boolean travels as 1 or 0, and the reader treats any nonzero int as true.
            writeInt(if (onlyFemale) 1 else 0)
        }

    }

    class Creator : Parcelable.Creator<Feature> {
        override fun createFromParcel(parcel: Parcel): Feature =
            parcel.run {
                Feature(
                    type = FeatureType.valueOf(readString()!!),
                    min = readInt(),
                    max = readInt(),
                    count = readInt(),
                    onlyFemale = readInt() != 0
                )
            }


        override fun newArray(size: Int): Array<Feature?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Feature> = Creator()
    }
}
