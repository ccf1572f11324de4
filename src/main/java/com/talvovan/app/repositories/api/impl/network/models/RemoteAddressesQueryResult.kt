/*
 * Wraps a single boolean exist flag in an immutable data class.
 */
package com.talvovan.app.repositories.api.impl.network.models

data class RemoteAddressesQueryResult(
    val exist: Boolean
) {

}
