/*
 * Converts a remote schedule into the repository's Schedule model through a reusable function
 * object.
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.repositories.api.impl.network.models.RemoteSchedule2
import com.talvovan.app.repositories.api.models.Schedule

private object ScheduleToLocal : (RemoteSchedule2) -> Schedule {
    override fun invoke(it: RemoteSchedule2) = it.toLocal()
}
