/*
 * Holds an image URL with optional thumbnail URLs and makes it Parcelable so it can be passed
 * through a Parcel. writeToParcel and CREATOR must handle the same three strings in the same
 * order.
 */
package com.talvovan.app.repositories.api.impl.network.models

import android.os.Parcel
import android.os.Parcelable

data class RemoteImage(
        val url: String,
        val thumbnailUrl: String? = null,
        val thumbnailTinyUrl: String? = null
) : Parcelable {
    companion object {
        val EMPTY = RemoteImage("")

        @JvmField
        val CREATOR: Parcelable.Creator<RemoteImage> = object : Parcelable.Creator<RemoteImage> {
            override fun createFromParcel(parcel: Parcel): RemoteImage {
                // Reads the strings in the order writeToParcel writes them. The !! throws if url
                // comes back null.
                return RemoteImage(parcel.readString()!!, parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<RemoteImage?> {
                // Parcelable needs this to create arrays, and every slot starts as null.
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(url)
        writeString(thumbnailUrl)
        writeString(thumbnailTinyUrl)
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents() = 0
}
