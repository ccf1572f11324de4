/*
 * Converts a single remote service group into the local model through a reusable function object.
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.model.ServiceGroup
import com.talvovan.app.repositories.api.impl.network.models.RemoteServiceGroup

private object ServiceGroupToLocal : (RemoteServiceGroup) -> ServiceGroup {
    override fun invoke(it: RemoteServiceGroup) = it.toLocal()
}
