/*
 * Describes an area that serves as both an address Field and a Province. Its display value is its
 * name. It is parcelled in a fixed order: id, name and parent, then city, zone and available, then
 * position. Each of the three nullable values is preceded by a 0/1 presence flag.
 */
package com.talvovan.app.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.talvovan.app.screens.common.address.Field

@SuppressLint("ParcelCreator")
data class Area(
    override val id: Long,
    override val name: String,
    val parent: String?,
    override val city: City?,
    override val zone: Zone?,
    override val available: Boolean? = null,
    val position: Int
) : Parcelable, Field, Province {

    /**
     * Falls back to 0 when there is no city.
     */
    override val cityId: Long
        get() = this.city?.id ?: 0

    companion object {
        val EMPTY = Area(0, "", null, null, null, null, 0)

        @JvmField
        val CREATOR = object : Parcelable.Creator<Area> {
            // Reads in exactly the order writeToParcel writes; a flag of 0 means null and the
            // value itself is skipped.
            override fun createFromParcel(source: Parcel) = Area(
                source.readLong(),
                source.readString()!!,
                source.readString(),
                if (source.readInt() == 0) null else City.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else Zone.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else source.readInt() != 0,
                source.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<Area>(size)
        }
    }

    override fun describeContents() = 0

    override fun fieldValue(): String = name

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(id)
        writeString(name)
        writeString(parent)
        if (city == null) {
            writeInt(0)
        } else {
            writeInt(1)
            city.writeToParcel(this, flags)
        }
        if (zone == null) {
            writeInt(0)
        } else {
            writeInt(1)
            zone.writeToParcel(this, flags)
        }
        // For example, false writes 1 then 0, true writes 1 then 1, and null writes only 0.
        if (available == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (available) 1 else 0)
        }
        writeInt(position)
    }
}
