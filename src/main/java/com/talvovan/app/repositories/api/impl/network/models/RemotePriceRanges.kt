package com.talvovan.app.repositories.api.impl.network.models

import com.talvovan.app.model.RangedPrice

data class RemotePriceRanges(
    val description: String,
    val items: List<RemotePriceRange>
) {
    /**
     * Keeps item order; an empty items list gives empty items.
     */
    fun toLocal() = RangedPrice(
        description = description,
        items = items.map { it.toLocal() }
    )
}
