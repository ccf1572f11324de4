/*
 * Converts a network search hit into the app's SearchResponse. The numeric type is resolved
 * through SearchType, the optional vendor is mapped, and the icon and breadcrumbs pass through
 * unchanged.
 */
package com.talvovan.app.repositories.api.impl.network.models

import com.talvovan.app.model.Breadcrumb
import com.talvovan.app.model.Icon
import com.talvovan.app.model.SearchResponse
import com.talvovan.app.model.SearchType

data class RemoteSearchResponse(
    val id: Long,
    val type: Int,
    val icon: Icon,
    val name: String,
    val breadcrumbs: Breadcrumb?,
    val vendor: RemoteVendorShort?
) {
    fun toLocal(): SearchResponse {
        return SearchResponse(
            id = this.id,
            type = SearchType.findByType(this.type),
            icon = this.icon,
            name = this.name,
            breadcrumb = this.breadcrumbs,
            vendor = this.vendor?.toLocal()
        )
    }
}
