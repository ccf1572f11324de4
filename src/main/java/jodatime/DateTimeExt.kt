/*
 * Kotlin shortcuts over Joda-Time: fixed instants, the current moment and day, truncation to day
 * or month start, and Int extensions building field-based Periods or single-unit Days, Hours,
 * Minutes and Months.
 */
package jodatime

import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.Duration
import org.joda.time.Hours
import org.joda.time.Minutes
import org.joda.time.Months
import org.joda.time.Period

val EPOCH = DateTime(0L)

val ZERO_DURATION = Duration.ZERO

/**
 * Recomputed on every read, so it follows the clock rather than keeping the first value.
 */
val today: DateTime
    get() = now().withTimeAtStartOfDay()

fun now(): DateTime = DateTime.now()

fun DateTime.startOfDay(): DateTime {
    return this.withTimeAtStartOfDay()
}

/**
 * A moment on the 17th at 15:20 becomes midnight on the 1st of that month, in the default zone.
 */
fun DateTime.startOfMonth(): DateTime {
    return createDateTime(year = this.year, month = this.monthOfYear)
}

fun createDateTime(
    year: Int, month: Int = 1, day: Int = 1,
    hour: Int = 0, minute: Int = 0, second: Int = 0, millis: Int = 0
): DateTime {
    return DateTime(year, month, day, hour, minute, second, millis)
}

fun Int.weeks(): Period = Period.weeks(this)

fun Int.days(): Period = Period.days(this)

val Int.hours get() = Period.hours(this)

val Int.minutes get() = Period.minutes(this)

val Int.month get() = Period.months(this)

fun Int.toDays(): Days = Days.days(this)

fun Int.toHours(): Hours = Hours.hours(this)

fun Int.toMinutes(): Minutes = Minutes.minutes(this)

fun Int.toMonths(): Months = Months.months(this)
