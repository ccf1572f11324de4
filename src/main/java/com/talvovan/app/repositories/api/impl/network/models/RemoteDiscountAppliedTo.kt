/*
 * Converts a discount target from the network into DiscountAppliedTo, turning a missing id list
 * into an empty one and resolving the integer type.
 */
package com.talvovan.app.repositories.api.impl.network.models

import com.talvovan.app.model.DiscountApplicableType
import com.talvovan.app.model.DiscountAppliedTo

data class RemoteDiscountAppliedTo(
    val id: List<Long>?,
    val type: Int
) {

    fun toLocal(): DiscountAppliedTo {
        return DiscountAppliedTo(
            id = id ?: emptyList(),
            type = DiscountApplicableType.findById(type)
        )
    }
}
