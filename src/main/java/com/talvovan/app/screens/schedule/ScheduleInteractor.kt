/*
 * Callbacks through which the schedule view model reaches its hosting screen.
 */
package com.talvovan.app.screens.schedule

import org.joda.time.DateTime

interface ScheduleInteractor {
    fun onDatetimeAdjusted(datetime: DateTime)
    fun finishWithResult(result: DateTime = DateTime(0L))
    fun showMessage(message: String)
}
