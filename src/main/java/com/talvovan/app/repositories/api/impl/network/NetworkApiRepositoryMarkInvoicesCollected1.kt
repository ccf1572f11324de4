/*
 * Converts one remote job into the local Job model by delegating to its toLocal extension.
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.model.Job
import com.talvovan.app.repositories.api.impl.network.models.RemoteJob

private object NetworkApiRepositoryMarkInvoicesCollected1 : (RemoteJob) -> Job {

    override fun invoke(it: RemoteJob): Job {
        return it.toLocal()
    }
}
