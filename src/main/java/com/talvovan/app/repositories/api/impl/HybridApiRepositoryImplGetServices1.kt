/*
 * Returns a new list of services sorted ascending by position; services with equal positions keep
 * their input order.
 */
package com.talvovan.app.repositories.api.impl

import com.talvovan.app.model.Service

private object HybridApiRepositoryImplGetServices1 : (List<Service>) -> List<Service> {
    override fun invoke(it: List<Service>): List<Service> {
        return it.sortedBy { it.position }
    }
}
