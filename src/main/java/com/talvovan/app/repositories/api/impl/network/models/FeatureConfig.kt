/*
 * Converts between a Feature and a wire form of two integers: the type's id and one value. For
 * GENDER the value encodes onlyFemale as 1 or 0, and for every other type it carries count.
 */
package com.talvovan.app.repositories.api.impl.network.models

import com.talvovan.app.model.Feature
import com.talvovan.app.model.FeatureType

data class FeatureConfig(val type: Int, val value: Int) {

    companion object {

        fun fromLocal(feature: Feature) = FeatureConfig(
                type = feature.type.id,
                value = when (feature.type) {
                    FeatureType.GENDER -> if (feature.onlyFemale) 1 else 0
                    else -> feature.count
                })
    }

    fun toLocal(): Feature {
        val featureType = FeatureType.findById(type)
        // Decoding GENDER treats any non-zero value as onlyFemale and sets count to 0; other types
        // never set onlyFemale.
        return Feature(
                type = featureType,
                count = if (featureType != FeatureType.GENDER) value else 0,
                onlyFemale = featureType == FeatureType.GENDER && value != 0)
    }
}
