/*
 * Picks the technicianNewJobs count from the notifications counter reply; a null count passes
 * through as null, not zero.
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.repositories.api.impl.network.models.RemoteNotificationsCounter

private object NetworkApiRepositoryGetTechNotificationsCounter1 :
    Function1<RemoteNotificationsCounter, Int?> {

    override operator fun invoke(it: RemoteNotificationsCounter): Int? {
        return it.technicianNewJobs
    }
}
