/*
 * Maps a remote job to the local Job model through its toLocal conversion.
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.model.Job
import com.talvovan.app.repositories.api.impl.network.models.RemoteJob

internal object RemoteJobToLocalMapper : (RemoteJob) -> Job {
    override fun invoke(remoteJob: RemoteJob): Job {
        return remoteJob.toLocal()
    }
}
