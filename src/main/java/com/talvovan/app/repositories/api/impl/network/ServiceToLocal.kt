/*
 * Converts a single remote service into the local model through a reusable function object.
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.model.Service
import com.talvovan.app.repositories.api.impl.network.models.RemoteService

private object ServiceToLocal : (RemoteService) -> Service {
    override fun invoke(it: RemoteService) = it.toLocal()
}
