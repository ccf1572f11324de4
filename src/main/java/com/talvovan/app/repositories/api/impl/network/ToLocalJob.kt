/*
 * Converts a single remote job into the local job model through a reusable function object.
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.model.Job
import com.talvovan.app.repositories.api.impl.network.models.RemoteJob

private object ToLocalJob : (RemoteJob) -> Job {
    override fun invoke(it: RemoteJob) = it.toLocal()
}
