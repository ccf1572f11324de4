package com.talvovan.app.model

enum class FeatureType(val id: Int) {
    NONE(-2),
    UNKNOWN(-1),
    LABORERS(1),
    HOURS(2),
    GENDER(3);

    companion object {
        // Only positive ids are matched; anything else falls back to UNKNOWN.
        fun findById(id: Int): FeatureType {
            // NONE and UNKNOWN have negative ids, so findById(-2) also returns UNKNOWN.
            return values()
                .firstOrNull { it.id > 0 && it.id == id }
                ?: UNKNOWN
        }
    }
}
