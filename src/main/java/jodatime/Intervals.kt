/*
 * Lazy DateTime sequences walking an interval by fixed steps, both including the end instant
 * itself.
 */
package jodatime

import org.joda.time.DateTime
import org.joda.time.ReadableInterval

/**
 * The first element is midnight of the start day, which can precede start; a start at 10:30 with
 * an end two days later at 09:00 yields three midnights.
 */
fun ReadableInterval.stepByDays(step: Int = 1): Sequence<DateTime> {
    require(step > 0) { "step must postive value [$step]" }

    val stepper = { dt: DateTime -> dt.plus(step.days()) }
    val endFilter = { dt: DateTime -> dt <= end }
    return generateSequence(start.startOfDay(), stepper)
        .takeWhile(endFilter)
}

fun ReadableInterval.stepByMinutes(step: Int): Sequence<DateTime> {
    require(step > 0) { "step must postive value [$step]" }

    val stepper = { dt: DateTime -> dt.plus(step.minutes) }
    val endFilter = { dt: DateTime -> dt <= end }
    return generateSequence(start, stepper)
        .takeWhile(endFilter)
}
