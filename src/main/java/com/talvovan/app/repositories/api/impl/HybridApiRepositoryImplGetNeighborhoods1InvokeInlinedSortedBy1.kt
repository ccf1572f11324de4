/*
 * Orders neighborhoods ascending by name through compareValues, which puts a null name before any
 * non-null one.
 */
package com.talvovan.app.repositories.api.impl

import com.talvovan.app.model.Neighborhood

class HybridApiRepositoryImplGetNeighborhoods1InvokeInlinedSortedBy1 : Comparator<Neighborhood> {
    override fun compare(a: Neighborhood, b: Neighborhood): Int {
        return compareValues(a.name, b.name)
    }
}
