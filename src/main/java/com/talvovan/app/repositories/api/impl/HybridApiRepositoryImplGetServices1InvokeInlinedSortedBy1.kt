/*
 * Orders services ascending by position using compareValues, which places null values before all
 * others.
 */
package com.talvovan.app.repositories.api.impl

import com.talvovan.app.model.Service

class HybridApiRepositoryImplGetServices1InvokeInlinedSortedBy1 : Comparator<Service> {
    override fun compare(a: Service, b: Service): Int {
        return compareValues(a.position, b.position)
    }
}
