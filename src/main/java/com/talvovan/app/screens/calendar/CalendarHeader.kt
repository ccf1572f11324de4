/*
 * Describes one weekday column header. The short day name is computed on each read, while isToday
 * is fixed at construction.
 */
package com.talvovan.app.screens.calendar

import com.talvovan.app.ext.isSameDayOfWeek
import com.talvovan.app.screens.scheduled_jobs.CalendarState
import org.joda.time.DateTime

class CalendarHeader(
    private val day: DateTime,
    val calendarState: CalendarState,
) {

    val readableName: String get() = day.dayOfWeek().asShortText

    val isToday: Boolean = day.isSameDayOfWeek()

}
