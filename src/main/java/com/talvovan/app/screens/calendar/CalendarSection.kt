package com.talvovan.app.screens.calendar

/**
 * The parts a CalendarFragment shows: the week-day headers, the month titles and the day grid.
 */
enum class CalendarSection {
    HEADERS,
    MONTH_NAMES,
    DAYS
}
