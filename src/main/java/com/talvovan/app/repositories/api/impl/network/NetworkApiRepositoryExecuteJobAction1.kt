/*
 * Maps the job returned by the server into the local Job model, with toLocal doing all the
 * conversion.
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.model.Job
import com.talvovan.app.repositories.api.impl.network.models.RemoteJob

private object NetworkApiRepositoryExecuteJobAction1 : Function1<RemoteJob, Job> {
    override fun invoke(it: RemoteJob): Job {
        return it.toLocal()
    }
}
