/*
 * Describes a neighborhood with an optional city and zone, exposed as an address Field whose
 * displayed text is its name, and written to Parcels by hand. writeToParcel and Creator share one
 * layout: id, name, code, then a 0/1 presence flag before each of city, zone and available, and
 * position last.
 */
package com.talvovan.app.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.talvovan.app.screens.common.address.Field

@SuppressLint("ParcelCreator")
data class Neighborhood(override val id: Long,
                        override val name: String,
                        val code: String,
                        override val city: City?,
                        override val zone: Zone?,
                        override val available: Boolean? = null,
                        val position: Int) : Parcelable, Field, Province {
    /**
     * Falls back to 0 when no city is set, the same id that EMPTY uses.
     */
    override val cityId: Long
        get() = city?.id ?: 0

    override fun fieldValue(): String {
        return name
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(name)
        dest.writeString(code)
        if (city == null) dest.writeInt(0) else {
            dest.writeInt(1)
            city.writeToParcel(dest, flags)
        }
        if (zone == null) dest.writeInt(0) else {
            dest.writeInt(1)
            zone.writeToParcel(dest, flags)
        }
        // available needs two ints, a presence flag and then 0 or 1, so null, false and true all
        // survive the round trip; for example, false writes 1 then 0.
        if (available == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (available) 1 else 0)
        }
        dest.writeInt(position)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Neighborhood> = Creator()

        /**
         * Placeholder with a zero id, empty text, and no city, zone or availability.
         */
        val EMPTY = Neighborhood(0L, "", "", null, null, position = 0)
    }

    class Creator : Parcelable.Creator<Neighborhood> {
        /**
         * Arguments are evaluated left to right, so each flag is read just before the value it
         * guards, matching the order in writeToParcel.
         */
        override fun createFromParcel(source: Parcel) =
                Neighborhood(source.readLong(), source.readString()!!, source.readString()!!,
                        if (source.readInt() == 0) null else City.CREATOR.createFromParcel(source),
                        if (source.readInt() == 0) null else Zone.CREATOR.createFromParcel(source),
                        if (source.readInt() == 0) null else source.readInt() != 0,
                        source.readInt())

        override fun newArray(size: Int) = arrayOfNulls<Neighborhood>(size)
    }
}
