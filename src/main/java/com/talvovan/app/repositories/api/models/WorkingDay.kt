/*
 * Describes one calendar day of working hours, with a minimal delay and a message, and answers
 * whether any work remains after a given minute of that day. Parcel support is written by hand, so
 * writeToParcel and CREATOR must keep the same field order: day, hours count, each hours entry,
 * delay, then message.
 */
package com.talvovan.app.repositories.api.models

import android.os.Parcel
import android.os.Parcelable
import org.joda.time.DateTime
import org.joda.time.LocalDate
import kotlinx.parcelize.parcelableCreator

data class WorkingDay(
        val day: LocalDate,
        val workingHours: List<WorkingHours>,
        val minimalDelayMinutes: Int = DEFAULT_MINIMAL_DELAY_MINUTES,
        val scheduleMessage: String = "",
) : Parcelable {

    fun isSameDayAs(dateTime: DateTime): Boolean {
        return LocalDate(dateTime) == day
    }

    /**
     * Counts only intervals that start strictly after the given minute. For an interval from 540
     * to 1020 and minute 600, this returns false, while hasWorkingHoursAfter returns true because
     * 600 lies inside the interval.
     */
    fun hasFullWorkingIntervalsAfter(minutesOfDay: Int): Boolean {
        return workingHours.any { it.fromMinutesOfDay > minutesOfDay }
    }

    fun hasWorkingHoursAfter(minutesOfDay: Int): Boolean {
        return workingHours.any {
            it.fromMinutesOfDay > minutesOfDay ||
                    (it.fromMinutesOfDay < minutesOfDay && minutesOfDay < it.tillMinutesOfDay)
        }
    }

    val dayKey: String get() = getDayKey(day)

    fun hasWorkingHours() = workingHours.isNotEmpty()

    companion object {

        const val DEFAULT_MINIMAL_DELAY_MINUTES = 120

        // Produces a zero-padded year-month-day string that serves as a per-day lookup key.
        fun getDayKey(day: LocalDate): String = day.toString("yyyy-MM-dd")

        @JvmField
        val CREATOR: Parcelable.Creator<WorkingDay> = object : Parcelable.Creator<WorkingDay> {
            override fun createFromParcel(source: Parcel): WorkingDay {
                return WorkingDay(
                        day = source.readSerializable() as LocalDate,
                        workingHours = arrayListOf<WorkingHours>().apply {
                            // The range end is evaluated once, so the count is read before the
                            // entries it describes.
                            for (i in 0 until source.readInt()) add(parcelableCreator<WorkingHours>().createFromParcel(source))
                        },
                        minimalDelayMinutes = source.readInt(),
                        scheduleMessage = source.readString()!!
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<WorkingDay>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(day)
        dest.writeInt(workingHours.size)
        workingHours.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(minimalDelayMinutes)
        dest.writeString(scheduleMessage)
    }
}
