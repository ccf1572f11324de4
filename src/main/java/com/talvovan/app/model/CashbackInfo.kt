/*
 * Describes a fixed or percent cashback badge and moves it through a Parcel using a hand-written
 * layout that CREATOR mirrors.
 */
package com.talvovan.app.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class CashbackInfo(
    val type: Type,
    val badgeText: String,
    val valueFixed: Price? = null,
    val valuePercent: Float? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The type is stored by name, not by id, and valueOf throws on a name that matches no
        // entry.
        out.writeString(type.name)
        out.writeString(badgeText)
        if (valueFixed == null) out.writeInt(0) else {
            out.writeInt(1)
            valueFixed.writeToParcel(out, flags)
        }

        // This is written after the valueFixed block, so the reader must consume that block before
        // reading this flag.
        if (valuePercent == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeFloat(valuePercent)
        }
    }

    enum class Type(val id: Int) {
        FIXED(0),
        PERCENT(1);

        companion object {
            /**
             * Scans the entries in order, and first throws NoSuchElementException when no type has
             * the id, such as id 2.
             */
            fun findById(id: Int): Type = values().first { it.id == id }
        }
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<CashbackInfo> {
            override fun createFromParcel(parcel: Parcel) = CashbackInfo(
                Type.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcelableCreator<Price>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readFloat()
            )

            override fun newArray(size: Int): Array<CashbackInfo?> = arrayOfNulls(size)
        }
    }
}
