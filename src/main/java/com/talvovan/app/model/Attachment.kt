/*
 * Describes a file that is on the device, on the server, or both. The local Uri is preferred
 * whenever it is set. Parcel order is localUri, remoteUrl, previewUrl in both writeToParcel and
 * Creator.
 */
package com.talvovan.app.model

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class Attachment(
    val localUri: Uri = Uri.EMPTY,
    val remoteUrl: String = "",
    val previewUrl: String = ""
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Attachment> = Creator()
    }

    class Creator : Parcelable.Creator<Attachment> {
        override fun createFromParcel(parcel: Parcel): Attachment =
            Attachment(
                parcel.readParcelable<Uri>(Attachment::class.java.classLoader)!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

        override fun newArray(size: Int): Array<Attachment?> = arrayOfNulls(size)
    }

    /**
     * previewUrl is ignored here; a whitespace-only remoteUrl with no local Uri still counts as
     * empty.
     */
    fun isEmpty() = localUri == Uri.EMPTY && remoteUrl.isBlank()
    /**
     * True as soon as a remote URL exists, even if a local Uri is also set.
     */
    fun isUploaded() = remoteUrl.isNotEmpty()
    fun getUri() = if (localUri != Uri.EMPTY) localUri else Uri.parse(remoteUrl)
    /**
     * The preview falls back to previewUrl, not remoteUrl, when there is no local Uri.
     */
    fun getPreviewUri() = if (localUri != Uri.EMPTY) localUri else Uri.parse(previewUrl)

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(localUri, flags)
        parcel.writeString(remoteUrl)
        parcel.writeString(previewUrl)
    }
}
