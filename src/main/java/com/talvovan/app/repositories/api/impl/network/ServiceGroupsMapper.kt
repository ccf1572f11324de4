/*
 * Converts a list of remote service groups into local ones, one for one, keeping their order.
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.model.ServiceGroup
import com.talvovan.app.repositories.api.impl.network.models.RemoteServiceGroup

private object ServiceGroupsMapper : (List<RemoteServiceGroup>) -> List<ServiceGroup> {
    override fun invoke(it: List<RemoteServiceGroup>) = it.map { it.toLocal() }
}
