/*
 * Callback through which a screen reports a chosen date and time.
 */
package com.talvovan.app.screens.schedule

import org.joda.time.DateTime

interface ScheduleCallbacks {
    fun notifyDateTimeSelected(date: DateTime)
}
