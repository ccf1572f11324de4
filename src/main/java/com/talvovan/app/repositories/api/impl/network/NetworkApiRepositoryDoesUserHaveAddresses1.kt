/*
 * Reduces an addresses query result to its exist flag. The value stays nullable, so callers must
 * handle null as well as true and false.
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.repositories.api.impl.network.models.RemoteAddressesQueryResult

private object NetworkApiRepositoryDoesUserHaveAddresses1 : Function1<RemoteAddressesQueryResult, Boolean?> {
    override fun invoke(it: RemoteAddressesQueryResult): Boolean? {
        return it.exist
    }
}
