/*
 * Converts a network showcase panel, with each nested showcase, into a ShowcasePanel.
 */
package com.talvovan.app.repositories.api.impl.network.models

import com.talvovan.app.model.Icon
import com.talvovan.app.model.ShowcasePanel

data class RemoteShowcasePanel(
    val header: String,
    val icon: Icon,
    val showcases: List<RemoteShowcase> = emptyList()
) {
    /**
     * With no argument the serviceId is null, as for the city panel, while service panels pass
     * their own id.
     */
    fun toLocal(serviceId: Long? = null) = ShowcasePanel(
        header,
        icon,
        serviceId,
        showcases.map { it.toLocal() }
    )

    companion object {
        val EMPTY = RemoteShowcasePanel("", Icon("", ""), emptyList())
    }
}
