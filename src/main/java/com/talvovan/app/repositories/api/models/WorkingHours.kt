/*
 * Holds a daily window as two "HH:mm" strings, defaulting to the whole day, and checks times
 * against it or converts its ends to minutes or millis of the day; the derived minutes are not
 * parcelled and are recomputed lazily.
 */
package com.talvovan.app.repositories.api.models

import android.os.Parcelable
import jodatime.toHours
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Time format is 00:00 - 23:59
 */
@Parcelize
data class WorkingHours(val from: String = START_OF_THE_DAY,
                        val till: String = END_OF_THE_DAY): Parcelable {

    /**
     * Parses "HH:mm" as hours plus minutes, e.g. "09:30" gives 570; a string without a colon
     * throws on first read.
     */
    @IgnoredOnParcel
    val fromMinutesOfDay: Int by lazy { from.split(":", ignoreCase = true).let { it[0].toInt().toHours().toStandardMinutes().plus(it[1].toInt()).minutes } }
    @IgnoredOnParcel
    val tillMinutesOfDay: Int by lazy { till.split(":", ignoreCase = true).let { it[0].toInt().toHours().toStandardMinutes().plus(it[1].toInt()).minutes } }

    fun isHourMinutesInRange(hour: Int, minutes: Int): Boolean {
        val inHourMinutes = hour.toHours().toStandardMinutes().plus(minutes).minutes
        val wStart = this.fromMinutesOfDay
        val wEnd = this.tillMinutesOfDay

        // Both ends are inclusive; a window with from after till, such as 22:00–06:00, never
        // matches.
        return inHourMinutes <= wEnd && wStart <= inHourMinutes
    }

    /**
     * Example: 570 minutes gives 34,200,000.
     */
    fun fromMillisOfDay(): Int = fromMinutesOfDay * 60 * 1000
    fun tillMillisOfDay(): Int = tillMinutesOfDay * 60 * 1000

    companion object {
        const val START_OF_THE_DAY = "00:00"
        const val END_OF_THE_DAY = "23:59"
    }
}
