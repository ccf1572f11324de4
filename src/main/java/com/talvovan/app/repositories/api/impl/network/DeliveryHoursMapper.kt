/*
 * Converts a RemoteSchedule2 received from the server into the Schedule model, leaving the field
 * mapping to the schedule's own toLocal conversion.
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.repositories.api.impl.network.models.RemoteSchedule2
import com.talvovan.app.repositories.api.models.Schedule

// Transforms RemoteSchedule2 to Schedule (model)
internal object DeliveryHoursMapper : (RemoteSchedule2) -> Schedule {
    override fun invoke(schedule: RemoteSchedule2): Schedule {
        return schedule.toLocal()
    }
}
