/*
 * Pairs a url with a name and parcels them as two strings, written and read in the same order.
 */
package com.talvovan.app.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class Icon(
        val url: String,
        val name: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(url)
            writeString(name)
        }
    }

    class Creator : Parcelable.Creator<Icon> {
        override fun createFromParcel(parcel: Parcel) = parcel.run {
            // Reads the strings in the order they were written. A null read throws at the non-null
            // assertion.
            Icon(readString()!!, readString()!!)
        }

        override fun newArray(size: Int): Array<Icon?> = arrayOfNulls(size)

    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Icon> = Creator()
        val EMPTY = Icon("", "")
    }
}
