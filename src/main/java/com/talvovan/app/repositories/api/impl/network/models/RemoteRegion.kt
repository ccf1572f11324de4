/*
 * Pairs an optional country and an optional city; either may be null.
 */
package com.talvovan.app.repositories.api.impl.network.models

data class RemoteRegion(
    val country: RemoteAddressCountry?,
    val city: RemoteCity?
)
