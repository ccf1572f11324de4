/*
 * Pairs a note and a price with the ids of a fee and its job. It parcels them as both ids followed
 * by the nested Note and Price records inline.
 */
package com.talvovan.app.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

@SuppressLint("ParcelCreator")
data class Fee(
    val id: Long = 0L,
    val jobId: Long = 0L,
    val note: Note,
    val price: Price,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeLong(jobId)
        // Note and Price are written without null markers or length prefixes, so Creator must read
        // them right after the two longs, in this order.
        note.writeToParcel(dest, flags)
        price.writeToParcel(dest, flags)
    }

    class Creator : Parcelable.Creator<Fee> {
        override fun createFromParcel(source: Parcel): Fee {
            return Fee(
                id = source.readLong(),
                jobId = source.readLong(),
                note = Note.CREATOR.createFromParcel(source),
                price = parcelableCreator<Price>().createFromParcel(source),
            )
        }

        override fun newArray(size: Int): Array<Fee?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Fee> = Creator()
    }
}
