/*
 * Callbacks a pickup or delivery screen's view model uses to report messages, errors, a picked
 * day, schedule state changes and a completed day-and-time choice to its host.
 */
package com.talvovan.app.screens.schedule

import com.talvovan.app.repositories.api.models.Schedule
import com.talvovan.app.repositories.api.models.WorkingHours
import org.joda.time.DateTime

interface PickupDeliveryFragmentVmInteractor {
    fun showMessage(message: String)
    fun showError(error: Throwable)
    fun onDaySelected(date: DateTime)
    fun onScheduleStateChanged(operation: PickupDeliveryMode, it: ScheduleState)
    fun notifyDayTimeSelected(operation: PickupDeliveryMode, date: DateTime, day: WorkingHours, fromSchedule: Schedule)
}
