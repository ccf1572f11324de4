/*
 * Schedule is a parcelable set of working days with optional delivery bounds and screen labels.
 * Per-date queries go through daysMap, a date index built from days. The derived delivery times
 * walk days in list order and stop early, so they depend on days being sorted by date ascending.
 * The two first-available searches shift now by today's minimal delay before scanning.
 */
package com.talvovan.app.repositories.api.models

import android.os.Parcelable
import com.talvovan.app.ext.isEqualOrAfter
import com.talvovan.app.ext.isEqualOrBefore
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime
import org.joda.time.Interval
import org.joda.time.LocalDate

@Parcelize
data class Schedule(
    val isNowAvailable : Boolean = false,
    val days: List<WorkingDay> = emptyList(),
    val minDeliveryDate: DateTime? = null,
    val maxExpressDeliveryDate: DateTime? = null,
    val pickupLabels: Labels? = null,
    val deliveryLabels: Labels? = null
): Parcelable {

    /**
     * Built once on first access; if two entries share a date, the later one wins.
     */
    val daysMap: Map<LocalDate, WorkingDay> by lazy {
        days.associateBy { it.day }
    }

    val maxExpressDeliveryDateConsideringWorkingHours: DateTime? get() {
        if (maxExpressDeliveryDate == null) return null
        // Without a minimum date, the search window starts one week before the express deadline.
        val firstPossibleDate = minDeliveryDate ?: maxExpressDeliveryDate.minusWeeks(1)
        val firstPossibleLocalDate = LocalDate(firstPossibleDate)
        // walk backwards to find the latest working time not after the express deadline
        for (day in days.reversed()) {
            // days is walked in reverse here, so once a day falls before the window, every
            // remaining day does too.
            if (day.day.isBefore(firstPossibleLocalDate)) break
            for (hours in day.workingHours.reversed()) {
                // Uses the closing time of each slot as the candidate moment on that date.
                val time = day.day.toDateTimeAtStartOfDay().withMillisOfDay(hours.tillMillisOfDay())
                if (time.isEqualOrBefore(maxExpressDeliveryDate)) {
                    return time
                }
            }
        }
        // If no slot closes by the deadline within the window, the raw deadline is returned
        // unchanged.
        return maxExpressDeliveryDate
    }

    val minDeliveryDateConsideringWorkingHours: DateTime? get() {
        if (minDeliveryDate == null) return null
        val firstPossibleLocalDate = LocalDate(minDeliveryDate)
        for (day in days) {
            // Days before the minimum date are skipped; the first slot opening at or after the
            // minimum wins.
            if (day.day.isBefore(firstPossibleLocalDate)) continue
            for (hours in day.workingHours) {
                val time = day.day.toDateTimeAtStartOfDay().withMillisOfDay(hours.fromMillisOfDay())
                if (time.isEqualOrAfter(minDeliveryDate)) {
                    return time
                }
            }
        }
        // No opening at or after the minimum yields null rather than the raw minimum.
        return null
    }

    fun getFirstDayWithPickupHoursAvailable(now: DateTime): DateTime? {
        val today = getScheduleForDay(LocalDate(now))
        // For example, now 23:00 with a 90-minute delay gives 00:30 the next day, so today is
        // never considered.
        val currentDateTime = now.plusMinutes(today?.minimalDelayMinutes ?: 0)
        val currentDate = LocalDate(currentDateTime)
        val firstAvailableDay =
            days.firstOrNull {
                when {
                    // On the shifted date, only intervals after the shifted minute count; later
                    // dates need any hours at all.
                    it.day == currentDate -> it.hasFullWorkingIntervalsAfter(currentDateTime.minuteOfDay)
                    it.day > currentDate -> it.hasWorkingHours()
                    else -> false
                }}
        return firstAvailableDay?.day?.toDateTimeAtStartOfDay()
    }

    /**
     * difference from [getFirstDayWithPickupHoursAvailable] is to look for any working hours
     */
    fun getFirstDayWithScheduleHoursAvailable(now: DateTime): DateTime? {
        val today = getScheduleForDay(LocalDate(now))
        val currentDateTime = now.plusMinutes(today?.minimalDelayMinutes ?: 0)
        val currentDate = LocalDate(currentDateTime)
        val firstAvailableDay =
            days.firstOrNull {
                when {
                    it.day == currentDate -> it.hasWorkingHoursAfter(currentDateTime.minuteOfDay)
                    it.day > currentDate -> it.hasWorkingHours()
                    else -> false
                }}
        return firstAvailableDay?.day?.toDateTimeAtStartOfDay()
    }

    fun getMinimalDelayForDate(date: DateTime): Int {
        // 120 minutes is used when the date has no schedule entry.
        return getScheduleForDate(date)?.minimalDelayMinutes ?: 120 // default value
    }

    fun getScheduleForDate(date: DateTime): WorkingDay? {
        return getScheduleForDay(LocalDate(date))
    }

    fun getScheduleForDay(day: LocalDate): WorkingDay? {
        return daysMap[day]
    }

    fun hasWorkingHoursForDay(date: DateTime): Boolean {
        return daysMap[LocalDate(date)]?.workingHours?.isNotEmpty() ?: false
    }

    fun hasScheduleForDate(date: DateTime): Boolean {
        return daysMap.containsKey(LocalDate(date))
    }

    fun getOffDaysForInterval(interval: Interval): List<LocalDate> {
        val offDays = mutableListOf<LocalDate>()
        var currentDate = interval.start
        // Interval.contains excludes the end instant, so an interval from Monday 00:00 to
        // Wednesday 00:00 checks Monday and Tuesday only.
        while (interval.contains(currentDate)) {
            val currentLocalDate = LocalDate(currentDate)
            // A date missing from the schedule also counts as an off day.
            if (!hasWorkingHoursForDay(currentDate))
                offDays.add(currentLocalDate)
            currentDate = currentDate.plusDays(1)
        }
        return offDays.toList()
    }

    @Parcelize
    data class Labels(
        val dateScreenName: String,
        val timeScreenName: String,
        val timeScreenLabel: String,
        val jobScreenLabel: String
    ): Parcelable

    companion object {
        fun fullSchedule(from: LocalDate, till: LocalDate): Schedule {
            val days = mutableListOf<WorkingDay>()
            var day = from
            // Both ends are inclusive; if from is after till, the schedule has no days.
            while (day <= till) {
                days.add(
                    WorkingDay(day, listOf(WorkingHours("00:00", "23:59")))
                )
                day = day.plusDays(1)
            }
            return Schedule(true, days)
        }
    }
}
