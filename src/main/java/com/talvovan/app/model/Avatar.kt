/*
 * Holds a profile picture as a local path or a remote URL, with the local path taking priority.
 * Both strings are parcelled in the same order they are read.
 */
package com.talvovan.app.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class Avatar(
    val localUrl: String = "",
    val remoteUrl: String? = null
) : Parcelable {
    companion object {
        val AVATAR_WIDTH = 2048
        val AVATAR_HEIGHT = 2048

        @JvmField
        val CREATOR: Parcelable.Creator<Avatar> = Creator()
    }

    enum class State {
        ADD_AVATAR, CHOOSE_SOURCE, AVATAR_SELECTED
    }

    class Creator : Parcelable.Creator<Avatar> {
        override fun createFromParcel(parcel: Parcel): Avatar = Avatar(
            parcel.readString()!!,
            parcel.readString()
        )

        override fun newArray(size: Int): Array<Avatar?> = arrayOfNulls(size)

    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(localUrl)
        parcel.writeString(remoteUrl)
    }

    /**
     * Empty only when both sources are blank; a null remote counts as blank.
     */
    fun isEmpty() = localUrl.isBlank() && remoteUrl.isNullOrBlank()

    fun isLocal() = localUrl.isNotBlank()

    /**
     * The local path wins unless blank: localUrl " " with remoteUrl "x" gives "x", and a null
     * remote falls back to "".
     */
    val url get() = if (localUrl.isNotBlank()) localUrl else remoteUrl ?: ""
}
