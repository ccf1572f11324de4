package com.talvovan.app.screens.calendar

/**
 * What a calendar is picking for; decides its selectable days and whether job dates are loaded.
 */
enum class CalendarFragmentState {
    FOR_SCHEDULE,
    FOR_SCHEDULED_JOBS,
    FOR_PICKUP,
    FOR_DELIVERY
}
