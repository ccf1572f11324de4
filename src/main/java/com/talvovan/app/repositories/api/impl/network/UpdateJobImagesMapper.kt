/*
 * Exposes the conversion from RemoteJob to Job as a function object, passing all the work to
 * RemoteJob.toLocal.
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.model.Job
import com.talvovan.app.repositories.api.impl.network.models.RemoteJob

internal object UpdateJobImagesMapper : (RemoteJob) -> Job {
    override fun invoke(job: RemoteJob): Job {
        return job.toLocal()
    }
}
