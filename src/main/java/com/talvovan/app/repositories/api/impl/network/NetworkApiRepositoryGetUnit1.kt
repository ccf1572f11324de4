/*
 * Splits one remote unit with nested data into a pair: the unit converted with toLocal first, then
 * its nested service converted separately.
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.model.Service
import com.talvovan.app.model.ServiceUnit
import com.talvovan.app.repositories.api.impl.network.models.RemoteUnitWithNested

private object NetworkApiRepositoryGetUnit1 : Function1<RemoteUnitWithNested, Pair<ServiceUnit, Service>> {
    override fun invoke(response: RemoteUnitWithNested): Pair<ServiceUnit, Service> {
        return response.toLocal() to response.service.toLocal()
    }
}
