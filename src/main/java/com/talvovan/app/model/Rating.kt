/*
 * Holds a rating value and an optional comment, written to a Parcel and read back in the same
 * order.
 */
package com.talvovan.app.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class Rating(
        val rating: Int,
        val comment: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(rating)
        // writeString accepts null and readString returns it as null, so the comment needs no
        // separate marker.
        parcel.writeString(comment)
    }

    companion object CREATOR : Parcelable.Creator<Rating> {
        override fun createFromParcel(parcel: Parcel) = Rating(
                rating = parcel.readInt(),
                comment = parcel.readString()
        )

        override fun newArray(size: Int): Array<Rating?> = arrayOfNulls(size)
    }
}
