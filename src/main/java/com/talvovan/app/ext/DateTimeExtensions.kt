/*
 * Joda-Time helpers that build week and month intervals, count months between dates, compare
 * dates, and format day, month, AM/PM and time-wheel labels. Several results depend on the moment
 * of the call: the isCurrent and isSameDayOfWeek checks read DateTime.now(), and toTimeWheelLabel
 * reads the locale from GeneralPrefs to choose its field order.
 */
package com.talvovan.app.ext

import com.talvovan.app.prefs.GeneralPrefs

import java.util.Locale
import java.util.concurrent.TimeUnit

import jodatime.days
import jodatime.startOfDay
import jodatime.startOfMonth
import jodatime.weeks

import org.joda.time.DateTime
import org.joda.time.DateTimeFieldType
import org.joda.time.DateTimeZone
import org.joda.time.Interval
import org.joda.time.Period
import org.joda.time.format.DateTimeFormat

/**
 * Interval from the start of the week four weeks before the offset day up to the end of the offset day's week.
 * */
fun DateTime.getCalendarMonthIntervalWithOffset(
    daysOffset: Int
): Interval {
    val offsetDate = this + daysOffset.days()
    // Truncating to start of day first keeps both interval ends at 00:00, since the week-field
    // setters keep the time of day.
    val startDate = offsetDate.startOfDay()
    // Joda weeks start on Monday. The interval runs from a Monday 00:00 to the midnight that ends
    // the last Sunday, five weeks apart.
    val startOfFirstWeek = startDate.minus(4.weeks()).dayOfWeek().withMinimumValue()
    val endOfLastWeek = startDate.dayOfWeek().withMaximumValue().plusDays(1).withTimeAtStartOfDay()
    return Interval(startOfFirstWeek, endOfLastWeek)
}

/**
 * Counts the whole months from the start of this date's month up to [toDate].
 * */
fun DateTime.countOfPastMonthsToDate(
    toDate: DateTime
): Int {
    // Retaining fields in UTC keeps the wall-clock values and removes zone-offset changes from the
    // period. For a date mid-month, a toDate two months and some days after that month's 1st gives
    // 2, because weeks and days are ignored.
    val origin = this.withZoneRetainFields(DateTimeZone.UTC)
    val destination = toDate.withZoneRetainFields(DateTimeZone.UTC)
    val monthsBetween = Period(
        origin.startOfMonth(),
        destination
    )
    return monthsBetween.years * 12 + monthsBetween.months
}

inline val DateTime.calendarMonthInterval: Interval
    get() {
        // The start keeps this value's time of day, while the end is the last millisecond of the
        // month's last day.
        val startOfMonth = dayOfMonth().withMinimumValue()
        val endOfMonth = dayOfMonth().withMaximumValue().millisOfDay().withMaximumValue()
        return Interval(startOfMonth, endOfMonth)
    }

inline val DateTime.calendarWeekInterval: Interval
    get() {
        // Both ends keep this value's time of day, so the interval runs from Monday to Sunday at
        // that same time.
        val startOfWeek = dayOfWeek().withMinimumValue()
        val endOfWeek = dayOfWeek().withMaximumValue()
        return Interval(startOfWeek, endOfWeek)
    }

inline val DateTime.clockhourOfHalfDay: Int
    get() = get(DateTimeFieldType.clockhourOfHalfday())

inline val DateTime.readableDayOfMonth: String get() = dayOfMonth.localized
inline val DateTime.readableAmPm: String
    get() = DateTimeFormat.forPattern("a").withLocale(Locale.getDefault()).print(this)
inline val DateTime.readableMonthOfYear: String get() = monthOfYear().asText

/**
 * Truncates milliseconds to whole seconds.
 */
val DateTime.seconds: Long get() = TimeUnit.MILLISECONDS.toSeconds(millis)

fun DateTime.isEqualOrBefore(other: DateTime): Boolean {
    return isEqual(other) || isBefore(other)
}

fun DateTime.isEqualOrAfter(other: DateTime): Boolean {
    return isEqual(other) || isAfter(other)
}

/**
 * Compares era, year and day-of-year in each value's own zone and chronology.
 */
fun DateTime.isSameDayAs(other: DateTime): Boolean = era == other.era && year == other.year &&
        dayOfYear == other.dayOfYear

/**
 * Matches on day-of-month alone, so the same day number in any month counts.
 */
fun DateTime.isCurrentDayOfMonth() = dayOfMonth == DateTime.now().dayOfMonth
/**
 * Matches on day-of-year alone, ignoring the year.
 */
fun DateTime.isCurrentDayOfYear() = dayOfYear == DateTime.now().dayOfYear

/**
 * Compares only the weekday with today's.
 */
fun DateTime.isSameDayOfWeek() = dayOfWeek == DateTime.now().dayOfWeek

fun DateTime.monthAndDayLocalized(): String = "${readableMonthOfYear} ${readableDayOfMonth}"

fun DateTime.toTimeWheelLabel(
    spaces: Int = 4
): String {
    val amPm = toString("a")
    val hourOfDay = clockhourOfHalfDay
    val minute = minuteOfHour
    val separator = " ".repeat(spaces)

    return when {
        // Right-to-left locales reverse the field order. At 9:05 PM with four spaces, the result
        // is "09    05    PM" otherwise and "PM    05    09" for RTL.
        GeneralPrefs.locale.isRtl() -> "%s${separator}%02d${separator}%02d".format(amPm, minute, hourOfDay)
        else -> "%02d${separator}%02d${separator}%s".format(hourOfDay, minute, amPm)
    }
}
