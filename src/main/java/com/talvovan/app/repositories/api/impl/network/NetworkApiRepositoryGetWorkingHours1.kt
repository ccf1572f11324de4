/*
 * Turns one remote schedule into the app's Schedule model by handing it to its toLocal extension,
 * with no other logic.
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.repositories.api.impl.network.models.RemoteSchedule2
import com.talvovan.app.repositories.api.models.Schedule

private object NetworkApiRepositoryGetWorkingHours1 : (RemoteSchedule2) -> Schedule {

    override fun invoke(it: RemoteSchedule2): Schedule {
        return it.toLocal()
    }
}
