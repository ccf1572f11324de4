package com.talvovan.app.screens.scheduled_jobs

/**
 * SMALL shows two weeks, BIG whole months.
 */
enum class CalendarState {
    SMALL,
    BIG
}
