/*
 * Models a time span as two second-based values and rebuilds Joda DateTimes by multiplying them by
 * 1000. A factory builds one from a calendar day and WorkingHours. The span travels between
 * Android components as a Parcelable whose two fields are written and read in a fixed order.
 */
package com.talvovan.app.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.talvovan.app.ext.seconds
import com.talvovan.app.repositories.api.models.WorkingHours
import org.joda.time.DateTime

@SuppressLint("ParcelCreator")
data class TimestampRange(val from: Long, val till: Long) : Parcelable {

    fun fromDateTime(): DateTime = DateTime(from * 1000)

    fun tillDateTime(): DateTime = DateTime(till * 1000)

    /**
     * Field order here must match the readLong order in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(from)
        parcel.writeLong(till)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        fun withDayAndHours(day: DateTime, hours: WorkingHours): TimestampRange {
            val from = day.withMillisOfDay(hours.fromMillisOfDay())
            // An empty closing time moves the end of the range to the following day
            val till = day.withMillisOfDay(hours.tillMillisOfDay()).let {
                if (hours.till == "") it.plusDays(1) else it
            }
            return TimestampRange(from.seconds, till.seconds)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<TimestampRange> = object : Parcelable.Creator<TimestampRange> {
            override fun createFromParcel(parcel: Parcel): TimestampRange {
                // Kotlin evaluates arguments left to right, so the first long read becomes from
                // and the second becomes till.
                return TimestampRange(parcel.readLong(), parcel.readLong())
            }

            override fun newArray(size: Int): Array<TimestampRange?> {
                return arrayOfNulls(size)
            }
        }
    }
}
