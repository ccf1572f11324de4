/*
 * Zone is a data class holding an id, a name, a status, an optional fee and an optional list of
 * areas, with its own Parcelable serialization. writeToParcel writes the fields in a fixed order
 * and puts an int flag before each nullable field, 0 for null and 1 for present. CREATOR reads
 * them back in the same order, so any field change has to be made in both places at once.
 */
package com.talvovan.app.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList
import kotlinx.parcelize.parcelableCreator

@SuppressLint("ParcelCreator") // Custom implementation of CREATOR
data class Zone(val id: Long, val name: String, val status: Status, val fee: Price? = null, val areas: List<Area>? = null) : Parcelable {

    /**
     * Each status carries an int id; forId returns null for an id with no match. Parceling uses
     * the constant name, not this id.
     */
    enum class Status(val id: Int) {
        DISABLED(0),
        ENABLED(1);

        companion object {
            fun forId(id: Int) = values().find { it.id == id }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        // Written by constant name, so the reader's valueOf throws IllegalArgumentException if a
        // parcel holds a name that is not a current constant.
        parcel.writeString(status.name)

        if (fee == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            fee.writeToParcel(parcel, flags)
        }

        // Areas are laid out as flag, size, then each element; two areas give 1, 2, area, area,
        // and null gives just 0.
        if (areas == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(areas.size)
            areas.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Zone> = object : Parcelable.Creator<Zone> {
            override fun createFromParcel(parcel: Parcel): Zone {
                val id = parcel.readLong()
                val name = parcel.readString()!!
                val type = Status.valueOf(parcel.readString()!!)

                // A 0 flag means writeToParcel found no fee, so no Price bytes follow.
                val fee = if (parcel.readInt() == 0) null else parcelableCreator<Price>().createFromParcel(parcel)

                var areas: ArrayList<Area>? = null
                if (parcel.readInt() != 0) {
                    val areasSize = parcel.readInt()
                    areas = ArrayList(areasSize)
                    repeat(areasSize) {
                        areas.add(Area.CREATOR.createFromParcel(parcel))
                    }
                }

                return Zone(id, name, type, fee, areas)
            }

            override fun newArray(size: Int) = arrayOfNulls<Zone>(size)
        }

        /**
         * EMPTY is disabled with id 0, while emptyWithId gives an enabled zone with the given id;
         * both have a blank name.
         */
        val EMPTY = Zone(0, "", Status.DISABLED)

        fun emptyWithId(zoneId: Long) = Zone(zoneId, "", Status.ENABLED)
    }
}
