/*
 * Parcels one step of a status sequence: a title, a subtitle and whether the step has been passed.
 * Fields are written and read in the same order, so adding a field means changing writeToParcel
 * and createFromParcel together.
 */
package com.talvovan.app.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class StatusFlow(
    val title: String,
    val subtitle: String,
    val passed: Boolean
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StatusFlow> = object : Parcelable.Creator<StatusFlow> {
            override fun createFromParcel(parcel: Parcel): StatusFlow {
                return StatusFlow(
                    title = parcel.readString()!!,
                    subtitle = parcel.readString()!!,
                    passed = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<StatusFlow?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(subtitle)
        // Booleans travel as ints: true writes 1, and the reader treats any nonzero value as true.
        dest.writeInt(if (passed) 1 else 0)
    }

}
