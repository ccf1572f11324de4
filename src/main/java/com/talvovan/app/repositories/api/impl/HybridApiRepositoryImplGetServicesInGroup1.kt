/*
 * Extracts the services list from a group, so it can be used as a mapping step from a group to its
 * services.
 */
package com.talvovan.app.repositories.api.impl

import com.talvovan.app.model.Service
import com.talvovan.app.model.ServiceGroup

internal object HybridApiRepositoryImplGetServicesInGroup1 : (ServiceGroup) -> List<Service> {
    override fun invoke(it: ServiceGroup): List<Service> {
        return it.services
    }
}
