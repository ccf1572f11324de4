/*
 * Maps a feature received from the network to the local Feature model.
 */
package com.talvovan.app.repositories.api.impl.network.models

import com.talvovan.app.model.Feature
import com.talvovan.app.model.FeatureType

data class RemoteFeature(
        val type: Int,
        val min: Int?,
        val max: Int?
) {
    /**
     * A null min becomes 1 and a null max becomes 99.
     */
    fun toLocal() = Feature(FeatureType.findById(type), min ?: 1, max ?: 99)
}
