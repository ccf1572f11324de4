/*
 * Flattens the showcase data into one list, with the city panel first and then each service panel
 * in order.
 */
package com.talvovan.app.repositories.api.impl.network.models

import com.talvovan.app.model.ShowcasePanel

data class RemoteShowcasesResult(
    val showcases: RemoteShowcasesData
) {
    fun toLocalList(): List<ShowcasePanel> {
        return mutableListOf(showcases.city.toLocal()).apply {
            addAll(showcases.services.map { it.toLocal() })
        }.toList()
    }
}
