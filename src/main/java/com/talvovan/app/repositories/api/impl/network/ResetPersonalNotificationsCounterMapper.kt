/*
 * Reduces a notifications counter response to its personalJobsCounter value alone, dropping
 * everything else. The result type allows null.
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.repositories.api.impl.network.models.RemoteNotificationsCounter

/** Mapper for resetting personal counter **/

internal object ResetPersonalNotificationsCounterMapper : (RemoteNotificationsCounter) -> Int? {
    override fun invoke(it: RemoteNotificationsCounter): Int? {
        return it.personalJobsCounter
    }
}
