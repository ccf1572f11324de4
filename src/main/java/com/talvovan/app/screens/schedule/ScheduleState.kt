package com.talvovan.app.screens.schedule

/**
 * The step of the schedule screens: choosing the day, then the time.
 */
enum class ScheduleState {
    DATE,
    TIME
}
