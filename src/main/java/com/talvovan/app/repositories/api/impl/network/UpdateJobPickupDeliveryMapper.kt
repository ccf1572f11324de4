/*
 * Wraps the conversion from RemoteJob to a local Job as a function object, with the whole mapping
 * done by toLocal.
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.model.Job
import com.talvovan.app.repositories.api.impl.network.models.RemoteJob

internal object UpdateJobPickupDeliveryMapper : (RemoteJob) -> Job {
    override fun invoke(job: RemoteJob): Job {
        return job.toLocal()
    }
}
