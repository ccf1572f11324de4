/*
 * Reduces a notifications counter response to its technicianNewJobs value alone, dropping
 * everything else. The result type allows null.
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.repositories.api.impl.network.models.RemoteNotificationsCounter

/** Mapper for resetting tech counter **/

internal object ResetTechNotificationsCounterMapper : (RemoteNotificationsCounter) -> Int? {
    override fun invoke(it: RemoteNotificationsCounter): Int? {
        return it.technicianNewJobs
    }
}
