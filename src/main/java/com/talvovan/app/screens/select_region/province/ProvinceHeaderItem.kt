package com.talvovan.app.screens.select_region.province

/**
 * Two headers are equal when they have the same exact class and the same title.
 */
data class ProvinceHeaderItem(val title: String) {

    // Equality requires the exact same class, not only an instance of it
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ProvinceHeaderItem
        return title == other.title
    }

    /**
     * Hashes title only, consistent with equals.
     */
    override fun hashCode(): Int = title.hashCode()
}
