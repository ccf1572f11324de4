/*
 * Extracts the personal jobs counter from a remote notifications counter, passing a null value
 * through unchanged.
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.repositories.api.impl.network.models.RemoteNotificationsCounter

private object PersonalJobsCounterOf : (RemoteNotificationsCounter) -> Int? {
    override fun invoke(it: RemoteNotificationsCounter) = it.personalJobsCounter
}
