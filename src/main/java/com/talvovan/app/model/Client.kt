/*
 * Holds a client's id, name, phone, avatar and account flag bits, with a hand-written Parcel
 * layout and a factory that copies from a User or falls back to EMPTY.
 */
package com.talvovan.app.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.talvovan.app.ext.formatPhoneNumber

@SuppressLint("ParcelCreator")
data class Client(
    val id: Long?,
    val name: String,
    val phoneNumber: String,
    val avatar: Avatar,
    private val flagsMask: Int = 0
) : Parcelable {

    /**
     * The number is reformatted on every read rather than cached.
     */
    val formattedPhoneNumber: String
        get() = phoneNumber.formatPhoneNumber()

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Because the id is nullable, a 0/1 flag comes before it, so EMPTY writes 0 and reads back
        // with a null id.
        if (id == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeLong(id)
        }
        out.writeString(name)
        out.writeString(phoneNumber)
        avatar.writeToParcel(out, flags)
        out.writeInt(flagsMask)
    }

    /**
     * flagsMask is private, so this check through AccountFlag is the only way to query the stored
     * bits.
     */
    fun hasFlag(flag: AccountFlag): Boolean = flag.isInMask(flagsMask)

    companion object {

        val EMPTY = Client(null, "", "", Avatar())

        // A null user yields the shared EMPTY instance rather than a new client.
        fun from(user: User?) = user?.let { Client(it.id, it.name, it.phoneNumber, it.avatar, it.flagsMask) } ?: EMPTY

        @JvmField
        val CREATOR = object : Parcelable.Creator<Client> {

            override fun createFromParcel(parcel: Parcel) = Client(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                Avatar.CREATOR.createFromParcel(parcel),
                parcel.readInt()
            )

            override fun newArray(size: Int): Array<Client?> = arrayOfNulls(size)
        }
    }
}

/**
 * A null client counts as empty; otherwise only the name is checked, via isBlank.
 */
val Client?.isEmpty: Boolean
    get() = this?.let { it.name.isBlank() } ?: true
