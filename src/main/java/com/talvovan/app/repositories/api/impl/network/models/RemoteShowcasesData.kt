/*
 * Groups one city panel with a list of per-service panels.
 */
package com.talvovan.app.repositories.api.impl.network.models

data class RemoteShowcasesData(
    val city: RemoteShowcasePanel,
    val services: List<RemoteServiceShowcasePanel>
)
