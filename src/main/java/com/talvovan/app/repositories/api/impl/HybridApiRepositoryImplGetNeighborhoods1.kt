/*
 * Returns a new list of neighborhoods sorted ascending by name; equal names keep their original
 * order.
 */
package com.talvovan.app.repositories.api.impl

import com.talvovan.app.model.Neighborhood

private object HybridApiRepositoryImplGetNeighborhoods1 : (List<Neighborhood>) -> List<Neighborhood> {
    override fun invoke(it: List<Neighborhood>): List<Neighborhood> {
        return it.sortedBy { it.name }
    }
}
