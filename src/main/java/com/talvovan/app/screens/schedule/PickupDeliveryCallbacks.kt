/*
 * Callback through which a pickup or delivery step reports the user's chosen day, hours and
 * schedule.
 */
package com.talvovan.app.screens.schedule

import com.talvovan.app.repositories.api.models.Schedule
import com.talvovan.app.repositories.api.models.WorkingHours
import org.joda.time.DateTime

interface PickupDeliveryCallbacks{
    fun onDayTimeSelected(mode: PickupDeliveryMode, day: DateTime, hours: WorkingHours, fromSchedule: Schedule)
}
