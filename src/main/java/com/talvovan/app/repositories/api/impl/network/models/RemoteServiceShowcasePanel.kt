/*
 * Converts a showcase panel and attaches its optional service id.
 */
package com.talvovan.app.repositories.api.impl.network.models

data class RemoteServiceShowcasePanel(
    val serviceId: Long?,
    val showcase: RemoteShowcasePanel
) {
    fun toLocal() = showcase.toLocal(serviceId)
}
