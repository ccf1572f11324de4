/*
 * Converts a list of remote service groups into app-model groups, one toLocal call per group,
 * keeping order; an empty list gives an empty list.
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.model.ServiceGroup
import com.talvovan.app.repositories.api.impl.network.models.RemoteServiceGroup

private object NetworkApiRepositoryGetServiceGroupsWithAllServices1 :
    Function1<List<RemoteServiceGroup>, List<ServiceGroup>> {

    override operator fun invoke(it: List<RemoteServiceGroup>): List<ServiceGroup> {
        return it.map { it.toLocal() }
    }
}
